// Stand-in for the B4A runtime's Common keywords (no registry serves it): constants, files, the
// application's package facts, activities, logs, Sleep/WaitFor for resumable subs and delayed sub calls.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static float Density = 1;
    public static final Colors Colors = new Colors();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    private static final HashMap<Object, Waiter> waiters = new HashMap<>();

    public static class Gravity {
        public static final int FILL = android.view.Gravity.FILL;
        public static final int CENTER = android.view.Gravity.CENTER;
    }

    public static class Bit {
        public static int Or(int a, int b) {
            return a | b;
        }
    }

    public static class Application {
        private static PackageInfo info() throws Exception {
            return BA.applicationContext.getPackageManager().getPackageInfo(BA.applicationContext.getPackageName(), 0);
        }

        public static String getPackageName() {
            return BA.applicationContext.getPackageName();
        }

        public static int getVersionCode() throws Exception {
            return info().versionCode;
        }

        public static String getVersionName() throws Exception {
            return info().versionName;
        }

        public static String getLabelName() {
            Context c = BA.applicationContext;
            return String.valueOf(c.getApplicationInfo().loadLabel(c.getPackageManager()));
        }

        public static CanvasWrapper.BitmapWrapper getIcon() {
            Drawable d = BA.applicationContext.getApplicationInfo().loadIcon(BA.applicationContext.getPackageManager());
            Bitmap b = Bitmap.createBitmap(Math.max(1, d.getIntrinsicWidth()), Math.max(1, d.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
            d.setBounds(0, 0, b.getWidth(), b.getHeight());
            d.draw(new Canvas(b));
            CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
            w.setObject(b);
            return w;
        }
    }

    /** Files: the assets folder is named by getDirAssets, the others are real folders. */
    public static class File {
        private static final String ASSETS = "AssetsDir";

        public static String getDirAssets() {
            return ASSETS;
        }

        public static String getDirInternal() {
            return BA.applicationContext.getFilesDir().toString();
        }

        private static InputStream open(String dir, String name) throws IOException {
            return dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(name)
                    : new FileInputStream(new java.io.File(dir, name));
        }

        public static boolean Exists(String dir, String name) {
            try (InputStream in = open(dir, name)) {
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        public static String ReadString(String dir, String name) throws IOException {
            try (InputStream in = open(dir, name)) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }

        public static void WriteString(String dir, String name, String text) throws IOException {
            try (OutputStream out = new FileOutputStream(new java.io.File(dir, name))) {
                out.write(text.getBytes(StandardCharsets.UTF_8));
            }
        }

        public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
            try (InputStream in = open(dirSource, fileSource);
                 OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
                in.transferTo(out);
            }
        }
    }

    public static void LogImpl(String logId, String message, int color) {
        Log.i("B4A", message);
    }

    public static Exception LastException(BA ba) {
        return ba.sharedProcessBA.lastException;
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static int PerXToCurrent(float percentage, BA ba) {
        return (int) (ba.vg.getWidth() * percentage / 100);
    }

    public static int PerYToCurrent(float percentage, BA ba) {
        return (int) (ba.vg.getHeight() * percentage / 100);
    }

    public static int DipToCurrent(int length) {
        return (int) (Density * length);
    }

    /** Starts an Intent, or the activity of a class, from the activity shown else as a new task. */
    public static void StartActivity(BA ba, Object activity) {
        Context c = ba.currentActivityOrContext();
        Intent i = activity instanceof Intent ? (Intent) activity : new Intent(c, (Class<?>) activity);
        if (!(c instanceof android.app.Activity))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    /**
     * The format is ignored in this stub, so every smart-string value comes out as ObjectToString
     * gives it; the B4A runtime applies formats such as number, date, time and xml.
     */
    public static String SmartStringFormatter(String format, Object value) {
        return BA.ObjectToString(value);
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void ExitApplication() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /** Resumes rs after ms on the main looper, once its module is not paused. */
    public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
        BA.handler.postDelayed(() -> ba.runWhenNotPaused(() -> resume(ba, rs, null)), ms);
    }

    private static class Waiter {
        final BA ba;
        final BA.ResumableSub rs;

        Waiter(BA ba, BA.ResumableSub rs) {
            this.ba = ba;
            this.rs = rs;
        }
    }

    /** Resumes rs with {value} when the resumable sub (or request) sender returns value. */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
        waiters.put(sender, new Waiter(ba, rs));
    }

    /** Called by a resumable sub that returns a value: its waiter, if any, resumes on the main looper. */
    public static void ReturnFromResumableSub(final Object sender, final Object value) {
        BA.handler.post(() -> {
            final Waiter w = waiters.remove(sender);
            if (w != null)
                w.ba.runWhenNotPaused(() -> resume(w.ba, w.rs, new Object[]{value}));
        });
    }

    private static void resume(BA ba, BA.ResumableSub rs, Object[] result) {
        try {
            rs.resume(ba, result);
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }

    /** Raises sub with arg on the process BA of the module class component, on the main looper. */
    public static void CallSubDelayed2(BA ba, final Object component, final String sub, final Object arg) {
        BA.handler.post(() -> {
            try {
                BA target = (BA) ((Class<?>) component).getField("processBA").get(null);
                target.raiseEvent2(null, true, sub, false, arg);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
    }
}

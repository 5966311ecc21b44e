/*
 * Calls the tasks helpers directly with the activity BA of a running splash and checks what they
 * leave behind: activity intents read from the shadow application, toasts, dialogs, and window and
 * view state. Installed apps are faked with PackageInfo and resolve entries in the shadow package
 * manager, so each case can steer a helper's choice among stores, browsers and mail apps. setUp
 * first confirms that no activity intent is queued, so next() returns only what the call under
 * test started.
 */
package com.zennozo.aeinnamemotor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.content.pm.*;
import android.content.res.Configuration;
import android.graphics.*;
import android.graphics.drawable.*;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.text.SpannableStringBuilder;
import android.text.style.TypefaceSpan;
import android.view.*;
import android.widget.*;

import java.time.Duration;
import java.util.Arrays;
import java.util.Locale;

import org.junit.*;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.*;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import de.amberhome.objects.appcompat.ACSpinnerWrapper;

/** Jobs 9 to 14: the tasks helpers, called with the BA of main's splash. */
public class TasksTest extends AppTest {
    /**
     * Package ids of the stores, browsers, mail and chat apps the helpers may target; PKG is this
     * app's own id.
     */
    static final String PKG = "com.zennozo.aeinnamemotor", PLAY = "com.android.vending", BAZAAR = "com.farsitel.bazaar",
            MYKET = "ir.mservices.market", CHROME = "com.android.chrome", SAMSUNG = "com.sec.android.app.sbrowser",
            GMAIL = "com.google.android.gm", TELEGRAM = "org.telegram.messenger";
    Application app;
    BA ba;
    main act;
    /**
     * A known typeface, MONOSPACE after setUp, so spans and views can be checked by identity.
     */
    TypefaceWrapper tf = new TypefaceWrapper();

    @Before
    public void setUp() throws Exception {
        Host host = new Host();
        host.launch(main.class);
        // 300 ms lets starter be created and main lay out, so mostCurrent and activityBA are set.
        host.run(Duration.ofMillis(300));
        app = RuntimeEnvironment.getApplication();
        act = main.mostCurrent;
        ba = act.activityBA;
        tf.setObject(Typeface.MONOSPACE);
        assertNull(next());
    }

    Intent next() {
        // Pops the oldest started activity intent; null when none is left.
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * pkg null means the intent names no package and the system picks the handler.
     */
    void opened(String uri, String pkg) {
        Intent i = next();
        assertEquals(uri, i.getDataString());
        assertEquals(pkg, i.getPackage());
    }

    /**
     * Makes pkg a handler for intent i, under an activity name made up from it.
     */
    void resolve(Intent i, String pkg) {
        ResolveInfo r = new ResolveInfo();
        r.activityInfo = new ActivityInfo();
        r.activityInfo.packageName = pkg;
        r.activityInfo.name = pkg + ".Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(i, r);
    }

    /** Installs an app with a launcher activity. */
    void install(String pkg) {
        PackageInfo p = new PackageInfo();
        p.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(p);
        // Registers both the package and a launcher match, so a helper finds the app whichever it
        // checks.
        resolve(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg), pkg);
    }

    /**
     * A view intent for uri, to register as resolvable.
     */
    static Intent view(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    @Test
    public void storePagesOpenInGooglePlay() throws Exception {
        // Developer name that goes into the store page link below.
        main._prefs.SetString("OtherApps_Playstore", "Zennozo");
        tasks._rate_application(ba);
        opened("market://details?id=" + PKG, PLAY);
        tasks._safhe_barnameh(ba, "com.other");
        opened("market://details?id=com.other", PLAY);
        tasks._safhe_tosedahandeh(ba);
        // A developer page goes over https yet still names the Play package.
        opened("https://play.google.com/store/apps/developer?id=Zennozo", PLAY);
        // Returns the web link and starts nothing.
        assertEquals("https://play.google.com/store/apps/details?id=" + PKG, tasks._application_market_link(ba));
    }

    @Test
    public void openWebpagePicksTheStoreOrBrowserOfTheLink() throws Exception {
        String web = "https://x.org/a";
        // The link's host picks the app: Play, Bazaar, Myket or IranApps; any other host gets no
        // package.
        String[][] cases = {{"https://play.google.com/a", PLAY}, {"https://cafebazaar.ir/a", BAZAAR},
                {"https://myket.ir/a", MYKET}, {"https://iranapps.ir/a", "ir.tgbs.android.iranapp"}, {web, null}};
        for (String[] c : cases) {
            tasks._open_webpage(ba, c[0]);
            opened(c[0], c[1]);
        }
        // With Samsung's browser installed, a plain link goes to it; once Chrome is installed too,
        // Chrome wins.
        install(SAMSUNG);
        tasks._open_webpage(ba, web);
        opened(web, SAMSUNG);
        install(CHROME);
        tasks._open_webpage(ba, web);
        opened(web, CHROME);
    }

    /** No Google Play: any app taking market links, else Bazaar through AriaMarkets, else nothing; a store's web link
     *  without its app opens in a browser. */
    @Test
    public void storeFallbacksWhenGooglePlayIsMissing() throws Exception {
        // Makes startActivity fail for intents nothing resolves, as on a device without Google
        // Play.
        shadowOf(app).checkActivities(true);
        tasks._rate_application(ba);
        // Nothing resolves, so nothing starts and no exception escapes.
        assertNull(next());
        // Bazaar taking its own details link becomes the choice.
        resolve(view("bazaar://details?id=" + PKG).setPackage(BAZAAR), BAZAAR);
        tasks._rate_application(ba);
        opened("bazaar://details?id=" + PKG, BAZAAR);
        // Once some app takes market links, the link goes out with no fixed package, ahead of
        // Bazaar.
        resolve(view("market://details?id=" + PKG), MYKET);
        tasks._rate_application(ba);
        opened("market://details?id=" + PKG, null);
        resolve(view("bazaar://details?id=com.other").setPackage(BAZAAR), BAZAAR);
        tasks._safhe_barnameh(ba, "com.other");
        opened("bazaar://details?id=com.other", BAZAAR);
        String page = "https://cafebazaar.ir/app/com.other";
        resolve(view(page), CHROME); // no Bazaar app: a browser shows its web page
        tasks._open_webpage(ba, page);
        opened(page, null);
    }

    @Test
    public void contactByEmailAndTelegram() throws Exception {
        tasks._send_email(ba, "me@x.io", "Hi");
        Intent i = next();
        assertEquals(Intent.ACTION_SEND, i.getAction());
        assertArrayEquals(new String[]{"me@x.io"}, i.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Hi", i.getStringExtra(Intent.EXTRA_SUBJECT));
        // A leading newline, then app name, version name, SDK level and the upper-cased maker with
        // the model.
        assertEquals("\nAppName :   AeinName Motor\nVersionName : 1.0\nSDK : " + Build.VERSION.SDK_INT + "\nDevice : "
                + Build.MANUFACTURER.toUpperCase() + " - " + Build.MODEL, i.getStringExtra(Intent.EXTRA_TEXT));
        // Without Gmail the intent names no package, leaving the choice to the system.
        assertNull(i.getPackage());
        install(GMAIL);
        tasks._send_email(ba, "me@x.io", "Hi");
        // With Gmail installed the mail goes to it.
        assertEquals(GMAIL, next().getPackage());
        tasks.openTelegramChannel(ba, "chan");
        opened("tg://resolve?domain=chan", null);
        tasks._open_telegram_id(ba, "me");
        opened("tg://resolve?domain=me", null);
    }

    @Test
    public void telegramMissingShowsAToast() throws Exception {
        shadowOf(app).checkActivities(true);
        tasks._open_telegram_id(ba, "me");
        assertNull(next());
        // With nothing taking tg links a toast is shown instead; its text must contain the word
        // checked here.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("تلگرام"));
    }

    /** Each check turns true with its own package only. */
    @Test
    public void installedAppChecks() throws Exception {
        String[] pkgs = {BAZAAR, MYKET, "com.google.android.gms", CHROME, SAMSUNG, TELEGRAM};
        // Round n has the first n packages installed, so exactly the first n checks are true: n =
        // 2 expects Bazaar and Myket only, and n = 6 installs nothing more.
        for (int n = 0; n <= pkgs.length; n++) {
            boolean[] want = new boolean[pkgs.length];
            Arrays.fill(want, 0, n, true);
            assertArrayEquals(want, new boolean[]{tasks.isBazaarInstalled(ba), tasks.isMyketInstalled(ba),
                    tasks.isGmsInstalled(ba), tasks.isChromeInstalled(ba), tasks._checksamsung_browser(ba),
                    tasks._check_app_installed(ba, TELEGRAM)});
            if (n < pkgs.length)
                install(pkgs[n]);
        }
    }

    @Test
    public void textAndDrawingHelpers() throws Exception {
        SpannableStringBuilder s = tasks._change_type(ba, "Hello", tf).getObject();
        // The span must carry the given typeface and cover all 5 characters.
        TypefaceSpan span = s.getSpans(0, 5, TypefaceSpan.class)[0];
        assertEquals("Hello", s.toString());
        assertSame(Typeface.MONOSPACE, span.getTypeface());
        assertEquals(5, s.getSpanEnd(span) - s.getSpanStart(span));
        // Text size 14 gives a 32 x 32 bitmap.
        Bitmap b = tasks.createTextDrawable(ba, "A", 14, Color.RED, tf).getObject().getBitmap();
        assertTrue(b.getWidth() == 32 && b.getHeight() == 32);
        assertEquals("Rect(165, 0 - 235, 100)", drawCentered(400, 100)); // a wide bitmap loses its sides
        assertEquals("Rect(0, 126 - 100, 274)", drawCentered(100, 400)); // a tall one its top and bottom

        TextView label = new TextView(act);
        ConcreteViewWrapper v = new ConcreteViewWrapper();
        v.setObject(label);
        // Radius 3, dx 1, dy 2, then the colour, as the assertion reads them back.
        tasks.setShadowLayer(ba, v, 3, 1, 2, Color.BLACK);
        assertArrayEquals(new float[]{3, 1, 2}, new float[]{label.getShadowRadius(), label.getShadowDx(), label.getShadowDy()}, 0);
        assertEquals(Color.BLACK, label.getShadowColor());
        LabelWrapper l = new LabelWrapper();
        l.setObject(label);
        // 4 is the extra line spacing, 1.5 the multiplier.
        tasks._line_distace(ba, l, 4, 1.5f);
        assertArrayEquals(new float[]{4, 1.5f}, new float[]{label.getLineSpacingExtra(), label.getLineSpacingMultiplier()}, 0);
    }

    /** Draws a w x h bitmap over the 320 x 470 splash: which part of it is drawn. */
    String drawCentered(int w, int h) throws Exception {
        CanvasWrapper.BitmapWrapper bmp = new CanvasWrapper.BitmapWrapper();
        bmp.setObject(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888));
        tasks.drawBitmapCentered(ba, act._activity, bmp);
        String d = shadowOf(((BitmapDrawable) act._activity.getObject().getBackground()).getBitmap()).getDescription();
        // The shadow describes the whole bitmap drawn at (0,0) into 320 x 470, then its source
        // Rect.
        assertTrue(d.contains("Bitmap (" + w + " x " + h + ") at (0,0) with height=470 and width=320 taken from Rect("));
        // Returns only the source Rect: Rect(165, 0 - 235, 100) is a 70-wide slice with 35 each
        // side of the centre x = 200.
        return d.substring(d.lastIndexOf("Rect("));
    }

    @Test
    public void fontReachesNestedPanelsAndSpinnerOpensItsDialog() throws Exception {
        LinearLayout outer = new LinearLayout(act), inner = new LinearLayout(act);
        TextView top = new TextView(act), nested = new Button(act);
        outer.addView(top);
        outer.addView(inner);
        inner.addView(nested);
        PanelWrapper p = new PanelWrapper();
        p.setObject(outer);
        // Recurses into inner, so the Button two levels down gets the font and size 18 too.
        tasks.applyFontRecursive(ba, p, tf, 18);
        for (TextView t : new TextView[]{top, nested}) {
            assertSame(Typeface.MONOSPACE, t.getTypeface());
            assertEquals(18, t.getTextSize(), 0);
        }

        // Dialog mode, so opening it shows an AlertDialog listing its items.
        Spinner sp = new Spinner(act, Spinner.MODE_DIALOG);
        sp.setAdapter(new ArrayAdapter<>(act, android.R.layout.simple_spinner_item, new String[]{"a", "b"}));
        ACSpinnerWrapper w = new ACSpinnerWrapper();
        w.setObject(sp);
        // No dialog before, so the one found after clickSpinner is the spinner's.
        assertNull(ShadowDialog.getLatestDialog());
        tasks.clickSpinner(ba, w);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // Both adapter items, a and b, appear in the dialog's list.
        assertEquals(2, d.getListView().getAdapter().getCount());
    }

    @Test
    public void systemBarColours() throws Exception {
        Window w = act.getWindow();
        w.addFlags(0x04000000); // translucent status
        tasks.setStatusBarColor(ba, Color.RED);
        tasks.setNavigationBarColor(ba, Color.BLUE);
        assertEquals(Color.RED, w.getStatusBarColor());
        assertEquals(Color.BLUE, w.getNavigationBarColor());
        assertEquals(0x80000000, w.getAttributes().flags & 0x84000000); // draws bar backgrounds, not translucent

        View decor = w.getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // main's variant: true adds 8192, the light status bar flag, and keeps the LAYOUT_STABLE
        // bit already set.
        main._setsystembarcolors(Color.GREEN, Color.YELLOW, true);
        assertEquals(Color.GREEN, w.getStatusBarColor());
        assertEquals(Color.YELLOW, w.getNavigationBarColor());
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | 8192, decor.getSystemUiVisibility());
        main._setsystembarcolors(Color.WHITE, Color.WHITE, false);
        // false clears every flag, LAYOUT_STABLE included, leaving 0.
        assertEquals(0, decor.getSystemUiVisibility());
    }

    @Test
    public void directionLanguageAndLocale() throws Exception {
        // An empty Language counts as right-to-left.
        main._prefs.SetString("Language", "");
        assertTrue(tasks._rtl_language(ba));
        assertEquals("ab", tasks.localizeDigits(ba, "a0123456789?%,b")); // to the hidden local digits
        main._prefs.SetString("Language", "en");
        assertFalse(tasks._rtl_language(ba));
        // Resolved by resource id; the shadow records the id it was built from.
        assertEquals(R.drawable.icon, shadowOf((Drawable) tasks.getDrawableById(ba, R.drawable.icon)).getCreatedFromResId());

        String ok = app.getString(android.R.string.ok);
        // Upper-case FA still changes the app's resources: ok now reads as it does under a fa
        // configuration.
        tasks.setLocale(ba, "FA");
        Configuration fa = new Configuration();
        fa.setLocale(new Locale("fa"));
        String okFa = app.createConfigurationContext(fa).getString(android.R.string.ok);
        // The two must differ, or the next check would pass without any change.
        assertNotEquals(ok, okFa);
        assertEquals(okFa, app.getString(android.R.string.ok));
        // Qualifiers set the system locale that getSystemLanguage reads.
        RuntimeEnvironment.setQualifiers("fa");
        assertEquals("fa", tasks.getSystemLanguage(ba));

        TextView label = new TextView(act);
        act.layout.addView(label);
        ConcreteViewWrapper v = new ConcreteViewWrapper();
        v.setObject(label);
        // RTL for the window's decor, then LTR on one child, which keeps its own direction against
        // its parent.
        tasks.setRtlLayout(ba);
        tasks.setLtrDirection(ba, v);
        assertEquals(View.LAYOUT_DIRECTION_RTL, act.getWindow().getDecorView().getLayoutDirection());
        assertEquals(View.LAYOUT_DIRECTION_LTR, label.getLayoutDirection());
    }

    @Test
    public void packageNameGuardExitsOnlyForAnotherName() throws Exception {
        // The app's own package passes.
        tasks._package_name(ba, PKG);
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        // Any other name kills the process.
        tasks._package_name(ba, "com.copy.app");
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}

// Stand-in for the B4A library's ImageViewWrapper (no registry serves it): a wrapped ImageView.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

public class ImageViewWrapper extends ViewWrapper<ImageView> {

    public void Initialize(BA ba, String eventName) {
        // Event name ignored: unlike B4A's ImageView, it raises no Click events.
        setObject(new ImageView(ba.context));
    }

    /** Sets the bitmap as the view's background and returns its drawable. */
    public BitmapDrawable SetBackgroundImageNew(Bitmap bitmap) {
        BitmapDrawable bd = new BitmapDrawable();
        bd.Initialize(bitmap);
        getObject().setBackground(bd.getObject());
        return bd;
    }
}

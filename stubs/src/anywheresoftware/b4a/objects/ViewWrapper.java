// Stand-in for the B4A library's ViewWrapper (no registry serves it): the base wrapper of a view.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    /** The top given to the view's BALayout.LayoutParams (valid before layout). */
    public int getTop() {
        return ((BALayout.LayoutParams) getObject().getLayoutParams()).top;
    }

    /** The height given to the view's LayoutParams (valid before layout). */
    public int getHeight() {
        return getObject().getLayoutParams().height;
    }
}

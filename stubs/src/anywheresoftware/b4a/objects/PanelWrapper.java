// Stand-in for the B4A library's PanelWrapper (no registry serves it): a wrapped ViewGroup.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<ViewGroup> {

    /** Places the panel at once (no animation here) and lays it out at that size, attached or not. */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        ViewGroup v = getObject();
        v.setLayoutParams(new BALayout.LayoutParams(left, top, width, height));
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        v.layout(left, top, left + width, top + height);
    }

    public int getSize() {
        return getObject().getChildCount();
    }

    public View Get(int index) {
        return getObject().getChildAt(index);
    }
}

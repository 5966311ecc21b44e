// Stand-in for the B4A AVLoadingIndicatorView library (no registry serves it): an indeterminate android ProgressBar.
package de.donmanfred;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AVLoadingIndicatorViewWrapper extends AbsObjectWrapper<ProgressBar> {
    public void Initialize(BA ba, int style) {
        ProgressBar p = new ProgressBar(ba.currentActivityOrContext());
        p.setIndeterminate(true);
        setObject(p);
    }

    public void setIndicatorColor(int color) {
        getObject().setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    /** A plain ProgressBar has one indicator, so the id changes nothing. */
    public void setIndicatorId(int id) {
    }
}

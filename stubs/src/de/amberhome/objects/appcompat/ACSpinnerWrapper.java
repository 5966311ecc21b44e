// Stand-in for the B4A AppCompat library's ACSpinnerWrapper (no registry serves it): a wrapped Spinner.
package de.amberhome.objects.appcompat;

import android.widget.Spinner;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ACSpinnerWrapper extends AbsObjectWrapper<Spinner> {
}

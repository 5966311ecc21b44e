// Stand-in for the B4A library's ConcreteViewWrapper (no registry serves it): a wrapper of any view.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}

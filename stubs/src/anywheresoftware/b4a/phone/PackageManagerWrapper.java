// Stand-in for the B4A Phone library's PackageManagerWrapper (no registry serves it): installed apps and launch intents.
package anywheresoftware.b4a.phone;

import android.content.pm.PackageInfo;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class PackageManagerWrapper {

    /** The package names of the installed apps. */
    public List GetInstalledPackages() {
        List list = new List();
        list.setObject(new ArrayList<>());
        for (PackageInfo p : BA.applicationContext.getPackageManager().getInstalledPackages(0))
            list.Add(p.packageName);
        return list;
    }

    /** The package's launch intent; uninitialized when it has none. */
    public IntentWrapper GetApplicationIntent(String packageName) {
        IntentWrapper i = new IntentWrapper();
        i.setObject(BA.applicationContext.getPackageManager().getLaunchIntentForPackage(packageName));
        return i;
    }
}

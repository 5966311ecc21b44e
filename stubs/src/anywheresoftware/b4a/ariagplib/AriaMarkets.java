// Stand-in for the B4A AriaMarkets library (no registry serves it): opens an app's page in an installed store app.
package anywheresoftware.b4a.ariagplib;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

public class AriaMarkets {

    /** Opens the package's page in the first store app that handles it (Bazaar, then Myket); else does nothing. */
    public void AllMarkets_SafheBarname(String pkg) {
        Context c = BA.applicationContext;
        String[][] stores = {{"bazaar://details?id=", "com.farsitel.bazaar"}, {"myket://details?id=", "ir.mservices.market"}};
        for (String[] store : stores) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(store[0] + pkg)).setPackage(store[1])
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (i.resolveActivity(c.getPackageManager()) != null) {
                c.startActivity(i);
                return;
            }
        }
    }
}

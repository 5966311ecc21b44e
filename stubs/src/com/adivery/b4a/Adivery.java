// Plain stand-in for the Adivery ad SDK (ad service, not rebuilt): no ad is served unless a test's
// own call sets available; then preparing loads the app-open ad and showing raises shown, then closed.
package com.adivery.b4a;

import anywheresoftware.b4a.BA;

public class Adivery {
    /** Set only by a test's own call. */
    public static boolean available;
    private boolean loaded;

    public void Initialize(BA ba, String appId) {
    }

    public void SetLoggingEnabled(BA ba, boolean enabled) {
    }

    public void PrepareAppOpenAd(BA ba, String placementId) {
        loaded = available;
        if (loaded)
            ba.raiseEventFromUI(this, "on_app_open_ad_loaded", placementId);
        else
            ba.raiseEventFromUI(this, "on_error", placementId, "no ad available");
    }

    public void ShowAppOpen(BA ba, String placementId) {
        if (!loaded) {
            ba.raiseEventFromUI(this, "on_error", placementId, "no ad loaded");
            return;
        }
        loaded = false;
        ba.raiseEventFromUI(this, "on_app_open_ad_shown", placementId);
        ba.raiseEventFromUI(this, "on_app_open_ad_closed", placementId);
    }
}

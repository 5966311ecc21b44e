// Plain stand-in for the Google Mobile Ads SDK's app-open ad (ad service, not rebuilt): no ad is
// served unless a test's own call sets available; then loading succeeds and showing raises
// shown, then dismissed, through the BA it was given.
package com.khaan.googleadssdk;

import anywheresoftware.b4a.BA;

public class AppOpenAdWrapper {
    /** Set only by a test's own call. */
    public static boolean available;
    private static final int NO_FILL = 3;
    private BA ba;
    private String eventName;
    private boolean loaded;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    /**
     * Ignores both arguments; the real SDK requests an ad for that unit.
     */
    public void LoadAd(int orientation, String adUnitId) {
        loaded = available;
        if (loaded)
            ba.raiseEventFromUI(this, eventName + "_onadloaded");
        else
            ba.raiseEventFromUI(this, eventName + "_onadfailedtoload", NO_FILL);
    }

    public boolean IsAdAvailable() {
        return loaded;
    }

    public void Show() {
        if (!loaded) {
            ba.raiseEventFromUI(this, eventName + "_onadfailedtoshowfullscreencontent", NO_FILL);
            return;
        }
        loaded = false;
        ba.raiseEventFromUI(this, eventName + "_onadshowedfullscreencontent");
        ba.raiseEventFromUI(this, eventName + "_onadimpression");
        // Raised at once; real ads raise it when closed.
        ba.raiseEventFromUI(this, eventName + "_onaddismissedfullscreencontent");
    }
}

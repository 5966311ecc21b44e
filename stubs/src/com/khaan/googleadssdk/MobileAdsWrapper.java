// Plain stand-in for the Google Mobile Ads SDK's initialisation (ad service, not rebuilt): it is
// ready at once and raises MobileAds_OnInitializationComplete through the BA it was given.
package com.khaan.googleadssdk;

import anywheresoftware.b4a.BA;

public class MobileAdsWrapper {
    private boolean ready;

    public void Initialize(BA ba) {
        ready = true;
        ba.raiseEventFromUI(this, "mobileads_oninitializationcomplete");
    }

    public boolean getIsAdmobReadyToLoadAds() {
        return ready;
    }
}

// Plain stand-in for Google's ad-consent service (User Messaging Platform, not rebuilt): consent is
// UNKNOWN until updated, NOT_REQUIRED after an update unless a test's own call makes it REQUIRED
// with a form; the form makes it OBTAINED once answered. Kept in the app's preferences, like the SDK's.
package com.google.android.ump;

import android.content.Context;
import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;

public class ConsentInformation {
    public static final int UNKNOWN = 0, NOT_REQUIRED = 1, REQUIRED = 2, OBTAINED = 3;

    private static SharedPreferences prefs() {
        return BA.applicationContext.getSharedPreferences("consent_stand_in", Context.MODE_PRIVATE);
    }

    private static long answerMillis;

    /** Only a test's own call makes consent required, with a form that the user answers after ms. */
    public static void requireConsentWithForm(long ms) {
        answerMillis = ms;
        prefs().edit().putBoolean("form", true).commit();
    }

    public static int getConsentStatus() {
        return prefs().getInt("status", UNKNOWN);
    }

    public static boolean isConsentFormAvailable() {
        return prefs().getBoolean("form", false);
    }

    public static void requestConsentInfoUpdate(boolean underAgeOfConsent, Runnable done) {
        if (getConsentStatus() != OBTAINED)
            prefs().edit().putInt("status", isConsentFormAvailable() ? REQUIRED : NOT_REQUIRED).commit();
        BA.handler.post(done);
    }

    public static void showConsentForm(Runnable done) {
        BA.handler.postDelayed(() -> {
            prefs().edit().putInt("status", OBTAINED).commit();
            done.run();
        }, answerMillis);
    }
}

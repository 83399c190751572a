/*
 * Runnable given to requestConsent for non-personalized ads: it initializes the ad manager with
 * the flags captured at creation, the activity, test device ids and the no-op callback, passing
 * false as the last argument.
 */
package org.belvavan.leftrightearnsoundtest;

class ShowNonPersonalizedAd implements Runnable {
    final LeftRightSndTest activity;
    final boolean adsEnabled;
    final boolean interstitialEnabled;

    ShowNonPersonalizedAd(LeftRightSndTest activity, boolean adsEnabled, boolean interstitialEnabled) {
        this.activity = activity;
        this.adsEnabled = adsEnabled;
        this.interstitialEnabled = interstitialEnabled;
    }

    @Override public void run() { final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        activity.adManager.initialize(adsEnabled, interstitialEnabled, activity, AD_UNIT_ID, false, LeftRightSndTest.testDeviceIds, false, true, false,
                activity.noOpRunnable, false);
    }
}

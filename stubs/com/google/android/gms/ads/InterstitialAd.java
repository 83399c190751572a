// Stand-in for the AdMob (Google Mobile Ads) SDK, which is not served: plain behaviour that lets the app run, no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** A full-screen ad: every load succeeds, reported on the main thread; a show opens and closes it. */
public final class InterstitialAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener listener;

    public InterstitialAd(Context context) { }

    public void e(String adUnitId) { this.adUnitId = adUnitId; }

    public void c(AdListener listener) { this.listener = listener; }

    /** Loads an ad. */
    public void b(AdRequest request) {
        Log.i("Ads", "Interstitial " + adUnitId + " requested: " + request);
        mainHandler.post(() -> listener.k());
    }

    /** Shows the loaded ad. */
    public void h() {
        listener.l();
        listener.f();
    }
}

// Stand-in for the AdMob (Google Mobile Ads) SDK, which is not served: plain behaviour that lets the app run, no ads.
package com.google.android.gms.internal.ads;

import android.util.Log;

/** The ads SDK's error log. */
public final class zzaav {
    public static void j1(String message) { Log.e("Ads", message); }

    public static void U0(String message, Throwable t) { Log.e("Ads", message, t); }
}

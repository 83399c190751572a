// Stand-in for the AdMob (Google Mobile Ads) SDK, which is not served: plain behaviour that lets the app run, no ads.
package com.google.android.gms.internal.ads;

/** Reports exceptions that the ads SDK caught. */
public class zzaro {
    public void d(Throwable t) { zzaav.U0("Exception reported", t); }
}

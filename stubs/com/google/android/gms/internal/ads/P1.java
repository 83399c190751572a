// Stand-in for the AdMob (Google Mobile Ads) SDK, which is not served: plain behaviour that lets the app run, no ads.
package com.google.android.gms.internal.ads;

/** A call made on the ads service. */
interface P1 {
    void a(zzbib service);
}

// Stand-in for the AdMob (Google Mobile Ads) SDK, which is not served: plain behaviour that lets the app run, no ads.
package com.google.ads.mediation.admob;

/** The key under which a request carries the AdMob network's extras. */
public final class AdMobAdapter {
}

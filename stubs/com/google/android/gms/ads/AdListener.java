// Stand-in for the AdMob (Google Mobile Ads) SDK, which is not served: plain behaviour that lets the app run, no ads.
package com.google.android.gms.ads;

/** Ad events: f closed, h failed to load, j left the app, k loaded, l opened, n clicked. */
public abstract class AdListener {
    public void f() { }

    public void h(LoadAdError error) { }

    public void j() { }

    public void k() { }

    public void l() { }

    public void n() { }
}

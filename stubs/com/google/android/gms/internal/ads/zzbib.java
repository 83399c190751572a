// Stand-in for the AdMob (Google Mobile Ads) SDK, which is not served: plain behaviour that lets the app run, no ads.
package com.google.android.gms.internal.ads;

import com.google.android.gms.dynamic.IObjectWrapper;

/** The ads service: w2 takes the wrapped context, a string and the package name. */
public interface zzbib {
    void w2(IObjectWrapper context, String str, String packageName);
}

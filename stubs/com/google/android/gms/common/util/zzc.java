// Stand-in for the AdMob (Google Mobile Ads) SDK, which is not served: plain behaviour that lets the app run, no ads.
package com.google.android.gms.common.util;

public final class zzc {
    /** Runs the callback, if there is one. */
    public static void j(Runnable callback) {
        if (callback != null) callback.run();
    }

    /** Throws a NullPointerException, with the name, when the object is null. */
    public static void o(Object object, String name) {
        if (object == null) throw new NullPointerException(name + " must not be null");
    }
}

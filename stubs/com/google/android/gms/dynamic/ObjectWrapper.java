// Stand-in for the AdMob (Google Mobile Ads) SDK, which is not served: plain behaviour that lets the app run, no ads.
package com.google.android.gms.dynamic;

public final class ObjectWrapper<T> extends IObjectWrapper.Stub {
    private final T wrapped;

    private ObjectWrapper(T wrapped) { this.wrapped = wrapped; }

    /** Wraps the object. */
    public static <T> IObjectWrapper N2(T object) { return new ObjectWrapper<>(object); }
}

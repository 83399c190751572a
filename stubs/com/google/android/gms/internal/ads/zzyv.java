// Stand-in for the AdMob (Google Mobile Ads) SDK, which is not served: plain behaviour that lets the app run, no ads.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** The ads SDK's one instance: its request configuration and its initialization. */
public final class zzyv {
    private static final zzyv instance = new zzyv();
    private RequestConfiguration configuration;

    public static zzyv g() { return instance; }

    /** Keeps the request configuration. */
    public void d(RequestConfiguration configuration) { this.configuration = configuration; }

    /** Initializes the SDK, then tells the listener. */
    public void e(Context context, String appId, OnInitializationCompleteListener listener) {
        Log.i("Ads", "Initialized with test devices " + (configuration == null ? "[]" : configuration.testDeviceIds));
        if (listener != null) listener.a(new InitializationStatus() { });
    }
}

// Stand-in for the AdMob (Google Mobile Ads) SDK, which is not served: plain behaviour that lets the app run, no ads.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AdRequest {
    /** The network-extras bundles by adapter class. */
    public final Map<Class<?>, Bundle> networkExtras;

    AdRequest(Map<Class<?>, Bundle> networkExtras) { this.networkExtras = networkExtras; }

    @Override public String toString() { return "AdRequest" + networkExtras; }

    public static final class Builder {
        private final Map<Class<?>, Bundle> networkExtras = new LinkedHashMap<>();

        /** Adds the extras bundle of an adapter. */
        public Builder b(Class<?> adapter, Bundle extras) {
            networkExtras.put(adapter, extras);
            return this;
        }

        /** Builds the request. */
        public AdRequest d() { return new AdRequest(new LinkedHashMap<>(networkExtras)); }
    }
}

// Stand-in for the AdMob (Google Mobile Ads) SDK, which is not served: plain behaviour that lets the app run, no ads.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class RequestConfiguration {
    public final List<String> testDeviceIds;

    RequestConfiguration(List<String> testDeviceIds) { this.testDeviceIds = testDeviceIds; }

    public static final class Builder {
        private final List<String> testDeviceIds = new ArrayList<>();

        /** Sets the test device ids. */
        public Builder b(List<String> ids) {
            testDeviceIds.clear();
            testDeviceIds.addAll(ids);
            return this;
        }

        /** Builds the configuration. */
        public RequestConfiguration a() { return new RequestConfiguration(new ArrayList<>(testDeviceIds)); }
    }
}

// Stand-in for the AdMob (Google Mobile Ads) SDK, which is not served: plain behaviour that lets the app run, no ads.
package com.google.android.gms.ads;

public final class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int a() { return code; }

    public String b() { return message; }
}

// Stand-in for the AdMob (Google Mobile Ads) SDK, which is not served: plain behaviour that lets the app run, no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/** The banner's view; it shows nothing and keeps the last request loaded into it. */
public class AdView extends View {
    public AdRequest request;

    public AdView(Context context) { super(context); }

    public AdView(Context context, AttributeSet attrs) { super(context, attrs); }

    /** Loads a banner for the request. */
    public void d(AdRequest request) {
        this.request = request;
        Log.i("Ads", "Banner requested: " + request);
    }
}

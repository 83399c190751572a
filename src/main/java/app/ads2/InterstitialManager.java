/*
 * Owns one InterstitialAd and the state around it. requestNewAd sends a request,
 * InterstitialListener updates loaded and schedules retries on handler, and showIfLoaded posts a
 * ShowInterstitialTask that shows only after waitMs have passed since the last request. adsEnabled
 * gates requesting, retrying and showing. release nulls activity, interstitial and handler so that
 * pending tasks find nothing to act on.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import app.logging.DebugLog;
import app.timing.StopWatch;

public class InterstitialManager {

    protected Activity activity;
    private ArrayList testDeviceIds;

    private String adUnitId;

    InterstitialAd interstitial;
    boolean loaded;
    boolean shown;
    boolean adsEnabled;
    boolean showWhenLoaded;

    public boolean toastEnabled;
    public String toastMessage;

    public int shownCount;

    /**
     * Minimum gap, in milliseconds, between the last request and a show, because
     * ShowInterstitialTask hands the remainder to postDelayed; 20000 by default.
     */
    long waitMs;

    private boolean personalized;

    Runnable onLoadCallback;
    Runnable onShowCallback;
    Runnable retryTask;

    boolean retryEnabled;
    /**
     * Remaining retry budget, starting at 5; InterstitialListener decreases it on each retryable
     * failure.
     */
    int retriesLeft;

    /**
     * Reset on every request; ShowInterstitialTask subtracts its elapsed time from waitMs.
     */
    StopWatch throttle;
    Handler handler;

    public InterstitialManager(Activity activity, String adUnitId, String mode, boolean showWhenLoaded, boolean personalized) {
        // These defaults are assigned outside the try, so they hold even if the body below throws.
        this.shown = false;
        this.testDeviceIds = new ArrayList();
        this.toastEnabled = false;
        this.toastMessage = "Loading ADs";
        this.adsEnabled = true;
        this.loaded = false;
        this.showWhenLoaded = false;
        this.shownCount = 0;
        this.waitMs = 20000;
        this.retryEnabled = false;
        this.retriesLeft = 5;
        this.retryTask = new ReloadAdTask(this);
        try {
            this.activity = activity;
            this.personalized = personalized;
            // new Handler() binds to the calling thread's Looper, so the constructor must run on a
            // thread that has one; otherwise the exception is logged and throttle, adUnitId and
            // interstitial stay unset.
            this.handler = new Handler();
            this.showWhenLoaded = showWhenLoaded;
            this.throttle = new StopWatch();
            this.adUnitId = adUnitId;
            createInterstitial();
        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }

    private void createInterstitial() {
        try {
            this.interstitial = new InterstitialAd(this.activity);
            this.interstitial.e(this.adUnitId);
            this.interstitial.c(new InterstitialListener(this));
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    public void addTestDevice(String deviceId) {
        this.testDeviceIds.add(deviceId);
    }

    public void setAdsEnabled(boolean enabled) {
        this.adsEnabled = enabled;
    }

    public void load() {
        if (this.interstitial == null) {
            createInterstitial();
        }
        requestNewAd();
    }

    /**
     * After this, scheduleOnHandler drops its tasks, and showIfLoaded, ReloadAdTask and
     * ShowInterstitialTask return early on the null activity or interstitial.
     */
    public void release() {
        this.interstitial = null;
        this.activity = null;
        this.handler = null;
    }

    @SuppressLint("MissingPermission")
    public void requestNewAd() {
        try {
            if (!this.adsEnabled) {
                DebugLog.log(null, "request_new_interstitial(): ads cannot be shown. Return.");
                return;
            }
            if (this.interstitial == null) {
                createInterstitial();
            }
            AdRequest.Builder reqBuilder = new AdRequest.Builder();
            Bundle extras = new Bundle();
            // Without personalization consent, ask for non-personalized ads and restricted data processing
            if (!this.personalized) {
                extras.putString("npa", "1");
                extras.putString("rdp", "1");
            }
            reqBuilder.b(AdMobAdapter.class, extras);
            AdRequest request = reqBuilder.d();
            // Restarting the stopwatch here makes the show wait count from this latest request,
            // retries included.
            this.throttle.reset();
            // The inner catch lets a failed send still reach the end log line.
            try {
                this.interstitial.b(request);
            } catch (Exception e) {
                DebugLog.logException(e);
            }
            DebugLog.log(null, "request_new_interstitial() end");
        } catch (Exception e2) {
            DebugLog.logException(e2);
        }
    }

    public void scheduleOnHandler(Runnable runnable, long delay) {
        // A null handler, as after release, silently drops the task.
        if (this.handler == null) {
            return;
        }
        this.handler.postDelayed(runnable, delay);
    }

    public void setRetryEnabled(boolean retry) {
        this.retryEnabled = retry;
    }

    public void setOnShowCallback(Runnable callback) {
        this.onShowCallback = callback;
    }

    public void showIfLoaded() {
        // ShowInterstitialTask repeats these checks because state may change before the UI thread
        // runs it.
        if (this.loaded) {
            if (this.activity == null || this.interstitial == null || !this.adsEnabled) {
                return;
            }
            this.activity.runOnUiThread(new ShowInterstitialTask(this));
        }
    }
}

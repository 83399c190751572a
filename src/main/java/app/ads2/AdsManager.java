/*
 * Runs banner and interstitial ads from one object. initialize records the flags, calls
 * zzyv.g().e, builds one InterstitialManager, and then replays banner requests that were queued
 * while uninitialized. showBanner does one of three things: it hides the banner, loads it at once
 * through BannerLoadTask, or queues a DeferredBannerTask that calls showBanner again later.
 * onResume and onPause toggle the interstitial's adsEnabled flag, and destroy releases the
 * interstitial; all three do nothing while no interstitial exists.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.internal.ads.zzyv;

import java.util.ArrayList;

import app.logging.DebugLog;

public class AdsManager {

    /**
     * Defaults to false, so showBanner hides banners until this is set true, either by initialize
     * or directly because the field is public.
     */
    public boolean enabled;
    public boolean interstitialEnabled;
    /**
     * Set from the personalized argument of initialize; true until then.
     */
    boolean personalizedAds;

    private InterstitialManager interstitial;

    /**
     * Set only after the zzyv.g().e call returns without throwing; nothing in this class sets it
     * back to false.
     */
    private boolean initialized = false;
    // Banner requests made before initialization, replayed once it is done
    private ArrayList<DeferredBannerTask> pendingTasks = new ArrayList<>();

    public AdsManager() {
        this.personalizedAds = true;
    }

    public void onResume() {
        if (this.interstitial != null) {
            this.interstitial.setAdsEnabled(true);
        }
    }

    public void onPause() {
        if (this.interstitial != null) {
            this.interstitial.setAdsEnabled(false);
        }
    }

    /**
     * Anything release throws is logged, not propagated. Because the field is nulled, a later
     * initialize can build a fresh InterstitialManager.
     */
    public void destroy() {
        try {
            if (this.interstitial == null) {
                return;
            }
            this.interstitial.release();
            this.interstitial = null;
        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }

    /**
     * root may be the AdView itself or a parent holding one with id bannerId; the lookup must find
     * a view, since a null banner throws at setVisibility or inside the task.
     */
    public void showBanner(View root, int bannerId, String[] testDevices) {
        AdView banner;
        if (root instanceof AdView) {
            banner = (AdView) root;
        } else {
            banner = root.findViewById(bannerId);
        }
        if (!this.enabled) {
            // A disabled manager hides the banner and requests nothing.
            banner.setVisibility(View.GONE);
            return;
        }
        if (this.initialized) {
            // Runs synchronously on the caller's thread; a failure is logged and the "Ads will be
            // shown" line is still written.
            BannerLoadTask task = new BannerLoadTask(this, testDevices, banner);
            try {
                task.run();
            } catch (Exception e) {
                DebugLog.logException(e);
            }
            DebugLog.log(this, "Ads will be shown");
            return;
        }
        // Keeps root and bannerId rather than the found AdView, so the view lookup is repeated on
        // replay.
        this.pendingTasks.add(new DeferredBannerTask(this, root, bannerId, testDevices));
    }

    @SuppressLint("MissingPermission")
    public void initialize(
            boolean enabled,
            boolean interstitialEnabled,
            Activity activity,
            String interstitialAdUnitId,
            boolean showOnLoad,
            String[] testDeviceIds,
            boolean useTestAds,
            boolean retryOnFail,
            boolean showToast,
            Runnable onInterstitialShown,
            boolean personalized) {
        int i = 0;
        // Flags are stored before the enabled check, so a disabled call still updates
        // interstitialEnabled and personalizedAds but leaves the SDK untouched and pendingTasks
        // queued.
        this.enabled = enabled;
        this.interstitialEnabled = interstitialEnabled;
        this.personalizedAds = personalized;
        if (!enabled) {
            return;
        }
        try {
            ArrayList deviceIdList = new ArrayList();
            // A null testDeviceIds yields an empty list.
            while (testDeviceIds != null && i < testDeviceIds.length) {
                deviceIdList.add(testDeviceIds[i]);
                i++;
            }
            if (useTestAds) {
                RequestConfiguration.Builder builder = new RequestConfiguration.Builder();
                builder.b(deviceIdList);
                RequestConfiguration config = builder.a();
                zzyv.g().d(config);
            }
            AdsInitListener listener = new AdsInitListener(this);
            zzyv.g().e(activity, null, listener);
            // Becomes true as soon as e returns, without waiting for AdsInitListener, whose
            // callback is empty.
            this.initialized = true;
        } catch (Exception e) {
            DebugLog.logException(e);
        }

        try {
            // The null check builds the interstitial only once: later initialize calls reuse it
            // and ignore new ids or flags until destroy clears it. An empty unit id skips
            // interstitials entirely.
            if (this.interstitialEnabled && interstitialAdUnitId.length() > 0 && this.interstitial == null) {
                this.interstitial = new InterstitialManager(activity, interstitialAdUnitId, null, showOnLoad, this.personalizedAds);
                for (i = 0; testDeviceIds != null && i < testDeviceIds.length; i++) {
                    this.interstitial.addTestDevice(testDeviceIds[i]);
                }
                this.interstitial.toastEnabled = showToast;
                this.interstitial.setRetryEnabled(retryOnFail);
                this.interstitial.setAdsEnabled(interstitialEnabled);
                this.interstitial.load();
                this.interstitial.setOnShowCallback(onInterstitialShown);
            }
            // Any exception above, or a failed SDK initialization, skips this replay and leaves the
            // queue filled; replaying before initialization would only queue each task again.
            if (this.initialized) {
                // With enabled and initialized both true here, each replayed showBanner loads
                // directly instead of queueing, so the list does not grow while it is walked.
                for (i = 0; i < this.pendingTasks.size(); i++) {
                    this.pendingTasks.get(i).run();
                }
                this.pendingTasks.clear();
            }
        } catch (Exception e2) {
            DebugLog.logException(e2);
        }
    }
}

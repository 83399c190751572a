/*
 * Updates InterstitialManager state from interstitial ad callbacks. f and j clear loaded. k sets
 * loaded, runs onLoadCallback and may show the ad. h schedules reload retries against a shrinking
 * budget.
 */
package app.ads2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.strings.StringUtils;
import app.logging.DebugLog;

class InterstitialListener extends AdListener {

    final InterstitialManager manager;

    InterstitialListener(InterstitialManager interstitialManager) {
        this.manager = interstitialManager;
    }

    @Override
    public void f() {
        this.manager.loaded = false;
        DebugLog.log(null, "Interstitial: onAdClosed");
    }

    @Override
    public void h(LoadAdError error) {
        DebugLog.log(null, "Interstitial: " + StringUtils.newBuilderFrom("onAdFailedToLoad: LoadAdError: ").append(error.b()).toString());
        int errCode = error.a();
        // Only error codes 0, 2 and 3 clear loaded and may retry; any other code is logged and
        // changes nothing.
        if (errCode == 0 || errCode == 2 || errCode == 3) {
            this.manager.loaded = false;
            if (this.manager.retryEnabled) {
                // retriesLeft starts at 5 and is only decreased here. Failures that leave 4, 3, 2
                // or 1 retry after 3000 ms, the failure that reaches 0 retries after 5000 ms, and
                // later failures, which go negative, schedule nothing.
                this.manager.retriesLeft--;
                DebugLog.log(null, StringUtils.newBuilderFrom("fs ad retry count: ").append(this.manager.retriesLeft).toString());
                if (this.manager.retriesLeft > 0) {
                    DebugLog.log(null, "FS ad not available. Retrying after few seconds.");
                    this.manager.scheduleOnHandler(this.manager.retryTask, 3000);
                } else if (this.manager.retriesLeft == 0) {
                    DebugLog.log(null, "FS ad not available. Retrying last time after few seconds.");
                    this.manager.scheduleOnHandler(this.manager.retryTask, 5000);
                }
            }
        }
    }

    @Override
    public void j() {
        this.manager.loaded = false;
        DebugLog.log(null, "Interstitial: onAdLeftApplication");
    }

    @Override
    public void k() {
        this.manager.loaded = true;
        DebugLog.log(null, "Interstitial: onAdLoaded");
        // A throwing onLoadCallback is only logged, so the show step below still runs.
        if (this.manager.onLoadCallback != null) {
            try {
                this.manager.onLoadCallback.run();
            } catch (Exception e) {
                DebugLog.logException(e);
            }
        }
        // showIfLoaded posts the show to the UI thread, where the wait since the last request can
        // still delay it.
        if (this.manager.showWhenLoaded) {
            this.manager.showIfLoaded();
        }
    }

    @Override
    public void l() {
        DebugLog.log(null, "Interstitial: onAdOpened");
    }

    @Override
    public void n() {
    }
}

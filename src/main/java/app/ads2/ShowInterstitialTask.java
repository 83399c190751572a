/*
 * Runs on the UI thread and shows the interstitial once enough time has passed since the last
 * request; otherwise it reposts the attempt for the time that remains.
 */
package app.ads2;

import android.widget.Toast;

import com.google.android.gms.common.util.zzc;

import app.logging.DebugLog;

class ShowInterstitialTask implements Runnable {

    final InterstitialManager manager;

    ShowInterstitialTask(InterstitialManager interstitialManager) {
        this.manager = interstitialManager;
    }

    @Override
    public void run() {
        try {
            if (this.manager.activity != null && this.manager.interstitial != null && this.manager.adsEnabled) {
                // The toast appears on every attempt, including attempts that end up rescheduled.
                if (this.manager.toastEnabled) {
                    Toast.makeText(this.manager.activity, this.manager.toastMessage, Toast.LENGTH_SHORT).show();
                }
                // Example: waitMs 20000 with 15000 ms elapsed gives 5000, so the show is retried
                // through RescheduledShowTask after 5000 ms; at 20000 ms elapsed or more it shows
                // now.
                long waitLeft = this.manager.waitMs - this.manager.throttle.elapsed();
                DebugLog.log(null, "FS ad wait time left (ms): " + waitLeft);
                if (waitLeft > 0) {
                    DebugLog.log(null, "FS ad cannot show due to wait time left");
                    // Without a handler, as after release, the attempt is dropped.
                    if (this.manager.handler != null) {
                        DebugLog.log(null, "FS rescheduled to be shown");
                        this.manager.handler.postDelayed(new RescheduledShowTask(this), waitLeft);
                        return;
                    }
                    return;
                }
                this.manager.interstitial.h();
                this.manager.shown = true;
                this.manager.shownCount++;
                zzc.j(this.manager.onShowCallback);
            }
        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }
}

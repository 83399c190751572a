/*
 * Builds one banner ad request and passes it to the AdView's d, adding the npa and rdp extras
 * under AdMobAdapter when the owning manager has personalized ads off.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.logging.DebugLog;

class BannerLoadTask implements Runnable {

    /**
     * The owner's flag is read when run executes, not when the task is made, so a deferred banner
     * uses the value from the latest initialize.
     */
    final AdsManager owner;
    final String[] testIds;
    final AdView banner;

    BannerLoadTask(AdsManager adsManager, String[] testIds, AdView banner) {
        this.owner = adsManager;
        this.testIds = testIds;
        this.banner = banner;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void run() {
        // Stays null if building throws, and in that case the banner is left untouched.
        AdRequest request = null;
        try {
            AdRequest.Builder reqBuilder = new AdRequest.Builder();
            Bundle extras = new Bundle();
            // When the personalized argument of AdsManager.initialize is false, npa and rdp are set to 1.
            if (!this.owner.personalizedAds) {
                extras.putString("npa", "1");
                extras.putString("rdp", "1");
            }
            reqBuilder.b(AdMobAdapter.class, extras);
            request = reqBuilder.d();
        } catch (Exception e) {
            DebugLog.logException(e);
        }
        if (request != null) {
            this.banner.d(request);
        }
    }
}

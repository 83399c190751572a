/*
 * Holds the arguments of an earlier showBanner call and repeats that call when run, so the enabled
 * and initialized checks are made again at replay time.
 */
package app.ads2;

import android.view.View;

class DeferredBannerTask implements Runnable {

    private AdsManager owner;
    private View view;
    private int viewId;
    private String[] testIds;

    public DeferredBannerTask(AdsManager adsManager, View view, int viewId, String[] testIds) {
        this.owner = adsManager;
        this.view = view;
        this.viewId = viewId;
        this.testIds = testIds;
    }

    @Override
    public void run() {
        this.owner.showBanner(this.view, this.viewId, this.testIds);
    }
}

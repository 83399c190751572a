/*
 * Retry step posted on the handler: if the activity is still set and ads are enabled, it moves the
 * new request onto the UI thread.
 */
package app.ads2;

class ReloadAdTask implements Runnable {

    final InterstitialManager manager;

    ReloadAdTask(InterstitialManager interstitialManager) {
        this.manager = interstitialManager;
    }

    @Override
    public void run() {
        if (this.manager.activity == null || !this.manager.adsEnabled) {
            return;
        }
        this.manager.activity.runOnUiThread(new RequestAdOnUiTask(this));
    }
}

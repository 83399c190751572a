/*
 * UI-thread half of a retry: calls requestNewAd on the manager reached through the ReloadAdTask.
 */
package app.ads2;

class RequestAdOnUiTask implements Runnable {

    final ReloadAdTask reloadTask;

    RequestAdOnUiTask(ReloadAdTask reloadTask) {
        this.reloadTask = reloadTask;
    }

    @Override
    public void run() {
        this.reloadTask.manager.requestNewAd();
    }
}

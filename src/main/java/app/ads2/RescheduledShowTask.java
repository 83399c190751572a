/*
 * Runs after the remaining wait and re-enters showIfLoaded, so loaded and the other checks are
 * tested again.
 */
package app.ads2;

class RescheduledShowTask implements Runnable {

    final ShowInterstitialTask showTask;

    RescheduledShowTask(ShowInterstitialTask showTask) {
        this.showTask = showTask;
    }

    @Override
    public void run() {
        showTask.manager.showIfLoaded();
    }
}

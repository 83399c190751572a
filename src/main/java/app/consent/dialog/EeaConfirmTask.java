/*
 * Marks the region question as answered, sets DS_ads_belongs_to_eea_etc to 1, and only then runs
 * the callback if one was given.
 */
package app.consent.dialog;

class EeaConfirmTask implements Runnable {

    final ConsentManager manager;
    final Runnable callback;

    EeaConfirmTask(ConsentManager manager, Runnable callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        manager.putPref("DS_ads_asked_if_eea_etc", 1);
        manager.putPref("DS_ads_belongs_to_eea_etc", 1);
        if (callback != null) {
            callback.run();
        }
    }
}

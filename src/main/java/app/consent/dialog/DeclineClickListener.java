/*
 * No button of the ads consent dialog: marks the question as asked, stores consent 0, then hands
 * the callback to zzc.j, so later runs take the denied path.
 */
package app.consent.dialog;

import android.content.DialogInterface;

import com.google.android.gms.common.util.zzc;

class DeclineClickListener implements DialogInterface.OnClickListener {

    final ConsentManager manager;
    final Runnable callback;

    DeclineClickListener(ConsentManager manager, Runnable callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        manager.putPref("DS_ads_consent_asked", 1);
        manager.saveConsent(0);
        zzc.j(callback);
    }
}

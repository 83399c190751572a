/*
 * Yes button of the ads consent dialog: marks the question as asked so that later runs skip the
 * dialog, stores consent 1, then hands the callback to zzc.j.
 */
package app.consent.dialog;

import android.content.DialogInterface;

import com.google.android.gms.common.util.zzc;

class AcceptClickListener implements DialogInterface.OnClickListener {

    final ConsentManager manager;
    final Runnable callback;

    AcceptClickListener(ConsentManager manager, Runnable callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        manager.putPref("DS_ads_consent_asked", 1);
        manager.saveConsent(1);
        zzc.j(callback);
    }
}

/*
 * Used by ConsentManager.requestConsent as the branch for users inside the region. On the first
 * run, or when forced, it shows a Yes/No dialog for ads consent. Otherwise it replays the stored
 * answer through onAllowed or onDenied.
 */
package app.consent.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;

import com.google.android.gms.common.util.zzc;

import org.belvavan.leftrightearnsoundtest.R;

import app.logging.DebugLog;

class ConsentDialogTask implements Runnable {

    final ConsentManager manager;
    final Activity activity;
    final boolean forceShow;
    final Runnable onAllowed;
    final Runnable onDenied;

    ConsentDialogTask(
            ConsentManager manager,
            Activity activity,
            boolean forceShow,
            Runnable onAllowed,
            Runnable onDenied) {
        this.manager = manager;
        this.activity = activity;
        this.forceShow = forceShow;
        this.onAllowed = onAllowed;
        this.onDenied = onDenied;
    }

    @Override
    public void run() {
        if (manager == null) {
            // throw null throws a NullPointerException, so a missing manager fails at once.
            throw null;
        }
        // An absent DS_ads_consent_asked reads as 0, so the first run always shows the dialog.
        if (forceShow || ((Integer) manager.getPref("DS_ads_consent_asked", 0)).intValue() != 1) {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                LayoutInflater inflater = activity.getLayoutInflater();
                // The dialog is not cancelable, so it closes only through Yes or No; each listener
                // records the answer and hands on its matching callback.
                builder.setView(inflater.inflate(R.layout.ads_consent_form, null))
                        .setPositiveButton("Yes", new AcceptClickListener(manager, onAllowed))
                        .setNegativeButton("No", new DeclineClickListener(manager, onDenied))
                        .setCancelable(false);
                AlertDialog dialog = builder.create();
                dialog.show();
                return;
            } catch (Exception e) {
                DebugLog.logException(e);
                return;
            }
        }

        // Consent that was never saved reads as 0 and takes the onDenied path.
        if (((Integer) manager.getPref("DS_has_ads_consent", 0)).intValue() == 1) {
            zzc.j(onAllowed);
        } else {
            zzc.j(onDenied);
        }
    }
}

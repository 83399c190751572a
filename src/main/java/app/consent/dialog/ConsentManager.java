/*
 * Stores ads-consent answers as integer flags in the private "settings" preferences and runs a
 * two-step consent flow. requestConsent first asks for, or recalls, the user's answer about
 * regions covered by privacy laws. A yes leads to ConsentDialogTask, which asks for ads consent; a
 * no runs the allowed callback directly. getPref and putPref pick their typed accessor from the
 * value given, and every flag the flow uses is an Integer holding 0 or 1.
 */
package app.consent.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import app.DialogUtils;
import app.logging.DebugLog;

import java.io.File;

public class ConsentManager {

    private SharedPreferences prefs = null;
    public String consentMessage;
    /**
     * Holds -1 until it is read from the package info, and stays -1 if the package lookup fails.
     */
    public int appVersionCode;

    public ConsentManager(Context context) {
        // Every ConsentManager built on the same context shares this file, so the flags persist
        // across instances and launches.
        this.prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        this.appVersionCode = -1;
        this.consentMessage = "Press NO if NOT in Europe, California\n\n\nThis is regarding consent for Ads and user data privacy laws i.e. GDPR and CCPA. Manual location prompt is needed because user might be traveling to a place where such laws apply.";
        File f = context.getFilesDir();
        try {
            String path = f.getAbsolutePath();
            try {
                if (!path.endsWith(File.separator)) {
                    String trailing = File.separator;
                }
            } catch (Exception e) {
                DebugLog.logException(e);
            }
        } catch (Exception e) {
            DebugLog.logException(e);
        }
        if (this.appVersionCode == -1) {
            try {
                this.appVersionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).versionCode;
            } catch (PackageManager.NameNotFoundException e2) {
                DebugLog.logException(e2);
            }
        }
    }

    /**
     * alwaysAsk re-asks the region question and forceDialog re-shows the consent dialog; the
     * allowed callback also serves as the outside-region branch.
     */
    public void requestConsent(Activity context, boolean alwaysAsk, boolean forceDialog, Runnable allowed, Runnable denied, String env) {
        try {
            checkAndShowConsent(context, alwaysAsk, new ConsentDialogTask(this, context, forceDialog, allowed, denied), allowed, this.consentMessage, "YES", "NO");
        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }

    /**
     * Once a region answer is stored, the dialog is skipped: yes runs onEea and no runs
     * onOutsideEea. alwaysAsk always asks again.
     */
    public void checkAndShowConsent(
            Activity activity,
            boolean alwaysAsk,
            Runnable onEea,
            Runnable onOutsideEea,
            String consentText,
            String positiveLabel,
            String negativeLabel) {
        // Stored flags default to 0, so the first call always reaches the dialog.
        if (!alwaysAsk) {
            int asked = ((Integer) getPref("DS_ads_asked_if_eea_etc", 0)).intValue();
            if (asked == 1) {
                boolean isEea = ((Integer) getPref("DS_ads_belongs_to_eea_etc", 0)).intValue() == 1;
                if (isEea) {
                    onEea.run();
                } else {
                    onOutsideEea.run();
                }
                return;
            }
        }
        // Yes records the region and runs onEea; No records the opposite and runs onOutsideEea.
        DialogUtils.showConfirmDialog(activity, new EeaConfirmTask(this, onEea), new EeaDeclineTask(this, onOutsideEea), consentText, positiveLabel, negativeLabel, false);
    }

    /**
     * The runtime type of fallback picks the typed getter, and the result has that same type; for
     * example, a fallback of 0 autoboxes to Integer and uses getInt. A null or other-typed
     * fallback is returned as it is. A stored value of a different type makes the getter throw
     * ClassCastException, which is logged before the fallback is returned.
     */
    public Object getPref(String key, Object fallback) {
        try {
            if (fallback instanceof String) {
                fallback = this.prefs.getString(key, (String) fallback);
            } else if (fallback instanceof Integer) {
                fallback = Integer.valueOf(this.prefs.getInt(key, ((Integer) fallback).intValue()));
            } else if (fallback instanceof Long) {
                fallback = Long.valueOf(this.prefs.getLong(key, ((Long) fallback).longValue()));
            } else if (fallback instanceof Float) {
                fallback = Float.valueOf(this.prefs.getFloat(key, ((Float) fallback).floatValue()));
            } else if (fallback instanceof Boolean) {
                fallback = Boolean.valueOf(this.prefs.getBoolean(key, ((Boolean) fallback).booleanValue()));
            }
        } catch (Exception e) {
            DebugLog.logException(e);
        }
        return fallback;
    }

    public void putPref(String key, Object value) {
        // A null value writes nothing; a type outside the five below commits an unchanged editor.
        if (value != null) {
            try {
                SharedPreferences.Editor e = this.prefs.edit();
                if (value instanceof String) {
                    e.putString(key, (String) value);
                } else if (value instanceof Integer) {
                    e.putInt(key, ((Integer) value).intValue());
                } else if (value instanceof Long) {
                    e.putLong(key, ((Long) value).longValue());
                } else if (value instanceof Float) {
                    e.putFloat(key, ((Float) value).floatValue());
                } else if (value instanceof Boolean) {
                    e.putBoolean(key, ((Boolean) value).booleanValue());
                }
                // commit writes synchronously on the calling thread, so the value is on disk
                // before this method returns.
                e.commit();
            } catch (Exception ex) {
                DebugLog.logException(ex);
            }
        }
    }

    public void saveConsent(int consent) {
        DebugLog.log(null, "Setting Ads consent: " + consent);
        // Stored as an Integer, so readers must pass an Integer fallback, as ConsentDialogTask
        // does.
        putPref("DS_has_ads_consent", Integer.valueOf(consent));
    }
}

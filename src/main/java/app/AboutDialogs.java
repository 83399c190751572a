package app;

import android.app.Activity;

import app.logging.DebugLog;

/**
 * Helpers for about-related dialogs: version info display, privacy policy and "eula"
 */
public class AboutDialogs {

    /**
     * Shows version-info dialog
     * @param activity Activity ref
     * @param appName Name of app to prepend to version
     * @param extraInfo Any information to append to version as suffix
     */
    public static void showVersionInfo(final Activity activity, final String appName, final String extraInfo) {
        try {
            // The task reads package info and then posts its own dialog task, also onto the UI
            // thread.
            activity.runOnUiThread(new VersionInfoTask(activity, appName, extraInfo));
        } catch(Exception ex) {
            DebugLog.logException(ex);
        }
    }
                
    public static void openPrivacyPolicy(final Activity activity) {
        activity.runOnUiThread(new PrivacyPolicyTask(activity));
    }
    
    /**
     * note is shown above the asset text. reset clears this version's stored acceptance, so the
     * dialog shows even if the user already accepted.
     */
    public static void showEula(final Activity activity, final String title, final String note, final boolean reset) {
        try {
            activity.runOnUiThread(new EulaTask(activity, reset, title, note));
		} catch(Exception ex) { DebugLog.logException(ex); }
    }
}

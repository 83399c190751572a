package app;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.logging.DebugLog;

/**
 * Static helpers that post dialog tasks through runOnUiThread, so they can be called from any
 * thread.
 */
public class DialogUtils {

    public static void showListDialog(final Activity activity, final String[] strings, final String title, final DialogInterface.OnClickListener listener) {
        // Only the posting is done here. Errors inside the dialog task are logged by
        // ListDialogTask itself.
        activity.runOnUiThread(new ListDialogTask(strings, activity, title, listener));
    }

    public static void showMessageDialog(final Activity activity, final String message) {
        try{
            // Uses a single "OK" button with a null confirm action.
            activity.runOnUiThread(new MessageDialogTask(activity, message, "OK", null));
        } catch(Exception ex) { DebugLog.logException(ex); }
    }

    /**
     * Shows a dialog with positive and negative buttons.<br>
     * Runs on the main UI thread.
     * @param act activity ref
     * @param posTask Task to do on positive
     * @param negTask Task to do on negative
     * @param msg Dialog message
     * @param posButtonTxt Text for positive button
     * @param negButtonTxt Text for negative button
     * @param cancelable Whether cancel-able or not
     */
    public static void showConfirmDialog(final Activity act,
                                         final Runnable posTask, final Runnable negTask, final String msg,
                                         final String posButtonTxt, final String negButtonTxt, final boolean cancelable) {
        act.runOnUiThread(new ConfirmDialogTask(act, msg, cancelable, posButtonTxt, posTask, negButtonTxt, negTask));
    }

    /**
     * Returns null when this app's own package is not found. Callers that dereference the result
     * then throw.
     */
    public static PackageInfo getPackageInfo(Activity act) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = act.getPackageManager().getPackageInfo(act.getPackageName(), PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException ex) {
            DebugLog.logException(ex);
        }
        return packageInfo;
    }
}

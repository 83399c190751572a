package app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.preference.PreferenceManager;

import app.logging.DebugLog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Shows EULA if it has not been previously displayed and accepted by user
 * For version control and user preference saving, it uses {@link android.preference.PreferenceManager}.
 * Suitable to embed in app's main activity to show before app starts
 * To force showing eula, call {@link #resetAcceptance()} before {@link #showEula(String, String, String, Activity)} is called
 */
public class Eula {

    //eula is per app, per version
    private String keyPrefix = "eula_";

    /**
     * Used for preferences, assets and dialogs. showEula's activity parameter only supplies the
     * package info.
     */
    Activity activity;

    /**
     * Create an instance of this
     * @param activity activity used for preferences, assets and dialogs
     */
    public Eula(Activity activity) {
        this.activity = activity;
    }

    /**
     * Force show eula(as popup) next time {@link #showEula(String, String, String, Activity)} is called
     */
    public void resetAcceptance() {
        PackageInfo pi = DialogUtils.getPackageInfo(activity);
        // The key is "eula_" plus versionCode, so versionCode 12 gives "eula_12" and each new
        // version asks again. A null PackageInfo throws here.
        final String key = keyPrefix + pi.versionCode;

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(key, false);
        edit.commit();
    }

    /**
     * Show Eula if not yet accepted - read text from activity's assets folder
     * @param eulaTitle Dialog title, the version is appended to it
     * @param eulaNote A message to display before the Eula text
     * @param eulaAssetFileName The text that represents Eula, must be placed in activity assets folder
     * @param activity Activity instance
     */
    public void showEula(String eulaTitle, String eulaNote, String eulaAssetFileName, Activity activity) {
        PackageInfo pi = DialogUtils.getPackageInfo(activity);
        final String key = keyPrefix + pi.versionCode;

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.activity);
        // A missing key reads as false, so the dialog is shown on first run and after
        // resetAcceptance.
        if(!prefs.getBoolean(key, false)) {
            // Only the title gets the version suffix, so "EULA" with versionName "2.0" becomes
            // "EULA v2.0".
            eulaTitle += (pi.versionName != null ? " v" + pi.versionName : "");

            //read Eula text
            String allText = eulaNote + "\n\n";
            try {
                InputStream input = this.activity.getAssets().open(eulaAssetFileName);

                int size;
                // The asset is read in 512-byte chunks until read returns -1, and it is fully
                // buffered before decoding.
                final int chunkSize = 512;
                byte[] byteBuf = new byte[chunkSize];
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();

                while ((size = input.read(byteBuf, 0, byteBuf.length)) != -1) {
                    buffer.write(byteBuf, 0, size);
                }
                byte[] data = buffer.toByteArray();
                // An empty asset sets data to null. The String constructor below then throws, and
                // the catch leaves allText as the note followed by two newlines.
                if(data.length == 0)
                    data = null;
                try {
                    input.close();
                } catch(Exception ex) { DebugLog.logException(ex); }
                // Decodes with the platform default charset.
                String str = new String(data);

                allText += str;
            }catch(Exception ex) { DebugLog.logException(ex); }

            //show dialog
            AlertDialog dlg = new AlertDialog.Builder(this.activity).setTitle(eulaTitle).setMessage(allText)
                    .setPositiveButton(android.R.string.ok, new AcceptClickListener(this, prefs, key))
                    .setNegativeButton(android.R.string.cancel, new FinishClickListener(this)).create();
            // Touching outside does not dismiss the dialog. Back still cancels it without storing
            // acceptance, so it shows again next time.
            dlg.setCanceledOnTouchOutside(false);
            dlg.show();
        }
    }
}

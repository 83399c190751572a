/*
 * Records EULA acceptance when the dialog's OK button is clicked: stores true under the
 * per-version key, commits it synchronously so the next showEula check sees it, then dismisses the
 * dialog.
 */
package app;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class AcceptClickListener implements DialogInterface.OnClickListener {
  final SharedPreferences preferences;
  final String key;

  AcceptClickListener(Eula owner, SharedPreferences preferences, String key) {
    this.preferences = preferences;
    this.key = key;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    SharedPreferences.Editor edit = preferences.edit();
    edit.putBoolean(key, true);
    edit.commit();
    dialog.dismiss();
  }
}

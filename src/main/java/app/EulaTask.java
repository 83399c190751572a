/*
 * Shows the EULA from the bundled EULA.txt asset when run on the UI thread. When asked, it first
 * clears the stored acceptance so the dialog appears even after an earlier accept; errors are
 * logged.
 */
package app;

import android.app.Activity;

import app.logging.DebugLog;

final class EulaTask implements Runnable {
  final Activity activity;
  final boolean resetAcceptance;
  final String title;
  final String text;

  EulaTask(Activity activity, boolean resetAcceptance, String title, String text) {
    this.activity = activity;
    this.resetAcceptance = resetAcceptance;
    this.title = title;
    this.text = text;
  }

  @Override
  public void run() {
    try {
      Eula eu = new Eula(activity);
      if (resetAcceptance)
        eu.resetAcceptance();
      eu.showEula(title, text, "EULA.txt", activity);
    } catch (Exception e) {
      DebugLog.logException(e);
    }
  }
}

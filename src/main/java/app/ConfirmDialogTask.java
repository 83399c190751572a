/*
 * Builds and shows a two-button confirmation dialog when run, after DialogUtils.showConfirmDialog
 * posts it to the UI thread. PositiveClickListener and NegativeClickListener each keep this task
 * and read onPositive or onNegative from it at click time.
 */
package app;

import android.app.Activity;
import android.app.AlertDialog;

import app.logging.DebugLog;

final class ConfirmDialogTask implements Runnable {
  final Activity activity;
  final String message;
  final boolean cancelable;
  final String positiveText;
  final Runnable onPositive;
  final String negativeText;
  final Runnable onNegative;

  ConfirmDialogTask(Activity activity,
                    String message,
                    boolean cancelable,
                    String positiveText,
                    Runnable onPositive,
                    String negativeText,
                    Runnable onNegative) {
    this.activity = activity;
    this.message = message;
    this.cancelable = cancelable;
    this.positiveText = positiveText;
    this.onPositive = onPositive;
    this.negativeText = negativeText;
    this.onNegative = onNegative;
  }

  @Override
  public void run() {
    // Failures building or showing the dialog are logged rather than thrown, so no dialog appears.
    try {
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      // With cancelable true, back can close the dialog without running either callback.
      builder.setMessage(message)
          .setCancelable(cancelable)
          .setPositiveButton(positiveText, new PositiveClickListener(this))
          .setNegativeButton(negativeText, new NegativeClickListener(this));
      builder.create().show();
    } catch (Exception e) {
      DebugLog.logException(e);
    }
  }
}

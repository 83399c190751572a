/*
 * Shows a one-button message dialog when run. It is not cancelable, so the button, which hands
 * onConfirm to OkClickListener, is the only way to close it.
 */
package app;

import android.app.Activity;
import android.app.AlertDialog;

import app.logging.DebugLog;

final class MessageDialogTask implements Runnable {
  final Activity activity;
  final String message;
  final String buttonText;
  final Runnable onConfirm;

  MessageDialogTask(Activity activity, String message, String buttonText, Runnable onConfirm) {
    this.activity = activity;
    this.message = message;
    this.buttonText = buttonText;
    this.onConfirm = onConfirm;
  }

  @Override
  public void run() {
    try {
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      builder.setMessage(message)
          .setCancelable(false)
          .setPositiveButton(buttonText, new OkClickListener(this));
      builder.create().show();
    } catch (Exception e) {
      // A failed show is only logged, so onConfirm never runs.
      DebugLog.logException(e);
    }
  }
}

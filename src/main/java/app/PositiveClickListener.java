/*
 * Positive-button handler of ConfirmDialogTask: reads the owner's onPositive when clicked, not
 * when built, and passes it to zzc.j.
 */
package app;

import android.content.DialogInterface;

import com.google.android.gms.common.util.zzc;

class PositiveClickListener implements DialogInterface.OnClickListener {
  final ConfirmDialogTask owner;

  PositiveClickListener(ConfirmDialogTask owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    zzc.j(owner.onPositive);
  }
}

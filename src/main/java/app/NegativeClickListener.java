/*
 * Negative-button handler of ConfirmDialogTask: reads the owner's onNegative when clicked, not
 * when built, and passes it to zzc.j.
 */
package app;

import android.content.DialogInterface;

import com.google.android.gms.common.util.zzc;

class NegativeClickListener implements DialogInterface.OnClickListener {
  final ConfirmDialogTask owner;

  NegativeClickListener(ConfirmDialogTask owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    zzc.j(owner.onNegative);
  }
}

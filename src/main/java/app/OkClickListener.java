/*
 * OK-button handler of MessageDialogTask: passes the owner's onConfirm to zzc.j; it is null when
 * shown through showMessageDialog.
 */
package app;

import android.content.DialogInterface;

import com.google.android.gms.common.util.zzc;

class OkClickListener implements DialogInterface.OnClickListener {
  final MessageDialogTask owner;

  OkClickListener(MessageDialogTask owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    zzc.j(owner.onConfirm);
  }
}

/*
 * Declining the EULA finishes the activity held by the owning Eula instead of only closing the
 * dialog.
 */
package app;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener {
  final Eula owner;

  FinishClickListener(Eula owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    owner.activity.finish();
  }
}

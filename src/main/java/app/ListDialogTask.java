/*
 * Shows a titled list dialog of the non-null items when run; a null array shows nothing.
 */
package app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import app.logging.DebugLog;

import java.util.ArrayList;

final class ListDialogTask implements Runnable {
  final String[] items;
  final Activity activity;
  final String title;
  final DialogInterface.OnClickListener listener;

  ListDialogTask(String[] items, Activity activity, String title, DialogInterface.OnClickListener listener) {
    this.items = items;
    this.activity = activity;
    this.title = title;
    this.listener = listener;
  }

  @Override
  public void run() {
    try {
      if (items == null)
        return;
      // Indexes given to the listener refer to this filtered array: {"a", null, "b"} shows two
      // rows, and tapping "b" reports 1, not 2.
      String[] cleanedItems = items;
      if (items != null) {
        // drop null entries
        ArrayList<String> list = new ArrayList<>();
        for (String s : items) {
          if (s != null)
            list.add(s);
        }
        // Copies into an exact-size array because setItems takes an array, not a list.
        cleanedItems = new String[list.size()];
        for (int i = 0; i < list.size(); i++)
          cleanedItems[i] = list.get(i);
      }
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      builder.setTitle(title).setItems(cleanedItems, listener);
      builder.create().show();
    } catch (Exception e) {
      DebugLog.logException(e);
    }
  }
}

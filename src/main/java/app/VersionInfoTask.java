/*
 * Shows the app name with its package versionName and a suffix in an OK message dialog.
 */
package app;

import android.app.Activity;
import android.content.pm.PackageInfo;

import app.logging.DebugLog;

final class VersionInfoTask implements Runnable {
  final Activity activity;
  final String appName;
  final String suffix;

  VersionInfoTask(Activity activity, String appName, String suffix) {
    this.activity = activity;
    this.appName = appName;
    this.suffix = suffix;
  }

  @Override
  public void run() {
    // A null result from getPackageInfo makes the next line throw; this catch logs it and shows
    // nothing.
    try {
      PackageInfo pi = DialogUtils.getPackageInfo(activity);
      // "Foo", versionName "1.2" and suffix " beta" give "Foo  v1.2 beta"; a null versionName
      // gives "Foo  beta".
      String msg = appName + " " + (pi.versionName != null ? " v" + pi.versionName : "") + suffix;
      try {
        activity.runOnUiThread(new MessageDialogTask(activity, msg, "OK", null));
      } catch (Exception e) {
        DebugLog.logException(e);
      }
    } catch (Exception e) {
      DebugLog.logException(e);
    }
  }
}

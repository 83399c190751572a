/*
 * Opens the privacy-policy page with an ACTION_VIEW intent, so whichever app handles web URLs
 * shows it; openPrivacyPolicy posts this to the UI thread.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

final class PrivacyPolicyTask implements Runnable {
  final Activity activity;

  PrivacyPolicyTask(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.studio.example/2017/02/privacy-policy.html")));
  }
}

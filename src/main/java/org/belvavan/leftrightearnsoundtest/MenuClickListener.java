/*
 * Handles taps in the options list dialog that MenuRunnable shows; which is the tapped item's
 * index and must match the item order given to showMenu in clickHandler. Each case reaches the
 * activity through the menu holder and returns, and any index outside 0 to 6 does nothing.
 */
package org.belvavan.leftrightearnsoundtest;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;

import app.AboutDialogs;
import app.DialogUtils;
import app.logging.DebugLog;

@SuppressWarnings("deprecation")
class MenuClickListener implements DialogInterface.OnClickListener {
    final MenuRunnable menuRunnable;

    MenuClickListener(MenuRunnable menuRunnable) { this.menuRunnable = menuRunnable; }

    /**
     * With no holder there is no context to act on, so the tap is ignored.
     */
    @Override public void onClick(DialogInterface dialog, int which) { if(menuRunnable.menuHolder == null) return;
        switch (which) {
            case 0: //the index of the clicked item, starting from 0
                // Shows version info with the app name and a fixed note on what the test can and
                // cannot do.
                AboutDialogs.showVersionInfo(menuRunnable.menuHolder.context, menuRunnable.menuHolder.activity.getString(R.string.app_name),
                        "\n\nwww.developer.example , www.developer-blog.example, contact@developer.example"
                        + "\n\nTest what % of imbalance is there in speakers or ears (via headphone)."
                        + "\n\n"
                        + "\nNOTE:"
                        + "\nApp only tests Left-Right output and CANNOT change device's L-R volume balance. Android DOES NOT allows changing Left Right of device from normal apps like this. May be System or OEM apps, root device etc methods can help."
                );
                return;
            case 1:
                // Opens the store page for this package; failures such as no activity for the
                // intent are only logged.
                try { PackageInfo packageInfo = DialogUtils.getPackageInfo(menuRunnable.menuHolder.context); menuRunnable.menuHolder.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageInfo.packageName))); } catch (Exception e) { DebugLog.logException(e); } return;
            case 2:
                try { menuRunnable.menuHolder.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=ExampleDeveloper"))); } catch (Exception e) { DebugLog.logException(e); } return;
            case 3:
                // Shows the license text together with the updates string.
                AboutDialogs.showEula(menuRunnable.menuHolder.context, menuRunnable.menuHolder.activity.getString(R.string.app_name), menuRunnable.menuHolder.activity.getString(R.string.updates), true); return;
            // Reopens the consent flow with both flags true and no callbacks passed from here.
            case 4: menuRunnable.menuHolder.activity.settings.requestConsent(menuRunnable.menuHolder.context, true, true, null, null, null); return;
            case 5: AboutDialogs.openPrivacyPolicy(menuRunnable.menuHolder.context); return;
            case 6:
                try {
                    // Makes the slider panel, its labels and the reset balance button visible; a
                    // missing view is only logged.
                    menuRunnable.menuHolder.activity.findViewById(R.id.rl_slider_ui_tvs).setVisibility(View.VISIBLE);
                    menuRunnable.menuHolder.activity.findViewById(R.id.rl_slider_ui).setVisibility(View.VISIBLE);
                    menuRunnable.menuHolder.activity.findViewById(R.id.btn_reset_balance).setVisibility(View.VISIBLE);
                } catch (Exception e) { DebugLog.logException(e); }
                return;
            }
    }
}

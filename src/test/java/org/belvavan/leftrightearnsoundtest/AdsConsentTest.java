/*
 * Launches the main activity and checks how ads depend on an installed donation app, the start-up
 * consent dialogs and the banner's request. installDonateApp registers the donation package in the
 * shadow package manager with a chosen installer. answer clicks a button on the latest dialog and
 * idles the main looper. bannerExtras reads the bundle the banner's request carries for
 * AdMobAdapter, where the "npa" and "rdp" flags are checked. Answers saved in preferences stay
 * within a test, so a second launch in the same test reuses them.
 */
package org.belvavan.leftrightearnsoundtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The donation check, the start-up consent and the banner. */
@RunWith(RobolectricTestRunner.class)
public class AdsConsentTest {
    private static LeftRightSndTest launch() {
        // setup runs create, start and resume, so the start-up checks and the first dialog have
        // happened when this returns.
        return Robolectric.buildActivity(LeftRightSndTest.class).setup().get();
    }

    private static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Idling runs the work the click posts, such as the next dialog or the banner load, before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Bundle bannerExtras(LeftRightSndTest activity) {
        // Throws NullPointerException while the banner has no request, so call it only once the
        // consent flow has loaded the banner.
        return ((AdView) activity.findViewById(R.id.adView)).request.networkExtras.get(AdMobAdapter.class);
    }

    private static void installDonateApp(String installer) {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo info = new PackageInfo();
        info.packageName = "org.belvavan.donate";
        // installPackage makes the package visible, and setInstallerPackageName records who
        // installed it, which the launch compares with the store's installer.
        shadowOf(pm).installPackage(info);
        pm.setInstallerPackageName(info.packageName, installer);
    }

    @Test
    public void donateAppFromPlayStoreHidesAdsAndFromElsewhereWarns() {
        // Installed through the store: ads are disabled, no dialog appears and the banner never
        // gets a request.
        installDonateApp("com.android.vending");
        LeftRightSndTest paid = launch();
        assertFalse(paid.adManager.enabled);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(((AdView) paid.findViewById(R.id.adView)).request);

        installDonateApp("com.example.backup");
        // With another installer, ads stay on and a warning is shown; it is at index 0 because the
        // earlier launch showed no dialog.
        LeftRightSndTest copied = launch();
        assertTrue(copied.adManager.enabled);
        assertEquals("Donate app must be installed from PlayStore not from apk backup",
                shadowOf((AlertDialog) ShadowDialog.getShownDialogs().get(0)).getMessage().toString());
    }

    @Test
    public void consentIsAskedOnceThenReplayedAndLoadsTheBanner() {
        LeftRightSndTest first = launch();
        answer(AlertDialog.BUTTON_POSITIVE); // in the EEA
        answer(AlertDialog.BUTTON_POSITIVE); // personalized ads allowed
        // Consent to personalized ads leaves "npa" unset.
        assertNull(bannerExtras(first).getString("npa"));

        // reset clears the recorded dialogs, so a null below proves the second launch asked
        // nothing and reused the stored answers.
        ShadowAlertDialog.reset();
        LeftRightSndTest next = launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(bannerExtras(next).getString("npa"));
    }

    @Test
    public void refusedConsentLoadsANonPersonalizedBanner() {
        LeftRightSndTest activity = launch();
        answer(AlertDialog.BUTTON_POSITIVE);
        // Yes to the region and No to consent set both "npa" and "rdp" to "1".
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("1", bannerExtras(activity).getString("npa"));
        assertEquals("1", bannerExtras(activity).getString("rdp"));
    }

    @Test
    public void outsideTheEeaAdsArePersonalizedWithoutTheConsentDialog() {
        LeftRightSndTest activity = launch();
        // No to the region question ends the flow: only that one dialog was shown, and the banner
        // loads personalized.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertNull(bannerExtras(activity).getString("npa"));
    }

    @Test
    public void disabledAdsHideTheBanner() {
        LeftRightSndTest activity = launch();
        // With ads disabled, showBanner hides the view instead of loading it.
        activity.adManager.enabled = false;
        activity.adManager.showBanner(activity.findViewById(R.id.adView), 0, null);
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
    }
}

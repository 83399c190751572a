/*
 * Launches the activity once, as a user would, and checks the first-run state: the balance slider
 * is in the layout, first-run defaults are written to "settings", and the consent question is
 * showing while the banner is still unloaded.
 */
package org.belvavan.leftrightearnsoundtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The app's start, as a user opens it. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launchShowsScreenWritesFirstRunDefaultsAndAsksForConsent() {
        LeftRightSndTest activity = Robolectric.buildActivity(LeftRightSndTest.class).setup().get();

        assertNotNull(activity.findViewById(R.id.seek_balance));
        SharedPreferences prefs = activity.getSharedPreferences("settings", 0);
        // The fallback 1 makes each check meaningful, since a 0 can only come from a stored value.
        assertEquals(0, prefs.getInt("Int_first_run", 1));
        assertEquals(0, prefs.getInt("prevent_sleep", 1));
        // The latest dialog is the consent question; its message view holds the text from
        // settings.consentMessage.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.settings.consentMessage,
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The banner waits for the consent answer.
        assertNull(((AdView) activity.findViewById(R.id.adView)).request);
    }
}

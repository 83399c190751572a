/*
 * Opens the options menu through its button on a freshly launched activity and checks each item by
 * index: 0 about, 1, 2 and 5 web pages, 3 the licence, 4 the ads-consent questions and 6 the
 * slider controls. pick clicks an item and idles the main looper, so the dialog the item opens is
 * the latest one. press does the same for dialog buttons, and viewed reads the intent an item
 * started.
 */
package org.belvavan.leftrightearnsoundtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The items of the options menu. */
@RunWith(RobolectricTestRunner.class)
public class OptionsMenuTest {
    private LeftRightSndTest activity;

    @Before
    public void launch() {
        // A new activity for each test; the start-up consent dialog it shows is left unanswered,
        // and the menu dialogs open on top of it.
        activity = Robolectric.buildActivity(LeftRightSndTest.class).setup().get();
    }

    /** Opens the menu with the Options button, picks an item and returns the dialog it opens. */
    private AlertDialog pick(int item) {
        activity.findViewById(R.id.btn_options).performClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        // Checking the label at index 6 makes the tests fail loudly if item positions shift, since
        // items are chosen by index.
        assertEquals("Show slider UI for Left-Right test", shadowOf(menu).getItems()[6].toString());
        shadowOf(menu).clickOnItem(item);
        // Idles so the work the click posts, such as showing a dialog or starting an activity, has
        // run before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String viewed(int item) {
        pick(item);
        // getNextStartedActivity takes the recorded intent off the queue, so each call to viewed
        // sees only its own item's intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void aboutShowsNameAndVersion() {
        String text = message(pick(0));
        // Passing text as the failure message prints the whole dialog text if the prefix check
        // fails; note the two spaces before the version, unlike the licence title below.
        assertTrue(text, text.startsWith("Left Right Sound Test  v1.0\n\n"));
        assertTrue(text.contains("CANNOT change device's L-R volume balance"));
    }

    @Test
    public void rateMoreAppsAndPrivacyOpenTheirPages() {
        assertEquals("https://play.google.com/store/apps/details?id=org.belvavan.leftrightearnsoundtest", viewed(1));
        assertEquals("http://play.google.com/store/apps/developer?id=ExampleDeveloper", viewed(2));
        assertEquals("http://www.studio.example/2017/02/privacy-policy.html", viewed(5));
    }

    @Test
    public void eulaOkStoresAcceptanceAndCancelFinishes() {
        AlertDialog eula = pick(3);
        assertEquals("Left Right Sound Test v1.0", shadowOf(eula).getTitle().toString());
        // The licence text starts with the updates string and a blank line.
        assertTrue(message(eula).startsWith(activity.getString(R.string.updates) + "\n\nEND USER LICENSE AGREEMENT"));
        press(eula, AlertDialog.BUTTON_POSITIVE);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // Acceptance goes to the default shared preferences under "eula_1", not to the "settings"
        // file.
        assertTrue(prefs.getBoolean("eula_1", false));

        // The menu asks again even after acceptance; Cancel closes the app.
        press(pick(3), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adsConsentAsksTheRegionThenStoresTheAnswer() {
        // Item 4 asks the region with the same consentMessage as start-up; Yes stores 1 under
        // DS_ads_belongs_to_eea_etc.
        AlertDialog region = pick(4);
        assertEquals(activity.settings.consentMessage, message(region));
        press(region, AlertDialog.BUTTON_POSITIVE);
        SharedPreferences prefs = activity.getSharedPreferences("settings", 0);
        assertEquals(1, prefs.getInt("DS_ads_belongs_to_eea_etc", 0));

        // After the region answer the consent question is shown as a custom view, so its text is
        // read from getView rather than getMessage.
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.ads_consent_question),
                ((TextView) shadowOf(consent).getView()).getText().toString());
        press(consent, AlertDialog.BUTTON_NEGATIVE);
        // No records that consent was asked (1) and stores consent as 0; the fallback 1 shows the
        // 0 was written.
        assertEquals(1, prefs.getInt("DS_ads_consent_asked", 0));
        assertEquals(0, prefs.getInt("DS_has_ads_consent", 1));
    }

    @Test
    public void showSliderUiRevealsTheBalanceControls() {
        // Item 6 makes three parts visible: the slider labels, the slider row and the reset
        // button.
        pick(6);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_slider_ui_tvs).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_slider_ui).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_reset_balance).getVisibility());
    }
}

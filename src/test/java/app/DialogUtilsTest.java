/*
 * Exercises DialogUtils' list, confirm and message dialogs on a real Robolectric activity, with
 * every callback adding a label to the shared list ran so the order of button tasks can be
 * asserted at the end. press clicks a button on the most recently shown dialog, then drains the
 * main looper so any work the click posts has run before the next assertion.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The dialog helpers and their button callbacks. */
@RunWith(RobolectricTestRunner.class)
public class DialogUtilsTest {
    /**
     * setup drives the activity through create, start and resume, so dialogs can be shown on it;
     * each test gets its own instance.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> ran = new ArrayList<>();

    /**
     * Acts only on the latest dialog, so call it right after showing the dialog it is meant for.
     */
    private static void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listDialogDropsNullItemsAndReportsTheCleanedIndex() {
        // With items {"a", null, "b"} the null is dropped, so the list shows {"a", "b"}; clicking
        // position 1 ("b") reports which = 1, the index in the cleaned list rather than 2 in the
        // input.
        DialogUtils.showListDialog(activity, new String[] {"a", null, "b"}, "Pick", (d, which) -> ran.add("item " + which));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertArrayEquals(new CharSequence[] {"a", "b"}, shadowOf(dialog).getItems());
        shadowOf(dialog).clickOnItem(1);
        assertEquals(List.of("item 1"), ran);
    }

    @Test
    public void confirmDialogRunsTheButtonsTaskAndMessageOkRunsNothing() {
        // The last argument false leaves the dialog not cancelable, and the negative press below
        // runs the "no" task.
        DialogUtils.showConfirmDialog(activity, () -> ran.add("yes"), () -> ran.add("no"), "Sure?", "Yes", "No", false);
        assertFalse(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).isCancelable());
        press(AlertDialog.BUTTON_NEGATIVE);
        // With a null task for the negative button, only the positive press matters here, and it
        // adds "yes".
        DialogUtils.showConfirmDialog(activity, () -> ran.add("yes"), null, "Sure?", "Yes", "No", true);
        press(AlertDialog.BUTTON_POSITIVE);
        // The message dialog's OK runs no task, so ran ends with exactly the two entries.
        DialogUtils.showMessageDialog(activity, "Done");
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(List.of("no", "yes"), ran);
    }
}

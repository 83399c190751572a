/*
 * Checks ConsentManager's typed preference access: putPref stores by the value's runtime type, and
 * getPref chooses its getter from the fallback's type. saveConsent writes the answer into the
 * "settings" preferences file.
 */
package app.consent.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The consent preferences, typed by their fallback. */
@RunWith(RobolectricTestRunner.class)
public class ConsentManagerTest {
    private final ConsentManager manager = new ConsentManager(RuntimeEnvironment.getApplication());

    @Test
    public void prefsAreReadAndWrittenByTheFallbacksType() {
        // Each row holds a key, a stored value and a fallback of the same type; reading with that
        // fallback must return the stored value.
        Object[][] values = {{"s", "text", ""}, {"i", 7, 0}, {"l", 8L, 0L}, {"f", 0.5f, 0f}, {"b", true, false}};
        for (Object[] v : values) {
            manager.putPref((String) v[0], v[1]);
            assertEquals(v[1], manager.getPref((String) v[0], v[2]));
        }
        // Another type than the stored one, an unsupported type and a null value.
        assertEquals(3, manager.getPref("s", 3));
        // A fallback of an unsupported type comes back as the very same instance.
        Object unsupported = new Object();
        assertSame(unsupported, manager.getPref("s", unsupported));
        // Storing null leaves the earlier "text" in place.
        manager.putPref("s", null);
        assertEquals("text", manager.getPref("s", ""));
    }

    @Test
    public void saveConsentStoresTheAnswerInTheSettings() {
        manager.saveConsent(1);
        // Mode 0 is Context.MODE_PRIVATE, the mode of the file the manager writes to.
        SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0);
        assertEquals(1, settings.getInt("DS_has_ads_consent", 0));
    }
}

/*
 * Drives AdsManager and InterstitialManager on Robolectric's paused main looper, and advances
 * virtual time with waitFor so scheduled load, show and retry work runs deterministically. start
 * builds a manager through initialize with a device list and an onShown callback, then idles once
 * so work posted at time zero runs. The tests cover four things: the delay before the interstitial
 * shows; banners requested before initialize being loaded afterwards; pause or destroy suppressing
 * the show; and which failed loads are retried.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The interstitial that AdsManager creates, and its retries. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.timing") // StopWatch then reads the host's clock
public class InterstitialTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * idleFor advances the looper clock by ms and runs every task falling due in that span;
     * waitFor(0) runs only tasks already due.
     */
    private static void waitFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private AdsManager start(Runnable onShown) {
        AdsManager ads = new AdsManager();
        ads.initialize(true, true, activity, "unit", true, new String[] {"device"}, true, true, true, onShown, true);
        waitFor(0);
        return ads;
    }

    @Test
    public void initializeLoadsThenShowsOnceAfterTheWait() {
        AtomicInteger shown = new AtomicInteger();
        start(shown::incrementAndGet);
        assertEquals("Loading ADs", ShadowToast.getTextOfLatestToast());
        // The show happens between 19 and 20 seconds after start: none at 19000 ms, one at 20000
        // ms; the extra 60 seconds prove it is not repeated.
        waitFor(19000);
        assertEquals(0, shown.get());
        waitFor(1000);
        assertEquals(1, shown.get());
        waitFor(60000);
        assertEquals(1, shown.get());
    }

    @Test
    public void withoutTestDevicesTheInterstitialStillLoadsAndQueuedBannersAreReplayed() {
        AtomicInteger shown = new AtomicInteger();
        AdsManager ads = new AdsManager();
        AdView banner = new AdView(activity);
        // enabled is set before showBanner so the banner is not hidden; it has no request until
        // initialize runs, and the request it has afterwards shows the earlier call was replayed.
        ads.enabled = true;
        ads.showBanner(banner, 0, null);
        ads.initialize(true, true, activity, "unit", true, null, false, true, false, shown::incrementAndGet, true);
        waitFor(20000);
        assertNotNull(banner.request);
        assertEquals(1, shown.get());
    }

    @Test
    public void pausedOrReleasedInterstitialIsNotShown() {
        AtomicInteger shown = new AtomicInteger();
        // One manager is paused and another destroyed right after starting; neither may show
        // within 60 seconds.
        start(shown::incrementAndGet).onPause();
        start(shown::incrementAndGet).destroy();
        waitFor(60000);
        assertEquals(0, shown.get());
    }

    @Test
    public void failedLoadsRetryOnlyForCodes0To3AndAtMostFiveTimes() {
        // Built directly with retry enabled so the listener's failure callback h can be driven
        // without a real load.
        InterstitialManager manager = new InterstitialManager(activity, "unit", null, false, true);
        manager.setRetryEnabled(true);
        InterstitialListener listener = new InterstitialListener(manager);

        // Code 1 is outside 0 to 3, so no retry is scheduled and nothing is loaded after 10
        // seconds.
        listener.h(new LoadAdError(1, "invalid request"));
        waitFor(10000);
        assertFalse(manager.loaded);

        // Alternating codes 3 and 0 each schedule a retry: loaded is still false right after the
        // failure and true within 5000 ms. Five such rounds use up the allowance.
        for (int retry = 0; retry < 5; retry++) {
            listener.h(new LoadAdError(retry % 2 == 0 ? 3 : 0, "no fill"));
            assertFalse(manager.loaded);
            waitFor(5000);
            assertTrue(manager.loaded);
        }
        // A sixth failure gets no retry, even though code 2 is in the retried range.
        listener.h(new LoadAdError(2, "network error"));
        waitFor(10000);
        assertFalse(manager.loaded);
    }
}

/*
 * Exercises three helpers: StringUtils' builders, null-checked map insert and parcel reader;
 * DebugLog's console output, which a static flag gates; and StopWatch, which measures time on the
 * shadowed system clock.
 */
package app.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import app.logging.DebugLog;
import app.timing.StopWatch;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzelx;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** StringUtils, DebugLog and StopWatch. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.timing") // StopWatch then reads the host's clock
public class HelpersTest {
    @Test
    public void stringUtilsBuildCheckAndReadAsTheirCommentsSay() {
        // A null string is accepted, and with 2 the result is 6.
        assertEquals(6, StringUtils.lengthPlus(null, 2));
        assertEquals("a1b2", StringUtils.concatMixed(1, "a", 1, "b", 2));
        assertEquals("abcd", StringUtils.buildWithCapacity(1, "a", "b", "c", "d").toString());

        LinkedHashMap<String, zzelx> map = new LinkedHashMap<>();
        zzelx value = new zzelx();
        // With a non-null third argument the value is stored under "k"; with null the same call
        // throws NullPointerException and stores nothing new.
        StringUtils.putChecked("n", "name", value, "value", map, "k", value);
        assertSame(value, map.get("k"));
        assertThrows(NullPointerException.class, () -> StringUtils.putChecked("n", "name", null, "value", map, "k", value));

        // Within one process the strong binder read back from a parcel is the original object, so
        // readWrapper can return the same wrapper instance.
        IObjectWrapper wrapper = ObjectWrapper.N2("context");
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(wrapper.asBinder());
        // Rewinds to the start so the read begins at the binder just written.
        parcel.setDataPosition(0);
        assertSame(wrapper, StringUtils.readWrapper(parcel));
    }

    @Test
    public void debugLogPrintsOnlyWhenEnabled() {
        // System.out is swapped for a buffer and restored in finally, together with turning the
        // flag off, so later tests see neither the buffer nor logging left on.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            DebugLog.enabled = false;
            DebugLog.log("quiet", "no");
            DebugLog.enabled = true;
            DebugLog.log("tag", "yes");
            DebugLog.logException(new IllegalStateException("bad"));
        } finally {
            System.setOut(out);
            DebugLog.enabled = false;
        }
        // Each entry is "APP_LOG: " plus tag, ": " and message, followed by a blank line; an
        // exception prints "Exception msg: " with its message, and the disabled call prints
        // nothing.
        assertEquals("APP_LOG: tag: yes\n\nAPP_LOG: Exception msg: bad\n\n", printed.toString());
    }

    @Test
    public void stopWatchCountsFromTheLastReset() {
        StopWatch watch = new StopWatch();
        // Advancing the shadow clock by 300 ms reads exactly 300; after reset the count restarts,
        // so it stays below 300.
        ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(300));
        assertEquals(300, watch.elapsed());
        watch.reset();
        assertTrue(watch.elapsed() < 300);
    }
}

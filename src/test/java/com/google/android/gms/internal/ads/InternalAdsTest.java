/*
 * Each callback, reporter and handler handed to the classes under test records what it receives in
 * the shared list seen, and each test compares that list with the expected order. seen is a field,
 * so it starts empty for each test method.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** I1, l1, ll and Il. */
@RunWith(RobolectricTestRunner.class)
public class InternalAdsTest {
    private final List<Object> seen = new ArrayList<>();

    @Test
    public void i1HandsTheWrappedContextItsStringAndThePackageName() {
        Context context = RuntimeEnvironment.getApplication();
        // The callback gets three arguments; the assertion below expects the string passed to the
        // constructor followed by the application's package name.
        new I1(context, "unit").a((wrapper, str, pkg) -> {
            assertNotNull(wrapper);
            seen.add(str);
            seen.add(pkg);
        });
        assertEquals(List.of("unit", "org.belvavan.leftrightearnsoundtest"), seen);
    }

    @Test
    public void l1ReportsThenPassesOnEvenWhenReportingFails() {
        // The reporter records the throwable and then throws, so "previous crash" coming after
        // "reported crash" shows the previous handler still runs when reporting fails; with a null
        // previous handler only the report is recorded.
        Thread.UncaughtExceptionHandler previous = (t, e) -> seen.add("previous " + e.getMessage());
        zzaro reporter = new zzaro() {
            @Override public void d(Throwable t) {
                seen.add("reported " + t.getMessage());
                throw new IllegalStateException("reporter down");
            }
        };
        new l1(reporter, previous).uncaughtException(Thread.currentThread(), new RuntimeException("crash"));
        new l1(reporter, null).uncaughtException(Thread.currentThread(), new RuntimeException("quiet"));
        assertEquals(List.of("reported crash", "previous crash", "reported quiet"), seen);
    }

    @Test
    public void schemasAndTheSharedIterable() {
        assertNull(ll.a()); // no full protobuf runtime here
        assertTrue(ll.b() instanceof il);
        // The same instance comes back on each call, and it yields no elements.
        assertSame(Il.a(), Il.a());
        assertFalse(Il.a().iterator().hasNext());
    }
}

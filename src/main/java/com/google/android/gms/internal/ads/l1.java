/*
 * Chains an uncaught-exception handler: each throwable goes first to the reporter's d, then, in
 * the finally block, to the previous handler when one was given, so earlier crash handling still
 * runs.
 */
package com.google.android.gms.internal.ads;

final class l1 implements Thread.UncaughtExceptionHandler {
    private final zzaro b;
    private final Thread.UncaughtExceptionHandler a;

    l1(zzaro reporter, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.b = reporter;
        this.a = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        try {
            this.b.d(th);
        } catch (Throwable th2) {
            // A failing reporter is swallowed so it cannot replace the original throwable.
            zzaav.j1("AdMob exception reporter failed reporting the exception.");
        } finally {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.a;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(thread, th);
            }
        }
    }
}

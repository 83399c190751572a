/*
 * Callback handed to the ad manager's initialize; run does nothing.
 */
package org.belvavan.leftrightearnsoundtest;

class NoOpRunnable implements Runnable {
    final LeftRightSndTest activity;

    NoOpRunnable(LeftRightSndTest activity) {
        this.activity = activity;
    }

    @Override
    public void run() {}
}

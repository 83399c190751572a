/*
 * Restarts the activity's player only when one exists, was playing when paused, and has moved past
 * position 0.
 */
package org.belvavan.leftrightearnsoundtest;

class ResumePlayback implements Runnable {
    final LeftRightSndTest activity;

    ResumePlayback(LeftRightSndTest activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.mediaPlayer != null)
            if (activity.wasPlaying && activity.mediaPlayer.getCurrentPosition() > 0)
                activity.mediaPlayer.start();
    }
}

/*
 * When a stream finishes, releases its player and clears the activity's field so stopSound and
 * ResumePlayback then find no player.
 */
package org.belvavan.leftrightearnsoundtest;

import android.media.MediaPlayer;
import android.util.Log;

class SoundCompletionListener implements MediaPlayer.OnCompletionListener {
    final LeftRightSndTest activity;

    SoundCompletionListener(LeftRightSndTest activity) { this.activity = activity; }

    @Override public void onCompletion(MediaPlayer mp) {
        try{ mp.release(); } catch (Exception e){ Log.e("APP:", e.getMessage()); }
        activity.mediaPlayer = null;
    }
}

/*
 * Builds and starts a MediaPlayer for one asset on whichever thread runs it, storing it in the
 * activity's field first. It reads the asset by descriptor, offset and length, attaches the shared
 * completion listener, prepares synchronously, then applies the current left and right volumes and
 * looping before start.
 */
package org.belvavan.leftrightearnsoundtest;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import app.logging.DebugLog;

class SoundLoader implements Runnable {
    final LeftRightSndTest activity;
    final int soundIndex;
    final boolean looping;

    SoundLoader(LeftRightSndTest activity, int soundIndex, boolean looping) {
        this.activity = activity;
        this.soundIndex = soundIndex;
        this.looping = looping;
    }

    @Override
    public void run() {
        try {
            activity.mediaPlayer = new MediaPlayer();
            AssetFileDescriptor afd = activity.getAssets().openFd(activity.soundFileNames[soundIndex]);
            activity.mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            activity.mediaPlayer.setOnCompletionListener(activity.completionListener);
            activity.mediaPlayer.prepare();
            activity.mediaPlayer.setVolume(activity.leftVolume, activity.rightVolume);
            activity.mediaPlayer.setLooping(looping);
            activity.mediaPlayer.start();
        } catch (Exception e) {
            // Failures are only logged, leaving any unstarted player in the field.
            DebugLog.logException(e);
        }
    }
}

/*
 * Runs the main screen with a custom SoundPool shadow and a media-info provider, so clips and
 * streams can be checked without real audio. The short left and right clips go through the
 * activity's SoundPool, and AssetSoundPool records each one under a name built from the asset's
 * length. clipPlayed rebuilds that name from the asset file to ask whether it played. Streams use
 * a MediaPlayer that is started asynchronously, so play polls activity.mediaPlayer until a new
 * player is playing. The controller lets tests drive pause, resume, stop and destroy.
 */
package org.belvavan.leftrightearnsoundtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.FileDescriptor;
import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

/** The sound buttons, the sliders and the lifecycle. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScreenTest.AssetSoundPool.class)
public class ScreenTest {
    /** The host's part: SoundPool loads a clip from an asset's descriptor, named by its length. */
    @Implements(SoundPool.class)
    public static class AssetSoundPool extends ShadowSoundPool {
        /**
         * Assets arrive as a file descriptor with an offset and a length and have no path to
         * record, so the length goes into the name and clips of different sizes get different
         * names.
         */
        @Implementation
        protected int _load(FileDescriptor fd, long offset, long length, int priority) {
            return load("asset of " + length + " bytes", priority);
        }
    }

    private ActivityController<LeftRightSndTest> controller;
    private LeftRightSndTest activity;

    @Before
    public void launch() {
        // The host knows every stream's length; playback is not decoded.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // The provider is set before setup, since players created from then on ask it for their
        // media info.
        controller = Robolectric.buildActivity(LeftRightSndTest.class).setup();
        activity = controller.get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private SeekBar bar(int id) {
        return activity.findViewById(id);
    }

    private String label(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks a stream button and waits for SoundLoader's thread to start the player. */
    private MediaPlayer play(int id) throws InterruptedException {
        // The previous player is remembered so that a stream already playing is not taken for the
        // new one.
        MediaPlayer before = activity.mediaPlayer;
        click(id);
        // Polls up to 500 times at 10 ms, about five seconds, before failing.
        for (int i = 0; i < 500; i++) {
            MediaPlayer player = activity.mediaPlayer;
            if (player != null && player != before && player.isPlaying()) return player;
            Thread.sleep(10);
        }
        throw new AssertionError("the stream did not start");
    }

    private boolean clipPlayed(String asset) throws IOException {
        // soundPool is a private field of the activity, so it is read by reflection.
        ShadowSoundPool pool = shadowOf((SoundPool) ReflectionHelpers.getField(activity, "soundPool"));
        return pool.wasPathPlayed("asset of " + activity.getAssets().openFd(asset).getLength() + " bytes");
    }

    @Test
    public void testLeftAndRightPlayTheirOwnClip() throws IOException {
        click(R.id.btn_test_left);
        assertTrue(clipPlayed("bells_left.ogg"));
        assertFalse(clipPlayed("bells_right.ogg"));
        click(R.id.btn_test_right);
        assertTrue(clipPlayed("bells_right.ogg"));
    }

    @Test
    public void monoAndStereoStreamLoopingAtTheSliderVolumesAndStopReleases() throws Exception {
        // Balance runs 0 to 10000 with centre 5000; at 2500 the right volume is 2500/10000 = 0.25
        // and the left is 1 - 0.25 = 0.75.
        bar(R.id.seek_balance).setProgress(2500);
        MediaPlayer mono = play(R.id.btn_mono);
        assertEquals(0.75f, shadowOf(mono).getLeftVolume(), 1e-6);
        assertEquals(0.25f, shadowOf(mono).getRightVolume(), 1e-6);
        assertTrue(mono.isLooping());

        // Starting stereo releases the mono player, whose shadow reaches the END state.
        MediaPlayer stereo = play(R.id.btn_stereo);
        assertNotSame(mono, stereo);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mono).getState());

        // Stop releases the current player and clears the field.
        click(R.id.btn_stop_sound);
        assertNull(activity.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(stereo).getState());
    }

    @Test
    public void slidersSetTheVolumesAndLabels() throws Exception {
        MediaPlayer player = play(R.id.btn_mono);
        // Volume 8000 scales both sides by 0.8: 0.75 * 0.8 = 0.6 and 0.25 * 0.8 = 0.2, while the
        // labels show only the balance split.
        bar(R.id.seek_volume).setProgress(8000);
        bar(R.id.seek_balance).setProgress(2500);
        assertEquals(0.6f, shadowOf(player).getLeftVolume(), 1e-6);
        assertEquals(0.2f, shadowOf(player).getRightVolume(), 1e-6);
        assertEquals("L: 75.00%", label(R.id.tv_left_vol));
        assertEquals("R: 25.00%", label(R.id.tv_right_vol));
    }

    @Test
    public void balanceStepsOnePercentAndResetCentres() {
        // Each plus or minus click moves the balance by 100, one percent: 5000 + 100 = 5100 reads
        // "R: 51.00%", and two minus clicks then give 4900.
        click(R.id.btn_vol_plus);
        assertEquals(5100, bar(R.id.seek_balance).getProgress());
        assertEquals("R: 51.00%", label(R.id.tv_right_vol));
        click(R.id.btn_vol_minus);
        click(R.id.btn_vol_minus);
        assertEquals(4900, bar(R.id.seek_balance).getProgress());
        // Reset returns the balance to 5000, 50% on each side.
        click(R.id.btn_reset_balance);
        assertEquals(5000, bar(R.id.seek_balance).getProgress());
        assertEquals("L: 50.00%", label(R.id.tv_left_vol));
    }

    @Test
    public void pauseResumesOnlyAStartedStreamAndStopAndDestroyRelease() throws Exception {
        MediaPlayer player = play(R.id.btn_mono);
        // Runs 500 ms of looper time first so the stream counts as started; pause then stops it
        // and resume starts it again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        controller.pause();
        assertFalse(player.isPlaying());
        controller.resume();
        assertTrue(player.isPlaying());

        // Stopping after a pause releases the player and clears the field; destroy then releases
        // the SoundPool and sets it to null.
        controller.pause().stop();
        assertNull(activity.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        controller.destroy();
        assertNull(ReflectionHelpers.getField(activity, "soundPool"));
    }
}

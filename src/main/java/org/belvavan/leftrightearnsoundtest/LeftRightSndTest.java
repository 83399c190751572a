/*
 * Runs the left-right balance test screen. Left and right clips are preloaded into a SoundPool,
 * while the mono and stereo clips are streamed by a MediaPlayer that SoundLoader builds on a
 * background thread using the per-channel volumes. Seek bars feed setVolume and setBalance through
 * SeekBarListener, and the lifecycle methods pause, resume and release the player and pool.
 * onCreate also runs the donation check that decides whether consent handling and ads start.
 */
package org.belvavan.leftrightearnsoundtest;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.DialogUtils;
import app.DonationChecker;
import app.ads2.AdsManager;
import app.consent.OnceLatch;
import app.logging.DebugLog;

import java.io.IOException;
import java.util.Locale;

public class LeftRightSndTest extends AppCompatActivity {
	/**
	 * Passed to the ad manager as test device ids.
	 */
	public static final String[] testDeviceIds = new String[] {
			"6643C5167E1EB28BF46C2B7250DF8AC4",
			"B4A53BFF0EF5BB5A2C6CDF87477020AA",
			"E91881FB3FB4B119D7E67814D9AFF080",
	};

	MediaPlayer mediaPlayer;
	private SoundPool soundPool;
	private int leftSoundId, rightSoundId;
	/**
	 * Indices 0 and 1 go to the sound pool and 2 and 3 are streamed, matching the cases in
	 * playSound.
	 */
	final String[] soundFileNames = { "bells_left.ogg", "bells_right.ogg", "bells_birds_mono.ogg", "birds_stereo.ogg" };
	boolean wasPlaying = false;
	MediaPlayer.OnCompletionListener completionListener = new SoundCompletionListener(this);
	private float volume = 1.0f;
	/**
	 * Derived in setVolume and read by SoundLoader when it starts a player.
	 */
	float leftVolume = 1.0f, rightVolume = 1.0f;
	private SeekBar.OnSeekBarChangeListener seekBarListener;
	private float balance = 0.5f; //0 = left only, 0.5 = both equal, 1= right only

	public FirstRunSettings settings;

	public OnceLatch adHelper;
	public AdsManager adManager = new AdsManager();
	Runnable noOpRunnable = new NoOpRunnable(this);

	public DonationChecker donationChecker = new DonationChecker();

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// Enables DebugLog output process-wide.
		DebugLog.enabled = true;
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		if(settings == null)
			settings = new FirstRunSettings(this);
		if (adHelper == null) { adHelper = new OnceLatch(); new Handler(); }

		try {
			// SoundPool.Builder needs API 21; older devices use the constructor with the music
			// stream.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				SoundPool.Builder builder = new SoundPool.Builder();
				builder.setMaxStreams(5);
				soundPool = builder.build();
			}
			else {
				soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 100);
			}
			// A missing asset is only logged, leaving the sample ids at 0.
			leftSoundId = soundPool.load(getResources().getAssets().openFd(soundFileNames[0]), 1);
			rightSoundId = soundPool.load(getResources().getAssets().openFd(soundFileNames[1]), 1);
		} catch (IOException e) {
			DebugLog.logException(e);
		}
		seekBarListener = new SeekBarListener(this);
		((SeekBar) findViewById(R.id.SpeedBar)).setOnSeekBarChangeListener(seekBarListener);
		((SeekBar) findViewById(R.id.seek_balance)).setOnSeekBarChangeListener(seekBarListener);
		((SeekBar) findViewById(R.id.seek_volume)).setOnSeekBarChangeListener(seekBarListener);

		try {
			// Result 1 turns ads off; 2 shows a warning but still shows ads; other values show
			// ads.
			int donateIs = donationChecker.checkDonationApp(this);
			boolean showAds = donateIs != 1;
			if(donateIs == 2) DialogUtils.showMessageDialog(this, "Donate app must be installed from PlayStore not from apk backup");
			adManager.enabled = showAds;
			adManager.interstitialEnabled = false;
			if(showAds) updateConsent(showAds, false);
			if(showAds) adManager.showBanner(findViewById(R.id.parentlayout), R.id.adView, testDeviceIds);
		} catch (Exception ex) { DebugLog.logException(ex); }
	}

	@Override public void onDestroy() { super.onDestroy();
		adManager.destroy();
		adHelper.trigger(); adHelper = null;
		soundPool.release(); soundPool = null;
	}
	/**
	 * Marks wasPlaying only when a player was really playing, so onResume restarts just that case.
	 */
	@Override public void onPause() { super.onPause(); if(mediaPlayer != null)  if (mediaPlayer.isPlaying()) { mediaPlayer.pause(); wasPlaying = true; } }
	@Override public void onResume() { super.onResume();
		// Runs synchronously, and wasPlaying is cleared afterwards, so one pause gives at most one
		// restart; after onStop the player is null, so only a pause without a stop resumes
		// playback.
		Runnable r = new ResumePlayback(this); try { r.run(); } catch (Exception e) { DebugLog.logException(e); }
		adManager.onResume(); wasPlaying = false;
	}
	@Override public void onStop() { super.onStop(); stopSound(); adManager.onPause(); mediaPlayer = null; }

	/**
	 * Indices 0 and 1 play once through the pool at full volume on both channels, ignoring
	 * balance; other indices stop the current player and stream on a new thread, e.g. index 3 with
	 * loop true repeats the stereo clip.
	 */
	private void playSound(int soundIndex, boolean loop) { switch (soundIndex) { case 0: soundPool.play(leftSoundId, 1.0f, 1.0f, 1, 0, 1.0f); break; case 1: soundPool.play(rightSoundId, 1.0f, 1.0f, 1, 0, 1.0f); break; default: stopSound(); new Thread(new SoundLoader(this, soundIndex, loop)).start(); } }
	/**
	 * Nulls the field after release so later checks see no player.
	 */
	private void stopSound() { try { if(mediaPlayer != null) { if (mediaPlayer.isPlaying()) { mediaPlayer.stop(); } mediaPlayer.release(); mediaPlayer = null; } }catch (Exception e) { Log.e("APP", e.getMessage()); } }
	/**
	 * Stores the ad flags, logs the stored consent prefs, then gives requestConsent one runnable
	 * for personalized and one for non-personalized ad setup.
	 */
	public void updateConsent(boolean adsEnabled, boolean interstitialEnabled) {
		if(adManager == null) return;
		adManager.enabled = adsEnabled;
		adManager.interstitialEnabled = interstitialEnabled;
		DebugLog.log(null, "Ads: EEA_ETC_USER: " + ((int)settings.getPref("DS_ads_belongs_to_eea_etc", 0)));
		DebugLog.log(null, "Ads: Consent Value: " + ((int)settings.getPref("DS_has_ads_consent", 0)));
		settings.requestConsent(this, false, false, new ShowPersonalizedAd(this, adsEnabled, interstitialEnabled), new ShowNonPersonalizedAd(this, adsEnabled, interstitialEnabled), null);
	}
	//================ UI Code ==========================
	public void clickHandler(View v) {
		switch (v.getId()) {
		case R.id.btn_test_left: playSound(0, false); break;
		case R.id.btn_test_right: playSound(1, false); break;
		case R.id.btn_stop_sound: try { stopSound(); } catch (Exception e) { Log.e("APP:", e.getMessage()); } break;
		case R.id.btn_vol_plus:
				// Steps the balance bar by 1% of its max; with a max of 10000 that is 100, or 0.01
				// of balance.
				try{ SeekBar sb = findViewById(R.id.seek_balance); int p = (int)(sb.getProgress() + sb.getMax() * 0.01f); sb.setProgress(p >= 0 ? p : 0); }
				catch (Exception e) { DebugLog.logException(e); }
			break;
		case R.id.btn_vol_minus:
				try{ SeekBar sb = findViewById(R.id.seek_balance); int p = (int)(sb.getProgress() - sb.getMax() * 0.01f); sb.setProgress(p > sb.getMax() ? sb.getMax() : p); }
				catch (Exception e) { DebugLog.logException(e); }
				break;
		case R.id.btn_mono: playSound(2, true); break;
		case R.id.btn_stereo: playSound(3, true); break;
		// Resets balance first so setVolume updates the player and labels before the bar is
		// centered.
		case R.id.btn_reset_balance: try{ balance = 0.5f; setVolume(volume); SeekBar sb = findViewById(R.id.seek_balance); sb.setProgress(sb.getMax()/2); }
			catch (Exception e) { Log.e("APP", e.getMessage()); }
			break;
		// Item order must match the which indices handled in MenuClickListener.
		case R.id.btn_options: showMenu("", new String[] { "About", "Rate app", "More apps", "End User License Agreement", "Ads Consent", "Privacy Policy", "Show slider UI for Left-Right test" }, new MenuHolder(this, this)); break;
		}
	}

	/**
	 * "balance" specifies where the sound should be heard "in balance".
	 * @param balance 0.5 means always both sides should heard, balanced. If 0 then only left side should heard and 1 for right side only.
	 */
	public void setBalance(float balance) { this.balance = balance; setVolume(volume); }
	/**
	 * E.g. volume 0.8 and balance 0.25 give left 0.6 and right 0.2; the labels follow balance
	 * only, here L: 75.00% and R: 25.00%.
	 */
	public void setVolume(float volume) { this.volume = volume; leftVolume = volume * (1 - balance); rightVolume = volume * balance;
		if(mediaPlayer != null) mediaPlayer.setVolume(leftVolume, rightVolume);
		try { TextView tvLeftVol = findViewById(R.id.tv_left_vol);
			TextView tvRightVol = findViewById(R.id.tv_right_vol);
			tvLeftVol.setText("L: " + String.format(Locale.ENGLISH, "%.2f", (1-balance)*100f)+"%");
			tvRightVol.setText("R: " + String.format(Locale.ENGLISH, "%.2f", balance*100f)+"%");
		} catch (Exception ex) { DebugLog.logException(ex); }
	}

	public void showMenu(String msg, String[] itemNames, MenuHolder menuHolder) {
		// Posts the dialog to the UI thread, so showMenu may be called from any thread.
		runOnUiThread(new MenuRunnable(this, itemNames, msg, menuHolder));
	}
}

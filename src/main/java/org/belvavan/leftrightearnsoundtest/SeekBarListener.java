/*
 * Maps seek bar progress to the activity's volume or balance by dividing by 10000, so progress
 * 2500 gives 0.25; other seek bars, such as the speed bar, are ignored.
 */
package org.belvavan.leftrightearnsoundtest;

import android.util.Log;
import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final LeftRightSndTest activity;

    SeekBarListener(LeftRightSndTest activity) { this.activity = activity; }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.seek_volume:
                try {
                    // Errors from updating the player or labels are logged and not passed back to
                    // the seek bar.
                    activity.setVolume(progress / 10000.0f);
                } catch (Exception e) {
                    Log.e("APP:", e.getMessage());
                }
                break;
            case R.id.seek_balance:
                try {
                    activity.setBalance(progress / 10000.0f);
                } catch (Exception e) {
                    Log.e("APP:", e.getMessage());
                }
                break;
            default:
        }
    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) { }
    @Override public void onStopTrackingTouch(SeekBar seekBar) { }
}

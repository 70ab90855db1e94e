/*
 * Lets the user set the music stream volume with a seek bar whose range and starting position come
 * from AudioManager when the screen is created, and every change of position is written straight
 * back to that stream.
 */
package com.dalnobex.alphabetfull;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.widget.SeekBar;

import com.dalnobex.alphabet5.R;

public class Setting extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lay_setting);

		final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		SeekBar seekBar1 = (SeekBar) findViewById(R.id.seekBar1);
		seekBar1.setMax(audioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
		seekBar1.setProgress(audioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC));

		seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// Flags of 0 change the volume without showing the system volume panel; fromUser
				// is ignored, so a position set from code also changes the volume.
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
						progress, 0);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
	}

}

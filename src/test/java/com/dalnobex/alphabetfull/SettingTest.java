/*
 * Checks that the settings menu item on both letter screens opens Setting, and that Setting's seek
 * bar follows the music volume: its maximum and position come from AudioManager, and moving it
 * changes the volume.
 */
package com.dalnobex.alphabetfull;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.dalnobex.alphabet5.R;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

	@Test
	public void theMenuOpensTheVolumeBar() {
		Head head = Robolectric.buildActivity(Head.class).setup().get();
		shadowOf(head).clickMenuItem(R.id.menu_settings);
		assertEquals(Setting.class.getName(), Screens.started(head));
		Inside inside = Robolectric.buildActivity(Inside.class).setup().get();
		shadowOf(inside).clickMenuItem(R.id.menu_settings);
		assertEquals(Setting.class.getName(), Screens.started(inside));

		AudioManager audio = (AudioManager) head.getSystemService(Context.AUDIO_SERVICE);
		// The volume is set to 3 before Setting is built, so a progress of 3 shows that the bar
		// read the current volume.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
		Setting setting = Robolectric.buildActivity(Setting.class).setup().get();
		SeekBar seekBar1 = (SeekBar) setting.findViewById(R.id.seekBar1);
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), seekBar1.getMax());
		assertEquals(3, seekBar1.getProgress());
		// Setting the progress from code still fires onProgressChanged, which writes 5 to the
		// stream.
		seekBar1.setProgress(5);
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

}

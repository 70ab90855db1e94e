/*
 * Runs the shared Screens checks against the Head letter screen, which has seventeen pictures
 * named sar1 to sar17 and sounds starting at head1.mp3. It also checks that a sound the player
 * cannot load leaves the player idle.
 */
package com.dalnobex.alphabetfull;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import com.dalnobex.alphabet5.R;

@RunWith(RobolectricTestRunner.class)
public class HeadTest {

	@Test
	public void browsesTheSeventeenLetters() {
		Screens.assertBrowses(Robolectric.buildActivity(Head.class).setup(), "sar", 17);
	}

	@Test
	public void playsTheLetterShown() throws IOException {
		List<ShadowMediaPlayer> players = Screens.players();
		Screens.assertPlays(Robolectric.buildActivity(Head.class).setup(), players, "head");
	}

	@Test
	public void aRefusedSoundPlaysNothing() throws IOException {
		List<ShadowMediaPlayer> players = Screens.players();
		ActivityController<Head> controller = Robolectric.buildActivity(Head.class).setup();
		// The shadow player throws when it is given the data source for head1.mp3, so touching the
		// speaker takes the failure path, and the asset descriptor must still end up closed.
		ShadowMediaPlayer.addException(Screens.sound(controller.get(), "head1.mp3"),
				new IOException("refused"));
		Screens.touch(controller.get(), R.id.imgSpeaker);
		assertEquals(ShadowMediaPlayer.State.IDLE, Screens.last(players).getState());
		Screens.assertClosed();
	}

}

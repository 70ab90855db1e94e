/*
 * Runs the shared browse and play checks against the Inside screen, whose seven pictures are in1
 * to in7 and whose sounds start at in1.mp3. players() runs before either activity is built, so its
 * listener records every player.
 */
package com.dalnobex.alphabetfull;

import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class InsideTest {

	@Test
	public void browsesAndPlaysTheSevenLetters() throws IOException {
		List<ShadowMediaPlayer> players = Screens.players();
		Screens.assertBrowses(Robolectric.buildActivity(Inside.class).setup(), "in", 7);
		Screens.assertPlays(Robolectric.buildActivity(Inside.class).setup(), players, "in");
	}

}

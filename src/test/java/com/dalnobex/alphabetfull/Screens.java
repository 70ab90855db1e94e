package com.dalnobex.alphabetfull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.dalnobex.alphabet5.R;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** What a user does on the screens, and the checks that Head and Inside share. */
class Screens {

	/**
	 * Only a press is sent, because that is the action the listeners act on.
	 */
	static void touch(Activity activity, int id) {
		activity.findViewById(id).dispatchTouchEvent(
				MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
	}

	/**
	 * Throws if nothing was started since the last call.
	 */
	static String started(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent.getComponent().getClassName();
	}

	/**
	 * The drawable resource id the picture was loaded from.
	 */
	static int shown(Activity activity) {
		ImageView imgPicture = (ImageView) activity.findViewById(R.id.imgPicture);
		return shadowOf(imgPicture.getDrawable()).getCreatedFromResId();
	}

	/**
	 * 0 if no drawable has that name.
	 */
	static int picture(Activity activity, String name, int number) {
		return activity.getResources().getIdentifier(name + number, "drawable",
				activity.getPackageName());
	}

	/** Next steps through all the letters and wraps, previous wraps back, recreation keeps the letter. */
	static void assertBrowses(ActivityController<? extends Activity> controller,
			String name, int count) {
		Activity activity = controller.get();
		assertEquals(picture(activity, name, 1), shown(activity));
		// The first letter is already checked, so stepping starts at 2.
		for (int number = 2; number <= count; number++) {
			touch(activity, R.id.imgRight);
			assertEquals(picture(activity, name, number), shown(activity));
		}
		touch(activity, R.id.imgRight);
		assertEquals(picture(activity, name, 1), shown(activity));
		touch(activity, R.id.imgLeft);
		touch(activity, R.id.imgLeft);
		controller.recreate();
		// With count 7, wrapping to 1 and going left twice gives 7 and then 6, which is count - 1.
		// Reads controller.get() because recreate builds a new activity.
		assertEquals(picture(activity, name, count - 1), shown(controller.get()));
	}

	static List<FileDescriptor> descriptors;

	/** The players that the screens create; each source is named by its offset in the assets. */
	static List<ShadowMediaPlayer> players() {
		// Reset on each call, since the list is static and shared by all tests.
		descriptors = new ArrayList<>();
		// Sources become "offset N" strings, so sound() yields an equal DataSource for the same
		// asset.
		DataSource.setFileDescriptorTransform((fd, offset) -> {
			descriptors.add(fd);
			return "offset " + offset;
		});
		// Empty media info lets any source prepare and start.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		List<ShadowMediaPlayer> players = new ArrayList<>();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		return players;
	}

	static DataSource sound(Activity activity, String asset) throws IOException {
		try (AssetFileDescriptor afd = activity.getAssets().openFd(asset)) {
			return DataSource.toDataSource("offset " + afd.getStartOffset());
		}
	}

	/** Each asset descriptor handed to a player is closed once the touch is done. */
	static void assertClosed() {
		// Fails on an empty list, so the check can't pass with nothing recorded.
		assertFalse(descriptors.isEmpty());
		for (FileDescriptor fd : descriptors) {
			assertFalse(fd.valid());
		}
	}

	/**
	 * Throws if no player has been created yet.
	 */
	static ShadowMediaPlayer last(List<ShadowMediaPlayer> players) {
		return players.get(players.size() - 1);
	}

	/** The speaker and the picture play the letter shown; pausing the screen stops it, closing it releases the player. */
	static void assertPlays(ActivityController<? extends Activity> controller,
			List<ShadowMediaPlayer> players, String sound) throws IOException {
		Activity activity = controller.get();
		touch(activity, R.id.imgSpeaker);
		assertEquals(ShadowMediaPlayer.State.STARTED, last(players).getState());
		assertEquals(sound(activity, sound + "1.mp3"), last(players).getDataSource());
		touch(activity, R.id.imgRight);
		// Touching the picture also plays, here the second letter after stepping right.
		touch(activity, R.id.imgPicture);
		ShadowMediaPlayer playing = last(players);
		assertEquals(ShadowMediaPlayer.State.STARTED, playing.getState());
		assertEquals(sound(activity, sound + "2.mp3"), playing.getDataSource());
		assertClosed();
		controller.pause();
		// END means the player was released on pause, not just paused.
		assertEquals(ShadowMediaPlayer.State.END, playing.getState());
		controller.stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, last(players).getState());
	}

}

/*
 * Shows one of 17 pictures with wrap-around left and right arrows, and plays the matching sound
 * clip from the assets when the picture or the speaker is pressed. The current position is kept in
 * PicNum, which all four touch listeners share; it picks both the drawable from Picture and the
 * clip file name. One MediaPlayer field is replaced by a fresh instance for every clip and is
 * stopped or released in onPause and onDestroy. The position survives recreation through the
 * saved-instance bundle, and the options menu opens the settings screen.
 */
package com.dalnobex.alphabetfull;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.dalnobex.alphabet5.R;

import java.io.IOException;

public class Head extends Activity {
	/**
	 * 1-based index into Picture, kept between 1 and 17 by the arrow handlers.
	 */
	int PicNum = 1;

	/**
	 * Slot 0 is a placeholder so that PicNum indexes the array directly; the 17 real pictures sit
	 * at 1 to 17.
	 */
	final int Picture[] = { 0, R.drawable.sar1,
			R.drawable.sar2, R.drawable.sar3, R.drawable.sar4, R.drawable.sar5,
			R.drawable.sar6, R.drawable.sar7, R.drawable.sar8, R.drawable.sar9,
			R.drawable.sar10, R.drawable.sar11, R.drawable.sar12,
			R.drawable.sar13, R.drawable.sar14, R.drawable.sar15,
			R.drawable.sar16, R.drawable.sar17 };
	/**
	 * Created in onCreate and replaced by a new instance before each clip is played.
	 */
	private MediaPlayer m_mediaPlayer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lay_head);

		final ImageView imgPicture;
		final ImageView imgSpeaker;
		final ImageView imgRight;
		final ImageView imgLeft;

		imgRight = (ImageView) findViewById(R.id.imgRight);
		imgLeft = (ImageView) findViewById(R.id.imgLeft);
		imgSpeaker = (ImageView) findViewById(R.id.imgSpeaker);
		imgPicture = (ImageView) findViewById(R.id.imgPicture);
		m_mediaPlayer = new MediaPlayer();

		imgPicture.setImageResource(Picture[PicNum]);

		// Only ACTION_DOWN acts, and returning true claims the gesture, so each press moves
		// exactly one picture.
		imgRight.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					PicNum++;
					// Wraps forward, so pressing right on picture 17 shows picture 1.
					if (PicNum > 17) {
						PicNum = 1;
					}
					imgPicture.setImageResource(Picture[PicNum]);

					break;
				}
				return true;
			}
		});

		imgLeft.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					PicNum--;
					// Wraps backward, so pressing left on picture 1 shows picture 17.
					if (PicNum < 1) {
						PicNum = 17;
					}
					imgPicture.setImageResource(Picture[PicNum]);

					break;
				}
				return true;
			}
		});

		imgSpeaker.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:

					// The asset name follows PicNum, so 5 gives "head5.mp3", and the descriptor is
					// closed when the block ends. If openFd throws, the current player is left as
					// it was.
					try (AssetFileDescriptor afd = getAssets().openFd(
							"head" + Integer.toString(PicNum) + ".mp3")) {
						if (m_mediaPlayer.isPlaying())
							m_mediaPlayer.stop();
						// A released player cannot be reused, so a new one is built and given the
						// clip's offset and length inside the asset file. prepare finishes
						// synchronously before start is called.
						m_mediaPlayer.release();

						m_mediaPlayer = new MediaPlayer();
						m_mediaPlayer.setDataSource(afd.getFileDescriptor(),
								afd.getStartOffset(), afd.getLength());
						m_mediaPlayer.prepare();
						m_mediaPlayer.start();
					} catch (IllegalArgumentException | IllegalStateException
							| IOException e) {

					}
					break;
				}
				return true;
			}
		});

		// Runs the same playback as the speaker, so tapping the picture itself also plays its
		// clip.
		imgPicture.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:

					try (AssetFileDescriptor afd = getAssets().openFd(
							"head" + Integer.toString(PicNum) + ".mp3")) {
						if (m_mediaPlayer.isPlaying())
							m_mediaPlayer.stop();
						m_mediaPlayer.release();

						m_mediaPlayer = new MediaPlayer();
						m_mediaPlayer.setDataSource(afd.getFileDescriptor(),
								afd.getStartOffset(), afd.getLength());
						m_mediaPlayer.prepare();
						m_mediaPlayer.start();
					} catch (IllegalArgumentException | IllegalStateException
							| IOException e) {

					}
					break;
				}
				return true;
			}
		});

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stored under "Value" and read back in onRestoreInstanceState, which redraws the picture
		// because onCreate has just reset the position to 1.
		outState.putInt("Value", PicNum);

	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		PicNum = savedInstanceState.getInt("Value");
		ImageView imgPicture = (ImageView) findViewById(R.id.imgPicture);
		imgPicture.setImageResource(Picture[PicNum]);
	}

	@Override
	protected void onPause() {
		try {
			// Only a player that is playing is stopped and replaced; an idle one is kept as it is.
			if (m_mediaPlayer.isPlaying()) {
				m_mediaPlayer.stop();
				m_mediaPlayer.release();
				// keep a usable player for when the activity resumes
				m_mediaPlayer = new MediaPlayer();
			}
		} catch (IllegalArgumentException | IllegalStateException e) {

		}
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		m_mediaPlayer.release();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.mnumain, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		switch (item.getItemId()) {

		// Opens the settings screen; any other item goes to the default handling.
		case R.id.menu_settings:
			Intent LaunchSetting = new Intent(getApplicationContext(),
					Setting.class);
			startActivity(LaunchSetting);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

}

/*
 * Shows one of 7 pictures with wrap-around left and right arrows, and plays the matching sound
 * clip from the assets when the picture or the speaker is pressed. PicNum, shared by all four
 * touch listeners, selects both the drawable in Picture and the clip file name. A single
 * MediaPlayer field is swapped for a new instance on each playback and is stopped or released in
 * onPause and onDestroy. The position is saved in the instance bundle so it survives recreation,
 * and the options menu opens the settings screen.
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

public class Inside extends Activity {
	/**
	 * 1-based index into Picture, kept between 1 and 7 by the arrow handlers.
	 */
	int PicNum = 1;

	/**
	 * Index 0 is a placeholder, so the seven real pictures are reached with PicNum values 1 to 7.
	 */
	final int Picture[] = { 0, R.drawable.in1, R.drawable.in2, R.drawable.in3,
			R.drawable.in4, R.drawable.in5, R.drawable.in6, R.drawable.in7 };
	private MediaPlayer m_mediaPlayer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lay_inside);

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

		// Only ACTION_DOWN acts, and returning true consumes the rest of the gesture, so one press
		// advances exactly one picture.
		imgRight.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					PicNum++;
					// Wraps forward, so pressing right on picture 7 shows picture 1.
					if (PicNum > 7) {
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
					// Wraps backward, so pressing left on picture 1 shows picture 7.
					if (PicNum < 1) {
						PicNum = 7;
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

					// The clip name is built from PicNum, so 3 gives "in3.mp3". If openFd throws,
					// the existing player is not touched.
					try (AssetFileDescriptor afd = getAssets().openFd(
							"in" + Integer.toString(PicNum) + ".mp3")) {
						if (m_mediaPlayer.isPlaying())
							m_mediaPlayer.stop();
						// After release the old player is unusable, so a new one reads the clip's
						// offset and length within the asset file and is prepared synchronously
						// before start.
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

		// Mirrors the speaker handler, so tapping the picture also plays its clip.
		imgPicture.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:

					try (AssetFileDescriptor afd = getAssets().openFd(
							"in" + Integer.toString(PicNum) + ".mp3")) {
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
		// Written under "Value" and read in onRestoreInstanceState, which must redraw because
		// onCreate has already shown picture 1.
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
			// An idle player is left alone; only one that is playing is stopped, released and
			// replaced.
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

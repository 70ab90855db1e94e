/*
 * Shows the start screen and turns a finger press on any of four images into navigation: the Head
 * and Inside letter screens, the About screen, or closing this activity. One listener serves all
 * four images and picks its action by the id of the touched view.
 */
package com.dalnobex.alphabetfull;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.dalnobex.alphabet5.R;

public class Main extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		View.OnTouchListener touchListener = new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Only ACTION_DOWN acts, so one press opens one screen; returning true for every
				// event consumes the whole gesture, move and up events included.
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					switch (v.getId()) {
					case R.id.imgSar:
						startActivity(new Intent(getApplicationContext(),
								Head.class));
						break;
					case R.id.imgInside:
						startActivity(new Intent(getApplicationContext(),
								Inside.class));
						break;
					case R.id.imgAbout:
						startActivity(new Intent(getApplicationContext(),
								About.class));
						break;
					case R.id.imgExit:
						finish();
						break;
					}
					break;
				}
				return true;
			}
		};

		findViewById(R.id.imgSar).setOnTouchListener(touchListener);
		findViewById(R.id.imgInside).setOnTouchListener(touchListener);
		findViewById(R.id.imgAbout).setOnTouchListener(touchListener);
		findViewById(R.id.imgExit).setOnTouchListener(touchListener);
	}

}

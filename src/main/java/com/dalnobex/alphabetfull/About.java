/*
 * Shows the about screen and opens the project web page in a browser as soon as the image is
 * pressed.
 */
package com.dalnobex.alphabetfull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.dalnobex.alphabet5.R;

public class About extends Activity {
	
	


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lay_about);
		ImageView imgURL = (ImageView) findViewById(R.id.imgURL);

		// Acting on ACTION_DOWN fires when the finger lands, and returning true claims the whole
		// gesture, so the move and up events that follow come back here and do nothing.
		imgURL.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:

					Intent browserIntent = new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("http://www.alphabet-app.example"));
					startActivity(browserIntent);

					break;
				}
				return true;
			}
		});
	}
	

}

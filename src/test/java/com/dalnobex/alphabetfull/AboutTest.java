/*
 * Checks that pressing the link image on the About screen starts a view intent for the app's web
 * address.
 */
package com.dalnobex.alphabetfull;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.dalnobex.alphabet5.R;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

	@Test
	public void theLinkOpensTheSite() {
		About about = Robolectric.buildActivity(About.class).setup().get();
		Screens.touch(about, R.id.imgURL);
		// Robolectric records the started intent here and does not open a browser.
		Intent browser = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://www.alphabet-app.example", browser.getDataString());
	}

}

/*
 * Checks that the launcher intent of the package resolves to Main and that each of Main's four
 * images does its job: three start Head, Inside and About, and the fourth finishes Main.
 */
package com.dalnobex.alphabetfull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.dalnobex.alphabet5.R;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	@Test
	public void theLauncherOpensEachScreen() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.dalnobex.alphabet5");
		assertEquals(Main.class.getName(), launch.getComponent().getClassName());
		Main main = Robolectric.buildActivity(Main.class, launch).setup().get();
		Screens.touch(main, R.id.imgSar);
		assertEquals(Head.class.getName(), Screens.started(main));
		Screens.touch(main, R.id.imgInside);
		assertEquals(Inside.class.getName(), Screens.started(main));
		Screens.touch(main, R.id.imgAbout);
		assertEquals(About.class.getName(), Screens.started(main));
		Screens.touch(main, R.id.imgExit);
		assertTrue(main.isFinishing());
	}

}

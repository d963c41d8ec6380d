/*
 * Checks that mainb's view button starts player with its WebView loading the movie's stream URL.
 * After going back to home, a second movie loads its own stream, not the first one's.
 */
package com.pelvazo.lainlainnn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest extends AppTest {
	/**
	 * Clicks the view button and waits until player is in front with its WebView initialized. It
	 * returns the URL that Robolectric's shadow last saw loaded.
	 */
	String play() {
		mainb.mostCurrent._viewbtn.getObject().performClick();
		host.runUntil("player", () -> player.mostCurrent != null && host.top() == player.mostCurrent && player.mostCurrent._wv.IsInitialized());
		return shadowOf(player.mostCurrent._wv.getObject()).getLastLoadedUrl();
	}

	@Test
	public void theViewButtonPlaysTheMoviesStream() throws Exception {
		home();
		openMovie("1");
		assertEquals("http://catalog.example/stream/1.m3u8", play());
		host.top().onBackPressed();
		host.runUntil("mainb", () -> host.top() == mainb.mostCurrent);
		host.top().onBackPressed();
		host.runUntil("the home screen", () -> host.top() == main.mostCurrent);
		// A second movie checks that player takes the new link rather than keeping the first.
		openMovie("2");
		assertEquals("http://catalog.example/stream/2.m3u8", play());
	}
}

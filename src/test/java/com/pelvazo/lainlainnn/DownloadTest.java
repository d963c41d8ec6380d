/*
 * Walks the download flow. Once the download list is saved, movie 1's download button opens a
 * dialog of sizes. A size lists its links, and a link leads to a VIEW intent carrying that link's
 * URL.
 */
package com.pelvazo.lainlainnn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest extends AppTest {
	@Test
	public void theDownloadButtonLeadsToTheLinksOfASize() throws Exception {
		home();
		// Waits until the download list is saved before opening the movie.
		host.runUntil("the download list", () -> File.Exists(File.getDirInternal(), "download"));
		openMovie("1");
		click(mainb.mostCurrent.getWindow().getDecorView(), "\uf019");
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// the "null" size is left out
		assertEquals(Arrays.asList("720p", "1080p"), texts(mainb.mostCurrent._pdiag.getObject()));
		// Tapping a size replaces the dialog's texts with that size's three links.
		click(mainb.mostCurrent._pdiag.getObject(), "1080p");
		assertEquals(Arrays.asList("link1", "link2", "link3"), texts(mainb.mostCurrent._pdiag.getObject()));
		click(mainb.mostCurrent._pdiag.getObject(), "link2");
		host.runUntil("the browser", () -> !host.otherIntents.isEmpty());
		Intent browser = host.otherIntents.get(0);
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://files.example/1/1080/b", browser.getDataString());
	}
}

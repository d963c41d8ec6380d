/*
 * Checks the home screen built from the sample catalog: each row's title and tile count, with
 * comedy at 15 of its 20 movies, and six pager pages that a timer turns within 11 seconds. It also
 * checks the catalog body saved to internal storage, the splash hidden and the search button
 * shown. Opening main again while the process lives gives a new instance with the catalog loaded
 * again.
 */
package com.pelvazo.lainlainnn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.objects.streams.File;

import host.CatalogServer;
import host.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest extends AppTest {
	@Test
	public void theHomeScreenShowsTheCatalogByCategory() throws Exception {
		home();
		main m = main.mostCurrent;
		List<String> texts = texts(m._mainscv.getObject());
		for (String title : new String[] {"LATEST MOVIES (24)", "Action (5)", "Comedy(20)", "Super Hero& Adventure  (3)", "Drama  (4)", "Animation  (3)", "HORROR &CRIME  (4)"})
			assertTrue(title, texts.contains(title));
		assertTrue(texts.contains("Laugh Track\n2018"));
		// Counts follow the row order below. Comedy's title says 20, but its row holds 15 tiles.
		int[] tiles = {24, 5, 15, 3, 4, 3, 4};
		flm.b4a.scrollview2d.ScrollView2DWrapper[] rows = {m._latest, m._cate1, m._cate2, m._cate3, m._cate4, m._cate5, m._cate6};
		for (int i = 0; i < rows.length; i++)
			assertEquals("row " + i, tiles[i], rows[i].getPanel().getObject().getChildCount());
		assertEquals(6, m._container.getCount());
		View page = m._pager.getObject().getChildAt(0);
		host.run(Duration.ofSeconds(11));
		assertNotSame("the pager timer moves to the next page", page, m._pager.getObject().getChildAt(0));
		// The saved file has to match movie.php byte for byte, read as UTF-8 on both sides.
		assertEquals(new String(Files.readAllBytes(Paths.get(CatalogServer.DATA, "movie.php")), "UTF-8"), File.ReadString(File.getDirInternal(), "1246.12"));
		ViewGroup root = (ViewGroup) m._mainscv.getObject().getParent();
		// Child 3 of the scroll view's parent is the splash panel.
		assertEquals("the splash panel hides", View.GONE, root.getChildAt(3).getVisibility());
		assertEquals(View.VISIBLE, m._searchbtn.getObject().getVisibility());

		// opened again while the process lives, the home screen loads the catalog anew
		m.onBackPressed();
		// A short run lets the finished activity go before main is started again.
		host.run(Duration.ofMillis(100));
		host.start(main.class).runUntil("the home screen again", Start::homeFilled);
		assertNotSame(m, main.mostCurrent);
	}
}

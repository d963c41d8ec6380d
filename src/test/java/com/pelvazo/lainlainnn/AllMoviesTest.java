/*
 * Opens the full-list screen am from a home row and checks its grid. The comedy arrow lists all 20
 * comedies against the row's 15, three tiles to a grid row, and a tile opens its movie in mainb.
 * After two back presses, the latest row's list shows 24 tiles.
 */
package com.pelvazo.lainlainnn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AllMoviesTest extends AppTest {
	/**
	 * Taps the view tagged with the row's name inside the main scroll view, then waits until am
	 * has built its grid's scroll view.
	 */
	void openRow(String tag) {
		click(main.mostCurrent._mainscv.getObject(), tag);
		host.runUntil("am", () -> am.mostCurrent != null && am.mostCurrent._grid != null && am.mostCurrent._grid._scv.IsInitialized());
	}

	@Test
	public void aRowsArrowsShowAllItsMovies() throws Exception {
		home();
		openRow("comedy");
		ViewGroup grid = am.mostCurrent._grid._scv.getPanel().getObject();
		assertEquals("all 20 comedies, more than the row's 15", 20, grid.getChildCount());
		List<String> texts = texts(grid);
		assertTrue(texts.contains("Laugh Track\n2018") && texts.contains("Late Bus\n2023") && !texts.contains("Star Runner\n2019"));
		// three tiles a row, the next row below
		assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(2).getTop());
		// Tile 3 starts the second grid row, so its top lies below tile 2's.
		assertTrue(grid.getChildAt(3).getTop() > grid.getChildAt(2).getTop());
		click(grid, "2");
		host.runUntil("mainb", () -> mainb.mostCurrent != null && "Laugh Track".equals(mainb.mostCurrent._lbtitle.getText()));

		// Back leads to am first and then to main; each step is waited for before the next.
		host.top().onBackPressed();
		host.runUntil("am", () -> host.top() == am.mostCurrent);
		host.top().onBackPressed();
		host.runUntil("the home screen", () -> host.top() == main.mostCurrent);
		openRow("latest");
		assertEquals(24, am.mostCurrent._grid._scv.getPanel().getObject().getChildCount());
	}
}

/*
 * Checks the search screen, reached from home through the search button. Each text set in its
 * field refilters the result grid, ignoring case, and a text that matches nothing empties it. A
 * new search places its first result at the grid's top-left corner, and tapping a result opens
 * mainb for that movie.
 */
package com.pelvazo.lainlainnn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTest {
	@Test
	public void searchShowsTheMoviesWhoseNameHoldsTheText() throws Exception {
		home();
		main.mostCurrent._searchbtn.getObject().performClick();
		// The wrapper field is assigned before its view is, so both must be checked before the
		// field can be used.
		host.runUntil("search", () -> search.mostCurrent != null && search.mostCurrent._txt != null && search.mostCurrent._txt.IsInitialized());
		ViewGroup results = search.mostCurrent._grid._scv.getPanel().getObject();
		search.mostCurrent._txt.getObject().setText("sTaR");
		assertEquals(Arrays.asList("1", "6"), tappable(results));
		search.mostCurrent._txt.getObject().setText("no such movie");
		assertEquals(0, results.getChildCount());
		search.mostCurrent._txt.getObject().setText("Dark");
		assertEquals(Arrays.asList("6"), tappable(results));
		anywheresoftware.b4a.BALayout.LayoutParams first = (anywheresoftware.b4a.BALayout.LayoutParams) results.getChildAt(0).getLayoutParams();
		int corner = search.mostCurrent._grid._defaultleft;
		// After the narrower search, the one tile left must sit at the default offset on both axes
		// rather than keep the place it had in the earlier result.
		assertEquals("a new search starts at the top left", Arrays.asList(corner, corner), Arrays.asList(first.left, first.top));
		assertTrue(click(results, "6"));
		host.runUntil("mainb", () -> mainb.mostCurrent != null && "Dark Star".equals(mainb.mostCurrent._lbtitle.getText()));
	}
}

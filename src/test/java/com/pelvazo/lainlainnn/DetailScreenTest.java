/*
 * Follows movie details. A tile opens mainb with the title, description and rating of movie 1 and
 * a related row built from shared categories. The row scrolls sideways to its last tile, and a
 * related tile opens that movie without a rating. A movie without a cover requests the error
 * picture, and matches beyond the 20th movie still appear.
 */
package com.pelvazo.lainlainnn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DetailScreenTest extends AppTest {
	/**
	 * Three repeats of one glyph. A rated movie shows them, two spaces, then the score.
	 */
	static final String STARS = "\uf005\uf005\uf005";

	@Test
	public void aTileOpensTheMovieAndItsRelatedMovies() throws Exception {
		home();
		openMovie("1");
		mainb b = mainb.mostCurrent;
		assertEquals("Star Runner", b._lbtitle.getText());
		assertEquals("Star Runner (2019) is a action and adventure film of the sample catalog.", b._lb.getText());
		assertTrue(texts(b._imgpn.getObject()).contains(STARS + "  7.1"));
		host.runUntil("the cover", () -> server.requested.contains("img/cover.png"));
		// "Action,Adventure": the movies with either category, once for each that they share, up to 20 tiles
		host.runUntil("the related row", () -> tappable(mainb.mostCurrent._related.getObject()).size() == 5);
		// Movie 1 is listed twice, once for each of its two categories; 7, 10 and 16 share one
		// category each.
		assertEquals(Arrays.asList("1", "1", "7", "10", "16"), tappable(b._related.getObject()));
		assertTrue(texts(b._mainscv.getObject()).contains("Related Movies"));
		// the row's panel holds its last tile, beyond the screen's edge, so a sideways scroll reaches it
		ViewGroup row = b._related.getPanel().getObject();
		// A short run lets the row finish layout, so the tile positions and panel width are
		// measured.
		host.run(Duration.ofMillis(100));
		int lastRight = row.getChildAt(row.getChildCount() - 1).getRight();
		// The last tile ends past the visible width yet inside the panel, so scrolling to it moves
		// getScrollX above 0.
		assertTrue(lastRight > b._related.getObject().getWidth() && lastRight <= row.getWidth());
		b._related.getObject().scrollTo(lastRight, 0);
		assertTrue(b._related.getObject().getScrollX() > 0);

		click(b._related.getObject(), "7");
		host.runUntil("the related movie", () -> mainb.mostCurrent != b && mainb.mostCurrent != null && "Sky Guard".equals(mainb.mostCurrent._lbtitle.getText()));
		assertFalse("imdb null shows no rating", String.join("|", texts(mainb.mostCurrent._imgpn.getObject())).contains(STARS));

		click(mainb.mostCurrent._backbtn.getObject(), "\uf104");
		host.runUntil("the home screen", () -> host.top() == main.mostCurrent);
		openMovie("8");
		assertEquals("The Wedding Mess", mainb.mostCurrent._lbtitle.getText());
		// Movie 8 has no cover, so the error picture is requested, and mainb stays on top.
		host.runUntil("the error picture for a movie without cover", () -> server.requested.contains("error.png"));
		assertSame(mainb.mostCurrent, host.top());

		// "Crime,thriller": a match after the 20th movie still shows
		click(mainb.mostCurrent._backbtn.getObject(), "\uf104");
		host.runUntil("the home screen", () -> host.top() == main.mostCurrent);
		openMovie("6");
		host.runUntil("the related row", () -> tappable(mainb.mostCurrent._related.getObject()).size() > 0);
		// Movie 6 appears twice for its two categories. 20 and 21 come after the 20th movie.
		assertEquals(Arrays.asList("6", "6", "20", "21"), tappable(mainb.mostCurrent._related.getObject()));
	}
}

/*
 * Checks the connection-error toast in two cases. First, the HTTP proxy points at a closed local
 * port, so the requests fail and the search button stays hidden. Second, a catalog folder serves
 * only movie.php, so the ad-unit request fails but the movies still load.
 */
package com.pelvazo.lainlainnn;

import static org.junit.Assert.assertEquals;

import host.CatalogServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class ConnectionErrorTest extends AppTest {
	@Test
	public void anUnreachableCatalogIsToastedAsAConnectionError() throws Exception {
		int closedPort;
		// Binding port 0 picks a free port. Closing the socket at once leaves nothing listening,
		// so a connection there is refused.
		try (ServerSocket s = new ServerSocket(0)) {
			closedPort = s.getLocalPort();
		}
		System.setProperty("http.proxyHost", "127.0.0.1");
		// HttpURLConnection reads these properties, so the app's plain-HTTP requests go to the
		// dead port.
		System.setProperty("http.proxyPort", String.valueOf(closedPort));
		host.start(main.class).runUntil("a toast", () -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("connection error", ShadowToast.getTextOfLatestToast());
		assertEquals(android.view.View.GONE, main.mostCurrent._searchbtn.getObject().getVisibility());
	}

	@Test
	public void aFailedAdUnitRequestStillLoadsTheMovies() throws Exception {
		Path data = Files.createTempDirectory("catalog");
		// adunit.php is left out of the folder. home still waits for the filled home screen, so
		// the toast comes from the missing ad unit alone.
		Files.copy(Paths.get(CatalogServer.DATA, "movie.php"), data.resolve("movie.php"));
		home(data.toFile());
		assertEquals("connection error", ShadowToast.getTextOfLatestToast());
	}
}

package com.pelvazo.lainlainnn;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class ConnectionErrorTest extends AppTest {
	@Test
	public void anUnreachableCatalogIsToastedAsAConnectionError() throws Exception {
		int closedPort;
		try (ServerSocket s = new ServerSocket(0)) {
			closedPort = s.getLocalPort();
		}
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(closedPort));
		host.start(main.class).runUntil("a toast", () -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("connection error", ShadowToast.getTextOfLatestToast());
		assertEquals(android.view.View.GONE, main.mostCurrent._searchbtn.getObject().getVisibility());
	}
}

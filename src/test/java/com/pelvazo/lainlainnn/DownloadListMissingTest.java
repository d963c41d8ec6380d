/*
 * Checks that when the catalog serves no download.php, the app still requests it, yet three
 * seconds later no download file exists in internal storage.
 */
package com.pelvazo.lainlainnn;

import static org.junit.Assert.assertFalse;

import anywheresoftware.b4a.objects.streams.File;

import host.CatalogServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DownloadListMissingTest extends AppTest {
	@Test
	public void aFailedDownloadListWritesNoFile() throws Exception {
		Path data = Files.createTempDirectory("catalog");
		// Only these two files are copied, so a request for download.php finds nothing.
		for (String f : new String[] {"adunit.php", "movie.php"})
			Files.copy(Paths.get(CatalogServer.DATA, f), data.resolve(f));
		home(data.toFile());
		host.runUntil("the download list's request", () -> server.requested.contains("download.php"));
		host.run(Duration.ofSeconds(3));
		assertFalse(File.Exists(File.getDirInternal(), "download"));
	}
}

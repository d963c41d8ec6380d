// Replacement for the catalog API (main._site, http://catalog.example/api/): serves the files of a
// data folder, adunit.php, movie.php and download.php among them, on a free loopback port, and
// points the JVM's http proxy at itself so that the app's requests for catalog.example come here.
package host;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CatalogServer {
	/** The data folder: the setting catalog.data, else the sample catalog. */
	public static final String DATA = System.getProperty("catalog.data", "stubs/host/data");
	public final List<String> requested = new CopyOnWriteArrayList<String>();
	private final HttpServer server;

	public CatalogServer(final File data) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/api/", exchange -> {
			String path = exchange.getRequestURI().getPath().substring("/api/".length());
			requested.add(path);
			File f = new File(data, path);
			byte[] body = f.isFile() && !path.contains("..") ? Files.readAllBytes(f.toPath()) : null;
			exchange.getResponseHeaders().set("Content-Type", path.endsWith(".php") ? "application/json" : "image/png");
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				if (body != null)
					out.write(body);
			}
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	public void stop() {
		server.stop(0);
	}
}

// Stand-in for B4A's File: reads the app's assets (DirAssets) and its files folder (DirInternal).
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class File {
	private static final String ASSETS = "AssetsDir";

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	public static String getDirAssets() {
		return ASSETS;
	}

	public static InputStream OpenInput(String dir, String fileName) throws IOException {
		if (dir.equals(ASSETS))
			return BA.applicationContext.getAssets().open(fileName);
		return new FileInputStream(new java.io.File(dir, fileName));
	}

	/**
	 * For DirAssets, this stub checks a real folder literally named AssetsDir, so an asset counts
	 * as missing; B4A's File.Exists looks among the app's assets.
	 */
	public static boolean Exists(String dir, String fileName) {
		return new java.io.File(dir, fileName).exists();
	}

	public static boolean Delete(String dir, String fileName) {
		return new java.io.File(dir, fileName).delete();
	}

	private static byte[] read(String dir, String fileName) throws IOException {
		InputStream in = OpenInput(dir, fileName);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
			return out.toByteArray();
		} finally {
			in.close();
		}
	}

	private static void write(String dir, String fileName, byte[] data) throws IOException {
		OutputStream out = new FileOutputStream(new java.io.File(dir, fileName));
		try {
			out.write(data);
		} finally {
			out.close();
		}
	}

	public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
		write(dirTarget, fileTarget, read(dirSource, fileSource));
	}

	public static String ReadString(String dir, String fileName) throws IOException {
		return new String(read(dir, fileName), StandardCharsets.UTF_8);
	}

	public static void WriteString(String dir, String fileName, String text) throws IOException {
		write(dir, fileName, text.getBytes(StandardCharsets.UTF_8));
	}

	/** A map kept as text, one key=value line each (java.util.Properties). */
	public static Map ReadMap(String dir, String fileName) throws IOException {
		Properties p = new Properties();
		InputStream in = OpenInput(dir, fileName);
		try {
			p.load(in);
		} finally {
			in.close();
		}
		Map m = new Map();
		m.Initialize();
		for (String key : p.stringPropertyNames())
			m.Put(key, p.getProperty(key));
		return m;
	}

	public static void WriteMap(String dir, String fileName, Map map) throws IOException {
		Properties p = new Properties();
		for (java.util.Map.Entry<Object, Object> e : map.getObject().entrySet())
			p.setProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		p.store(out, null);
		write(dir, fileName, out.toByteArray());
	}
}

// The program's start: serves the catalog (CatalogServer), starts the app's main activity under
// Robolectric, runs until the home screen is filled, prints the texts that the screen shows and
// writes a PNG of the screen to target/home.png. Run it with: mvn test -Dtest=Start
package host;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvazo.lainlainnn.main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		CatalogServer server = new CatalogServer(new File(CatalogServer.DATA));
		AndroidHost host = new AndroidHost().start(main.class);
		host.runUntil("the home screen", Start::homeFilled);
		View screen = host.top().getWindow().getDecorView();
		System.out.println("== home screen ==");
		List<String> texts = new ArrayList<String>(new LinkedHashSet<String>(texts(screen, new ArrayList<String>())));
		texts.sort(Comparator.comparingInt((String t) -> Integer.parseInt(t.split("[, ]")[1])).thenComparingInt(t -> Integer.parseInt(t.split(",")[0])));
		for (String text : texts)
			System.out.println(text.substring(text.indexOf(' ') + 1));
		Bitmap png = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new android.graphics.Canvas(png));
		new File("target").mkdirs();
		try (OutputStream out = new FileOutputStream("target/home.png")) {
			png.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("== screen written to target/home.png ==");
		server.stop();
	}

	/** The movie list has loaded: the search button shows and the latest row holds its tiles. */
	public static boolean homeFilled() {
		return main.mostCurrent != null && main.mostCurrent._searchbtn != null && main.mostCurrent._searchbtn.IsInitialized() && main.mostCurrent._searchbtn.getObject().getVisibility() == View.VISIBLE
				&& main.mostCurrent._latest.getPanel().getObject().getChildCount() > 0;
	}

	/** The texts of the shown text views, each behind its place on the screen (x,y). */
	public static List<String> texts(View v, List<String> out) {
		if (v.getVisibility() != View.VISIBLE)
			return out;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			int[] at = new int[2];
			v.getLocationOnScreen(at);
			out.add(at[0] + "," + at[1] + " " + ((TextView) v).getText().toString().replaceAll("[\\uf000-\\uf8ff]", "[icon]").replace('\n', ' '));
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				texts(((ViewGroup) v).getChildAt(i), out);
		}
		return out;
	}
}

// Stand-in for B4A's Phone library: the SDK version and the browser's intent.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.net.Uri;

public class Phone {
	public static int getSdkVersion() {
		return android.os.Build.VERSION.SDK_INT;
	}

	public static class PhoneIntents {
		public Intent OpenBrowser(String url) {
			return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		}
	}
}

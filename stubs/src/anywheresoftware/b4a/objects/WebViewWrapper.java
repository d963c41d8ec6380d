// Stand-in for B4A's WebView.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName, new WebView(ba.context));
		getObject().getSettings().setJavaScriptEnabled(true);
	}

	public void LoadHtml(String html) {
		getObject().loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
	}

	public void LoadUrl(String url) {
		getObject().loadUrl(url);
	}
}

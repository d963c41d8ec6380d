package com.pelvazo.lainlainnn;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import host.AndroidHost;
import host.CatalogServer;
import host.Start;

import org.junit.After;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Starts the app against the sample catalog, as Start does, and finds views on its screens. */
public abstract class AppTest {
	/**
	 * A new catalog server per test, stopped after each test.
	 */
	CatalogServer server;
	final AndroidHost host = new AndroidHost();

	void home() throws Exception {
		home(new File(CatalogServer.DATA));
	}

	void home(File data) throws Exception {
		server = new CatalogServer(data);
		// Waits until Start::homeFilled reports the home screen filled from the catalog.
		host.start(main.class).runUntil("the home screen", Start::homeFilled);
	}

	@After
	public void stopServer() {
		if (server != null)
			server.stop();
	}

	/** Opens a movie from the home screen's latest row, as a tap on its tile does. */
	void openMovie(String id) {
		click(main.mostCurrent._latest.getObject(), id);
		host.runUntil("mainb", () -> mainb.mostCurrent != null && mainb.mostCurrent._related != null && mainb.mostCurrent._related.IsInitialized());
	}

	static List<String> texts(View v) {
		List<String> out = new ArrayList<String>();
		if (v instanceof TextView)
			out.add(((TextView) v).getText().toString());
		// The instanceof check in the condition makes leaf views add only their own text.
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
			out.addAll(texts(((ViewGroup) v).getChildAt(i)));
		return out;
	}

	/** The tags of the views under v that take taps, in order. */
	static List<Object> tappable(View v) {
		List<Object> out = new ArrayList<Object>();
		// Only clickable views that also have a tag are listed, depth first.
		if (v.hasOnClickListeners() && v.getTag() != null)
			out.add(v.getTag());
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
			out.addAll(tappable(((ViewGroup) v).getChildAt(i)));
		return out;
	}

	/** Taps the first view under v that takes taps and has this tag or text. */
	static boolean click(View v, Object tagOrText) {
		// Matches a tag or a TextView's text. The first match in depth-first order is clicked;
		// false means none was found.
		if (v.hasOnClickListeners() && (tagOrText.equals(v.getTag()) || v instanceof TextView && tagOrText.equals(((TextView) v).getText().toString())))
			return v.performClick();
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			if (click(((ViewGroup) v).getChildAt(i), tagOrText))
				return true;
		}
		return false;
	}
}

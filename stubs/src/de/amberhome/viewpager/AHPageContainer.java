// Stand-in for the AHViewPager library's page container: the pages, in order.
package de.amberhome.viewpager;

import android.view.View;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class AHPageContainer {
	final ArrayList<View> pages = new ArrayList<View>();

	public void Initialize(BA ba) {
		pages.clear();
	}

	public void AddPage(View page, String title) {
		pages.add(page);
	}

	public int getCount() {
		return pages.size();
	}
}

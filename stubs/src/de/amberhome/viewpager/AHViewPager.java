// Stand-in for the AHViewPager library's pager: shows one page of its container at a time and
// raises eventName_PageChanged (page) when the page changes.
package de.amberhome.viewpager;

import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AHViewPager extends ViewWrapper<FrameLayout> {
	private BA ba;
	private String eventName;
	private AHPageContainer container;
	private int current = -1;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName;
		innerInitialize(ba, "", new FrameLayout(ba.context));
	}

	public void setPageContainer(AHPageContainer container) {
		this.container = container;
		current = -1;
	}

	public void setCurrentPage(int page) {
		GotoPage(page, false);
	}

	public void GotoPage(int page, boolean smooth) {
		if (page < 0 || page >= container.getCount() || page == current)
			return;
		current = page;
		getObject().removeAllViews();
		getObject().addView(container.pages.get(page));
		ba.raiseEvent(getObject(), eventName + "_pagechanged", page);
	}
}

// Stand-in for B4A's ScrollView: scrolls a panel of the given height up and down.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	public void Initialize(BA ba, int innerHeight) {
		innerInitialize(ba, "", new ScrollView(ba.context));
		getObject().addView(new BALayout(ba.context), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, innerHeight));
	}

	public PanelWrapper getPanel() {
		PanelWrapper p = new PanelWrapper();
		p.setObject((ViewGroup) getObject().getChildAt(0));
		return p;
	}
}

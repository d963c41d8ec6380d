// Stand-in for the ScrollView2D library: a view that scrolls a panel of the given width and
// height. The app's panels outgrow it only in width, so this one scrolls sideways.
package flm.b4a.scrollview2d;

import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ScrollView2DWrapper extends ViewWrapper<HorizontalScrollView> {
	public void Initialize(BA ba, int width, int height, String eventName) {
		innerInitialize(ba, "", new HorizontalScrollView(ba.context));
		getObject().addView(new BALayout(ba.context), new ViewGroup.LayoutParams(width, height));
	}

	public PanelWrapper getPanel() {
		PanelWrapper p = new PanelWrapper();
		p.setObject((ViewGroup) getObject().getChildAt(0));
		return p;
	}
}

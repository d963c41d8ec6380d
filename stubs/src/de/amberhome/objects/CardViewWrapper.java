// Stand-in for the AHCardView library's CardView: a panel whose corners are rounded and clip its views.
package de.amberhome.objects;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import anywheresoftware.b4a.objects.PanelWrapper;

public class CardViewWrapper extends PanelWrapper {
	public void setCornerRadius(final float radius) {
		getObject().setOutlineProvider(new ViewOutlineProvider() {
			@Override
			public void getOutline(View view, Outline outline) {
				outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
			}
		});
		getObject().setClipToOutline(true);
	}
}

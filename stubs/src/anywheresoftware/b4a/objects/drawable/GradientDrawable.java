// Stand-in for B4A's GradientDrawable.
package anywheresoftware.b4a.objects.drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class GradientDrawable extends AbsObjectWrapper<android.graphics.drawable.GradientDrawable> {
	public void Initialize(android.graphics.drawable.GradientDrawable.Orientation orientation, int[] colors) {
		setObject(new android.graphics.drawable.GradientDrawable(orientation, colors));
	}

	public void setCornerRadius(float radius) {
		getObject().setCornerRadius(radius);
	}
}

// Stand-in for B4A's StateListDrawable: a drawable for each state of a view.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class StateListDrawable extends AbsObjectWrapper<android.graphics.drawable.StateListDrawable> {
	public static final int State_Pressed = android.R.attr.state_pressed;

	public void Initialize() {
		setObject(new android.graphics.drawable.StateListDrawable());
	}

	public void AddState(int state, Drawable drawable) {
		getObject().addState(new int[] {state}, drawable);
	}

	public void AddCatchAllState(Drawable drawable) {
		getObject().addState(new int[0], drawable);
	}
}

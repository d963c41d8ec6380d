// Stand-in for B4A's ViewWrapper: the members that every view type shares. The size and place
// are those of the view's layout params, so they answer right after AddView.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	/** Gives the new view an id and, with an event name, raises eventName_Click on its clicks. */
	protected void innerInitialize(final BA ba, final String eventName, T view) {
		setObject(view);
		view.setId(++lastId);
		if (eventName.length() > 0) {
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, eventName + "_click");
				}
			});
		}
	}

	private BALayout.LayoutParams place() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp instanceof BALayout.LayoutParams ? (BALayout.LayoutParams) lp : null;
	}

	public int getTop() {
		return place() == null ? getObject().getTop() : place().top;
	}

	public int getWidth() {
		return getObject().getLayoutParams().width;
	}

	public int getHeight() {
		return getObject().getLayoutParams().height;
	}

	public void setTop(int top) {
		place().top = top;
		getObject().requestLayout();
	}

	public void setWidth(int width) {
		getObject().getLayoutParams().width = width;
		getObject().requestLayout();
	}

	public void setHeight(int height) {
		getObject().getLayoutParams().height = height;
		getObject().requestLayout();
	}

	public void setColor(int color) {
		getObject().setBackground(new ColorDrawable(color));
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void RemoveView() {
		if (getObject().getParent() != null)
			((ViewGroup) getObject().getParent()).removeView(getObject());
	}

	public void BringToFront() {
		getObject().bringToFront();
	}

	public void setElevation(float elevation) {
		getObject().setElevation(elevation);
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public Object getTag() {
		return getObject().getTag();
	}
}

// Stand-in for B4A's BALayout: an absolute layout that places each child at the left, top,
// width and height of its LayoutParams.
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.keywords.Common;

public class BALayout extends ViewGroup {
	public BALayout(Context context) {
		super(context);
	}

	public static void setDeviceScale(float scale) {
		Common.Density = scale;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		ViewGroup.LayoutParams own = getLayoutParams();
		int width = size(own == null ? -1 : own.width, widthMeasureSpec);
		int height = size(own == null ? -1 : own.height, heightMeasureSpec);
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			ViewGroup.LayoutParams lp = child.getLayoutParams();
			child.measure(MeasureSpec.makeMeasureSpec(lp.width >= 0 ? lp.width : width, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(lp.height >= 0 ? lp.height : height, MeasureSpec.EXACTLY));
		}
		setMeasuredDimension(width, height);
	}

	/** The parent's size, or this panel's own where the parent leaves it open (a scroll view). */
	private static int size(int own, int spec) {
		if (MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED)
			return Math.max(own, 0);
		return MeasureSpec.getSize(spec);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int left = 0, top = 0;
			if (child.getLayoutParams() instanceof LayoutParams) {
				left = ((LayoutParams) child.getLayoutParams()).left;
				top = ((LayoutParams) child.getLayoutParams()).top;
			}
			child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
		}
	}

	public static class LayoutParams extends ViewGroup.LayoutParams {
		public int left, top;

		public LayoutParams(int left, int top, int width, int height) {
			super(width, height);
			this.left = left;
			this.top = top;
		}
	}
}

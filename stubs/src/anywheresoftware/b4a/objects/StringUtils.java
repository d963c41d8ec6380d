// Stand-in for B4A's StringUtils.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
	/** The height that the text takes in the label, wrapped at the label's width. */
	public int MeasureMultilineTextHeight(TextView label, CharSequence text) {
		int width = Math.max(1, label.getLayoutParams().width - label.getPaddingLeft() - label.getPaddingRight());
		return StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), width).build().getHeight();
	}
}

// Stand-in for B4A's CSBuilder: builds a styled text. Color and Typeface open a style that
// PopAll closes over the text appended since.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import java.util.ArrayList;

public class CSBuilder {
	private SpannableStringBuilder text;
	private final ArrayList<Object[]> open = new ArrayList<Object[]>();

	public CSBuilder Initialize() {
		text = new SpannableStringBuilder();
		open.clear();
		return this;
	}

	public CSBuilder Color(int color) {
		open.add(new Object[] {new ForegroundColorSpan(color), text.length()});
		return this;
	}

	public CSBuilder Typeface(Typeface typeface) {
		open.add(new Object[] {new TypefaceSpan(typeface), text.length()});
		return this;
	}

	public CSBuilder Append(CharSequence s) {
		text.append(s);
		return this;
	}

	public CSBuilder PopAll() {
		for (Object[] span : open)
			text.setSpan(span[0], (Integer) span[1], text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		open.clear();
		return this;
	}

	public CharSequence getObject() {
		return text;
	}
}

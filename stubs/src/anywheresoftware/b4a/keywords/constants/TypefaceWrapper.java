// Stand-in for B4A's Typeface keyword. FONTAWESOME is B4A's icon font, which is not here:
// the default typeface stands in for it.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;

public class TypefaceWrapper {
	public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;

	public static Typeface getFONTAWESOME() {
		return Typeface.DEFAULT;
	}

	public static Typeface LoadFromAssets(String fileName) {
		return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
	}
}

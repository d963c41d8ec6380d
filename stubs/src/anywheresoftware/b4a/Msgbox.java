// Stand-in for B4A's Msgbox: keeps the dialog on screen so that a paused activity closes it.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
	public static boolean isDismissing;
	public static Dialog visible;

	public static void dismiss(boolean closeAll) {
		if (visible != null)
			visible.dismiss();
		visible = null;
	}
}

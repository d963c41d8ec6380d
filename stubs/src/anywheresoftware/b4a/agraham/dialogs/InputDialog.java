// Stand-in for the Dialogs library's CustomDialog2: a dialog that shows one view of the given size.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;

public class InputDialog {
	public static class CustomDialog2 {
		private BALayout frame;

		public void AddView(View view, int width, int height) {
			frame = new BALayout(view.getContext());
			frame.addView(view, new BALayout.LayoutParams(0, 0, width, height));
		}

		/** Shows the dialog, with a button for each non-empty text, and answers at once (DialogResponse.CANCEL). */
		public int Show(String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
			if (frame.getParent() != null)
				((ViewGroup) frame.getParent()).removeView(frame);
			AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setView(frame);
			if (positive.length() > 0)
				b.setPositiveButton(positive, null);
			if (cancel.length() > 0)
				b.setNeutralButton(cancel, null);
			if (negative.length() > 0)
				b.setNegativeButton(negative, null);
			Msgbox.visible = b.show();
			return -3;
		}
	}
}

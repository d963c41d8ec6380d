// Stand-in for B4A's EditText: a text field that raises eventName_TextChanged (old, new text).
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	public void Initialize(final BA ba, final String eventName) {
		final EditText et = new EditText(ba.context);
		// Unlike B4A's EditText, EnterPressed and FocusChanged never fire here.
		innerInitialize(ba, "", et);
		et.setSingleLine(true);
		et.addTextChangedListener(new TextWatcher() {
			String old = "";

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				old = s.toString();
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void afterTextChanged(Editable s) {
				ba.raiseEvent(et, eventName + "_textchanged", old, s.toString());
			}
		});
	}
}

// Stand-in for the anywheresoftware.b4a runtime's EditTextWrapper: an EditText that raises
// (event)_textchanged(old, new) and (event)_enterpressed where those subs exist.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    @Override
    public void innerInitialize(final BA ba, String eventName) {
        super.innerInitialize(ba, eventName);
        if (ba.subExists(this.eventName + "_textchanged")) {
            getObject().addTextChangedListener(new TextWatcher() {
                private String old = "";

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    ba.raiseEvent(getObject(), EditTextWrapper.this.eventName + "_textchanged", old, s.toString());
                }
            });
        }
        if (ba.subExists(this.eventName + "_enterpressed")) {
            getObject().setOnEditorActionListener(new TextView.OnEditorActionListener() {
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    ba.raiseEvent(v, EditTextWrapper.this.eventName + "_enterpressed");
                    return false;
                }
            });
        }
    }

    /** The keyboard shows a Done button, and the text stays on one line. */
    public void setForceDoneButton(boolean value) {
        getObject().setSingleLine(value);
        getObject().setImeOptions(value ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_UNSPECIFIED);
    }

    public void setSelectionStart(int position) {
        getObject().setSelection(position);
    }
}

// Stand-in for the B4A core runtime's EditText wrapper.
package anywheresoftware.b4a.objects;

import android.widget.EditText;

import anywheresoftware.b4a.AbsObjectWrapper;

public class EditTextWrapper extends AbsObjectWrapper<EditText> {
    public void setText(CharSequence text) {
        getObject().setText(text);
    }
}

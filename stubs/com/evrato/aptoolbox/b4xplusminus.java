// Stand-in for the B4X library B4XPlusMinus: a value between "-" and "+" buttons that step it within
// a numeric range and raise <event>_ValueChanged(value); values set from code raise nothing.
package com.evrato.aptoolbox;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class b4xplusminus {
    private Object _mcallback;
    private String _meventname;
    private TextView _lblvalue;
    private int _start;
    private int _end;
    private int _step;
    private int _value;

    public String _initialize(BA ba, Object callback, String eventName) {
        _mcallback = callback;
        _meventname = eventName;
        return "";
    }

    /** Builds the buttons and the value label inside the layout's base view. */
    public String _designercreateview(Object base) {
        Context context = ((ViewGroup) base).getContext();
        LinearLayout row = new LinearLayout(context);
        _lblvalue = new TextView(context);
        _lblvalue.setGravity(Gravity.CENTER);
        _lblvalue.setTextColor(0xFF000000);
        row.addView(button(context, "-", -1), new LinearLayout.LayoutParams(0, -1, 1));
        row.addView(_lblvalue, new LinearLayout.LayoutParams(0, -1, 1));
        row.addView(button(context, "+", 1), new LinearLayout.LayoutParams(0, -1, 1));
        ((ViewGroup) base).addView(row, -1, -1);
        return "";
    }

    private Button button(Context context, String text, int direction) {
        Button b = new Button(context);
        b.setText(text);
        b.setTag(text);
        b.setMinHeight(0);
        b.setMinimumHeight(0);
        b.setPadding(0, 0, 0, 0);
        b.setOnClickListener(v -> step(direction));
        return b;
    }

    private void step(int direction) {
        int next = _value + direction * _step;
        if (next < _start || next > _end) {
            return;
        }
        _setselectedvalue(next);
        ((B4AClass) _mcallback).getBA().raiseEvent(this, _meventname + "_ValueChanged", _value);
    }

    /**
     * Takes int bounds and step, unlike the B4XPlusMinus library, whose numeric range takes
     * doubles.
     */
    public String _setnumericrange(int start, int end, int step) {
        _start = start;
        _end = end;
        _step = step;
        return _setselectedvalue(start);
    }

    public String _setselectedvalue(int value) {
        _value = value;
        _lblvalue.setText(BA.NumberToString(value));
        return "";
    }

    public Object _getselectedvalue() {
        return _value;
    }
}

// Stand-in for the B4X library B4XDrawer: a centre panel and a left panel that slides over it.
package com.evrato.aptoolbox;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xdrawer {
    private FrameLayout _center;
    private FrameLayout _left;

    /** The app handles no drawer events, so callback and eventName are not kept. */
    public String _initialize(BA ba, Object callback, String eventName, B4XViewWrapper parent, int leftWidth) {
        ViewGroup base = (ViewGroup) parent.getObject();
        _center = new FrameLayout(base.getContext());
        base.addView(_center, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        _left = new FrameLayout(base.getContext());
        _left.setBackgroundColor(0xFF263238);
        _left.setClickable(true);
        _left.setVisibility(View.GONE);
        base.addView(_left, new FrameLayout.LayoutParams(leftWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        return "";
    }

    public B4XViewWrapper _getcenterpanel() {
        return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _center);
    }

    public B4XViewWrapper _getleftpanel() {
        return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _left);
    }

    /**
     * Shows or hides the left panel at once, with no slide animation, unlike the B4XDrawer
     * library, which animates the panel in and out.
     */
    public String _setleftopen(boolean open) {
        _left.setVisibility(open ? View.VISIBLE : View.GONE);
        return "";
    }

    public String _resize(int width, int height) {
        _getcenterpanel().setWidth(width);
        _getcenterpanel().setHeight(height);
        _getleftpanel().setHeight(height);
        return "";
    }
}

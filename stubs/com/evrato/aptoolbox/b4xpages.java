// Stand-in for the B4X library B4XPages: pages registered by id, one shown at a time as the activity's
// content, with its title and options menu items, and the B4XPage_* events raised on it.
package com.evrato.aptoolbox;

import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.util.ArrayList;
import java.util.HashMap;

public class b4xpages {
    private static final HashMap<String, B4AClass> pages = new HashMap<>();
    private static final HashMap<Object, B4XViewWrapper> roots = new HashMap<>();
    private static final HashMap<Object, String> titles = new HashMap<>();
    private static final HashMap<Object, ArrayList<String>> menuItems = new HashMap<>();
    private static B4AClass current;

    public static String _addpage(BA ba, String id, Object page) {
        pages.put(id, (B4AClass) page);
        return "";
    }

    /** The activity's title while that page shows. */
    public static String _settitle(BA ba, Object page, String title) {
        titles.put(page, title);
        if (page == current) {
            ba.activity.setTitle(title);
        }
        return "";
    }

    public static String _addmenuitem(BA ba, Object page, String text) {
        menuItems.computeIfAbsent(page, p -> new ArrayList<>()).add(text);
        ba.activity.invalidateOptionsMenu();
        return "";
    }

    /** Creates the page on its first show, then makes it the only page that shows. */
    public static String _showpageandremovepreviouspages(BA ba, String id) {
        B4AClass page = pages.get(id);
        BA pageBA = page.getBA();
        B4XViewWrapper root = roots.get(page);
        if (root == null) {
            root = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), new FrameLayout(ba.activity));
            roots.put(page, root);
            root.getObject().addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) -> {
                if (r - l != oldR - oldL || b - t != oldB - oldT) {
                    v.post(() -> pageBA.raiseEvent(null, "B4XPage_Resize", r - l, b - t));
                }
            });
            pageBA.raiseEvent(null, "B4XPage_Created", root);
        }
        current = page;
        ba.activity.setContentView(root.getObject());
        ba.activity.setTitle(titles.get(page));
        ba.activity.invalidateOptionsMenu();
        pageBA.raiseEvent(null, "B4XPage_Appear");
        return "";
    }

    /** The activity's options menu: the items of the page that shows, each with its index as id. */
    public static void _createmenu(BA ba, Menu menu) {
        ArrayList<String> items = menuItems.getOrDefault(current, new ArrayList<>());
        for (int i = 0; i < items.size(); i++) {
            menu.add(Menu.NONE, i, i, items.get(i));
        }
    }

    public static void _menuitemselected(BA ba, MenuItem item) {
        current.getBA().raiseEvent(null, "B4XPage_MenuClick", menuItems.get(current).get(item.getItemId()));
    }
}

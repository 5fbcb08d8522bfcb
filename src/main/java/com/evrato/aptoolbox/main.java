package com.evrato.aptoolbox;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.BA;

/**
 * The start: creates the main page, registers it as "MainPage" and shows it. The options menu is
 * handed to b4xpages, which holds the pages' menu items.
 */
public class main extends Activity {
    private BA ba;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ba = new BA(this, "com.evrato.aptoolbox.main");
        try {
            b4xmainpage mp = new b4xmainpage();
            mp._initialize(ba);
            b4xpages._addpage(ba, "MainPage", mp);
            b4xpages._showpageandremovepreviouspages(ba, "MainPage");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        b4xpages._createmenu(ba, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        b4xpages._menuitemselected(ba, item);
        return true;
    }
}

/*
 * Robolectric tests of the start page, each beginning with launch() from Ui, which builds main and
 * lets the main looper run. They check the title, that the drawer panel holding both page buttons
 * starts hidden and 200 px wide, that the centre panel takes its parent's size and that tapping
 * the image shows the drawer, and that the first menu item shows help.txt; start() also draws the
 * window into target/main.png.
 */
package com.evrato.aptoolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MainPageTest extends Ui {
    /** The start command runs this test: it saves what the screen shows to target/main.png. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void start() throws Exception {
        launch();
        assertEquals("A&P Toolbox", activity.getTitle().toString());
        View left = (View) view(R.id.btnsheetmetal).getParent().getParent();
        assertEquals(View.GONE, left.getVisibility());
        assertEquals(200, left.getLayoutParams().width);
        assertEquals(left, view(R.id.btnweightbalance).getParent().getParent());
        assertTrue(shows(R.id.imageview1));
        assertEquals("About", shadowOf(activity).getOptionsMenu().getItem(0).getTitle().toString());

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void imageOpensTheDrawerThatFollowsThePageSize() {
        launch();
        View centre = (View) view(R.id.imageview1).getParent();
        View root = (View) centre.getParent();
        assertEquals(root.getWidth(), centre.getLayoutParams().width);
        assertEquals(root.getHeight(), centre.getLayoutParams().height);
        tap(R.id.imageview1);
        assertTrue(shows(R.id.btnsheetmetal));
        assertEquals(View.VISIBLE, ((View) view(R.id.btnsheetmetal).getParent().getParent()).getVisibility());
    }

    @Test
    public void aboutShowsTheHelpText() throws Exception {
        launch();
        // Item 0 is About; idle() lets its message box be shown before message() reads it.
        shadowOf(activity).clickMenuItem(0);
        idle();
        assertEquals("About: " + asset("help.txt"), message());
    }
}

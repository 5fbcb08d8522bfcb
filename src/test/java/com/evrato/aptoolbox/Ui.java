package com.evrato.aptoolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** Drives the app as a user would: starts main, taps views, types on the keypad, reads dialogs. */
abstract class Ui {
    main activity;

    void launch() {
        activity = Robolectric.buildActivity(main.class).setup().get();
        idle();
    }

    /** Starts the app and opens a page through the drawer. */
    void open(int pageButton) {
        launch();
        tap(R.id.imageview1);
        tap(pageButton);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    View tagged(Object tag) {
        return activity.findViewById(android.R.id.content).findViewWithTag(tag);
    }

    void tap(View v) {
        v.performClick();
        idle();
    }

    void tap(int id) {
        tap(view(id));
    }

    void tapTagged(Object tag) {
        tap(tagged(tag));
    }

    /** Taps an entry label, types the value's characters on the keypad and presses Return. */
    void type(int label, String value) {
        tap(label);
        View keypad = view(R.id.panel_keyboard);
        for (char c : value.toCharArray()) {
            keypad.findViewWithTag(String.valueOf(c)).performClick();
        }
        pressReturn();
    }

    /** Return closes the keypad; the waiting entry takes the value at its next 50 ms poll. */
    void pressReturn() {
        view(R.id.panel_keyboard).findViewWithTag("Return").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    double number(int id) {
        return Double.parseDouble(text(id));
    }

    boolean shows(int id) {
        return view(id).isShown();
    }

    /** The latest message box as "title: message", then forgets it; null when none showed. */
    static String message() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ShadowAlertDialog.reset();
        return dialog == null ? null : shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage();
    }

    String asset(String name) throws Exception {
        return new String(activity.getAssets().open(name).readAllBytes(), "UTF-8");
    }

    /** Each menu button (by tag) opens its section over the menu; the section's exit button returns. */
    void checkSections(int menu, int[] sections, String... tags) {
        for (int i = 0; i < sections.length; i++) {
            tapTagged(tags[i]);
            assertTrue(shows(sections[i]));
            assertFalse(shows(menu));
            tap(view(sections[i]).findViewById(R.id.btnexitsection));
            assertFalse(shows(sections[i]));
            assertTrue(shows(menu));
        }
        tapTagged("mainmenu");
        assertEquals("A&P Toolbox", activity.getTitle().toString());
    }

    /** Opens a section, checks that its Info button shows the asset's text, and leaves the section. */
    void checkInfo(String section, String infoTag, String assetName) throws Exception {
        tapTagged(section);
        tapTagged(infoTag);
        assertEquals("Info: " + asset(assetName), message());
        tap(((View) tagged(infoTag).getParent()).findViewById(R.id.btnexitsection));
    }
}

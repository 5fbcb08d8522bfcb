/*
 * Robolectric tests of the sheet-metal page, which the @Before step opens through the drawer.
 * Values go in through the app's own keypad by way of Ui.type, compute buttons are tapped, and the
 * labels are compared with hand-worked results for rivet size, bend allowance, setback and
 * developed width; each Clear button is then checked against the starting texts. Refusals show as
 * message boxes, and since message() forgets the one it reads, assertNull proves no new advisory
 * came.
 */
package com.evrato.aptoolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SheetMetalPageTest extends Ui {
    @Before
    public void openPage() {
        open(R.id.btnsheetmetal);
    }

    @Test
    public void sectionMenuOpensEachSectionAndReturns() {
        assertEquals("SheetMetal", activity.getTitle().toString());
        checkSections(R.id.pane_0, new int[] {R.id.pane_rivetsize, R.id.pane_ba, R.id.pane_dv_input, R.id.pane_setback},
            "rivet", "bend", "developed", "setback");
        assertTrue(shows(R.id.imageview1));
        assertFalse(shows(R.id.btnsheetmetal)); // the page button closed the drawer
    }

    @Test
    public void keypadEntersValuesAndTheTagPicksTheChecks() {
        tapTagged("bend");
        tap(R.id.lbl_br);
        assertTrue(shows(R.id.panel_keyboard));
        View keypad = view(R.id.panel_keyboard);
        // Clear drops the 7, then 1 and 2 follow a leading 0, and - puts a sign in front, so the
        // readout reads -012.
        for (String key : new String[] {"7", "Clear", "1", "2", "-"}) {
            keypad.findViewWithTag(key).performClick();
        }
        assertEquals("-012", text(R.id.lbl_readout));
        // Pressing - again takes the sign away, so Return hands 012 to the bend-radius label.
        keypad.findViewWithTag("-").performClick();
        tap(R.id.lbl_n); // ignored while the keypad serves another entry
        pressReturn();
        assertEquals("012", text(R.id.lbl_br));
        assertEquals("0", text(R.id.lbl_n));
        assertFalse(shows(R.id.panel_keyboard));
        assertNull(message());

        // Each bad value below raises its own advisory; a thickness of 1 is also put back to 0.
        type(R.id.lbl_br, "0");
        assertEquals("Advisory: Must be positive non-zero number", message());
        type(R.id.lbl_mt, "1");
        assertEquals("Advisory: Excessive sheet thickness! (Did you forget the decimal point?)", message());
        assertEquals("0", text(R.id.lbl_mt));
        type(R.id.lbl_n, "180");
        assertEquals("Advisory: Maximum bend angle is 179 degrees.", message());
        tap(view(R.id.pane_ba).findViewById(R.id.btnexitsection));
        tapTagged("developed"); // here only negatives are refused outright, so a zero denominator is caught
        type(R.id.lbl_dv_denominator, "0");
        assertEquals("Advisory: Zero denominator.", message());
        assertEquals("", text(R.id.lbl_dv_denominator));
        type(R.id.lblsheet_1, "-2");
        assertEquals("0", text(R.id.lblsheet_1));
        assertNull(message());
    }

    @Test
    public void rivetSizeFromTwoSheets() {
        tapTagged("rivet");
        type(R.id.lbl_s1, "0.040");
        type(R.id.lbl_s2, "0.032");
        tap(R.id.btncompute);
        // Grip is 0.040 + 0.032 = 0.072. The expected 3.84 equals 3 × 0.040 (the thicker sheet) ×
        // 32, and lbl_rwr holds it rounded up to 4.
        assertEquals(0.072, number(R.id.lblgrip), 1e-9);
        assertEquals(3.84, number(R.id.lbl_rw), 1e-6);
        assertEquals("4", text(R.id.lbl_rwr));
        assertEquals("5", text(R.id.lbl_rlr));
        assertEquals("4-5", text(R.id.lblfinalrivet));

        // Only two sheet entries show at first; the + of the sheet-count control reveals the third
        // with its label, but not the fourth.
        assertFalse(shows(R.id.lbl_s3));
        tap(view(R.id.plmnumberofsheets).findViewWithTag("+"));
        assertTrue(shows(R.id.lbl_s3) && shows(R.id.label_s3));
        assertFalse(shows(R.id.lbl_s4));

        tap(R.id.btnclearrivet);
        assertEquals("W-L", text(R.id.lblfinalrivet));
        assertEquals("0.000", text(R.id.lbl_s1));
        assertEquals("Compute", text(R.id.btncompute));
    }

    @Test
    public void bendAllowance() {
        tapTagged("bend");
        type(R.id.lblnumerator, "1");
        type(R.id.lbldenominator, "8");
        tap(R.id.btnconvertfraction);
        assertEquals("0.125", text(R.id.lbl_br));
        type(R.id.lbl_mt, "0.040");
        type(R.id.lbl_n, "90");
        tap(R.id.btncomputeba);
        // The expected figure equals (0.01743 × 0.125 + 0.0078 × 0.040) × 90 = 0.00249075 × 90 =
        // 0.2241675; startsWith leaves any further digits free.
        assertTrue(text(R.id.lblcomputedbendallowance).startsWith("0.2241675"));

        tap(R.id.btnclear_ba);
        assertEquals("0", text(R.id.lbl_br));
        assertEquals("0.000", text(R.id.lblcomputedbendallowance));
        tap(R.id.btncomputeba);
        assertEquals("Advisory: Enter non zero numbers for all three parameters", message());
    }

    @Test
    public void setback() {
        tapTagged("setback");
        type(R.id.lbl_n_sb, "60");
        // Entering the angle alone fills the K factor: tan(60° ÷ 2) = 0.57735.
        assertEquals("0.57735", text(R.id.lblkfactor));
        type(R.id.lbl_br_sb, "0.125");
        type(R.id.lbl_mt_sb, "0.040");
        tap(R.id.btncomputesb);
        // 0.57735 × (0.125 + 0.040) = 0.0952628, shown as 0.09526.
        assertEquals("0.09526", text(R.id.lblcomputedsetback));

        tap(R.id.btnclearsb);
        assertEquals("0.000", text(R.id.lblcomputedsetback));
        assertEquals("0", text(R.id.lbl_n_sb));
    }

    @Test
    public void developedWidthOfThreeFlats() {
        tapTagged("developed");
        // With nothing entered, thickness is checked first; once it is set, a missing side, angle
        // or radius raises the second advisory.
        tap(R.id.btncomputedw);
        assertEquals("Advisory: Enter non zero number for metal thickness parameter", message());
        type(R.id.lblmetalthickness, "0.040");
        tap(R.id.btncomputedw);
        assertEquals("Advisory: Enter non zero numbers for all side, bend angle and bend radius parameters", message());

        tap(view(R.id.plmnumberofflats).findViewWithTag("+"));
        assertTrue(shows(R.id.pane_bend2) && shows(R.id.pane_sheet3));
        type(R.id.lblsheet_1, "1");
        type(R.id.lblsheet_2, "2");
        type(R.id.lblsheet_3, "1.5");
        type(R.id.lblbend_1, "90");
        type(R.id.lblbendradius1, "0.125");
        type(R.id.lblbend_2, "90");
        tap(R.id.btncomputedw); // bend 2 still has no radius
        assertEquals("Advisory: Enter non zero numbers for all side, bend angle and bend radius parameters", message());
        type(R.id.lblbendradius2, "0.125");
        tap(R.id.btncomputedw);
        assertTrue(shows(R.id.pane_dv_output));
        assertFalse(shows(R.id.pane_dv_input));
        // Each 90° bend gives a setback of tan(45°) × (0.125 + 0.040) = 0.165 and a bend allowance
        // of 0.2241675, shown as 0.224. Flats: 1 − 0.165 = 0.835, 2 − 2 × 0.165 = 1.67, 1.5 −
        // 0.165 = 1.335; 0.835 + 1.67 + 1.335 + 2 × 0.2241675 = 4.288335, shown as 4.288.
        assertEquals("0.165", text(R.id.lbl_sb_12));
        assertEquals("0.165", text(R.id.lbl_sb_23));
        assertEquals("0.224", text(R.id.lbl_ba_2));
        assertEquals("0.835", text(R.id.lblflat_1));
        assertEquals("1.67", text(R.id.lblflat_2));
        assertEquals("1.335", text(R.id.lblflat_3));
        assertEquals("4.288", text(R.id.lblcomputeddw));

        tap(R.id.btnjumptoinput);
        assertTrue(shows(R.id.pane_dv_input));
        type(R.id.lbl_dv_numerator, "3");
        type(R.id.lbl_dv_denominator, "16");
        tap(R.id.btn_dv_convertfraction);
        // 3/16 = 0.1875; unlike the bend-allowance converter, this result stays in its own label,
        // which Clear empties.
        assertEquals("0.1875", text(R.id.lbl_dv_frac2dec));
        tap(R.id.btnclear);
        assertEquals("0.000", text(R.id.lblcomputeddw));
        assertEquals("0.000", text(R.id.lblsheet_3));
        assertEquals("", text(R.id.lbl_dv_frac2dec));
    }

    @Test
    public void infoShowsEachSectionsText() throws Exception {
        checkInfo("rivet", "Rivet", "rivetSB.txt");
        checkInfo("bend", "BA", "baSB.txt");
        checkInfo("developed", "DV", "dvSB.txt");
        checkInfo("setback", "SB", "sbSB.txt");
    }
}

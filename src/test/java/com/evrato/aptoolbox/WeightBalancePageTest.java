/*
 * Robolectric tests of the weight-and-balance page, opened through the drawer before each test.
 * Each test fills one section's entries through the keypad, taps its buttons and compares the
 * labels with worked sums of weights, moments (weight × arm) and CGs (moment ÷ weight). It then
 * checks the refusals as advisories and what the Clear button leaves behind. The last test checks
 * that each section's Info button shows that section's asset text.
 */
package com.evrato.aptoolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeightBalancePageTest extends Ui {
    @Before
    public void openPage() {
        open(R.id.btnweightbalance);
    }

    @Test
    public void sectionMenuOpensEachSectionAndEntriesAreTinted() {
        assertEquals("Weight & Balance", activity.getTitle().toString());
        // Both the dummy field and the item-name field carry a plain white background tint.
        for (View field : new View[] {view(R.id.txtdummy), tagged("item")}) {
            assertEquals(0xffffffff, field.getBackgroundTintList().getDefaultColor());
        }
        checkSections(R.id.panel_main, new int[] {R.id.panel_bcg, R.id.panel_agc, R.id.panel_avl, R.id.panel_ballast},
            "basicew", "alterations", "adverse", "ballast");
    }

    @Test
    public void emptyWeightCg() {
        tapTagged("basicew");
        type(R.id.lbl_bcg_nwtwwt, "400");
        type(R.id.lbl_bcg_nwtwdist, "20");
        type(R.id.lbl_bcg_lmain, "700");
        type(R.id.lbl_bcg_rmain, "710");
        tap(R.id.btnbcg_mergemlg);
        assertEquals("1410", text(R.id.lbl_bcg_mlg));
        type(R.id.lbl_bcg_between, "60");
        tap(R.id.btnbcg_mergedistance); // nose wheel: the main gear is aft of it
        // Nose wheel: main-gear arm = nose arm + gap = 20 + 60 = 80.
        assertEquals("80", text(R.id.lbl_bcg_mlgdist));
        tap(R.id.btnbcgcalculate);
        // 400 + 1410 = 1810; 400 × 20 + 1410 × 80 = 8000 + 112800 = 120800; 120800 ÷ 1810 = 66.74.
        assertEquals("1810", text(R.id.lblbcg_total_weight));
        assertEquals("120800", text(R.id.lblbcg_total_arm));
        assertEquals("66.74", text(R.id.lblbcgfinalcg));

        type(R.id.lbl_bcg_between, "150"); // with both arms known, a new gap clears them
        assertEquals("0", text(R.id.lbl_bcg_mlgdist));
        tap(R.id.btnnoseortailwheel);
        assertEquals("Tail", text(R.id.btnnoseortailwheel));
        type(R.id.lbl_bcg_nwtwdist, "200");
        tap(R.id.btnbcg_mergedistance); // tail wheel: the main gear is forward of it
        // Tail wheel: 200 − 150 = 50.
        assertEquals("50", text(R.id.lbl_bcg_mlgdist));
        type(R.id.lbl_bcg_mlgdist, "200"); // both arms known again: the gap is cleared
        assertEquals("", text(R.id.lbl_bcg_between));
        tap(R.id.btnbcgcalculate);
        // Both arms now read 200, which Calculate refuses.
        assertEquals("Advisory: MLG and NW/TW distance parameters cannot be the same.", message());

        tap(R.id.btnbcgclear);
        assertEquals("CG", text(R.id.lblbcgfinalcg));
        assertEquals("000", text(R.id.lbl_bcg_mlg));
        tap(R.id.btnbcgcalculate);
        assertEquals("Advisory: Enter non zero number for MLG and NW/TW weight parameters", message());
    }

    @Test
    public void alterationsCg() {
        tapTagged("alterations");
        type(R.id.lbl_acg_wt_0, "1500");
        type(R.id.lbl_acg_mom_0, "60000");
        // The CG follows from the two entries at once: 60000 ÷ 1500 = 40.
        assertEquals("40", text(R.id.lbl_acg_cg_0));
        type(R.id.lbl_acg_wt_1, "50");
        type(R.id.lbl_acg_dist_1, "80");
        // 50 × 80 = 4000, shown with two decimals; with one item the subtotal equals it.
        assertEquals("4000.00", text(R.id.lbl_acg_mom_1));
        assertEquals("4000.00", text(R.id.lbl_acg_mom_subtotal));
        tap(R.id.btnacg_calculate);
        assertEquals(1550, number(R.id.lbl_acg_wt_grandtotal), 0);
        assertEquals(64000, number(R.id.lbl_acg_mom_grandtotal), 0);
        // 1500 + 50 = 1550 and 60000 + 4000 = 64000, so the CG is 64000 ÷ 1550 = 41.290 to three
        // decimals.
        assertEquals("41.290", text(R.id.lbl_acg_cg_final));

        EditText name = (EditText) tagged("item");
        // The item name starts empty; the Done action moves focus to the dummy field and keeps the
        // typed text.
        assertTrue(name.requestFocus());
        assertEquals("", name.getText().toString());
        name.setText("Radio");
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(view(R.id.txtdummy).hasFocus());
        assertEquals("Radio", name.getText().toString());

        tap(R.id.btnacg_clear);
        assertEquals("(no entry)", name.getText().toString());
        assertEquals("0", text(R.id.lbl_acg_wt_0));
        assertEquals("00.000", text(R.id.lbl_acg_cg_final));
        tap(R.id.btnacg_calculate);
        assertEquals("Advisory: Enter non zero number for AC Weight parameter", message());
    }

    @Test
    public void adverseLoading() {
        tapTagged("adverse");
        tap(R.id.btn_avl_calculate);
        // With every entry empty, the max-gross-weight advisory is the one raised.
        assertEquals("Advisory: Enter a positive number for Max Gross Weight", message());
        type(R.id.lbl_avl_maxgw, "1750");
        type(R.id.lbl_avl_mincg, "30");
        type(R.id.lbl_avl_maxcg, "40");
        type(R.id.lbl_avl_acwt, "1200");
        type(R.id.lbl_avl_acdist, "35");
        type(R.id.lbl_avl_pilotwt, "170");
        type(R.id.lbl_avl_pilotdist, "36");
        type(R.id.lbl_avl_fpaxwt, "170");
        type(R.id.lbl_avl_fpaxdist, "25"); // forward of the min CG
        type(R.id.lbl_avl_bag1wt, "100");
        type(R.id.lbl_avl_bag1dist, "50"); // aft of the max CG
        type(R.id.lbl_avl_fuelwt, "240");
        type(R.id.lbl_avl_fueldist, "38");
        type(R.id.lbl_avl_meto, "100");
        tap(R.id.btnfueltype);
        // Switching to gallons shows 240 ÷ 6 = 40; switching back restores 240.
        assertEquals("Fuel G", text(R.id.btnfueltype));
        assertEquals("40", text(R.id.lbl_avl_fuelwt));
        tap(R.id.btnfueltype);
        assertEquals("240", text(R.id.lbl_avl_fuelwt));

        tap(R.id.btn_avl_calculate);
        // Most forward: empty weight, pilot, front passenger and fuel, 1200 + 170 + 170 + 240 =
        // 1780. The moment is 42000 + 6120 + 4250 + 9120 = 61490, shown grouped as 61,490, and the
        // CG is 61490 ÷ 1780 = 34.54. The aft baggage is left out.
        assertEquals("1780", text(R.id.lbl_avl_mostfwdwt));
        assertEquals("61,490", text(R.id.lbl_avl_mostfwdmoment));
        assertEquals("34.54", text(R.id.lbl_avl_mostfwdcg));
        // Most aft swaps the front passenger for the baggage: 1200 + 170 + 100 + 240 = 1710,
        // moment 42000 + 6120 + 5000 + 9120 = 62240, CG 62240 ÷ 1710 = 36.397, shown as 36.4.
        assertEquals("1710", text(R.id.lbl_avl_mostaftwt));
        assertEquals("62,240", text(R.id.lbl_avl_mostaftmoment));
        assertEquals("36.4", text(R.id.lbl_avl_mostaftcg));
        assertEquals(0xFFFF0000, color(R.id.lbl_avl_mostfwdwt)); // past the max gross weight
        // Inside the limits the text stays black: 1710 is under 1750, and 34.54 lies within 30 to
        // 40.
        assertEquals(0xFF000000, color(R.id.lbl_avl_mostaftwt));
        assertEquals(0xFF000000, color(R.id.lbl_avl_mostfwdcg));

        // The year button now marks an aircraft older than 3/1978, so Calculate insists on an oil
        // entry, and none was typed.
        tap(R.id.btnmfyear);
        assertEquals("3/1978 -", text(R.id.btnmfyear));
        tap(R.id.btn_avl_calculate);
        assertEquals("Advisory: A/C registered earlier than 3/1978 requires oil entry.", message());

        tap(R.id.btn_avl_clear);
        assertEquals("0", text(R.id.lbl_avl_mostfwdwt));
        assertEquals(0xFF000000, color(R.id.lbl_avl_mostfwdwt));
        assertEquals("000", text(R.id.lbl_avl_acwt));
        assertEquals("3/1978 -", text(R.id.btnmfyear));
    }

    @Test
    public void ballast() {
        tapTagged("ballast");
        type(R.id.lbl_bal_loadedwt, "2000");
        type(R.id.lbl_bal_currentcg, "40");
        type(R.id.lbl_bal_desirecg, "40");
        tap(R.id.btncalcbalwt);
        assertEquals("Advisory: Current CG and Desired CG cannot be equal.", message());
        type(R.id.lbl_bal_desirecg, "42");
        type(R.id.lbl_bal_knownsta, "30");
        tap(R.id.btncalcbalwt);
        // Moving the CG aft from 40 to 42 needs ballast aft of 42, and station 30 is forward of
        // it.
        assertEquals("Advisory: Ballast arm must be greater than desired CG to move cg aft", message());
        type(R.id.lbl_bal_knownsta, "122");
        tap(R.id.btncalcbalwt);
        // 2000 × (42 − 40) ÷ (122 − 42) = 4000 ÷ 80 = 50.
        assertEquals("50", text(R.id.lbl_bal_compbalwt));
        type(R.id.lbl_bal_knownwt, "50");
        tap(R.id.btncalcbalsta);
        // The reverse sum: 42 + 2000 × 2 ÷ 50 = 122.
        assertEquals("122", text(R.id.lbl_bal_compbalstation));

        type(R.id.lbl_bal_fstation, "200");
        type(R.id.lbl_bal_astation, "100");
        tap(R.id.btncalcwtshift);
        assertEquals("Advisory: Forward station must be less (lower) than aft station.", message());
        type(R.id.lbl_bal_fstation, "100");
        type(R.id.lbl_bal_astation, "200");
        tap(R.id.btncalcwtshift);
        // 2000 × (42 − 40) ÷ (200 − 100) = 40, moved aft.
        assertEquals("40 AFT", text(R.id.lbl_bal_wtshift));
        type(R.id.lbl_bal_desirecg, "39"); // a new CG resets the results
        assertEquals("0", text(R.id.lbl_bal_compbalwt));
        tap(R.id.btncalcwtshift);
        // A desired CG of 39 lies forward of 40: 2000 × 1 ÷ 100 = 20 FWD.
        assertEquals("20 FWD", text(R.id.lbl_bal_wtshift));

        tap(R.id.btnclearballast);
        assertEquals("0", text(R.id.lbl_bal_loadedwt));
        assertEquals("0", text(R.id.lbl_bal_wtshift));
    }

    @Test
    public void infoShowsEachSectionsText() throws Exception {
        checkInfo("basicew", "BCG", "bcgSB.txt");
        checkInfo("alterations", "AGC", "agcSB.txt");
        checkInfo("adverse", "AVL", "avlSB.txt");
        checkInfo("ballast", "BAL", "balSB.txt");
    }

    private int color(int id) {
        return ((TextView) view(id)).getCurrentTextColor();
    }
}

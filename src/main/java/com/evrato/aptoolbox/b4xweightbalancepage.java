/*
 * Drives a weight and balance page where a menu panel opens one of four calculator panels, each
 * made of numeric labels edited through a shared on-screen keypad and buttons that validate those
 * labels and write results into other labels. Every value lives only as label text and is reparsed
 * with Double.parseDouble at each use, so results are formatted without digit grouping to stay
 * readable as inputs. A label tap starts a resumable sub that claims the keypad through
 * _iskeyboardlive, polls every 50 ms until _keyboard_click's Return releases it, copies
 * _lbl_readout into the label and recomputes the moments that depend on it. _initialize must run
 * first, then _b4xpage_created loads the layout and screen size before any handler touches a view,
 * and _b4xpage_appear brings back the menu.
 */
package com.evrato.aptoolbox;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xweightbalancepage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * Method table for event dispatch, static so the reflection lookup in innerInitialize happens only
 * for the first instance and is reused by later ones.
 */
private static HashMap<String, Method> htSubs;
public Common __c = null;
public B4XViewWrapper _root = null;
public B4XViewWrapper.XUI _xui = null;
public int _deviceheight = 0;
public int _devicewidth = 0;
/**
 * Reset texts written back into cleared or rejected fields; their real values are assigned in
 * _class_globals, not here.
 */
public String _zero = "";
public String _zero3 = "";
public String _zerospace = "";
/**
 * Title used for every validation message box on the page.
 */
public String _advisory = "";
/**
 * Builder for the info text; _btninfo_click re-initialises it on each tap so text from an earlier
 * tap is not carried over.
 */
public StringBuilderWrapper _sbuilder = null;
/**
 * Soft-keyboard helper, initialised with the IME event prefix in _b4xpage_created and used to hide
 * the keyboard after Enter on an item field.
 */
public IME _ime = null;
public B4XViewWrapper _panel_0 = null;
public B4XViewWrapper _imageview1 = null;
public B4XViewWrapper _imageview2 = null;
public B4XViewWrapper _imageview3 = null;
public B4XViewWrapper _imageview4 = null;
public B4XViewWrapper _imageview5 = null;
public B4XViewWrapper _panel_ballast = null;
public B4XViewWrapper _panel_main = null;
public B4XViewWrapper _panel_subballast = null;
/**
 * Ballast section: loaded weight, current and desired CG, known station and weight, and forward
 * and aft stations feed the three ballast buttons, which write compbalwt, compbalstation and
 * wtshift.
 */
public B4XViewWrapper _lbl_bal_currentcg = null;
public B4XViewWrapper _lbl_bal_desirecg = null;
public B4XViewWrapper _lbl_bal_loadedwt = null;
public B4XViewWrapper _lbl_bal_knownsta = null;
public B4XViewWrapper _lbl_bal_knownwt = null;
public B4XViewWrapper _lbl_bal_fstation = null;
public B4XViewWrapper _lbl_bal_astation = null;
public B4XViewWrapper _lbl_bal_compbalwt = null;
public B4XViewWrapper _lbl_bal_compbalstation = null;
public B4XViewWrapper _lbl_bal_wtshift = null;
public B4XViewWrapper _panel_agc = null;
public B4XViewWrapper _panel_subagc = null;
/**
 * Alteration rows 0 to 8: row 0 holds the base weight, CG and moment, rows 1 to 8 hold item
 * weight, distance and moment; the subtotal labels sum rows 1 to 8 and the grand totals add row 0.
 */
public B4XViewWrapper _lbl_acg_cg_final = null;
public B4XViewWrapper _lbl_acg_mom_0 = null;
public B4XViewWrapper _lbl_acg_mom_1 = null;
public B4XViewWrapper _lbl_acg_mom_2 = null;
public B4XViewWrapper _lbl_acg_mom_3 = null;
public B4XViewWrapper _lbl_acg_mom_4 = null;
public B4XViewWrapper _lbl_acg_mom_5 = null;
public B4XViewWrapper _lbl_acg_mom_6 = null;
public B4XViewWrapper _lbl_acg_mom_7 = null;
public B4XViewWrapper _lbl_acg_mom_8 = null;
public B4XViewWrapper _lbl_acg_mom_grandtotal = null;
public B4XViewWrapper _lbl_acg_mom_subtotal = null;
public B4XViewWrapper _lbl_acg_wt_grandtotal = null;
public B4XViewWrapper _lbl_acg_wt_subtotal = null;
public B4XViewWrapper _lbl_acg_cg_0 = null;
public B4XViewWrapper _lbl_acg_dist_1 = null;
public B4XViewWrapper _lbl_acg_dist_2 = null;
public B4XViewWrapper _lbl_acg_dist_3 = null;
public B4XViewWrapper _lbl_acg_dist_4 = null;
public B4XViewWrapper _lbl_acg_dist_5 = null;
public B4XViewWrapper _lbl_acg_dist_6 = null;
public B4XViewWrapper _lbl_acg_dist_7 = null;
public B4XViewWrapper _lbl_acg_dist_8 = null;
public B4XViewWrapper _lbl_acg_wt_0 = null;
public B4XViewWrapper _lbl_acg_wt_1 = null;
public B4XViewWrapper _lbl_acg_wt_2 = null;
public B4XViewWrapper _lbl_acg_wt_3 = null;
public B4XViewWrapper _lbl_acg_wt_4 = null;
public B4XViewWrapper _lbl_acg_wt_5 = null;
public B4XViewWrapper _lbl_acg_wt_6 = null;
public B4XViewWrapper _lbl_acg_wt_7 = null;
public B4XViewWrapper _lbl_acg_wt_8 = null;
public B4XViewWrapper _panel_bcg = null;
public B4XViewWrapper _panel_subbcg = null;
/**
 * Basic section: NW/TW and main-gear weights and distances, an added weight with its distance, the
 * left and right main readings merged into _lbl_bcg_mlg, and the arm, total and final CG labels
 * derived from them.
 */
public B4XViewWrapper _lbl_bcg_addwt = null;
public B4XViewWrapper _lbl_bcg_addwtdist = null;
public B4XViewWrapper _lbl_bcg_between = null;
public B4XViewWrapper _lbl_bcg_lmain = null;
public B4XViewWrapper _lbl_bcg_mlg = null;
public B4XViewWrapper _lbl_bcg_mlgdist = null;
public B4XViewWrapper _lbl_bcg_nwtwdist = null;
public B4XViewWrapper _lbl_bcg_nwtwwt = null;
public B4XViewWrapper _lbl_bcg_rmain = null;
public B4XViewWrapper _lblbcg_add_arm = null;
public B4XViewWrapper _lblbcg_mlg_arm = null;
public B4XViewWrapper _lblbcg_nwtw_arm = null;
public B4XViewWrapper _lblbcg_total_arm = null;
public B4XViewWrapper _lblbcg_total_weight = null;
public B4XViewWrapper _lblbcgfinalcg = null;
/**
 * Its text, Nose or Tail, is the only record of gear layout; _btnbcg_mergedistance_click reads it
 * to choose whether the between distance is added or subtracted.
 */
public B4XViewWrapper _btnnoseortailwheel = null;
public B4XViewWrapper _panel_avl = null;
public B4XViewWrapper _panel_subavl = null;
/**
 * Its text toggles between 3/1978 + and 3/1978 -, and only the minus form makes oil count in the
 * moments and makes an oil weight mandatory before calculating.
 */
public B4XViewWrapper _btnmfyear = null;
/**
 * Each loading item has an _f and an _a moment label: _calcavlarm fills them,
 * _calculateforwardlimit sums only the _f ones and _calculateaftlimit only the _a ones.
 */
public B4XViewWrapper _lbl_avl_acarm_a = null;
public B4XViewWrapper _lbl_avl_acarm_f = null;
public B4XViewWrapper _lbl_avl_bag1arm_a = null;
public B4XViewWrapper _lbl_avl_bag1arm_f = null;
public B4XViewWrapper _lbl_avl_bag2arm_a = null;
public B4XViewWrapper _lbl_avl_bag2arm_f = null;
public B4XViewWrapper _lbl_avl_fpaxarm_a = null;
public B4XViewWrapper _lbl_avl_fpaxarm_f = null;
public B4XViewWrapper _lbl_avl_fuelarm_a = null;
public B4XViewWrapper _lbl_avl_fuelarm_f = null;
public B4XViewWrapper _lbl_avl_mostaftcg = null;
public B4XViewWrapper _lbl_avl_mostaftmoment = null;
public B4XViewWrapper _lbl_avl_mostaftwt = null;
public B4XViewWrapper _lbl_avl_mostfwdcg = null;
public B4XViewWrapper _lbl_avl_mostfwdmoment = null;
public B4XViewWrapper _lbl_avl_mostfwdwt = null;
public B4XViewWrapper _lbl_avl_oilarm_a = null;
public B4XViewWrapper _lbl_avl_oilarm_f = null;
public B4XViewWrapper _lbl_avl_otherarm_a = null;
public B4XViewWrapper _lbl_avl_otherarm_f = null;
public B4XViewWrapper _lbl_avl_pilotarm_a = null;
public B4XViewWrapper _lbl_avl_pilotarm_f = null;
public B4XViewWrapper _lbl_avl_rpaxarm_a = null;
public B4XViewWrapper _lbl_avl_rpaxarm_f = null;
public B4XViewWrapper _lbl_avl_acdist = null;
public B4XViewWrapper _lbl_avl_acwt = null;
public B4XViewWrapper _lbl_avl_bag1dist = null;
public B4XViewWrapper _lbl_avl_bag1wt = null;
public B4XViewWrapper _lbl_avl_bag2dist = null;
public B4XViewWrapper _lbl_avl_bag2wt = null;
public B4XViewWrapper _lbl_avl_fpaxdist = null;
public B4XViewWrapper _lbl_avl_fpaxwt = null;
public B4XViewWrapper _lbl_avl_fueldist = null;
public B4XViewWrapper _lbl_avl_fuelwt = null;
/**
 * Limits read by the loading section: an item's station compared with mincg and maxcg decides
 * which column gets its moment, and maxgw with the CG limits decides which results turn red.
 */
public B4XViewWrapper _lbl_avl_maxcg = null;
public B4XViewWrapper _lbl_avl_maxgw = null;
public B4XViewWrapper _lbl_avl_meto = null;
public B4XViewWrapper _lbl_avl_mincg = null;
public B4XViewWrapper _lbl_avl_oildist = null;
public B4XViewWrapper _lbl_avl_oilwt = null;
public B4XViewWrapper _lbl_avl_otherdist = null;
public B4XViewWrapper _lbl_avl_otherwt = null;
public B4XViewWrapper _lbl_avl_pilotdist = null;
public B4XViewWrapper _lbl_avl_pilotwt = null;
public B4XViewWrapper _lbl_avl_rpaxdist = null;
public B4XViewWrapper _lbl_avl_rpaxwt = null;
/**
 * View that _txt_acg_items_enterpressed moves focus to, taking it away from the item text field.
 */
public B4XViewWrapper _txtdummy = null;
/**
 * Keypad panel, shown by the label subs and hidden by the keypad's Return key.
 */
public B4XViewWrapper _panel_keyboard = null;
/**
 * Text typed so far on the keypad; emptied when a label sub opens the keypad, by Clear, and after
 * Return.
 */
public String _kbsp = "";
/**
 * True while a label sub owns the keypad: the sub sets it before showing the keypad, only Return
 * in _keyboard_click clears it, and the sub polls it to know when to read the entry. A second
 * label tap while it is true is ignored.
 */
public boolean _iskeyboardlive = false;
/**
 * Keypad display; it also carries the committed entry from _keyboard_click to the waiting sub,
 * which empties it after copying.
 */
public B4XViewWrapper _lbl_readout = null;
/**
 * Its text, Fuel # or Fuel G, records which unit the fuel weight label currently holds.
 */
public B4XViewWrapper _btnfueltype = null;
public dateutils _dateutils = null;
public main _main = null;
public starter _starter = null;
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
public xuiviewsutils _xuiviewsutils = null;

/**
 * Creates the BA context once per instance and then runs the class globals; the sub table is
 * loaded from this class only when the static htSubs is still empty, then shared by later
 * instances.
 */
private void innerInitialize(BA ba) throws Exception {
if (this.ba == null) {
this.ba = new BA(ba, this, htSubs, "com.evrato.aptoolbox.b4xweightbalancepage");
if (htSubs == null) {
this.ba.loadHtSubs(getClass());
htSubs = this.ba.htSubs;
}
}
// In shell mode the initialiser is invoked by reflection under its name; otherwise it is raised as
// the class_globals event through the BA.
if (BA.isShellModeRuntimeCheck(this.ba)) {
getClass().getMethod("_class_globals", b4xweightbalancepage.class).invoke(this, new Object[]{null});
} else {
this.ba.raiseEvent2(null, true, "class_globals", false);
}
}
/**
 * Hides the four section panels but leaves _panel_main as it is; callers set the menu's visibility
 * themselves.
 */
public String  _allpanelsinvisible() throws Exception{
_panel_avl.setVisible(__c.False);
_panel_bcg.setVisible(__c.False);
_panel_agc.setVisible(__c.False);
_panel_ballast.setVisible(__c.False);
return "";
}
/**
 * Returns to the menu: hides every section, shows the menu and its background, then lays out all
 * panels again from the stored screen size. The exit button reuses this.
 */
public String  _b4xpage_appear() throws Exception{
_allpanelsinvisible();
_panel_main.setVisible(__c.True);
_imageview1.setVisible(__c.True);
_pageresize();
return "";
}
/**
 * Runs when the page is created: loads the layout, which must precede any use of the view fields,
 * sets the title, clears the device log, stores the screen size for _pageresize and tints every
 * text entry field white.
 */
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _ed = null;
BA.IterableList _ewlist = null;
int _i = 0;
_root = _root1;
_root.LoadLayout("WeightBalanceLayout",ba);
b4xpages._settitle(ba,this,"Weight & Balance");
_clearlog();
// Height and width are stored once here; _pageresize and the centring helpers read them every time
// the page appears.
_deviceheight = __c.GetDeviceLayoutValues(ba).Height;
_devicewidth = __c.GetDeviceLayoutValues(ba).Width;
_ime.Initialize("IME");
_ewlist = _root.GetAllViewsRecursive();
// give every EditText a white background tint
{
final int step = 1;
// limit is the size minus one, so an empty view list runs the loop zero times.
final int limit = _ewlist.getSize()-1;
_i = 0;
for (;_i <= limit ;_i = _i + step ) {
_ed = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_ewlist.Get(_i)));
// Only real EditText views are tinted; labels and buttons in the same recursive list are skipped.
if (_ed.getObjectOrNull() instanceof android.widget.EditText) {
_setbackgroundtintlist(_ed,0xffffffff,0xffffffff);
}
}
};
return "";
}
/**
 * Checks inputs in a fixed order and shows only the first failing message: max gross weight, min
 * versus max CG, aircraft, pilot and fuel weights, METO, then oil weight. The CG limits are
 * compared as text, so 40 and 40.0 count as different, and oil weight is demanded only when the
 * mfyear button reads 3/1978 -. Only when every check passes are both limit sums run.
 */
public String  _btn_avl_calculate_click() throws Exception{
if (__c.Not(_checknonzeronumber(_lbl_avl_maxgw.getText()))) { 
__c.MsgboxAsync(BA.ObjectToCharSequence(_errsb(13)),BA.ObjectToCharSequence(_advisory),ba);
 }else 
{ if ((_lbl_avl_mincg.getText()).equals(_lbl_avl_maxcg.getText())) { 
__c.MsgboxAsync(BA.ObjectToCharSequence(_errsb(15)),BA.ObjectToCharSequence(_advisory),ba);
 }else 
{ if (__c.Not(_checknonzeronumber(_lbl_avl_acwt.getText()))) { 
__c.MsgboxAsync(BA.ObjectToCharSequence(_errsb(14)),BA.ObjectToCharSequence(_advisory),ba);
 }else 
{ if (__c.Not(_checknonzeronumber(_lbl_avl_pilotwt.getText()))) { 
__c.MsgboxAsync(BA.ObjectToCharSequence(_errsb(17)),BA.ObjectToCharSequence(_advisory),ba);
 }else 
{ if (__c.Not(_checknonzeronumber(_lbl_avl_fuelwt.getText()))) { 
__c.MsgboxAsync(BA.ObjectToCharSequence(_errsb(18)),BA.ObjectToCharSequence(_advisory),ba);
 }else 
{ if (__c.Not(_checknonzeronumber(_lbl_avl_meto.getText()))) { 
__c.MsgboxAsync(BA.ObjectToCharSequence(_errsb(19)),BA.ObjectToCharSequence(_advisory),ba);
 }else 
{ if (__c.Not(_checknonzeronumber(_lbl_avl_oilwt.getText())) && (_btnmfyear.getText()).equals("3/1978 -")) { 
__c.MsgboxAsync(BA.ObjectToCharSequence(_errsb(20)),BA.ObjectToCharSequence(_advisory),ba);
 }else {
// Both sums read the _f and _a labels that _calcavlarm wrote when each entry was edited; this
// button does not recompute those moments.
_calculateforwardlimit();
_calculateaftlimit();
 }}}}}}}
;
return "";
}
/**
 * Resets every clearable field of the loading panel to 000 and then the six result labels with
 * their colours.
 */
public String  _btn_avl_clear_click() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _v = null;
{
final int step = 1;
final int limit = _panel_subavl.getNumberOfViews()-1;
_i = 0;
for (;_i <= limit ;_i = _i + step ) {
_v = _panel_subavl.GetView(_i);
// Button is tested first because a Button is also a TextView and would otherwise be blanked;
// rewriting its own text leaves the caption unchanged. Views tagged noclr keep their text.
if (_v.getObjectOrNull() instanceof android.widget.Button) {
// reassign to refresh the button text
_v.setText(BA.ObjectToCharSequence(_v.getText()));
 }else if(_v.getObjectOrNull() instanceof android.widget.TextView && __c.Not((_v.getTag()).equals("noclr"))){
_v.setText(BA.ObjectToCharSequence(_zero3));
 }
}
};
_clearresults();
return "";
}
/**
 * Needs a non-zero base weight in row 0. Grand totals add row 0 to the summed rows 1 to 8, and the
 * final CG is grand moment over grand weight with three decimals. Example: row 0 at 1500 lb with
 * moment 60000 and one item of 100 lb at 80 (moment 8000) give totals 68000 and 1600, CG 42.500.
 */
public String  _btnacg_calculate_click() throws Exception{
if ((__c.Not(_checknonzeronumber(_lbl_acg_wt_0.getText())))) { 
__c.MsgboxAsync(BA.ObjectToCharSequence(_errsb(10)),BA.ObjectToCharSequence(_advisory),ba);
 }else {
// Row 0 values are parsed from label text, so the moment label must already hold a number, as
// written by _computemom.
float _momac = (float)(Double.parseDouble(_lbl_acg_mom_0.getText()));
float _wtac = (float)(Double.parseDouble(_lbl_acg_wt_0.getText()));
_lbl_acg_mom_grandtotal.setText(BA.ObjectToCharSequence(__c.NumberFormat2(_summoms()+_momac,1,2,2,__c.False)));
_lbl_acg_wt_grandtotal.setText(BA.ObjectToCharSequence(__c.NumberFormat2(_sumweights()+_wtac,1,2,2,__c.False)));
_lbl_acg_cg_final.setText(BA.ObjectToCharSequence(__c.NumberFormat2((double)(_summoms()+_momac)/(_sumweights()+_wtac),1,3,3,__c.False)));
 }
;
return "";
}
/**
 * Resets the alteration panel: item name fields tagged item show (no entry), other clearable text
 * goes to 0 and the CG readout to 00.000.
 */
public String  _btnacg_clear_click() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _v = null;
int _t = 0;
{
final int step = 1;
final int limit = _panel_subagc.getNumberOfViews()-1;
_t = 0;
for (;_t <= limit ;_t = _t + step ) {
_v = _panel_subagc.GetView(_t);
// Checks run Button, then EditText tagged item, then any TextView, because EditText and Button
// both extend TextView; an EditText without the item tag falls through to the third branch and is
// set to 0.
if (_v.getObjectOrNull() instanceof android.widget.Button) {
// reassign to refresh the button text
_v.setText(BA.ObjectToCharSequence(_v.getText()));
 }else if(_v.getObjectOrNull() instanceof android.widget.EditText && (_v.getTag()).equals("item")){
_v.setText(BA.ObjectToCharSequence("(no entry)"));
 }else if(_v.getObjectOrNull() instanceof android.widget.TextView && __c.Not((_v.getTag()).equals("noclr"))){
_v.setText(BA.ObjectToCharSequence(_zero));
 }
}
};
_lbl_acg_cg_final.setText(BA.ObjectToCharSequence("00.000"));
return "";
}
/**
 * Fills in whichever gear distance is missing from the other one and the between distance, and
 * only when the between distance is a non-zero number. With Nose the main gear lies behind by the
 * between distance, so nose at 30 and between 60 gives main gear 90; with Tail it is 30 minus 60,
 * giving -30.
 */
public String  _btnbcg_mergedistance_click() throws Exception{
if ((_checknonzeronumber(_lbl_bcg_between.getText())==__c.True)) { 
// When both distances are already non-zero numbers nothing is overwritten.
if (((_checknonzeronumber(_lbl_bcg_nwtwdist.getText())==__c.True)) && ((_checknonzeronumber(_lbl_bcg_mlgdist.getText())==__c.True))) { 
// both distances already entered, nothing to derive
 }else if((_checknonzeronumber(_lbl_bcg_nwtwdist.getText())==__c.True)){
if ((_btnnoseortailwheel.getText()).equals("Nose")) { 
_lbl_bcg_mlgdist.setText(BA.ObjectToCharSequence(Double.parseDouble(_lbl_bcg_nwtwdist.getText())+Double.parseDouble(_lbl_bcg_between.getText())));
 }else {
_lbl_bcg_mlgdist.setText(BA.ObjectToCharSequence(Double.parseDouble(_lbl_bcg_nwtwdist.getText())-Double.parseDouble(_lbl_bcg_between.getText())));
 };
 }else {
// Reached when the NW/TW distance is not a non-zero number; it is derived from the main-gear
// distance with the signs reversed, so Nose, main gear 90 and between 60 give 30.
if ((_btnnoseortailwheel.getText()).equals("Nose")) { 
_lbl_bcg_nwtwdist.setText(BA.ObjectToCharSequence(Double.parseDouble(_lbl_bcg_mlgdist.getText())-Double.parseDouble(_lbl_bcg_between.getText())));
 }else {
_lbl_bcg_nwtwdist.setText(BA.ObjectToCharSequence(Double.parseDouble(_lbl_bcg_mlgdist.getText())+Double.parseDouble(_lbl_bcg_between.getText())));
 };
 }}
;
return "";
}
/**
 * Writes the main-gear weight as left plus right only when both readings are non-zero numbers;
 * otherwise the total keeps its old text.
 */
public String  _btnbcg_mergemlg_click() throws Exception{
if ((_checknonzeronumber(_lbl_bcg_lmain.getText())==__c.True)) { 
if ((_checknonzeronumber(_lbl_bcg_rmain.getText())==__c.True)) { 
_lbl_bcg_mlg.setText(BA.ObjectToCharSequence(Double.parseDouble(_lbl_bcg_lmain.getText())+Double.parseDouble(_lbl_bcg_rmain.getText())));
 };
 };
return "";
}
/**
 * Needs non-zero NW/TW and main-gear weights and distinct distances, then writes the three arms,
 * total weight, total moment and CG. Example: 500 lb at 30 and 1500 lb at 90 with no added weight
 * give moments 15000 and 135000, total 2000 lb and 150000, CG 75.00.
 */
public String  _btnbcgcalculate_click() throws Exception{
if ((__c.Not(_checknonzeronumber(_lbl_bcg_nwtwwt.getText()))) || (__c.Not(_checknonzeronumber(_lbl_bcg_mlg.getText())))) { 
__c.MsgboxAsync(BA.ObjectToCharSequence(_errsb(12)),BA.ObjectToCharSequence(_advisory),ba);
 }else if((int)(Double.parseDouble(_lbl_bcg_nwtwdist.getText()))==(int)(Double.parseDouble(_lbl_bcg_mlgdist.getText()))){
__c.MsgboxAsync(BA.ObjectToCharSequence(_errsb(16)),BA.ObjectToCharSequence(_advisory),ba);
 }else {
_calcbcgarm(1);
_calcbcgarm(2);
_calcbcgarm(3);
_lblbcg_total_weight.setText(BA.ObjectToCharSequence(Double.parseDouble(_lbl_bcg_nwtwwt.getText())+Double.parseDouble(_lbl_bcg_mlg.getText())+Double.parseDouble(_lbl_bcg_addwt.getText())));
// The total moment is rebuilt by parsing the arm labels that _calcbcgarm just wrote; those carry
// no digit grouping, so the text parses back.
_lblbcg_total_arm.setText(BA.ObjectToCharSequence(Double.parseDouble(_lblbcg_nwtw_arm.getText())+Double.parseDouble(_lblbcg_mlg_arm.getText())+Double.parseDouble(_lblbcg_add_arm.getText())));
// CG is total moment over total weight, formatted with at most two decimals.
_lblbcgfinalcg.setText(BA.ObjectToCharSequence(__c.NumberFormat(Double.parseDouble(_lblbcg_total_arm.getText())/Double.parseDouble(_lblbcg_total_weight.getText()),1,2)));
 }
;
return "";
}
/**
 * Sets every clearable text on the basic panel to 000 and the result label back to CG; buttons
 * keep their captions because they are matched first.
 */
public String  _btnbcgclear_click() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _v = null;
int _i = 0;
{
final int step = 1;
final int limit = _panel_subbcg.getNumberOfViews()-1;
_i = 0;
for (;_i <= limit ;_i = _i + step ) {
_v = _panel_subbcg.GetView(_i);
if (_v.getObjectOrNull() instanceof android.widget.Button) {
// reassign to refresh the button text
_v.setText(BA.ObjectToCharSequence(_v.getText()));
 }else if(_v.getObjectOrNull() instanceof android.widget.TextView && __c.Not((_v.getTag()).equals("noclr"))){
_v.setText(BA.ObjectToCharSequence(_zero3));
 }
}
};
_lblbcgfinalcg.setText(BA.ObjectToCharSequence("CG"));
return "";
}
/**
 * Finds the station at which the known ballast weight moves the CG from current to desired: loaded
 * weight times the CG change, divided by the ballast weight, plus the desired CG. Example: 2000
 * lb, CG 40 to 42, 50 lb ballast gives 2000 × 2 / 50 = 80, plus 42, so 122.00.
 */
public String  _btncalcbalsta_click() throws Exception{
float _ndl = 0f;
if (_checkinitialparams()) { 
// The ballast weight must be a non-zero number; _checkinitialparams has already covered loaded
// weight and the CG pair.
if (_checknonzeronumber(_lbl_bal_knownwt.getText())==__c.False) { 
__c.MsgboxAsync(BA.ObjectToCharSequence(_errsb(5)),BA.ObjectToCharSequence(_advisory),ba);
 }else {
_ndl = (float) (((float)(Double.parseDouble(_lbl_bal_loadedwt.getText())*(Double.parseDouble(_lbl_bal_desirecg.getText())-Double.parseDouble(_lbl_bal_currentcg.getText()))))/(double)(float)(Double.parseDouble(_lbl_bal_knownwt.getText()))+Double.parseDouble(_lbl_bal_desirecg.getText()));
_lbl_bal_compbalstation.setText(BA.ObjectToCharSequence(__c.NumberFormat(_ndl,1,2)));
 };
 };
return "";
}
/**
 * Finds the ballast weight needed at the known station: loaded weight times the CG change, divided
 * by the station's distance from the desired CG. Example: 2000 lb moving from 40 to 42 with
 * ballast at 122 gives 4000 / 80 = 50.00; moving from 42 to 40 with ballast at 10 gives -4000 /
 * -30 = 133.33, the two signs cancelling.
 */
public String  _btncalcbalwt_click() throws Exception{
float _dl = 0f;
float _ab = 0f;
if (_checkinitialparams()) { 
// The ballast must sit on the side the CG is moving toward: aft of the desired CG to move aft,
// forward of it to move forward. A station exactly at the desired CG is rejected either way, which
// also keeps the divisor non-zero.
if (Double.parseDouble(_lbl_bal_desirecg.getText())>Double.parseDouble(_lbl_bal_currentcg.getText())) { 
if (Double.parseDouble(_lbl_bal_knownsta.getText())<=Double.parseDouble(_lbl_bal_desirecg.getText())) { 
__c.MsgboxAsync(BA.ObjectToCharSequence(_errsb(3)),BA.ObjectToCharSequence(_advisory),ba);
// On rejection the result is reset to its padded placeholder and the method returns before any
// division.
_lbl_bal_compbalwt.setText(BA.ObjectToCharSequence(_zerospace));
return "";
 };
 }else {
if (Double.parseDouble(_lbl_bal_knownsta.getText())>=Double.parseDouble(_lbl_bal_desirecg.getText())) { 
__c.MsgboxAsync(BA.ObjectToCharSequence(_errsb(4)),BA.ObjectToCharSequence(_advisory),ba);
_lbl_bal_compbalwt.setText(BA.ObjectToCharSequence(_zerospace));
return "";
 };
 };
_dl = (float) ((Double.parseDouble(_lbl_bal_loadedwt.getText())*(Double.parseDouble(_lbl_bal_desirecg.getText())-Double.parseDouble(_lbl_bal_currentcg.getText()))));
_ab = (float) ((Double.parseDouble(_lbl_bal_knownsta.getText())-Double.parseDouble(_lbl_bal_desirecg.getText())));
_lbl_bal_compbalwt.setText(BA.ObjectToCharSequence(__c.NumberFormat(_dl/(double)_ab,1,2)));
 };
return "";
}
/**
 * Finds how much weight to move between the forward and aft stations to shift the CG from current
 * to desired, and labels the direction. Example: 2000 lb, CG 40 to 42, stations 20 and 100 give
 * 4000 / 80 = 50.00 AFT; from 42 to 40 the moment change is -4000 and the distance becomes -80,
 * giving 50.00 FWD.
 */
public String  _btncalcwtshift_click() throws Exception{
float _dl = 0f;
float _fa = 0f;
if (_checkinitialparams()) { 
// The equality check compares the two station texts, while the ordering check below parses them.
if ((_lbl_bal_astation.getText()).equals(_lbl_bal_fstation.getText())) { 
__c.MsgboxAsync(BA.ObjectToCharSequence(_errsb(1)),BA.ObjectToCharSequence(_advisory),ba);
 }else if(Double.parseDouble(_lbl_bal_astation.getText())<Double.parseDouble(_lbl_bal_fstation.getText())){
__c.MsgboxAsync(BA.ObjectToCharSequence(_errsb(2)),BA.ObjectToCharSequence(_advisory),ba);
_lbl_bal_wtshift.setText(BA.ObjectToCharSequence(_zero));
 }else {
_dl = (float) ((Double.parseDouble(_lbl_bal_loadedwt.getText())*(Double.parseDouble(_lbl_bal_desirecg.getText())-Double.parseDouble(_lbl_bal_currentcg.getText()))));
_fa = (float) ((Double.parseDouble(_lbl_bal_astation.getText())-Double.parseDouble(_lbl_bal_fstation.getText())));
// Negating the distance when the moment change is negative keeps the printed weight positive; the
// suffix carries the direction.
if (_dl<0) { 
_fa = -_fa;};
if (_dl<0) { 
_lbl_bal_wtshift.setText(BA.ObjectToCharSequence(__c.NumberFormat(_dl/(double)_fa,1,2)+" FWD"));
 }else {
_lbl_bal_wtshift.setText(BA.ObjectToCharSequence(__c.NumberFormat(_dl/(double)_fa,1,2)+" AFT"));
 };
 };
 };
return "";
}
/**
 * Sets every clearable text on the ballast panel to 0; buttons are matched first so they keep
 * their captions.
 */
public String  _btnclearballast_click() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _v = null;
int _t = 0;
{
final int step = 1;
final int limit = _panel_subballast.getNumberOfViews()-1;
_t = 0;
for (;_t <= limit ;_t = _t + step ) {
_v = _panel_subballast.GetView(_t);
if (_v.getObjectOrNull() instanceof android.widget.Button) {
// reassign to refresh the button text
_v.setText(BA.ObjectToCharSequence(_v.getText()));
 }else if(_v.getObjectOrNull() instanceof android.widget.TextView && __c.Not((_v.getTag()).equals("noclr"))){
_v.setText(BA.ObjectToCharSequence(_zero));
 }
}
};
return "";
}
/**
 * Leaves any section and goes back to the menu through _b4xpage_appear.
 */
public String  _btnexitsection_click() throws Exception{
_b4xpage_appear();
return "";
}
public String  _btnfueltype_click() throws Exception{
// toggles the fuel entry between pounds and gallons (6 lb per gallon)
if ((_btnfueltype.getText()).equals("Fuel #")) { 
_btnfueltype.setText(BA.ObjectToCharSequence("Fuel G"));
// The button text is the only record of the unit; _calcavlarm case 5 reads it and converts back to
// pounds before computing fuel moments. Example: 120 becomes 20 here and 120 again on the way
// back.
_lbl_avl_fuelwt.setText(BA.ObjectToCharSequence(Double.parseDouble(_lbl_avl_fuelwt.getText())/(double)6));
 }else {
_btnfueltype.setText(BA.ObjectToCharSequence("Fuel #"));
_lbl_avl_fuelwt.setText(BA.ObjectToCharSequence(Double.parseDouble(_lbl_avl_fuelwt.getText())*6));
 };
return "";
}
/**
 * Shows a help text chosen by the pressed button's tag, read from a file in the assets folder, in
 * a message box titled Info.
 */
public String  _btninfo_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
String _n = "";
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_n = "";
_b.setObject((android.widget.Button)(__c.Sender(ba)));
_sbuilder.Initialize();
switch (BA.switchObjectToInt(_b.getTag(),"AGC","BCG","AVL","BAL")) {
case 0:
_n = "agcSB.txt";
 break;
case 1:
_n = "bcgSB.txt";
 break;
case 2:
_n = "avlSB.txt";
 break;
case 3:
_n = "balSB.txt";
 break;
}
;
_sbuilder.Append(__c.File.ReadString(__c.File.getDirAssets(),_n));
__c.MsgboxAsync(BA.ObjectToCharSequence(_sbuilder.getObject()),BA.ObjectToCharSequence("Info"),ba);
return "";
}
/**
 * Toggles the registration setting between 3/1978 + and 3/1978 -, then reruns the oil case of
 * _calcavlarm so the oil moments match the new setting at once.
 */
public String  _btnmfyear_click() throws Exception{
if ((_btnmfyear.getText()).equals("3/1978 +")) { 
_btnmfyear.setText(BA.ObjectToCharSequence("3/1978 -"));
 }else {
_btnmfyear.setText(BA.ObjectToCharSequence("3/1978 +"));
 };
// recalculate the oil moment
_calcavlarm(6);
return "";
}
/**
 * Toggles Nose and Tail; only _btnbcg_mergedistance_click reads the result, and distances already
 * entered are not recalculated.
 */
public String  _btnnoseortailwheel_click() throws Exception{
if ((_btnnoseortailwheel.getText()).equals("Nose")) { 
_btnnoseortailwheel.setText(BA.ObjectToCharSequence("Tail"));
 }else {
_btnnoseortailwheel.setText(BA.ObjectToCharSequence("Nose"));
 };
return "";
}
/**
 * Opens the section named by the pressed button's tag (basicew, alterations, adverse, ballast) or
 * goes back to MainPage, removing this page. The menu panel is hidden afterwards whatever the tag
 * was.
 */
public String  _btnweightbalancemenu_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(__c.Sender(ba)));
switch (BA.switchObjectToInt(_b.getTag(),"basicew","alterations","adverse","ballast","mainmenu")) {
case 0:
_panel_bcg.setVisible(__c.True);
 break;
case 1:
_panel_agc.setVisible(__c.True);
 break;
case 2:
_panel_avl.setVisible(__c.True);
 break;
case 3:
_panel_ballast.setVisible(__c.True);
 break;
case 4:
b4xpages._showpageandremovepreviouspages(ba,"MainPage");
 break;
}
;
_panel_main.setVisible(__c.False);
return "";
}
/**
 * Computes one loading item's moments, chosen by t from 1 to 9, into its _f and _a labels.
 * Aircraft, pilot and counted oil get the same moment in both. Passengers, baggage and other items
 * count only toward the limit they push: forward when their station is ahead of min CG, aft when
 * behind max CG, neither in between. Example: min 35, max 47, 100 lb at 95 gives aft 9500 and
 * forward 0. Other t values change nothing.
 */
public String  _calcavlarm(int _t) throws Exception{
switch (_t) {
case 1: {
_lbl_avl_acarm_f.setText(BA.ObjectToCharSequence(Double.parseDouble(_lbl_avl_acwt.getText())*Double.parseDouble(_lbl_avl_acdist.getText())));
_lbl_avl_acarm_a.setText(BA.ObjectToCharSequence(_lbl_avl_acarm_f.getText()));
 break; }
case 2: {
_lbl_avl_pilotarm_f.setText(BA.ObjectToCharSequence(Double.parseDouble(_lbl_avl_pilotwt.getText())*Double.parseDouble(_lbl_avl_pilotdist.getText())));
_lbl_avl_pilotarm_a.setText(BA.ObjectToCharSequence(_lbl_avl_pilotarm_f.getText()));
 break; }
case 3: {
// Both columns start at zero, so an item now between the limits drops out of both sums.
_lbl_avl_fpaxarm_a.setText(BA.ObjectToCharSequence(0));
_lbl_avl_fpaxarm_f.setText(BA.ObjectToCharSequence(0));
if (Double.parseDouble(_lbl_avl_fpaxdist.getText())<Double.parseDouble(_lbl_avl_mincg.getText())) { 
_lbl_avl_fpaxarm_f.setText(BA.ObjectToCharSequence(Double.parseDouble(_lbl_avl_fpaxwt.getText())*Double.parseDouble(_lbl_avl_fpaxdist.getText())));
 };
if (Double.parseDouble(_lbl_avl_fpaxdist.getText())>Double.parseDouble(_lbl_avl_maxcg.getText())) { 
_lbl_avl_fpaxarm_a.setText(BA.ObjectToCharSequence(Double.parseDouble(_lbl_avl_fpaxwt.getText())*Double.parseDouble(_lbl_avl_fpaxdist.getText())));
 };
 break; }
case 4: {
_lbl_avl_rpaxarm_a.setText(BA.ObjectToCharSequence(0));
_lbl_avl_rpaxarm_f.setText(BA.ObjectToCharSequence(0));
if (Double.parseDouble(_lbl_avl_rpaxdist.getText())<Double.parseDouble(_lbl_avl_mincg.getText())) { 
_lbl_avl_rpaxarm_f.setText(BA.ObjectToCharSequence(Double.parseDouble(_lbl_avl_rpaxwt.getText())*Double.parseDouble(_lbl_avl_rpaxdist.getText())));
 };
if (Double.parseDouble(_lbl_avl_rpaxdist.getText())>Double.parseDouble(_lbl_avl_maxcg.getText())) { 
_lbl_avl_rpaxarm_a.setText(BA.ObjectToCharSequence(Double.parseDouble(_lbl_avl_rpaxwt.getText())*Double.parseDouble(_lbl_avl_rpaxdist.getText())));
 };
 break; }
case 5: {
_lbl_avl_fuelarm_a.setText(BA.ObjectToCharSequence(0));
_lbl_avl_fuelarm_f.setText(BA.ObjectToCharSequence(0));
// switch from gallons back to pounds
if ((_btnfueltype.getText()).equals("Fuel G")) { 
_btnfueltype.setText(BA.ObjectToCharSequence("Fuel #"));
_lbl_avl_fuelwt.setText(BA.ObjectToCharSequence(Double.parseDouble(_lbl_avl_fuelwt.getText())*6));
 };
// Fuel first goes back to pounds if it was shown in gallons, then counts in both columns; when its
// station lies outside the CG range, the opposite column uses METO divided by 2 as the weight.
// Example: METO 100 and 240 lb at 30 with min CG 35 give forward 7200 and aft 1500.
if (Double.parseDouble(_lbl_avl_fueldist.getText())<Double.parseDouble(_lbl_avl_mincg.getText())) { 
_lbl_avl_fuelarm_f.setText(BA.ObjectToCharSequence(Double.parseDouble(_lbl_avl_fuelwt.getText())*Double.parseDouble(_lbl_avl_fueldist.getText())));
_lbl_avl_fuelarm_a.setText(BA.ObjectToCharSequence(Double.parseDouble(_lbl_avl_meto.getText())/(double)2*Double.parseDouble(_lbl_avl_fueldist.getText())));
 }else 
{ if (Double.parseDouble(_lbl_avl_fueldist.getText())>Double.parseDouble(_lbl_avl_maxcg.getText())) { 
_lbl_avl_fuelarm_a.setText(BA.ObjectToCharSequence(Double.parseDouble(_lbl_avl_fuelwt.getText())*Double.parseDouble(_lbl_avl_fueldist.getText())));
_lbl_avl_fuelarm_f.setText(BA.ObjectToCharSequence(Double.parseDouble(_lbl_avl_meto.getText())/(double)2*Double.parseDouble(_lbl_avl_fueldist.getText())));
 }else {
_lbl_avl_fuelarm_f.setText(BA.ObjectToCharSequence(Double.parseDouble(_lbl_avl_fuelwt.getText())*Double.parseDouble(_lbl_avl_fueldist.getText())));
_lbl_avl_fuelarm_a.setText(BA.ObjectToCharSequence(Double.parseDouble(_lbl_avl_fuelwt.getText())*Double.parseDouble(_lbl_avl_fueldist.getText())));
 };};
 break; }
case 6: {
// Oil moments are counted only for the 3/1978 - setting; otherwise both are set to the 0
// placeholder, which the limit sums skip.
if ((_btnmfyear.getText()).equals("3/1978 -")) { 
_lbl_avl_oilarm_f.setText(BA.ObjectToCharSequence(Double.parseDouble(_lbl_avl_oilwt.getText())*Double.parseDouble(_lbl_avl_oildist.getText())));
_lbl_avl_oilarm_a.setText(BA.ObjectToCharSequence(_lbl_avl_oilarm_f.getText()));
 }else {
_lbl_avl_oilarm_f.setText(BA.ObjectToCharSequence(_zero));
_lbl_avl_oilarm_a.setText(BA.ObjectToCharSequence(_zero));
 };
 break; }
case 7: {
_lbl_avl_bag1arm_a.setText(BA.ObjectToCharSequence(0));
_lbl_avl_bag1arm_f.setText(BA.ObjectToCharSequence(0));
if (Double.parseDouble(_lbl_avl_bag1dist.getText())<Double.parseDouble(_lbl_avl_mincg.getText())) { 
_lbl_avl_bag1arm_f.setText(BA.ObjectToCharSequence(Double.parseDouble(_lbl_avl_bag1wt.getText())*Double.parseDouble(_lbl_avl_bag1dist.getText())));
 };
if (Double.parseDouble(_lbl_avl_bag1dist.getText())>Double.parseDouble(_lbl_avl_maxcg.getText())) { 
_lbl_avl_bag1arm_a.setText(BA.ObjectToCharSequence(Double.parseDouble(_lbl_avl_bag1wt.getText())*Double.parseDouble(_lbl_avl_bag1dist.getText())));
 };
 break; }
case 8: {
_lbl_avl_bag2arm_a.setText(BA.ObjectToCharSequence(0));
_lbl_avl_bag2arm_f.setText(BA.ObjectToCharSequence(0));
if (Double.parseDouble(_lbl_avl_bag2dist.getText())<Double.parseDouble(_lbl_avl_mincg.getText())) { 
_lbl_avl_bag2arm_f.setText(BA.ObjectToCharSequence(Double.parseDouble(_lbl_avl_bag2wt.getText())*Double.parseDouble(_lbl_avl_bag2dist.getText())));
 };
if (Double.parseDouble(_lbl_avl_bag2dist.getText())>Double.parseDouble(_lbl_avl_maxcg.getText())) { 
_lbl_avl_bag2arm_a.setText(BA.ObjectToCharSequence(Double.parseDouble(_lbl_avl_bag2wt.getText())*Double.parseDouble(_lbl_avl_bag2dist.getText())));
 };
 break; }
case 9: {
_lbl_avl_otherarm_a.setText(BA.ObjectToCharSequence(0));
_lbl_avl_otherarm_f.setText(BA.ObjectToCharSequence(0));
if (Double.parseDouble(_lbl_avl_otherdist.getText())<Double.parseDouble(_lbl_avl_mincg.getText())) { 
_lbl_avl_otherarm_f.setText(BA.ObjectToCharSequence(Double.parseDouble(_lbl_avl_otherwt.getText())*Double.parseDouble(_lbl_avl_otherdist.getText())));
 };
if (Double.parseDouble(_lbl_avl_otherdist.getText())>Double.parseDouble(_lbl_avl_maxcg.getText())) { 
_lbl_avl_otherarm_a.setText(BA.ObjectToCharSequence(Double.parseDouble(_lbl_avl_otherwt.getText())*Double.parseDouble(_lbl_avl_otherdist.getText())));
 };
 break; }
}
;
return "";
}
/**
 * Computes one basic-section moment as weight times distance, chosen by t: 1 for NW/TW, 2 for main
 * gear, 3 for the added weight. Results have two decimals and no digit grouping so
 * _btnbcgcalculate_click can parse them back; other t values do nothing.
 */
public String  _calcbcgarm(int _t) throws Exception{
switch (_t) {
case 1: {
_lblbcg_nwtw_arm.setText(BA.ObjectToCharSequence(__c.NumberFormat2(Double.parseDouble(_lbl_bcg_nwtwwt.getText())*Double.parseDouble(_lbl_bcg_nwtwdist.getText()),1,2,2,__c.False)));
 break; }
case 2: {
_lblbcg_mlg_arm.setText(BA.ObjectToCharSequence(__c.NumberFormat2(Double.parseDouble(_lbl_bcg_mlg.getText())*Double.parseDouble(_lbl_bcg_mlgdist.getText()),1,2,2,__c.False)));
 break; }
case 3: {
_lblbcg_add_arm.setText(BA.ObjectToCharSequence(__c.NumberFormat2(Double.parseDouble(_lbl_bcg_addwt.getText())*Double.parseDouble(_lbl_bcg_addwtdist.getText()),1,2,2,__c.False)));
 break; }
}
;
return "";
}
/**
 * Sums the most-aft loading case: aircraft and pilot always, plus each other item only when its
 * aft moment is positive. An item's weight is recovered as moment over distance, because only the
 * moment label records whether it counts. Example: 1500 lb with moment 60000, pilot 170 lb with
 * 6290, baggage 9500 at 95 give 1770 lb, 75790 and CG 42.82.
 */
public String  _calculateaftlimit() throws Exception{
float _wt = 0f;
float _moment = 0f;
float _cg = 0f;
_wt = (float) (Double.parseDouble(_lbl_avl_acwt.getText()));
_moment = (float) (Double.parseDouble(_lbl_avl_acarm_f.getText()));
_wt = (float) (_wt+Double.parseDouble(_lbl_avl_pilotwt.getText()));
_moment = (float) (_moment+Double.parseDouble(_lbl_avl_pilotarm_f.getText()));
if (Double.parseDouble(_lbl_avl_fpaxarm_a.getText())>0) { 
_wt = (float) (_wt+(Double.parseDouble(_lbl_avl_fpaxarm_a.getText())/(double)Double.parseDouble(_lbl_avl_fpaxdist.getText())));
_moment = (float) (_moment+Double.parseDouble(_lbl_avl_fpaxarm_a.getText()));
 };
if (Double.parseDouble(_lbl_avl_rpaxarm_a.getText())>0) { 
_wt = (float) (_wt+ (Double.parseDouble(_lbl_avl_rpaxarm_a.getText())/(double)Double.parseDouble(_lbl_avl_rpaxdist.getText())));
_moment = (float) (_moment+Double.parseDouble(_lbl_avl_rpaxarm_a.getText()));
 };
// For fuel the recovered weight is whichever weight _calcavlarm used, so METO divided by 2 when
// that substitute was written into this column.
if (Double.parseDouble(_lbl_avl_fuelarm_a.getText())>0) { 
_wt = (float) (_wt+Double.parseDouble(_lbl_avl_fuelarm_a.getText())/(double)Double.parseDouble(_lbl_avl_fueldist.getText()));
_moment = (float) (_moment+Double.parseDouble(_lbl_avl_fuelarm_a.getText()));
 };
if (Double.parseDouble(_lbl_avl_oilarm_a.getText())>0) { 
_wt = (float) (_wt+ Double.parseDouble(_lbl_avl_oilarm_a.getText())/(double)Double.parseDouble(_lbl_avl_oildist.getText()));
_moment = (float) (_moment+Double.parseDouble(_lbl_avl_oilarm_a.getText()));
 };
if (Double.parseDouble(_lbl_avl_bag1arm_a.getText())>0) { 
_wt = (float) (_wt+Double.parseDouble(_lbl_avl_bag1arm_a.getText())/(double)Double.parseDouble(_lbl_avl_bag1dist.getText()));
_moment = (float) (_moment+Double.parseDouble(_lbl_avl_bag1arm_a.getText()));
 };
if (Double.parseDouble(_lbl_avl_bag2arm_a.getText())>0) { 
_wt = (float) (_wt+Double.parseDouble(_lbl_avl_bag2arm_a.getText())/(double)Double.parseDouble(_lbl_avl_bag2dist.getText()));
_moment = (float) (_moment+Double.parseDouble(_lbl_avl_bag2arm_a.getText()));
 };
if (Double.parseDouble(_lbl_avl_otherarm_a.getText())>0) { 
_wt = (float) (_wt+Double.parseDouble(_lbl_avl_otherarm_a.getText())/(double)Double.parseDouble(_lbl_avl_otherdist.getText()));
_moment = (float) (_moment+Double.parseDouble(_lbl_avl_otherarm_a.getText()));
 };
_cg = (float) (_moment/(double)_wt);
_lbl_avl_mostaftwt.setText(BA.ObjectToCharSequence(_wt));
_lbl_avl_mostaftmoment.setText(BA.ObjectToCharSequence(__c.NumberFormat(_moment,1,2)));
_lbl_avl_mostaftcg.setText(BA.ObjectToCharSequence(__c.NumberFormat(_cg,1,2)));
// Colours are set on every run, so an earlier red result turns black once the value is back within
// the limit.
if (_wt>Double.parseDouble(_lbl_avl_maxgw.getText())) { 
_lbl_avl_mostaftwt.setTextColor(__c.Colors.Red);
 }else {
_lbl_avl_mostaftwt.setTextColor(__c.Colors.Black);
 };
if (_cg>Double.parseDouble(_lbl_avl_maxcg.getText())) { 
_lbl_avl_mostaftcg.setTextColor(__c.Colors.Red);
 }else {
_lbl_avl_mostaftcg.setTextColor(__c.Colors.Black);
 };
return "";
}
/**
 * Mirror of _calculateaftlimit over the _f labels: the same sums and the same max gross weight
 * check, but the CG turns red when it falls ahead of min CG instead of beyond max CG.
 */
public String  _calculateforwardlimit() throws Exception{
float _wt = 0f;
float _moment = 0f;
float _cg = 0f;
_wt = (float) (Double.parseDouble(_lbl_avl_acwt.getText()));
_moment = (float) (Double.parseDouble(_lbl_avl_acarm_f.getText()));
_wt = (float) (_wt+Double.parseDouble(_lbl_avl_pilotwt.getText()));
_moment = (float) (_moment+Double.parseDouble(_lbl_avl_pilotarm_f.getText()));
// Items with zero moment in this column are skipped, which also keeps their distance out of the
// division.
if (Double.parseDouble(_lbl_avl_fpaxarm_f.getText())>0) { 
_wt = (float) (_wt+(Double.parseDouble(_lbl_avl_fpaxarm_f.getText())/(double)Double.parseDouble(_lbl_avl_fpaxdist.getText())));
_moment = (float) (_moment+Double.parseDouble(_lbl_avl_fpaxarm_f.getText()));
 };
if (Double.parseDouble(_lbl_avl_rpaxarm_f.getText())>0) { 
_wt = (float) (_wt+ (Double.parseDouble(_lbl_avl_rpaxarm_f.getText())/(double)Double.parseDouble(_lbl_avl_rpaxdist.getText())));
_moment = (float) (_moment+Double.parseDouble(_lbl_avl_rpaxarm_f.getText()));
 };
if (Double.parseDouble(_lbl_avl_fuelarm_f.getText())>0) { 
_wt = (float) (_wt+Double.parseDouble(_lbl_avl_fuelarm_f.getText())/(double)Double.parseDouble(_lbl_avl_fueldist.getText()));
_moment = (float) (_moment+Double.parseDouble(_lbl_avl_fuelarm_f.getText()));
 };
if (Double.parseDouble(_lbl_avl_oilarm_f.getText())>0) { 
_wt = (float) (_wt+ Double.parseDouble(_lbl_avl_oilarm_f.getText())/(double)Double.parseDouble(_lbl_avl_oildist.getText()));
_moment = (float) (_moment+Double.parseDouble(_lbl_avl_oilarm_f.getText()));
 };
if (Double.parseDouble(_lbl_avl_bag1arm_f.getText())>0) { 
_wt = (float) (_wt+Double.parseDouble(_lbl_avl_bag1arm_f.getText())/(double)Double.parseDouble(_lbl_avl_bag1dist.getText()));
_moment = (float) (_moment+Double.parseDouble(_lbl_avl_bag1arm_f.getText()));
 };
if (Double.parseDouble(_lbl_avl_bag2arm_f.getText())>0) { 
_wt = (float) (_wt+Double.parseDouble(_lbl_avl_bag2arm_f.getText())/(double)Double.parseDouble(_lbl_avl_bag2dist.getText()));
_moment = (float) (_moment+Double.parseDouble(_lbl_avl_bag2arm_f.getText()));
 };
if (Double.parseDouble(_lbl_avl_otherarm_f.getText())>0) { 
_wt = (float) (_wt+Double.parseDouble(_lbl_avl_otherarm_f.getText())/(double)Double.parseDouble(_lbl_avl_otherdist.getText()));
_moment = (float) (_moment+Double.parseDouble(_lbl_avl_otherarm_f.getText()));
 };
_cg = (float) (_moment/(double)_wt);
_lbl_avl_mostfwdwt.setText(BA.ObjectToCharSequence(_wt));
_lbl_avl_mostfwdmoment.setText(BA.ObjectToCharSequence(__c.NumberFormat(_moment,1,2)));
_lbl_avl_mostfwdcg.setText(BA.ObjectToCharSequence(__c.NumberFormat(_cg,1,2)));
if (_wt>Double.parseDouble(_lbl_avl_maxgw.getText())) { 
_lbl_avl_mostfwdwt.setTextColor(__c.Colors.Red);
 }else {
_lbl_avl_mostfwdwt.setTextColor(__c.Colors.Black);
 };
if (_cg<Double.parseDouble(_lbl_avl_mincg.getText())) { 
_lbl_avl_mostfwdcg.setTextColor(__c.Colors.Red);
 }else {
_lbl_avl_mostfwdcg.setTextColor(__c.Colors.Black);
 };
return "";
}
/**
 * Shared precondition of the three ballast buttons: loaded weight must be a non-zero number and
 * current and desired CG must differ. The CG pair is parsed to float before comparing, so 40 and
 * 40.0 count as equal, unlike the text comparisons elsewhere. It shows the matching message itself
 * and returns true only when both checks hold.
 */
public boolean  _checkinitialparams() throws Exception{
boolean _b = false;
_b = __c.False;
if (_checknonzeronumber(_lbl_bal_loadedwt.getText())==__c.False) { 
__c.MsgboxAsync(BA.ObjectToCharSequence(_errsb(6)),BA.ObjectToCharSequence(_advisory),ba);
 }else 
{ if (((float)(Double.parseDouble(_lbl_bal_currentcg.getText()))==(float)(Double.parseDouble(_lbl_bal_desirecg.getText())))) { 
__c.MsgboxAsync(BA.ObjectToCharSequence(_errsb(7)),BA.ObjectToCharSequence(_advisory),ba);
 }else {
_b = __c.True;
 }}
;
return _b;
}
/**
 * True only for text that IsNumber accepts and whose value is not zero after narrowing to float;
 * negatives pass. Example: -5 gives true, while 0, 0.00 and abc give false.
 */
public boolean  _checknonzeronumber(String _val) throws Exception{
boolean _b = false;
_b = __c.False;
if (__c.IsNumber(_val)==__c.False) { 
_b = __c.False;
 }else 
{ if ((float) (Double.parseDouble(_val))==0) { 
_b = __c.False;
 }else {
_b = __c.True;
 }}
;
return _b;
}
/**
 * Sets the field defaults: reset texts, helpers and an empty wrapper for each view field. View
 * wrappers stay unattached until _b4xpage_created loads the layout.
 */
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_deviceheight = 0;
_devicewidth = 0;
// Three reset texts: 0 for the ballast and alteration fields and the loading results, 000 for the
// loading and basic panels, and a padded 0 for a rejected ballast weight.
_zero = "0";
_zero3 = "000";
_zerospace = "  0";
_advisory = "Advisory";
_sbuilder = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_ime = new anywheresoftware.b4a.objects.IME();
_panel_0 = new anywheresoftware.b4a.objects.B4XViewWrapper();
// background images
_imageview1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_imageview2 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_imageview3 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_imageview4 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_imageview5 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_panel_ballast = new anywheresoftware.b4a.objects.B4XViewWrapper();
_panel_main = new anywheresoftware.b4a.objects.B4XViewWrapper();
_panel_subballast = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_bal_currentcg = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_bal_desirecg = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_bal_loadedwt = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_bal_knownsta = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_bal_knownwt = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_bal_fstation = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_bal_astation = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_bal_compbalwt = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_bal_compbalstation = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_bal_wtshift = new anywheresoftware.b4a.objects.B4XViewWrapper();
_panel_agc = new anywheresoftware.b4a.objects.B4XViewWrapper();
_panel_subagc = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_acg_cg_final = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_acg_mom_0 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_acg_mom_1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_acg_mom_2 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_acg_mom_3 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_acg_mom_4 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_acg_mom_5 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_acg_mom_6 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_acg_mom_7 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_acg_mom_8 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_acg_mom_grandtotal = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_acg_mom_subtotal = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_acg_wt_grandtotal = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_acg_wt_subtotal = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_acg_cg_0 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_acg_dist_1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_acg_dist_2 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_acg_dist_3 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_acg_dist_4 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_acg_dist_5 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_acg_dist_6 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_acg_dist_7 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_acg_dist_8 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_acg_wt_0 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_acg_wt_1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_acg_wt_2 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_acg_wt_3 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_acg_wt_4 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_acg_wt_5 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_acg_wt_6 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_acg_wt_7 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_acg_wt_8 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_panel_bcg = new anywheresoftware.b4a.objects.B4XViewWrapper();
_panel_subbcg = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_bcg_addwt = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_bcg_addwtdist = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_bcg_between = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_bcg_lmain = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_bcg_mlg = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_bcg_mlgdist = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_bcg_nwtwdist = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_bcg_nwtwwt = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_bcg_rmain = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblbcg_add_arm = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblbcg_mlg_arm = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblbcg_nwtw_arm = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblbcg_total_arm = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblbcg_total_weight = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblbcgfinalcg = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnnoseortailwheel = new anywheresoftware.b4a.objects.B4XViewWrapper();
_panel_avl = new anywheresoftware.b4a.objects.B4XViewWrapper();
_panel_subavl = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnmfyear = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_acarm_a = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_acarm_f = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_bag1arm_a = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_bag1arm_f = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_bag2arm_a = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_bag2arm_f = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_fpaxarm_a = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_fpaxarm_f = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_fuelarm_a = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_fuelarm_f = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_mostaftcg = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_mostaftmoment = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_mostaftwt = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_mostfwdcg = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_mostfwdmoment = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_mostfwdwt = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_oilarm_a = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_oilarm_f = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_otherarm_a = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_otherarm_f = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_pilotarm_a = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_pilotarm_f = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_rpaxarm_a = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_rpaxarm_f = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_acdist = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_acwt = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_bag1dist = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_bag1wt = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_bag2dist = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_bag2wt = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_fpaxdist = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_fpaxwt = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_fueldist = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_fuelwt = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_maxcg = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_maxgw = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_meto = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_mincg = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_oildist = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_oilwt = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_otherdist = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_otherwt = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_pilotdist = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_pilotwt = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_rpaxdist = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_avl_rpaxwt = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txtdummy = new anywheresoftware.b4a.objects.B4XViewWrapper();
_panel_keyboard = new anywheresoftware.b4a.objects.B4XViewWrapper();
// The keypad starts idle with an empty buffer, so the first label tap can claim it.
_kbsp = "";
_iskeyboardlive = __c.False;
_lbl_readout = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_bcg_nwtwdist = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_bcg_nwtwwt = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btnfueltype = new anywheresoftware.b4a.objects.B4XViewWrapper();
return "";
}
/**
 * Builds a ProcessBuilder for the two-word command, merges its error stream into its output and
 * starts it without waiting for it or reading its output; _b4xpage_created calls it once.
 */
public String  _clearlog() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4a.objects.collections.List _l = null;
// clears the device log by running "logcat -c"
_jo = new anywheresoftware.b4j.object.JavaObject();
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
_l.Add("logcat");
_l.Add("-c");
_jo.InitializeNewInstance("java.lang.ProcessBuilder",new Object[]{_l.getObject()});
_jo.RunMethod("redirectErrorStream",new Object[]{__c.True});
_jo.RunMethod("start",(Object[])(__c.Null));
return "";
}
/**
 * Empties the six loading results and sets their colours back to black, so a red limit warning
 * does not outlast an edit. It runs after each loading entry and the loading panel's clear.
 */
public String  _clearresults() throws Exception{
_lbl_avl_mostaftwt.setText(BA.ObjectToCharSequence(_zero));
_lbl_avl_mostaftmoment.setText(BA.ObjectToCharSequence(_zero));
_lbl_avl_mostaftcg.setText(BA.ObjectToCharSequence(_zero));
_lbl_avl_mostfwdwt.setText(BA.ObjectToCharSequence(_zero));
_lbl_avl_mostfwdmoment.setText(BA.ObjectToCharSequence(_zero));
_lbl_avl_mostfwdcg.setText(BA.ObjectToCharSequence(_zero));
_lbl_avl_mostfwdcg.setTextColor(__c.Colors.Black);
_lbl_avl_mostaftcg.setTextColor(__c.Colors.Black);
_lbl_avl_mostfwdwt.setTextColor(__c.Colors.Black);
_lbl_avl_mostaftwt.setTextColor(__c.Colors.Black);
return "";
}
/**
 * Recomputes one alteration moment, chosen by t: 0 to 8 give that row's weight times distance (row
 * 0 uses its CG field), 10 and 11 recompute row 0 the same way, and 12 works backwards, writing
 * row 0's CG as moment over weight, e.g. 60000 / 1500 = 40. Moments use two decimals and no
 * grouping so the sums can parse them.
 */
public String  _computemom(int _t) throws Exception{
switch (_t) {
case 0: {
_lbl_acg_mom_0.setText(BA.ObjectToCharSequence(__c.NumberFormat2(Double.parseDouble(_lbl_acg_wt_0.getText())*Double.parseDouble(_lbl_acg_cg_0.getText()),1,2,2,__c.False)));
 break; }
case 1: {
_lbl_acg_mom_1.setText(BA.ObjectToCharSequence(__c.NumberFormat2(Double.parseDouble(_lbl_acg_wt_1.getText())*Double.parseDouble(_lbl_acg_dist_1.getText()),1,2,2,__c.False)));
 break; }
case 2: {
_lbl_acg_mom_2.setText(BA.ObjectToCharSequence(__c.NumberFormat2(Double.parseDouble(_lbl_acg_wt_2.getText())*Double.parseDouble(_lbl_acg_dist_2.getText()),1,2,2,__c.False)));
 break; }
case 3: {
_lbl_acg_mom_3.setText(BA.ObjectToCharSequence(__c.NumberFormat2(Double.parseDouble(_lbl_acg_wt_3.getText())*Double.parseDouble(_lbl_acg_dist_3.getText()),1,2,2,__c.False)));
 break; }
case 4: {
_lbl_acg_mom_4.setText(BA.ObjectToCharSequence(__c.NumberFormat2(Double.parseDouble(_lbl_acg_wt_4.getText())*Double.parseDouble(_lbl_acg_dist_4.getText()),1,2,2,__c.False)));
 break; }
case 5: {
_lbl_acg_mom_5.setText(BA.ObjectToCharSequence(__c.NumberFormat2(Double.parseDouble(_lbl_acg_wt_5.getText())*Double.parseDouble(_lbl_acg_dist_5.getText()),1,2,2,__c.False)));
 break; }
case 6: {
_lbl_acg_mom_6.setText(BA.ObjectToCharSequence(__c.NumberFormat2(Double.parseDouble(_lbl_acg_wt_6.getText())*Double.parseDouble(_lbl_acg_dist_6.getText()),1,2,2,__c.False)));
 break; }
case 7: {
_lbl_acg_mom_7.setText(BA.ObjectToCharSequence(__c.NumberFormat2(Double.parseDouble(_lbl_acg_wt_7.getText())*Double.parseDouble(_lbl_acg_dist_7.getText()),1,2,2,__c.False)));
 break; }
case 8: {
_lbl_acg_mom_8.setText(BA.ObjectToCharSequence(__c.NumberFormat2(Double.parseDouble(_lbl_acg_wt_8.getText())*Double.parseDouble(_lbl_acg_dist_8.getText()),1,2,2,__c.False)));
 break; }
case 10: {
_lbl_acg_mom_0.setText(BA.ObjectToCharSequence(__c.NumberFormat2(Double.parseDouble(_lbl_acg_wt_0.getText())*Double.parseDouble(_lbl_acg_cg_0.getText()),1,2,2,__c.False)));
 break; }
case 11: {
_lbl_acg_mom_0.setText(BA.ObjectToCharSequence(__c.NumberFormat2(Double.parseDouble(_lbl_acg_wt_0.getText())*Double.parseDouble(_lbl_acg_cg_0.getText()),1,2,2,__c.False)));
 break; }
case 12: {
_lbl_acg_cg_0.setText(BA.ObjectToCharSequence(Double.parseDouble(_lbl_acg_mom_0.getText())/(double)Double.parseDouble(_lbl_acg_wt_0.getText())));
 break; }
}
;
return "";
}
/**
 * Builds the message text for a numbered validation error; each caller passes its own code and
 * shows the text in a message box titled by _advisory. A code without a case leaves the builder
 * empty.
 */
public String  _errsb(int _e) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb1 = null;
_sb1 = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb1.Initialize();
switch (_e) {
case 1: {
_sb1.Append("A&F station parameters cannot be equal.");
 break; }
case 2: {
_sb1.Append("Forward station must be less (lower) than aft station.");
 break; }
case 3: {
_sb1.Append("Ballast arm must be greater than desired CG to move cg aft");
 break; }
case 4: {
_sb1.Append("Ballast arm must be less than desired CG to move cg forward");
 break; }
case 5: {
_sb1.Append("Enter non zero number for ballast weight parameter");
 break; }
case 6: {
_sb1.Append("Enter non zero number for AC Weight.");
 break; }
case 7: {
_sb1.Append("Current CG and Desired CG cannot be equal.");
 break; }
case 8: {
_sb1.Append("Enter non zero number For AC Weight/CG parameters.");
 break; }
case 9: {
_sb1.Append("Enter non zero number.");
 break; }
case 10: {
_sb1.Append("Enter non zero number for AC Weight parameter");
 break; }
case 11: {
_sb1.Append("Enter a number for AC CG parameter");
 break; }
case 12: {
_sb1.Append("Enter non zero number for MLG and NW/TW weight parameters");
 break; }
case 13: {
_sb1.Append("Enter a positive number for Max Gross Weight");
 break; }
case 14: {
_sb1.Append("Enter a positive number for A/C Wt parameter");
 break; }
case 15: {
_sb1.Append("Min CG cannot equal Max CG");
 break; }
case 16: {
_sb1.Append("MLG and NW/TW distance parameters cannot be the same.");
 break; }
case 17: {
_sb1.Append("Must have a pilot.");
 break; }
case 18: {
_sb1.Append("Must have fuel.");
 break; }
case 19: {
_sb1.Append("Did you forget METO?");
 break; }
case 20: {
_sb1.Append("A/C registered earlier than 3/1978 requires oil entry.");
 break; }
}
;
return BA.ObjectToString(_sb1);
}
/**
 * Creation entry point: runs the one-time BA set-up and field defaults and returns this instance.
 */
public Object _initialize(BA ba) throws Exception{
innerInitialize(ba);
return this;
}
/**
 * Handles every keypad button by its tag. Return commits the entry: the panel hides, the readout
 * gets the value and the shared flag is cleared, which is what the waiting label sub polls for.
 * Clear empties the buffer, minus toggles a leading sign and any other tag is appended, after
 * which the readout shows the buffer.
 */
public String  _keyboard_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(__c.Sender(ba)));
switch (BA.switchObjectToInt(_b.getTag(),"Return","Clear","-")) {
case 0: {
// An empty buffer is not a number, so Return commits 0 in its place.
if (__c.IsNumber(_kbsp)==__c.False) { 
_kbsp = "0";
 };
if ((_kbsp).equals("")) { 
_lbl_readout.setText(BA.ObjectToCharSequence("0"));
 };
_panel_keyboard.setVisible(__c.False);
_lbl_readout.setText(BA.ObjectToCharSequence(_kbsp));
_kbsp = "";
// The flag is cleared last: the label sub wakes on its next 50 ms poll and reads the readout
// written just above.
_iskeyboardlive = __c.False;
return "";
 }
case 1:
_kbsp = "";
 break;
case 2:
// toggles the minus sign in front of the entry
if (_kbsp.contains("-")) { 
// replace removes every minus sign, and the else branch prefixes the tag, itself a minus, so
// repeated presses go 12, -12, 12.
_kbsp = _kbsp.replace("-","");
 }else {
_kbsp = BA.ObjectToString(_b.getTag())+_kbsp;
 };
 break;
default:
_kbsp = _kbsp+BA.ObjectToString(_b.getTag());
 break;
}
;
_lbl_readout.setText(BA.ObjectToCharSequence(_kbsp));
return "";
}
/**
 * Tap handlers for the four sections' numeric labels; each starts its resumable sub, which runs
 * until it first sleeps or ends.
 */
public void  _lbl_acg_click() throws Exception{
new ResumableSub_lbl_ACG_Click(this).resume(ba, null);
}
public void  _lbl_avl_click() throws Exception{
new ResumableSub_lbl_AVL_Click(this).resume(ba, null);
}
public void  _lbl_bal_click() throws Exception{
new ResumableSub_lbl_BAL_Click(this).resume(ba, null);
}
public void  _lbl_bcg_click() throws Exception{
new ResumableSub_lbl_BCG_Click(this).resume(ba, null);
}
/**
 * Sizes the menu and four section panels to the full screen and their background images to the
 * menu panel's size, then centres the four inner panels with _panelleft and _paneltop and centres
 * the keypad. The menu panel is sized first because every image size is read from it.
 */
public String  _pageresize() throws Exception{
_panel_main.setLeft(0);
_panel_main.setTop(0);
_panel_main.setWidth(_devicewidth);
_panel_main.setHeight(_deviceheight);
_imageview1.setWidth(_panel_main.getWidth());
_imageview1.setHeight(_panel_main.getHeight());
_panel_agc.setLeft(0);
_panel_agc.setTop(0);
_panel_agc.setWidth(_devicewidth);
_panel_agc.setHeight(_deviceheight);
_imageview2.setWidth(_panel_main.getWidth());
_imageview2.setHeight(_panel_main.getHeight());
_panel_ballast.setLeft(0);
_panel_ballast.setTop(0);
_panel_ballast.setWidth(_devicewidth);
_panel_ballast.setHeight(_deviceheight);
_imageview3.setWidth(_panel_main.getWidth());
_imageview3.setHeight(_panel_main.getHeight());
_panel_bcg.setLeft(0);
_panel_bcg.setTop(0);
_panel_bcg.setWidth(_devicewidth);
_panel_bcg.setHeight(_deviceheight);
_imageview4.setWidth(_panel_main.getWidth());
_imageview4.setHeight(_panel_main.getHeight());
_panel_avl.setLeft(0);
_panel_avl.setTop(0);
_panel_avl.setWidth(_devicewidth);
_panel_avl.setHeight(_deviceheight);
_imageview5.setWidth(_panel_main.getWidth());
_imageview5.setHeight(_panel_main.getHeight());
_panel_subballast.setLeft((int) (_panelleft(_panel_subballast.getWidth())));
_panel_subballast.setTop((int) (_paneltop(_panel_subballast.getHeight())));
_panel_subavl.setLeft((int) (_panelleft(_panel_subavl.getWidth())));
_panel_subavl.setTop((int) (_paneltop(_panel_subavl.getHeight())));
_panel_subagc.setLeft((int) (_panelleft(_panel_subagc.getWidth())));
_panel_subagc.setTop((int) (_paneltop(_panel_subagc.getHeight())));
_panel_subbcg.setLeft((int) (_panelleft(_panel_subbcg.getWidth())));
_panel_subbcg.setTop((int) (_paneltop(_panel_subbcg.getHeight())));
// The keypad uses plain centring, without the upward shift or the pin-to-edge rule of the helpers.
_panel_keyboard.setTop((int) ((_deviceheight-_panel_keyboard.getHeight())/(double)2));
_panel_keyboard.setLeft((int) ((_devicewidth-_panel_keyboard.getWidth())/(double)2));
return "";
}
/**
 * Example: screen width 1080 and panel width 800 give 140; a panel 1200 wide gives 0.
 */
public float  _panelleft(float _w) throws Exception{
// centres a panel horizontally, or pins it left when it is wider than the screen
return _w > _devicewidth ? 0f : (float) ((_devicewidth-_w)/(double)2);
}
/**
 * Example: screen height 2000 and panel height 1200 give 400 minus 100, so 300; a panel taller
 * than 1900 gives 0.
 */
public float  _paneltop(float _h) throws Exception{
// centres a panel vertically, shifted up by 5% of the screen height
return _h > 0.95*_deviceheight ? 0f : (float) ((_deviceheight-_h)/(double)2-0.05*_deviceheight);
}
/**
 * Builds a two-row ColorStateList, focused then enabled, each row holding one state, and applies
 * it as the view's background tint through ViewCompat. Android uses the first row whose states
 * match, so the focused colour wins while the view has focus.
 */
public String  _setbackgroundtintlist(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,int _focusedcolor,int _enabledcolor) throws Exception{
int[][] _states = null;
int[] _colors = null;
anywheresoftware.b4j.object.JavaObject _csl = null;
anywheresoftware.b4j.object.JavaObject _viewcompat = null;
_states = new int[2][];
{
int length = _states.length;
for (int _i = 0; _i < length; _i++) {
_states[_i] = new int[1];
}
}
_states[0][0] = android.R.attr.state_focused;
_states[1][0] = android.R.attr.state_enabled;
_colors = new int[]{_focusedcolor,_enabledcolor};
_csl = new anywheresoftware.b4j.object.JavaObject();
_csl.InitializeNewInstance("android.content.res.ColorStateList",new Object[]{_states,_colors});
_viewcompat = new anywheresoftware.b4j.object.JavaObject();
_viewcompat.InitializeStatic("androidx.core.view.ViewCompat");
_viewcompat.RunMethod("setBackgroundTintList",new Object[]{_v.getObject(),_csl.getObject()});
return "";
}
/**
 * Sum of item moments in rows 1 to 8; row 0 is added by the caller. Each moment label must hold
 * parseable text, as written by _computemom or the clear button.
 */
public float  _summoms() throws Exception{
return (float) (Double.parseDouble(_lbl_acg_mom_1.getText())+Double.parseDouble(_lbl_acg_mom_2.getText())
+Double.parseDouble(_lbl_acg_mom_3.getText())+Double.parseDouble(_lbl_acg_mom_4.getText())
+Double.parseDouble(_lbl_acg_mom_5.getText())+Double.parseDouble(_lbl_acg_mom_6.getText())
+Double.parseDouble(_lbl_acg_mom_7.getText())+Double.parseDouble(_lbl_acg_mom_8.getText()));
}
/**
 * Sum of item weights in rows 1 to 8, without row 0, returned as float.
 */
public float  _sumweights() throws Exception{
return (float) (Double.parseDouble(_lbl_acg_wt_1.getText())+Double.parseDouble(_lbl_acg_wt_2.getText())
+Double.parseDouble(_lbl_acg_wt_3.getText())+Double.parseDouble(_lbl_acg_wt_4.getText())
+Double.parseDouble(_lbl_acg_wt_5.getText())+Double.parseDouble(_lbl_acg_wt_6.getText())
+Double.parseDouble(_lbl_acg_wt_7.getText())+Double.parseDouble(_lbl_acg_wt_8.getText()));
}
/**
 * Enter on an item field hides the soft keyboard and moves focus to the dummy view.
 */
public String  _txt_acg_items_enterpressed() throws Exception{
_ime.HideKeyboard(ba);
_txtdummy.RequestFocus();
return "";
}
/**
 * The item field empties when it gains focus, so the (no entry) text written by a clear does not
 * have to be deleted first.
 */
public String  _txt_acg_items_focuschanged(boolean _hasfocus) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _et = null;
_et = (EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new EditTextWrapper(), (EditText)(__c.Sender(ba)));
if (_hasfocus) { 
_et.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
/**
 * Only B4XPAGE_CREATED is dispatched here, with its root view argument; the sender is stored first
 * so Sender calls inside the handler see it. Any other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.fastSubCompare(sub, "B4XPAGE_CREATED") ? _b4xpage_created((B4XViewWrapper) args[0]) : BA.SubDelegator.SubNotFound;
}
// Opens the on-screen keypad, waits until it is closed, then copies its readout into the tapped label.
public static class ResumableSub_lbl_ACG_Click extends BA.ResumableSub {
/**
 * Stores the page so the state machine can reach its fields and helpers.
 */
public ResumableSub_lbl_ACG_Click(b4xweightbalancepage parent) {
this.parent = parent;
}
/**
 * Owning page; every field and helper is reached through it because this class is static.
 */
b4xweightbalancepage parent;
/**
 * The tapped label and its tag as a number, kept as fields so they survive the 50 ms waits between
 * resumes.
 */
anywheresoftware.b4a.objects.LabelWrapper _mi = null;
int _t = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state; a break continues the loop, and a return either ends the tap
    // or waits for Sleep to resume this same object.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_mi = new anywheresoftware.b4a.objects.LabelWrapper();
_mi.setObject((android.widget.TextView)(parent.__c.Sender(ba)));
// The tag selects the follow-up: 10, 11 and 12 have their own checks, any other tag only needs a
// number.
_t = (int) (BA.ObjectToNumber(_mi.getTag()));
break;

case 1:
this.state = 6;
// If another label already owns the keypad, the tap ends at state 3 without changing anything.
if (parent._iskeyboardlive) { 
this.state = 3;
}
break;

case 3:
// keypad already in use
this.state = 6;
return;

case 6:
this.state = 7;
// Claims the keypad before showing it so a second tap is ignored, and empties any buffer left from
// earlier.
parent._iskeyboardlive = parent.__c.True;
parent._kbsp = "";
parent._panel_keyboard.setVisible(parent.__c.True);
break;

case 7:
this.state = 10;
// Polls the flag; while it is true the sub sleeps 50 ms and comes back through state 40 to check
// again.
if (parent._iskeyboardlive) { 
this.state = 9;
}
break;

case 9:
this.state = 7;
// Sleep schedules this object to resume; the state is then set to 40 so the resume re-enters the
// polling check.
parent.__c.Sleep(ba,this,50);
this.state = 40;
return;

case 10:
this.state = 11;
// Copies the committed entry and empties the readout so the next tap starts blank.
_mi.setText(BA.ObjectToCharSequence(parent._lbl_readout.getText()));
parent._lbl_readout.setText(BA.ObjectToCharSequence(""));
break;

case 11:
this.state = 39;
if (_t==10) { 
this.state = 13;
}else if(_t==11) { 
this.state = 19;
}else if(_t==12) { 
this.state = 25;
}else {
this.state = 34;
}
break;

case 13:
this.state = 14;
break;

case 14:
this.state = 17;
// Tag 10 needs a positive non-zero number; anything else is replaced by 0 with a message, and row
// 0's moment is recomputed either way.
if ((parent._checknonzeronumber(_mi.getText())==parent.__c.False) || (Double.parseDouble(_mi.getText())<0)) { 
this.state = 16;
}
break;

case 16:
this.state = 17;
_mi.setText(BA.ObjectToCharSequence(0));
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._errsb(10)),BA.ObjectToCharSequence(parent._advisory),ba);
break;

case 17:
this.state = 39;
// Recomputes row 0's moment and ends here, so the item subtotals are not refreshed for this tag.
parent._computemom(0);
return;

case 19:
this.state = 20;
break;

case 20:
this.state = 23;
// Tag 11 only needs a number; row 0's moment is then recomputed the same way.
if (parent.__c.Not(parent.__c.IsNumber(_mi.getText()))) { 
this.state = 22;
}
break;

case 22:
this.state = 23;
_mi.setText(BA.ObjectToCharSequence(0));
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._errsb(11)),BA.ObjectToCharSequence(parent._advisory),ba);
break;

case 23:
this.state = 39;
parent._computemom(0);
return;

case 25:
this.state = 26;
break;

case 26:
this.state = 29;
// Tag 12 first needs a non-zero row 0 weight to divide by; without it the field is zeroed and the
// sub ends before state 39.
if (parent.__c.Not(parent._checknonzeronumber(parent._lbl_acg_wt_0.getText()))) { 
this.state = 28;
}
break;

case 28:
this.state = 29;
_mi.setText(BA.ObjectToCharSequence(0));
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._errsb(10)),BA.ObjectToCharSequence(parent._advisory),ba);
return;

case 29:
this.state = 32;
// A non-numeric entry is zeroed and the sub ends, so row 0's CG is not derived from it.
if (parent.__c.Not(parent.__c.IsNumber(_mi.getText()))) { 
this.state = 31;
}
break;

case 31:
this.state = 32;
_mi.setText(BA.ObjectToCharSequence(0));
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._errsb(9)),BA.ObjectToCharSequence(parent._advisory),ba);
return;

case 32:
this.state = 39;
break;

case 34:
this.state = 35;
break;

case 35:
this.state = 38;
// Any other tag only needs a number; a failed entry is zeroed and the sub ends without
// recomputing.
if (parent.__c.Not(parent.__c.IsNumber(_mi.getText()))) { 
this.state = 37;
}
break;

case 37:
this.state = 38;
_mi.setText(BA.ObjectToCharSequence(0));
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._errsb(9)),BA.ObjectToCharSequence(parent._advisory),ba);
return;

case 38:
this.state = 39;
break;

case 39:
this.state = -1;
// The tag's absolute value picks the row, so a negative tag recomputes the same row as its
// positive form; tag 12 arrives here and derives row 0's CG. The subtotals then cover rows 1 to 8.
parent._computemom((int) (parent.__c.Abs(_t)));
parent._lbl_acg_wt_subtotal.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat2(parent._sumweights(),1,2,2,parent.__c.False)));
parent._lbl_acg_mom_subtotal.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat2(parent._summoms(),1,2,2,parent.__c.False)));
break;

case 40:
this.state = 7;
break;

default:
break;
            }
        }
    }
}
// Opens the on-screen keypad, waits until it is closed, then copies its readout into the tapped label.
public static class ResumableSub_lbl_AVL_Click extends BA.ResumableSub {
/**
 * Stores the page so the state machine can reach the loading labels and helpers.
 */
public ResumableSub_lbl_AVL_Click(b4xweightbalancepage parent) {
this.parent = parent;
}
b4xweightbalancepage parent;
anywheresoftware.b4a.objects.LabelWrapper _mi = null;
int _t = 0;
/**
 * Loop index for the 1 to 9 recompute used by tag 99.
 */
int _i = 0;
/**
 * Bounds of that loop, set in state 17 and tested in state 23.
 */
int loopStep;
int loopLimit;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_mi = new anywheresoftware.b4a.objects.LabelWrapper();
_mi.setObject((android.widget.TextView)(parent.__c.Sender(ba)));
_t = (int) (BA.ObjectToNumber(_mi.getTag()));
_i = 0;
break;

case 1:
this.state = 6;
if (parent._iskeyboardlive) { 
this.state = 3;
}
break;

case 3:
// keypad already in use
this.state = 6;
return;

case 6:
this.state = 7;
parent._iskeyboardlive = parent.__c.True;
parent._kbsp = "";
parent._panel_keyboard.setVisible(parent.__c.True);
break;

case 7:
this.state = 10;
// Same 50 ms polling as the other sections, resuming through state 22.
if (parent._iskeyboardlive) { 
this.state = 9;
}
break;

case 9:
this.state = 7;
parent.__c.Sleep(ba,this,50);
this.state = 22;
return;

case 10:
this.state = 11;
_mi.setText(BA.ObjectToCharSequence(parent._lbl_readout.getText()));
parent._lbl_readout.setText(BA.ObjectToCharSequence(""));
break;

case 11:
this.state = 14;
// A label with a non-negative tag may not hold a negative value: it is reset to 0 and the sub ends
// without recomputing any moment. Negative tags accept negative entries.
if (_t>=0 && Double.parseDouble(_mi.getText())<0) { 
this.state = 13;
}
break;

case 13:
// only positive values for these entries
this.state = 14;
_mi.setText(BA.ObjectToCharSequence(0));
return;

case 14:
this.state = 21;
// Tag 99 or -99 recomputes all nine items, as each item's column depends on the shared CG limits
// and METO; states 23, 19 and 24 form the loop from 1 to 9.
if (parent.__c.Abs(_t)==99) { 
this.state = 16;
}
break;

case 16:
this.state = 17;
break;

case 17:
this.state = 20;
loopStep = 1;
loopLimit = 9;
_i = 1 ;
this.state = 23;
break;

case 19:
this.state = 24;
// Called with each i from 1 to 9 in turn.
parent._calcavlarm(_i);
break;

case 20:
this.state = 21;
// After the full recompute the results are cleared and the sub ends without the single-item step
// of state 21.
parent._clearresults();
return;

case 21:
this.state = -1;
// Any other tag recomputes only the item numbered by its absolute value, then clears the results
// so figures based on the old value are not left on screen.
parent._calcavlarm((int) (parent.__c.Abs(_t)));
parent._clearresults();
break;

case 22:
this.state = 7;
break;

case 23:
this.state = 20;
if (loopStep > 0 && _i <= loopLimit || loopStep < 0 && _i >= loopLimit) { 
this.state = 19;
}
break;

case 24:
this.state = 23;
// Advances i by the step; state 23 then tests it against the limit.
_i = ((int)(0 + _i + loopStep)) ;
break;

default:
break;
            }
        }
    }
}
// Opens the on-screen keypad, waits until it is closed, then copies its readout into the tapped label.
public static class ResumableSub_lbl_BAL_Click extends BA.ResumableSub {
public ResumableSub_lbl_BAL_Click(b4xweightbalancepage parent) {
this.parent = parent;
}
b4xweightbalancepage parent;
anywheresoftware.b4a.objects.LabelWrapper _mi = null;
int _t = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_mi = new anywheresoftware.b4a.objects.LabelWrapper();
_mi.setObject((android.widget.TextView)(parent.__c.Sender(ba)));
_t = (int) (BA.ObjectToNumber(_mi.getTag()));
break;

case 1:
this.state = 6;
if (parent._iskeyboardlive) { 
this.state = 3;
}
break;

case 3:
// keypad already in use
this.state = 6;
return;

case 6:
this.state = 7;
parent._iskeyboardlive = parent.__c.True;
parent._kbsp = "";
parent._panel_keyboard.setVisible(parent.__c.True);
break;

case 7:
this.state = 10;
if (parent._iskeyboardlive) { 
this.state = 9;
}
break;

case 9:
this.state = 7;
// Same 50 ms polling, resuming through state 18.
parent.__c.Sleep(ba,this,50);
this.state = 18;
return;

case 10:
this.state = 11;
_mi.setText(BA.ObjectToCharSequence(parent._lbl_readout.getText()));
parent._lbl_readout.setText(BA.ObjectToCharSequence(""));
break;

case 11:
this.state = 14;
// Negative values are refused on labels with non-negative tags: the label becomes 0 and the sub
// ends.
if (_t>=0 && Double.parseDouble(_mi.getText())<0) { 
this.state = 13;
}
break;

case 13:
this.state = 14;
_mi.setText(BA.ObjectToCharSequence(0));
return;

case 14:
this.state = 17;
// Only an entry tagged 2 or -2 invalidates the earlier results; other tags change just the label
// itself.
if (parent.__c.Abs(_t)==2) { 
this.state = 16;
}
break;

case 16:
// reset all outputs
this.state = 17;
parent._lbl_bal_compbalwt.setText(BA.ObjectToCharSequence(parent._zero));
parent._lbl_bal_compbalstation.setText(BA.ObjectToCharSequence(parent._zero));
parent._lbl_bal_wtshift.setText(BA.ObjectToCharSequence(parent._zero));
break;

case 17:
this.state = -1;
break;

case 18:
this.state = 7;
break;

default:
break;
            }
        }
    }
}
// Opens the on-screen keypad, waits until it is closed, then copies its readout into the tapped label.
public static class ResumableSub_lbl_BCG_Click extends BA.ResumableSub {
public ResumableSub_lbl_BCG_Click(b4xweightbalancepage parent) {
this.parent = parent;
}
b4xweightbalancepage parent;
anywheresoftware.b4a.objects.LabelWrapper _mi = null;
int _t = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_mi = new anywheresoftware.b4a.objects.LabelWrapper();
_mi.setObject((android.widget.TextView)(parent.__c.Sender(ba)));
_t = (int) (BA.ObjectToNumber(_mi.getTag()));
break;

case 1:
this.state = 6;
if (parent._iskeyboardlive) { 
this.state = 3;
}
break;

case 3:
// keypad already in use
this.state = 6;
return;

case 6:
this.state = 7;
parent._iskeyboardlive = parent.__c.True;
parent._kbsp = "";
parent._panel_keyboard.setVisible(parent.__c.True);
break;

case 7:
this.state = 10;
if (parent._iskeyboardlive) { 
this.state = 9;
}
break;

case 9:
this.state = 7;
// Same 50 ms polling, resuming through state 25.
parent.__c.Sleep(ba,this,50);
this.state = 25;
return;

case 10:
this.state = 11;
_mi.setText(BA.ObjectToCharSequence(parent._lbl_readout.getText()));
parent._lbl_readout.setText(BA.ObjectToCharSequence(""));
break;

case 11:
this.state = 14;
// Same sign rule as the other sections: a negative value on a non-negative tag becomes 0 and the
// sub ends before any arm is recomputed.
if (_t>=0 && Double.parseDouble(_mi.getText())<0) { 
this.state = 13;
}
break;

case 13:
this.state = 14;
_mi.setText(BA.ObjectToCharSequence(0));
return;

case 14:
this.state = 21;
// Tags -1 and -2 empty the between field, but only when both gear distances are non-zero numbers.
if (_t==-1 || _t==-2) { 
this.state = 16;
}
break;

case 16:
this.state = 17;
break;

case 17:
this.state = 20;
if (parent._checknonzeronumber(parent._lbl_bcg_nwtwdist.getText())==parent.__c.True && parent._checknonzeronumber(parent._lbl_bcg_mlgdist.getText())==parent.__c.True) { 
this.state = 19;
}
break;

case 19:
// clear the between result
this.state = 20;
parent._lbl_bcg_between.setText(BA.ObjectToCharSequence(""));
break;

case 20:
this.state = 21;
break;

case 21:
this.state = 24;
// Tag 4 resets both distances to 0 when both were set, and the sub ends without recomputing any
// arm.
if (_t==4 && parent._checknonzeronumber(parent._lbl_bcg_nwtwdist.getText())==parent.__c.True && parent._checknonzeronumber(parent._lbl_bcg_mlgdist.getText())==parent.__c.True) { 
this.state = 23;
}
break;

case 23:
// clear both distances
this.state = 24;
parent._lbl_bcg_nwtwdist.setText(BA.ObjectToCharSequence(0));
parent._lbl_bcg_mlgdist.setText(BA.ObjectToCharSequence(0));
return;

case 24:
this.state = -1;
// Recomputes the moment matching the tag's absolute value; _calcbcgarm ignores values outside 1 to
// 3.
parent._calcbcgarm((int) (parent.__c.Abs(_t)));
break;

case 25:
this.state = 7;
break;

default:
break;
            }
        }
    }
}
}

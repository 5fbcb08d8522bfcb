/*
 * Runs a sheet-metal calculator page with four tools: rivet size from sheet thicknesses, bend
 * allowance, setback, and the developed width of a part with two to five flats. Initialization
 * builds empty view wrappers. Created then loads the layout into them and reads the screen size,
 * and Appear shows the menu pane and lays out every pane for that size. Values are typed on an
 * on-screen keypad. Tapping an input label starts a resumable sub that opens the keypad and polls
 * the shared _iskeyboardlive flag. When Keyboard_Click's Return clears that flag, the sub copies
 * _lbl_readout's text into the label and checks it by the label's numeric tag. Compute buttons
 * parse label texts and write formatted results back to labels.
 */
package com.evrato.aptoolbox;

import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xsheetmetalpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * Sub lookup table shared by every instance; innerInitialize loads it from this class only once,
 * on the first instance that finds it null.
 */
private static HashMap<String, Method> htSubs;
public Common __c = null;
public B4XViewWrapper _root = null;
public B4XViewWrapper.XUI _xui = null;
public B4XViewWrapper _pane_rivetsize = null;
public B4XViewWrapper _pane_ba = null;
public B4XViewWrapper _pane_setback = null;
public B4XViewWrapper _pane_0 = null;
public B4XViewWrapper _lblfinalrivet = null;
public B4XViewWrapper _lblgrip = null;
public b4xplusminus _plmnumberofsheets = null;
public B4XViewWrapper _lbl_s1 = null;
public B4XViewWrapper _label_s3 = null;
public B4XViewWrapper _label_s4 = null;
public B4XViewWrapper _label_s5 = null;
public B4XViewWrapper _lbl_rl = null;
public B4XViewWrapper _lbl_rlr = null;
public B4XViewWrapper _lbl_rw = null;
public B4XViewWrapper _lbl_rwr = null;
public B4XViewWrapper _lbl_br = null;
public B4XViewWrapper _lbl_n = null;
public B4XViewWrapper _lbl_mt = null;
public B4XViewWrapper _lbldenominator = null;
public B4XViewWrapper _lblnumerator = null;
public B4XViewWrapper _lblcomputedbendallowance = null;
/**
 * Text written into inputs and results when they are cleared; compute methods parse such labels
 * back with Double.parseDouble, so it must stay numeric.
 */
public String _zeroes = "";
/**
 * Maximum fraction digits passed to NumberFormat for setbacks, bend allowances, flats and
 * developed width; 3 turns 0.2241675 into "0.224".
 */
public int _precision = 0;
public String _advisory = "";
/**
 * Layout height and width, read in B4XPage_Created and used by _pageresize, _panelleft and
 * _paneltop; they stay 0 until Created runs.
 */
public int _deviceheight = 0;
public int _devicewidth = 0;
/**
 * Reused buffer for the info text; _btninfo_click re-initializes it before each append so old text
 * does not pile up.
 */
public StringBuilderWrapper _sbuilder = null;
public B4XViewWrapper _lblcomputedsetback = null;
public B4XViewWrapper _lbl_br_sb = null;
public B4XViewWrapper _lbl_mt_sb = null;
public B4XViewWrapper _lbldenominator_sb = null;
public B4XViewWrapper _lblnumerator_sb = null;
public B4XViewWrapper _lbl_n_sb = null;
public B4XViewWrapper _lblkfactor = null;
public b4xplusminus _plmnumberofflats = null;
public B4XViewWrapper _lblcomputeddw = null;
public B4XViewWrapper _pane_bend1 = null;
public B4XViewWrapper _pane_bend2 = null;
public B4XViewWrapper _pane_bend3 = null;
public B4XViewWrapper _pane_bend4 = null;
public B4XViewWrapper _pane_sheet3 = null;
public B4XViewWrapper _pane_sheet4 = null;
public B4XViewWrapper _pane_sheet5 = null;
public B4XViewWrapper _lbl_ba_1 = null;
public B4XViewWrapper _lbl_ba_2 = null;
public B4XViewWrapper _lbl_ba_3 = null;
public B4XViewWrapper _lbl_ba_4 = null;
public B4XViewWrapper _lbl_sb_12 = null;
public B4XViewWrapper _lbl_sb_23 = null;
public B4XViewWrapper _lbl_sb_34 = null;
public B4XViewWrapper _lbl_sb_45 = null;
public B4XViewWrapper _lblbend_1 = null;
public B4XViewWrapper _lblbend_2 = null;
public B4XViewWrapper _lblbend_3 = null;
public B4XViewWrapper _lblbend_4 = null;
public B4XViewWrapper _lblflat_1 = null;
public B4XViewWrapper _lblflat_2 = null;
public B4XViewWrapper _lblflat_3 = null;
public B4XViewWrapper _lblflat_4 = null;
public B4XViewWrapper _lblflat_5 = null;
public B4XViewWrapper _lblsheet_1 = null;
public B4XViewWrapper _lblsheet_2 = null;
public B4XViewWrapper _lblsheet_3 = null;
public B4XViewWrapper _lblsheet_4 = null;
public B4XViewWrapper _lblsheet_5 = null;
public B4XViewWrapper _lblbendradius1 = null;
public B4XViewWrapper _lblbendradius2 = null;
public B4XViewWrapper _lblbendradius3 = null;
public B4XViewWrapper _lblbendradius4 = null;
public B4XViewWrapper _lbl_dv_frac2dec = null;
public B4XViewWrapper _lbl_dv_numerator = null;
public B4XViewWrapper _lbl_dv_denominator = null;
public B4XViewWrapper _lblmetalthickness = null;
public B4XViewWrapper _pane_dv_input = null;
public B4XViewWrapper _pane_dv_output = null;
public B4XViewWrapper _pane_bend1a = null;
public B4XViewWrapper _pane_bend2a = null;
public B4XViewWrapper _pane_bend3a = null;
public B4XViewWrapper _pane_bend4a = null;
public B4XViewWrapper _pane_sheet1a = null;
public B4XViewWrapper _pane_sheet2a = null;
public B4XViewWrapper _pane_sheet3a = null;
public B4XViewWrapper _pane_sheet4a = null;
public B4XViewWrapper _pane_sheet5a = null;
public B4XViewWrapper _imageview1 = null;
public B4XViewWrapper _imageview2 = null;
public B4XViewWrapper _imageview3 = null;
public B4XViewWrapper _imageview4 = null;
public B4XViewWrapper _imageview5 = null;
public B4XViewWrapper _imageview6 = null;
public B4XViewWrapper _pane_main = null;
public B4XViewWrapper _pane_subba = null;
public B4XViewWrapper _pane_subrivetsize = null;
public B4XViewWrapper _pane_subsetback = null;
public B4XViewWrapper _pane_subdv_input = null;
public B4XViewWrapper _pane_subdv_output = null;
public B4XViewWrapper _lbl_s2 = null;
public B4XViewWrapper _lbl_s3 = null;
public B4XViewWrapper _lbl_s4 = null;
public B4XViewWrapper _lbl_s5 = null;
public B4XViewWrapper _panel_keyboard = null;
/**
 * Keypad entry buffer: Keyboard_Click appends key tags to it, and each label sub empties it before
 * it opens the keypad.
 */
public String _kbsp = "";
/**
 * True while a label sub is waiting for keypad input; it blocks a second label from opening the
 * keypad, and Keyboard_Click's Return sets it false to release the waiting sub.
 */
public boolean _iskeyboardlive = false;
public B4XViewWrapper _lbl_readout = null;
public dateutils _dateutils = null;
public main _main = null;
public starter _starter = null;
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
public xuiviewsutils _xuiviewsutils = null;

/**
 * Must run before any other member, because _class_globals is what creates the wrappers that the
 * other methods dereference.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.evrato.aptoolbox.b4xsheetmetalpage");
// Only the first instance fills the static table; later instances pass the shared htSubs into
// their BA constructor.
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
// In shell mode _class_globals is invoked by reflection; otherwise it is raised as the
// "class_globals" event through the BA.
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", com.evrato.aptoolbox.b4xsheetmetalpage.class).invoke(this, new Object[] {null});
} else {
ba.raiseEvent2(null, true, "class_globals", false);
}
}

	/**
	 * Gives every view field a fresh, unbound wrapper and sets the defaults; LoadLayout in
	 * B4XPage_Created later binds the views named in the layout.
	 */
	public String _class_globals() throws Exception{
_root = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_pane_rivetsize = new B4XViewWrapper();
_pane_ba = new B4XViewWrapper();
_pane_setback = new B4XViewWrapper();
_pane_0 = new B4XViewWrapper();
_lblfinalrivet = new B4XViewWrapper();
_lblgrip = new B4XViewWrapper();
_plmnumberofsheets = new b4xplusminus();
_lbl_s1 = new B4XViewWrapper();
_label_s3 = new B4XViewWrapper();
_label_s4 = new B4XViewWrapper();
_label_s5 = new B4XViewWrapper();
_lbl_rl = new B4XViewWrapper();
_lbl_rlr = new B4XViewWrapper();
_lbl_rw = new B4XViewWrapper();
_lbl_rwr = new B4XViewWrapper();
_lbl_br = new B4XViewWrapper();
_lbl_n = new B4XViewWrapper();
_lbl_mt = new B4XViewWrapper();
_lbldenominator = new B4XViewWrapper();
_lblnumerator = new B4XViewWrapper();
_lblcomputedbendallowance = new B4XViewWrapper();
_zeroes = "0.000";
_precision = 3;
_advisory = "Advisory";
_deviceheight = 0;
_devicewidth = 0;
_sbuilder = new StringBuilderWrapper();
_lblcomputedsetback = new B4XViewWrapper();
_lbl_br_sb = new B4XViewWrapper();
_lbl_mt_sb = new B4XViewWrapper();
_lbldenominator_sb = new B4XViewWrapper();
_lblnumerator_sb = new B4XViewWrapper();
_lbl_n_sb = new B4XViewWrapper();
_lblkfactor = new B4XViewWrapper();
_plmnumberofflats = new b4xplusminus();
_lblcomputeddw = new B4XViewWrapper();
_pane_bend1 = new B4XViewWrapper();
_pane_bend2 = new B4XViewWrapper();
_pane_bend3 = new B4XViewWrapper();
_pane_bend4 = new B4XViewWrapper();
_pane_sheet3 = new B4XViewWrapper();
_pane_sheet4 = new B4XViewWrapper();
_pane_sheet5 = new B4XViewWrapper();
_lbl_ba_1 = new B4XViewWrapper();
_lbl_ba_2 = new B4XViewWrapper();
_lbl_ba_3 = new B4XViewWrapper();
_lbl_ba_4 = new B4XViewWrapper();
_lbl_sb_12 = new B4XViewWrapper();
_lbl_sb_23 = new B4XViewWrapper();
_lbl_sb_34 = new B4XViewWrapper();
_lbl_sb_45 = new B4XViewWrapper();
_lblbend_1 = new B4XViewWrapper();
_lblbend_2 = new B4XViewWrapper();
_lblbend_3 = new B4XViewWrapper();
_lblbend_4 = new B4XViewWrapper();
_lblflat_1 = new B4XViewWrapper();
_lblflat_2 = new B4XViewWrapper();
_lblflat_3 = new B4XViewWrapper();
_lblflat_4 = new B4XViewWrapper();
_lblflat_5 = new B4XViewWrapper();
_lblsheet_1 = new B4XViewWrapper();
_lblsheet_2 = new B4XViewWrapper();
_lblsheet_3 = new B4XViewWrapper();
_lblsheet_4 = new B4XViewWrapper();
_lblsheet_5 = new B4XViewWrapper();
_lblbendradius1 = new B4XViewWrapper();
_lblbendradius2 = new B4XViewWrapper();
_lblbendradius3 = new B4XViewWrapper();
_lblbendradius4 = new B4XViewWrapper();
_lbl_dv_frac2dec = new B4XViewWrapper();
_lbl_dv_numerator = new B4XViewWrapper();
_lbl_dv_denominator = new B4XViewWrapper();
_lblmetalthickness = new B4XViewWrapper();
_pane_dv_input = new B4XViewWrapper();
_pane_dv_output = new B4XViewWrapper();
_pane_bend1a = new B4XViewWrapper();
_pane_bend2a = new B4XViewWrapper();
_pane_bend3a = new B4XViewWrapper();
_pane_bend4a = new B4XViewWrapper();
_pane_sheet1a = new B4XViewWrapper();
_pane_sheet2a = new B4XViewWrapper();
_pane_sheet3a = new B4XViewWrapper();
_pane_sheet4a = new B4XViewWrapper();
_pane_sheet5a = new B4XViewWrapper();
_imageview1 = new B4XViewWrapper();
_imageview2 = new B4XViewWrapper();
_imageview3 = new B4XViewWrapper();
_imageview4 = new B4XViewWrapper();
_imageview5 = new B4XViewWrapper();
_imageview6 = new B4XViewWrapper();
_pane_main = new B4XViewWrapper();
_pane_subba = new B4XViewWrapper();
_pane_subrivetsize = new B4XViewWrapper();
_pane_subsetback = new B4XViewWrapper();
_pane_subdv_input = new B4XViewWrapper();
_pane_subdv_output = new B4XViewWrapper();
_lbl_s2 = new B4XViewWrapper();
_lbl_s3 = new B4XViewWrapper();
_lbl_s4 = new B4XViewWrapper();
_lbl_s5 = new B4XViewWrapper();
_panel_keyboard = new B4XViewWrapper();
_kbsp = "";
_iskeyboardlive = __c.False;
_lbl_readout = new B4XViewWrapper();
return "";
}
/**
 * Hides the five tool panes; the menu pane and keyboard panel are left as they are.
 */
public String  _allpanesinvisible() throws Exception{
_pane_dv_input.setVisible(__c.False);
_pane_dv_output.setVisible(__c.False);
_pane_rivetsize.setVisible(__c.False);
_pane_ba.setVisible(__c.False);
_pane_setback.setVisible(__c.False);
return "";
}
/**
 * Resets the flat count to 2, returns to the menu (pane_0 plus its background image) and re-lays
 * out every pane. The exit-section button reuses it to leave any tool.
 */
public String  _b4xpage_appear() throws Exception{
_plmnumberofflats._setselectedvalue(2);
_allpanesinvisible();
_pane_0.setVisible(__c.True);
_imageview1.setVisible(__c.True);
// Needs _devicewidth and _deviceheight, which B4XPage_Created has already set; with zeros every
// full-screen pane would collapse to 0×0.
_pageresize();
return "";
}
/**
 * Stores the root view, loads the layout into it, and sets the keypad-independent setup that must
 * exist before the page first appears.
 */
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
_root = _root1;
// Binds the layout's views to the matching fields, so every view access below depends on this
// having run.
_root.LoadLayout("SheetMetalLayout",ba);
_b4xpages._settitle(ba,this,"SheetMetal");
_clearlog();
// Both steppers run from 2 to 5 in steps of 1; the ValueChanged handlers only react to these four
// values.
_plmnumberofsheets._setnumericrange(2,5,1);
_plmnumberofflats._setnumericrange(2,5,1);
// GetDeviceLayoutValues is read twice, once per dimension.
_deviceheight = __c.GetDeviceLayoutValues(ba).Height;
_devicewidth = __c.GetDeviceLayoutValues(ba).Width;
return "";
}
/**
 * Writes numerator ÷ denominator to the DV result with at most 4 decimals, e.g. 3 and 16 give
 * "0.1875". When _checkfraction rejects the pair, the result shows _zeroes instead.
 */
public String  _btn_dv_convertfraction_click() throws Exception{
if (__c.Not(_checkfraction(_lbl_dv_numerator.getText(),_lbl_dv_denominator.getText()))) { 
_lbl_dv_frac2dec.setText(BA.ObjectToCharSequence(_zeroes));
 }else {
_lbl_dv_frac2dec.setText(BA.ObjectToCharSequence(__c.NumberFormat(_convertfraction((float) (Double.parseDouble(_lbl_dv_numerator.getText())),(float) (Double.parseDouble(_lbl_dv_denominator.getText()))),1,4)));
 };
return "";
}
/**
 * Resets the bend-allowance inputs: each child of the sub-pane is visited in index order, and a
 * label not tagged "noclr" gets the text "0".
 */
public String  _btnclear_ba_click() throws Exception{
B4XViewWrapper _tv = null;
int _tvi = 0;
{
final int step2 = 1;
final int limit2 = _pane_subba.getNumberOfViews()-1;
_tvi = 0;
for (;_tvi <= limit2 ;_tvi = _tvi + step2 ) {
_tv = _pane_subba.GetView(_tvi);
// Button derives from TextView, so buttons must be caught first or the TextView branch would
// overwrite their captions.
if ((_tv.getObjectOrNull() instanceof android.widget.Button)) { 
// reassigning the text converts the button to a B4XView type object
_tv.setText(BA.ObjectToCharSequence(_tv.getText()));
 }else if((_tv.getObjectOrNull() instanceof android.widget.TextView)) { 
// getTag() is compared with equals, so a view in this pane needs a non-null tag to get past this
// test.
if ((_tv.getTag().equals("noclr"))==__c.False) { 
_tv.setText(BA.ObjectToCharSequence(0));};
 };
 }
};
_lblcomputedbendallowance.setText(BA.ObjectToCharSequence(_zeroes));
return "";
}
/**
 * Clears the whole developed-width tool: all five sheet rows and four bend rows, the thickness,
 * the result, and the DV fraction inputs.
 */
public String  _btnclear_click() throws Exception{
_clearpanesheet1();
_clearpanesheet2();
_clearpanesheet3();
_clearpanesheet4();
_clearpanesheet5();
_clearpanebend1();
_clearpanebend2();
_clearpanebend3();
_clearpanebend4();
_lblmetalthickness.setText(BA.ObjectToCharSequence(_zeroes));
_lblcomputeddw.setText(BA.ObjectToCharSequence(_zeroes));
_lbl_dv_numerator.setText(BA.ObjectToCharSequence(""));
_lbl_dv_denominator.setText(BA.ObjectToCharSequence(""));
_lbl_dv_frac2dec.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * Same child walk as the bend-allowance clear, but labels get "0.000" and the rivet result returns
 * to its "W-L" placeholder.
 */
public String  _btnclearrivet_click() throws Exception{
B4XViewWrapper _tv = null;
int _tvi = 0;
{
final int step2 = 1;
final int limit2 = _pane_subrivetsize.getNumberOfViews()-1;
_tvi = 0;
for (;_tvi <= limit2 ;_tvi = _tvi + step2 ) {
_tv = _pane_subrivetsize.GetView(_tvi);
if ((_tv.getObjectOrNull() instanceof android.widget.Button)) { 
// reassigning the text converts the button to a B4XView type object
_tv.setText(BA.ObjectToCharSequence(_tv.getText()));
 }else if((_tv.getObjectOrNull() instanceof android.widget.TextView)) { 
if ((_tv.getTag().equals("noclr"))==__c.False) { 
_tv.setText(BA.ObjectToCharSequence(_zeroes));};
 };
 }
};
_lblfinalrivet.setText(BA.ObjectToCharSequence("W-L"));
return "";
}
/**
 * Same child walk for the setback sub-pane, writing "0"; it then zeroes the computed setback and
 * blanks both fraction fields.
 */
public String  _btnclearsb_click() throws Exception{
B4XViewWrapper _tv = null;
int _tvi = 0;
{
final int step2 = 1;
final int limit2 = _pane_subsetback.getNumberOfViews()-1;
_tvi = 0;
for (;_tvi <= limit2 ;_tvi = _tvi + step2 ) {
_tv = _pane_subsetback.GetView(_tvi);
if ((_tv.getObjectOrNull() instanceof android.widget.Button)) { 
// reassigning the text converts the button to a B4XView type object
_tv.setText(BA.ObjectToCharSequence(_tv.getText()));
 }else if((_tv.getObjectOrNull() instanceof android.widget.TextView)) { 
if ((_tv.getTag().equals("noclr"))==__c.False) { 
_tv.setText(BA.ObjectToCharSequence(0));};
 };
 }
};
_lblcomputedsetback.setText(BA.ObjectToCharSequence(_zeroes));
_lblnumerator_sb.setText(BA.ObjectToCharSequence(""));
_lbldenominator_sb.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * Reads the five sheet-thickness labels; any text Double.parseDouble cannot read throws
 * NumberFormatException. Hidden sheets hold "0.000", so they add nothing to the grip and never win
 * the widest test.
 */
public String  _btncompute_click() throws Exception{
float _w__widestside = 0f;
float _h__verticalside = 0f;
float _w__rivetw = 0f;
float _l__rivetl = 0f;
int _c__rivetw = 0;
int _c__rivetl = 0;
// the widest sheet starts as sheet 1 and is raised by the others
_w__widestside = (float) (Double.parseDouble(_lbl_s1.getText()));
_lblgrip.RequestFocus();
_lblgrip.setText(BA.ObjectToCharSequence(Double.parseDouble(_lbl_s1.getText())+Double.parseDouble(_lbl_s2.getText())+Double.parseDouble(_lbl_s3.getText())+Double.parseDouble(_lbl_s4.getText())+Double.parseDouble(_lbl_s5.getText())));
// Vertical side is parsed back from the grip label's text rather than kept from the sum.
_h__verticalside = (float) (Double.parseDouble(_lblgrip.getText()));
if (Double.parseDouble(_lbl_s2.getText())>_w__widestside) { 
_w__widestside = (float) (Double.parseDouble(_lbl_s2.getText()));};
if (Double.parseDouble(_lbl_s3.getText())>_w__widestside) { 
_w__widestside = (float) (Double.parseDouble(_lbl_s3.getText()));};
if (Double.parseDouble(_lbl_s4.getText())>_w__widestside) { 
_w__widestside = (float) (Double.parseDouble(_lbl_s4.getText()));};
if (Double.parseDouble(_lbl_s5.getText())>_w__widestside) { 
_w__widestside = (float) (Double.parseDouble(_lbl_s5.getText()));};
// rivet diameter in 32nds of an inch: three times the thickest sheet
_w__rivetw = (float) ((_w__widestside*3)*32);
// Worked example, widest 0.040: 0.040 × 3 × 32 = 3.84, and Ceil rounds it to 4.
_c__rivetw = (int) (__c.Ceil(_w__rivetw));
// rivet length in 16ths of an inch: grip plus 1.5 diameters
_l__rivetl = (float) ((1.5*_c__rivetw/(double)32+_h__verticalside)*16);
// With diameter 4 and grip 0.072: (1.5 × 4 / 32 + 0.072) × 16 = 4.152, and Ceil rounds it to 5.
_c__rivetl = (int) (__c.Ceil(_l__rivetl));
// Raw values go into lbl_rw and lbl_rl, rounded-up counts into lbl_rwr and lbl_rlr.
_lbl_rw.setText(BA.ObjectToCharSequence(_w__rivetw));
_lbl_rwr.setText(BA.ObjectToCharSequence(_c__rivetw));
_lbl_rl.setText(BA.ObjectToCharSequence(_l__rivetl));
_lbl_rlr.setText(BA.ObjectToCharSequence(_c__rivetl));
// Diameter and length counts joined by a dash, e.g. "4-5" for the example above.
_lblfinalrivet.setText(BA.ObjectToCharSequence(BA.NumberToString(_c__rivetw)+"-"+BA.NumberToString(_c__rivetl)));
return "";
}
/**
 * Bend allowance = (0.01743·R + 0.0078·T)·N, with bend radius R, thickness T and angle N read from
 * the bend-allowance labels.
 */
public String  _btncomputeba_click() throws Exception{
float _r = 0f;
float _t = 0f;
float _n = 0f;
// Text that IsNumber rejects becomes 0, so it falls into the >0 check below and shows message 4
// instead of throwing.
_r = (float) ((__c.IsNumber(_lbl_br.getText())?(Double.parseDouble(_lbl_br.getText())):(0)));
_t = (float) ((__c.IsNumber(_lbl_mt.getText())?(Double.parseDouble(_lbl_mt.getText())):(0)));
_n = (float) ((__c.IsNumber(_lbl_n.getText())?(Double.parseDouble(_lbl_n.getText())):(0)));
if (__c.Not(_r>0 && _t>0 && _n>0)) { 
__c.MsgboxAsync(BA.ObjectToCharSequence(_errsb(4)),BA.ObjectToCharSequence(_advisory),ba);
 }else {
// Example R=0.125, T=0.040, N=90: (0.00217875 + 0.000312) × 90 ≈ 0.2242. The float is shown
// unformatted.
_lblcomputedbendallowance.setText(BA.ObjectToCharSequence((float) (_r*0.01743+0.0078*_t)*_n));
 };
return "";
}
/**
 * Checks thickness, then the first bend and the two sheets around it, then each further bend and
 * sheet up to the flat count. It then computes each bend's setback and allowance, trims each flat,
 * sums flats and allowances, and switches to the output pane.
 */
public String  _btncomputedw_click() throws Exception{
float _metal_thickness = 0f;
float _bendradius = 0f;
float _bendangle = 0f;
float _sb = 0f;
float _ba = 0f;
float _d = 0f;
// Parsed without an IsNumber guard: a label holding non-numeric text throws here instead of
// showing the advisory.
_metal_thickness = (float) (Double.parseDouble(_lblmetalthickness.getText()));
if (__c.Not(_metal_thickness>0)) { 
__c.MsgboxAsync(BA.ObjectToCharSequence("Enter non zero number for metal thickness parameter"),BA.ObjectToCharSequence(_advisory),ba);
 }else if (__c.Not(Double.parseDouble(_lblbendradius1.getText())>0 && Double.parseDouble(_lblsheet_1.getText())>0 && Double.parseDouble(_lblbend_1.getText())>0 && Double.parseDouble(_lblsheet_2.getText())>0)) { 
__c.MsgboxAsync(BA.ObjectToCharSequence("Enter non zero numbers for all side, bend angle and bend radius parameters"),BA.ObjectToCharSequence(_advisory),ba);
 }else {
// Each added flat requires one more bend radius, bend angle and sheet; a failed check returns at
// once, so no output label changes.
if (BA.ObjectToNumber(_plmnumberofflats._getselectedvalue())>2) { 
if (__c.Not(Double.parseDouble(_lblbendradius2.getText())>0 && Double.parseDouble(_lblbend_2.getText())>0 && Double.parseDouble(_lblsheet_3.getText())>0)) { 
__c.MsgboxAsync(BA.ObjectToCharSequence("Enter non zero numbers for all side, bend angle and bend radius parameters"),BA.ObjectToCharSequence(_advisory),ba);
return "";
 };
 };
if (BA.ObjectToNumber(_plmnumberofflats._getselectedvalue())>3) { 
if (__c.Not(Double.parseDouble(_lblbendradius3.getText())>0 && Double.parseDouble(_lblbend_3.getText())>0 && Double.parseDouble(_lblsheet_4.getText())>0)) { 
__c.MsgboxAsync(BA.ObjectToCharSequence("Enter non zero numbers for all side, bend angle and bend radius parameters"),BA.ObjectToCharSequence(_advisory),ba);
return "";
 };
 };
if (BA.ObjectToNumber(_plmnumberofflats._getselectedvalue())>4) { 
if (__c.Not(Double.parseDouble(_lblbendradius4.getText())>0 && Double.parseDouble(_lblbend_4.getText())>0 && Double.parseDouble(_lblsheet_5.getText())>0)) { 
__c.MsgboxAsync(BA.ObjectToCharSequence("Enter non zero numbers for all side, bend angle and bend radius parameters"),BA.ObjectToCharSequence(_advisory),ba);
return "";
 };
 };
_bendradius = (float) (Double.parseDouble(_lblbendradius1.getText()));
_bendangle = (float) (Double.parseDouble(_lblbend_1.getText()));
// Setback = tan(angle/2) × (T + R); for 90°, T=0.040 and R=0.125 this is 1 × 0.165 = 0.165.
_sb = _convertkfactor(_bendangle)*(_metal_thickness+_bendradius);
_lbl_sb_12.setText(BA.ObjectToCharSequence(__c.NumberFormat(_sb,1,_precision)));
// Bend allowance uses the same formula as _btncomputeba_click and is rounded to _precision before
// display.
_ba = (float) ((_metal_thickness*0.0078+_bendradius*0.01743)*_bendangle);
_lbl_ba_1.setText(BA.ObjectToCharSequence(__c.NumberFormat(_ba,1,_precision)));
if (BA.ObjectToNumber(_plmnumberofflats._getselectedvalue())>2) { 
_bendradius = (float) (Double.parseDouble(_lblbendradius2.getText()));
_bendangle = (float) (Double.parseDouble(_lblbend_2.getText()));
_sb = _convertkfactor(_bendangle)*(_metal_thickness+_bendradius);
_lbl_sb_23.setText(BA.ObjectToCharSequence(__c.NumberFormat(_sb,1,_precision)));
_ba = (float) ((_metal_thickness*0.0078+_bendradius*0.01743)*_bendangle);
_lbl_ba_2.setText(BA.ObjectToCharSequence(__c.NumberFormat(_ba,1,_precision)));
 };
if (BA.ObjectToNumber(_plmnumberofflats._getselectedvalue())>3) { 
_bendradius = (float) (Double.parseDouble(_lblbendradius3.getText()));
_bendangle = (float) (Double.parseDouble(_lblbend_3.getText()));
_sb = _convertkfactor(_bendangle)*(_metal_thickness+_bendradius);
_lbl_sb_34.setText(BA.ObjectToCharSequence(__c.NumberFormat(_sb,1,_precision)));
_ba = (float) ((_metal_thickness*0.0078+_bendradius*0.01743)*_bendangle);
_lbl_ba_3.setText(BA.ObjectToCharSequence(__c.NumberFormat(_ba,1,_precision)));
 };
if (BA.ObjectToNumber(_plmnumberofflats._getselectedvalue())>4) { 
_bendradius = (float) (Double.parseDouble(_lblbendradius4.getText()));
_bendangle = (float) (Double.parseDouble(_lblbend_4.getText()));
_sb = _convertkfactor(_bendangle)*(_metal_thickness+_bendradius);
_lbl_sb_45.setText(BA.ObjectToCharSequence(__c.NumberFormat(_sb,1,_precision)));
_ba = (float) (_bendangle*(_metal_thickness*0.0078+_bendradius*0.01743));
_lbl_ba_4.setText(BA.ObjectToCharSequence(__c.NumberFormat(_ba,1,_precision)));
 };
// Flats are derived from the formatted setback labels, so rounding to 3 decimals carries into
// them. The two end flats lose one setback; in the example, sheet 2.000 gives 1.835.
_lblflat_1.setText(BA.ObjectToCharSequence(__c.NumberFormat((Double.parseDouble(_lblsheet_1.getText())-Double.parseDouble(_lbl_sb_12.getText())),1,_precision)));
_lblflat_2.setText(BA.ObjectToCharSequence(__c.NumberFormat((Double.parseDouble(_lblsheet_2.getText())-Double.parseDouble(_lbl_sb_12.getText())),1,_precision)));
if (BA.ObjectToNumber(_plmnumberofflats._getselectedvalue())>2) { 
// A middle flat loses setbacks on both sides. It is re-read from the label written just above, so
// this step must follow that line: sheet 3.000 with two setbacks of 0.165 gives 2.670.
_lblflat_2.setText(BA.ObjectToCharSequence(__c.NumberFormat((Double.parseDouble(_lblflat_2.getText())-Double.parseDouble(_lbl_sb_23.getText())),1,_precision)));
_lblflat_3.setText(BA.ObjectToCharSequence(__c.NumberFormat((Double.parseDouble(_lblsheet_3.getText())-Double.parseDouble(_lbl_sb_23.getText())),1,_precision)));
 };
if (BA.ObjectToNumber(_plmnumberofflats._getselectedvalue())>3) { 
_lblflat_3.setText(BA.ObjectToCharSequence(__c.NumberFormat((Double.parseDouble(_lblflat_3.getText())-Double.parseDouble(_lbl_sb_34.getText())),1,_precision)));
_lblflat_4.setText(BA.ObjectToCharSequence(__c.NumberFormat((Double.parseDouble(_lblsheet_4.getText())-Double.parseDouble(_lbl_sb_34.getText())),1,_precision)));
 };
if (BA.ObjectToNumber(_plmnumberofflats._getselectedvalue())>4) { 
_lblflat_4.setText(BA.ObjectToCharSequence(__c.NumberFormat((Double.parseDouble(_lblflat_4.getText())-Double.parseDouble(_lbl_sb_45.getText())),1,_precision)));
_lblflat_5.setText(BA.ObjectToCharSequence(__c.NumberFormat((Double.parseDouble(_lblsheet_5.getText())-Double.parseDouble(_lbl_sb_45.getText())),1,_precision)));
 };
// developed width: all flats plus all bend allowances
_d = (float) (Double.parseDouble(_lblflat_1.getText())+Double.parseDouble(_lblflat_2.getText())+Double.parseDouble(_lblflat_3.getText())+Double.parseDouble(_lblflat_4.getText())+Double.parseDouble(_lblflat_5.getText())+Double.parseDouble(_lbl_ba_1.getText())+Double.parseDouble(_lbl_ba_2.getText())+Double.parseDouble(_lbl_ba_3.getText())+Double.parseDouble(_lbl_ba_4.getText()));
// The sum reads all five flat and all four allowance labels, so rows above the flat count must
// hold "0.000" from the clear helpers. Two flats of 2 and 3 at 90° give 1.835 + 2.835 + 0.224 =
// 4.894.
_lblcomputeddw.setText(BA.ObjectToCharSequence(__c.NumberFormat(_d,1,_precision)));
// Shows the output pane only after every result label is written.
_btnjumptooutput_click();
 };
return "";
}
/**
 * Setback tool: inputs are guarded as in the bend-allowance tool, and the result is (R + T) ×
 * tan(N/2) with up to 5 decimals.
 */
public String  _btncomputesb_click() throws Exception{
float _r = 0f;
float _t = 0f;
float _n = 0f;
float _kfactor = 0f;
_r = (float) ((__c.IsNumber(_lbl_br_sb.getText())?(Double.parseDouble(_lbl_br_sb.getText())):(0)));
_t = (float) ((__c.IsNumber(_lbl_mt_sb.getText())?(Double.parseDouble(_lbl_mt_sb.getText())):(0)));
_n = (float) ((__c.IsNumber(_lbl_n_sb.getText())?(Double.parseDouble(_lbl_n_sb.getText())):(0)));
if (__c.Not(_r>0 && _t>0 && _n>0)) { 
__c.MsgboxAsync(BA.ObjectToCharSequence(_errsb(4)),BA.ObjectToCharSequence(_advisory),ba);
 }else {
// The K-factor is shown on its own label, e.g. 60° gives tan 30° ≈ 0.57735.
_kfactor = _convertkfactor(_n);
_lblkfactor.setText(BA.ObjectToCharSequence(__c.NumberFormat(_kfactor,1,5)));
// Example R=0.125, T=0.040, N=90: K=1, so the setback is "0.165".
_lblcomputedsetback.setText(BA.ObjectToCharSequence(__c.NumberFormat((_r+_t)*_kfactor,1,5)));
 };
return "";
}
/**
 * Converts the bend-allowance fraction into its bend radius label with up to 5 decimals; a
 * rejected pair resets that radius to _zeroes.
 */
public String  _btnconvertfraction_click() throws Exception{
if (__c.Not(_checkfraction(_lblnumerator.getText(),_lbldenominator.getText()))) { 
_lbl_br.setText(BA.ObjectToCharSequence(_zeroes));
 }else {
_lbl_br.setText(BA.ObjectToCharSequence(__c.NumberFormat(_convertfraction((float) (Double.parseDouble(_lblnumerator.getText())),(float) (Double.parseDouble(_lbldenominator.getText()))),1,5)));
 };
return "";
}
/**
 * Gives the same result as _btn_dv_convertfraction_click: the same inputs, the same 4-decimal
 * output and the same fallback.
 */
public String  _btnconvertfraction_dv_click() throws Exception{
if (__c.Not(_checkfraction(_lbl_dv_numerator.getText(),_lbl_dv_denominator.getText()))) { 
_lbl_dv_frac2dec.setText(BA.ObjectToCharSequence(_zeroes));
 }else {
_lbl_dv_frac2dec.setText(BA.ObjectToCharSequence(__c.NumberFormat(_convertfraction((float) (Double.parseDouble(_lbl_dv_numerator.getText())),(float) (Double.parseDouble(_lbl_dv_denominator.getText()))),1,4)));
 };
return "";
}
/**
 * Setback-tool counterpart: the fraction goes into the setback bend radius with up to 5 decimals.
 */
public String  _btnconvertfraction_sb_click() throws Exception{
if (__c.Not(_checkfraction(_lblnumerator_sb.getText(),_lbldenominator_sb.getText()))) { 
_lbl_br_sb.setText(BA.ObjectToCharSequence(_zeroes));
 }else {
_lbl_br_sb.setText(BA.ObjectToCharSequence(__c.NumberFormat(_convertfraction((float) (Double.parseDouble(_lblnumerator_sb.getText())),(float) (Double.parseDouble(_lbldenominator_sb.getText()))),1,5)));
 };
return "";
}
/**
 * Leaving a tool resets the whole page view through the Appear handler, including the flat count.
 */
public String  _btnexitsection_click() throws Exception{
_b4xpage_appear();
return "";
}
/**
 * Shows a help text chosen by the pressed button's tag. The text is read from an asset file and
 * shown in an async message box.
 */
public String  _btninfo_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _mi = null;
String _infofile = "";
_mi = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(__c.Sender(ba)));
_sbuilder.Initialize();
_infofile = "";
// The tags "BA", "DV", "Rivet" and "SB" map to four asset names; any other tag leaves the name
// empty.
switch (BA.switchObjectToInt(_mi.getTag(),"BA","DV","Rivet","SB")) {
case 0:
_infofile = "baSB.txt";
 break;
case 1:
_infofile = "dvSB.txt";
 break;
case 2:
_infofile = "rivetSB.txt";
 break;
case 3:
_infofile = "sbSB.txt";
 break;
}
;
// The asset is read in full each time the button is pressed; nothing is cached.
_sbuilder.Append(File.ReadString(File.getDirAssets(),_infofile));
__c.MsgboxAsync(BA.ObjectToCharSequence(_sbuilder.getObject()),BA.ObjectToCharSequence("Info"),ba);
return "";
}
/**
 * Switches the developed-width tool back from its output pane to its input pane.
 */
public String  _btnjumptoinput_click() throws Exception{
_pane_dv_input.setVisible(__c.True);
_pane_dv_output.setVisible(__c.False);
return "";
}
/**
 * Also called at the end of a successful developed-width computation.
 */
public String  _btnjumptooutput_click() throws Exception{
_pane_dv_input.setVisible(__c.False);
_pane_dv_output.setVisible(__c.True);
return "";
}
/**
 * Opens the tool named by the sender's tag, or goes to MainPage and drops earlier pages. The menu
 * pane and its image are hidden in every case, including an unknown tag.
 */
public String  _btnsheetmetalmenu_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _shb = null;
_shb = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(__c.Sender(ba)));
switch (BA.switchObjectToInt(_shb.getTag(),"rivet","bend","developed","setback","mainmenu")) {
case 0:
_pane_rivetsize.setVisible(__c.True);
 break;
case 1:
_pane_ba.setVisible(__c.True);
 break;
case 2:
_pane_dv_input.setVisible(__c.True);
 break;
case 3:
_pane_setback.setVisible(__c.True);
 break;
case 4:
_b4xpages._showpageandremovepreviouspages(ba,"MainPage");
 break;
}
;
// Runs after every switch branch, so the menu disappears even when the tag matched nothing.
_pane_0.setVisible(__c.False);
_imageview1.setVisible(__c.False);
return "";
}
/**
 * Returns true only when both texts pass IsNumber and the denominator is not exactly the text "0".
 * Non-numeric input fails silently; only the zero case shows message 2.
 */
public boolean  _checkfraction(String _n,String _d) throws Exception{
boolean _t = false;
// The first two branches are empty on purpose: _t keeps its false default and no message is shown.
if (__c.Not(__c.IsNumber(_n))) { 
 }else if(__c.Not(__c.IsNumber(_d))) { 
 }else if((_d).equals(BA.NumberToString(0))) { 
// zero denominator
__c.MsgboxAsync(BA.ObjectToCharSequence(_errsb(2)),BA.ObjectToCharSequence(_advisory),ba);
 }else {
// Reached only when both parts are numeric and the denominator text is not "0"; a denominator such
// as "0.0" still gets here.
_t = __c.True;
 };
return _t;
}
/**
 * Builds the command "logcat -c" as a list and starts it through java.lang.ProcessBuilder via
 * JavaObject reflection, without waiting for the process to finish.
 */
public String  _clearlog() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4a.objects.collections.List _l = null;
// clears the logcat buffer
_jo = new anywheresoftware.b4j.object.JavaObject();
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
_l.Add("logcat");
_l.Add("-c");
// The List's underlying java.util.List is passed, matching ProcessBuilder's List constructor.
_jo = _jo.InitializeNewInstance("java.lang.ProcessBuilder",new Object[]{_l.getObject()});
_jo.RunMethod("redirectErrorStream",new Object[]{__c.True});
// start() is called with no arguments; the Process it returns is not kept.
_jo.RunMethod("start",(Object[])(__c.Null));
return "";
}
/**
 * Zeroes one bend row: its angle, radius, and computed allowance and setback. The other three bend
 * helpers follow the same pattern with their own labels.
 */
public String  _clearpanebend1() throws Exception{
_lblbend_1.setText(BA.ObjectToCharSequence(_zeroes));
_lblbendradius1.setText(BA.ObjectToCharSequence(_zeroes));
_lbl_ba_1.setText(BA.ObjectToCharSequence(_zeroes));
_lbl_sb_12.setText(BA.ObjectToCharSequence(_zeroes));
return "";
}
public String  _clearpanebend2() throws Exception{
_lblbend_2.setText(BA.ObjectToCharSequence(_zeroes));
_lblbendradius2.setText(BA.ObjectToCharSequence(_zeroes));
_lbl_ba_2.setText(BA.ObjectToCharSequence(_zeroes));
_lbl_sb_23.setText(BA.ObjectToCharSequence(_zeroes));
return "";
}
public String  _clearpanebend3() throws Exception{
_lblbend_3.setText(BA.ObjectToCharSequence(_zeroes));
_lblbendradius3.setText(BA.ObjectToCharSequence(_zeroes));
_lbl_ba_3.setText(BA.ObjectToCharSequence(_zeroes));
_lbl_sb_34.setText(BA.ObjectToCharSequence(_zeroes));
return "";
}
public String  _clearpanebend4() throws Exception{
_lblbend_4.setText(BA.ObjectToCharSequence(_zeroes));
_lblbendradius4.setText(BA.ObjectToCharSequence(_zeroes));
_lbl_ba_4.setText(BA.ObjectToCharSequence(_zeroes));
_lbl_sb_45.setText(BA.ObjectToCharSequence(_zeroes));
return "";
}
/**
 * Zeroes one sheet row's input and computed flat; the sheet helpers for 2 to 5 mirror it.
 */
public String  _clearpanesheet1() throws Exception{
_lblsheet_1.setText(BA.ObjectToCharSequence(_zeroes));
_lblflat_1.setText(BA.ObjectToCharSequence(_zeroes));
return "";
}
public String  _clearpanesheet2() throws Exception{
_lblsheet_2.setText(BA.ObjectToCharSequence(_zeroes));
_lblflat_2.setText(BA.ObjectToCharSequence(_zeroes));
return "";
}
public String  _clearpanesheet3() throws Exception{
_lblsheet_3.setText(BA.ObjectToCharSequence(_zeroes));
_lblflat_3.setText(BA.ObjectToCharSequence(_zeroes));
return "";
}
public String  _clearpanesheet4() throws Exception{
_lblsheet_4.setText(BA.ObjectToCharSequence(_zeroes));
_lblflat_4.setText(BA.ObjectToCharSequence(_zeroes));
return "";
}
public String  _clearpanesheet5() throws Exception{
_lblsheet_5.setText(BA.ObjectToCharSequence(_zeroes));
_lblflat_5.setText(BA.ObjectToCharSequence(_zeroes));
return "";
}
/**
 * Division is done in double and then narrowed; callers pass a non-zero denominator, which
 * _checkfraction has already ensured.
 */
public float  _convertfraction(float _n,float _d) throws Exception{
return (float) (_n/(double)_d);
}
/**
 * Returns tan(a/2) with a in degrees: 90 gives 1 and 120 gives about 1.732. Angles are capped at
 * 179 on entry, which keeps the half-angle below 90°.
 */
public float  _convertkfactor(float _a) throws Exception{
return (float) (__c.TanD(_a/(double)2));
}
/**
 * Maps an error code to its message text. Codes 1 to 6 have text; codes 7 to 16 and any code
 * outside the switch give an empty string.
 */
public String  _errsb(int _err) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
switch (_err) {
case 1:
_sb.Append("Excessive sheet thickness! (Did you forget the decimal point?)");
 break;
case 2:
_sb.Append("Zero denominator!");
 break;
case 3:
_sb.Append("Maximum bend angle is 179 degrees.");
 break;
case 4:
_sb.Append("Enter non zero numbers for all three parameters");
 break;
case 5:
_sb.Append("Must be positive non-zero number");
 break;
case 6:
_sb.Append("Zero denominator.");
 break;
case 7:
_sb.Append("");
 break;
case 8:
_sb.Append("");
 break;
case 9:
_sb.Append("");
 break;
case 10:
_sb.Append("");
 break;
case 11:
_sb.Append("");
 break;
case 12:
_sb.Append("");
 break;
case 13:
_sb.Append("");
 break;
case 14:
_sb.Append("");
 break;
case 15:
_sb.Append("");
 break;
case 16:
_sb.Append("");
 break;
}
;
// ObjectToString on the wrapper returns the text built so far.
return BA.ObjectToString(_sb);
}
/**
 * Entry point used to create the page; it returns the instance itself.
 */
public Object  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
/**
 * Keypad handler: the pressed button's tag decides the action, and the buffer is echoed to
 * _lbl_readout after each key except Return.
 */
public String  _keyboard_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(__c.Sender(ba)));
// Tags "Return", "Clear" and "-" have their own branches; every other tag, such as a digit or a
// point, is appended.
switch (BA.switchObjectToInt(_b.getTag(),"Return","Clear","-")) {
case 0:
// Anything IsNumber rejects, including an empty buffer or a lone "-", becomes "0", so the waiting
// label always receives numeric text.
if (__c.Not(__c.IsNumber(_kbsp))) { 
_kbsp = "0";};
if ((_kbsp).equals("")) { 
_lbl_readout.setText(BA.ObjectToCharSequence("0"));};
_panel_keyboard.setVisible(__c.False);
_lbl_readout.setText(BA.ObjectToCharSequence(_kbsp));
// The buffer is emptied and the flag cleared last, after the readout holds the final value; the
// waiting sub copies it on its next 50 ms poll.
_kbsp = "";
// releases the waiting lbl_*_Click loop
_iskeyboardlive = __c.False;
return "";
case 1:
// Clear restarts the buffer at "0"; a following "5" gives "05", which still parses as 5.
_kbsp = "0";
 break;
case 2:
// the minus key toggles the sign
if (_kbsp.contains("-")) { 
// Removes every minus sign, so "-12" goes back to "12".
_kbsp = _kbsp.replace("-","");
 }else {
// Prepends the key's own tag, turning "12" into "-12".
_kbsp = BA.ObjectToString(_b.getTag())+_kbsp;
 };
 break;
default:
// Digits are appended as typed, e.g. "1" then "2" gives "12".
_kbsp = _kbsp+BA.ObjectToString(_b.getTag());
 break;
}
;
_lbl_readout.setText(BA.ObjectToCharSequence(_kbsp));
return "";
}
/**
 * Starts the bend-allowance input sequence; resume runs synchronously until the first Sleep or
 * return.
 */
public void  _lbl_ba_click() throws Exception{
new ResumableSub_lbl_BA_Click(this).resume(ba, null);
}
/**
 * State machine for a bend-allowance label tap. It opens the keypad unless it is already open,
 * polls every 50 ms until Return closes it, copies the entry in, and applies tag-specific checks.
 */
public static class ResumableSub_lbl_BA_Click extends BA.ResumableSub {
public ResumableSub_lbl_BA_Click(com.evrato.aptoolbox.b4xsheetmetalpage parent) {
this.parent = parent;
}
com.evrato.aptoolbox.b4xsheetmetalpage parent;
anywheresoftware.b4a.objects.LabelWrapper _mi = null;
/**
 * Numeric tag of the tapped label. Tags of 0 or more must be positive; 10, 11, 12, 13 and 14 get
 * extra handling below.
 */
int _t = 0;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    // Each case sets the next state before acting; a plain return ends the call, and after a Sleep
    // the framework resumes at state 34.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
// The tapped label is taken from Sender, so this sub must be started directly from that label's
// click event.
_mi = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(parent.__c.Sender(ba)));
_t = (int) (BA.ObjectToNumber(_mi.getTag()));
break;

case 1:
state = 6;
// A second tap while the keypad is open goes to state 3 and ends without opening a second entry.
if (parent._iskeyboardlive) { 
this.state = 3;
}
break;

case 3:
// the keyboard is already open for another entry
state = 6;
return;

case 6:
state = 7;
// The flag is raised before the panel is shown, so another label tapped meanwhile is turned away.
parent._iskeyboardlive = parent.__c.True;
parent._kbsp = "";
parent._panel_keyboard.setVisible(parent.__c.True);
break;

case 7:
// wait until Keyboard_Click closes the keyboard
state = 10;
if (parent._iskeyboardlive) { 
this.state = 9;
}
break;

case 9:
state = 7;
// Sleep sets state 34 after this; on resume, 34 jumps back to the check at 7, looping every 50 ms.
parent.__c.Sleep(ba,this,50);
this.state = 34;
return;

case 10:
state = 11;
// The readout is blanked after copying so the next entry starts from an empty display.
_mi.setText(BA.ObjectToCharSequence(parent._lbl_readout.getText()));
parent._lbl_readout.setText(BA.ObjectToCharSequence(""));
break;

case 11:
state = 14;
// For non-negative tags, a value of 0 or less is rejected with message 5 and reset to "0"; the
// later checks are then skipped.
if (_t>=0 && Double.parseDouble(_mi.getText())<=0) { 
this.state = 13;
}
break;

case 13:
state = 14;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._errsb(5)),BA.ObjectToCharSequence(parent._advisory),ba);
_mi.setText(BA.ObjectToCharSequence("0"));
return;

case 14:
state = 17;
// Entering a tag-10 value blanks the fraction numerator and denominator, so the two inputs of the
// radius do not disagree.
if (_t==10) { 
this.state = 16;
}
break;

case 16:
state = 17;
parent._lblnumerator.setText(BA.ObjectToCharSequence(""));
parent._lbldenominator.setText(BA.ObjectToCharSequence(""));
break;

case 17:
// a thickness of 1 or more is taken as a missing decimal point
state = 20;
if (_t==11 && Double.parseDouble(_mi.getText())>=1) { 
this.state = 19;
}
break;

case 19:
state = 20;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._errsb(1)),BA.ObjectToCharSequence(parent._advisory),ba);
_mi.setText(BA.ObjectToCharSequence("0"));
return;

case 20:
state = 27;
// The angle check reads _lbl_n rather than the tapped label; example: 180 in _lbl_n triggers
// message 3 and resets the tapped label to "0".
if (_t==12) { 
this.state = 22;
}
break;

case 22:
state = 23;
break;

case 23:
state = 26;
if (Double.parseDouble(parent._lbl_n.getText())>179) { 
this.state = 25;
}
break;

case 25:
state = 26;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._errsb(3)),BA.ObjectToCharSequence(parent._advisory),ba);
_mi.setText(BA.ObjectToCharSequence("0"));
return;

case 26:
state = 27;
break;

case 27:
state = 30;
// The zero test is textual: only the exact text "0" triggers message 6 and blanks the label.
if (_t==14 && _mi.getText().equals(BA.NumberToString(0))) { 
this.state = 29;
}
break;

case 29:
state = 30;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._errsb(6)),BA.ObjectToCharSequence(parent._advisory),ba);
_mi.setText(BA.ObjectToCharSequence(""));
return;

case 30:
state = 33;
// Tags 13 and 14 reset the bend radius to 0, so a new fraction must be converted again.
if (_t==13 || _t==14) { 
this.state = 32;
}
break;

case 32:
state = 33;
parent._lbl_br.setText(BA.ObjectToCharSequence(0));
break;

case 33:
state = -1;
break;

case 34:
state = 7;
break;

            default:
break;
            }
        }
    }
}
/**
 * Starts the developed-width input sequence for the tapped label.
 */
public void  _lbl_dv_click() throws Exception{
new ResumableSub_lbl_DV_Click(this).resume(ba, null);
}
/**
 * Same keypad wait as the bend-allowance sub, with lighter checks: negatives are reset silently,
 * and the angle test reads the tapped label itself.
 */
public static class ResumableSub_lbl_DV_Click extends BA.ResumableSub {
public ResumableSub_lbl_DV_Click(com.evrato.aptoolbox.b4xsheetmetalpage parent) {
this.parent = parent;
}
com.evrato.aptoolbox.b4xsheetmetalpage parent;
anywheresoftware.b4a.objects.LabelWrapper _mi = null;
int _t = 0;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
_mi = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(parent.__c.Sender(ba)));
_t = (int) (BA.ObjectToNumber(_mi.getTag()));
break;

case 1:
state = 6;
if (parent._iskeyboardlive) { 
this.state = 3;
}
break;

case 3:
// the keyboard is already open for another entry
state = 6;
return;

case 6:
state = 7;
parent._iskeyboardlive = parent.__c.True;
parent._kbsp = "";
parent._panel_keyboard.setVisible(parent.__c.True);
break;

case 7:
// wait until Keyboard_Click closes the keyboard
state = 10;
if (parent._iskeyboardlive) { 
this.state = 9;
}
break;

case 9:
state = 7;
parent.__c.Sleep(ba,this,50);
this.state = 31;
return;

case 10:
state = 11;
_mi.setText(BA.ObjectToCharSequence(parent._lbl_readout.getText()));
parent._lbl_readout.setText(BA.ObjectToCharSequence(""));
break;

case 11:
state = 14;
// Here only values below 0 are rejected, so 0 is accepted; sheets and bends left at 0 are caught
// later by _btncomputedw_click.
if (_t>=0 && Double.parseDouble(_mi.getText())<0) { 
this.state = 13;
}
break;

case 13:
state = 14;
// Resets silently and returns, so the thickness and angle checks do not run for this entry.
_mi.setText(BA.ObjectToCharSequence("0"));
return;

case 14:
// a thickness of 1 or more is taken as a missing decimal point
state = 17;
if (_t==11 && Double.parseDouble(_mi.getText())>=1) { 
this.state = 16;
}
break;

case 16:
state = 17;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._errsb(1)),BA.ObjectToCharSequence(parent._advisory),ba);
_mi.setText(BA.ObjectToCharSequence("0"));
return;

case 17:
state = 24;
if (_t==12) { 
this.state = 19;
}
break;

case 19:
state = 20;
break;

case 20:
state = 23;
// Example: 185 entered on a tag-12 label shows message 3 and becomes "0".
if (Double.parseDouble(_mi.getText())>179) { 
this.state = 22;
}
break;

case 22:
state = 23;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._errsb(3)),BA.ObjectToCharSequence(parent._advisory),ba);
_mi.setText(BA.ObjectToCharSequence("0"));
return;

case 23:
state = 24;
break;

case 24:
state = 27;
if (_t==14 && _mi.getText().equals(BA.NumberToString(0))) { 
this.state = 26;
}
break;

case 26:
state = 27;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._errsb(6)),BA.ObjectToCharSequence(parent._advisory),ba);
_mi.setText(BA.ObjectToCharSequence(""));
return;

case 27:
state = 30;
if (_t==13 || _t==14) { 
this.state = 29;
}
break;

case 29:
state = 30;
// Tags 13 and 14 reset the fraction result to _zeroes.
parent._lbl_dv_frac2dec.setText(BA.ObjectToCharSequence(parent._zeroes));
break;

case 30:
state = -1;
break;

case 31:
state = 7;
break;

            default:
break;
            }
        }
    }
}
/**
 * Starts the rivet input sequence for the tapped label.
 */
public void  _lbl_rivet_click() throws Exception{
new ResumableSub_lbl_Rivet_Click(this).resume(ba, null);
}
/**
 * Rivet version of the keypad wait: it only enforces positive values for non-negative tags and the
 * thickness limit for tag 11.
 */
public static class ResumableSub_lbl_Rivet_Click extends BA.ResumableSub {
public ResumableSub_lbl_Rivet_Click(com.evrato.aptoolbox.b4xsheetmetalpage parent) {
this.parent = parent;
}
com.evrato.aptoolbox.b4xsheetmetalpage parent;
anywheresoftware.b4a.objects.LabelWrapper _mi = null;
int _t = 0;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
_mi = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(parent.__c.Sender(ba)));
_t = (int) (BA.ObjectToNumber(_mi.getTag()));
break;

case 1:
state = 6;
if (parent._iskeyboardlive) { 
this.state = 3;
}
break;

case 3:
// the keyboard is already open for another entry
state = 6;
return;

case 6:
state = 7;
parent._iskeyboardlive = parent.__c.True;
parent._kbsp = "";
parent._panel_keyboard.setVisible(parent.__c.True);
break;

case 7:
// wait until Keyboard_Click closes the keyboard
state = 10;
if (parent._iskeyboardlive) { 
this.state = 9;
}
break;

case 9:
state = 7;
parent.__c.Sleep(ba,this,50);
this.state = 18;
return;

case 10:
state = 11;
_mi.setText(BA.ObjectToCharSequence(parent._lbl_readout.getText()));
parent._lbl_readout.setText(BA.ObjectToCharSequence(""));
break;

case 11:
state = 14;
// Example: entering 0 on a tag-0 label shows message 5 and resets the label to "0".
if (_t>=0 && Double.parseDouble(_mi.getText())<=0) { 
this.state = 13;
}
break;

case 13:
state = 14;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._errsb(5)),BA.ObjectToCharSequence(parent._advisory),ba);
_mi.setText(BA.ObjectToCharSequence("0"));
return;

case 14:
// a thickness of 1 or more is taken as a missing decimal point
state = 17;
if (_t==11 && Double.parseDouble(_mi.getText())>=1) { 
this.state = 16;
}
break;

case 16:
state = 17;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._errsb(1)),BA.ObjectToCharSequence(parent._advisory),ba);
_mi.setText(BA.ObjectToCharSequence("0"));
return;

case 17:
state = -1;
break;

case 18:
state = 7;
break;

            default:
break;
            }
        }
    }
}
/**
 * Starts the setback input sequence for the tapped label.
 */
public void  _lbl_sb_click() throws Exception{
new ResumableSub_lbl_SB_Click(this).resume(ba, null);
}
/**
 * Setback version of the keypad wait; it also refreshes the K-factor label as soon as an angle is
 * entered.
 */
public static class ResumableSub_lbl_SB_Click extends BA.ResumableSub {
public ResumableSub_lbl_SB_Click(com.evrato.aptoolbox.b4xsheetmetalpage parent) {
this.parent = parent;
}
com.evrato.aptoolbox.b4xsheetmetalpage parent;
anywheresoftware.b4a.objects.LabelWrapper _mi = null;
int _t = 0;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
_mi = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(parent.__c.Sender(ba)));
_t = (int) (BA.ObjectToNumber(_mi.getTag()));
break;

case 1:
state = 6;
if (parent._iskeyboardlive) { 
this.state = 3;
}
break;

case 3:
// the keyboard is already open for another entry
state = 6;
return;

case 6:
state = 7;
parent._iskeyboardlive = parent.__c.True;
parent._kbsp = "";
parent._panel_keyboard.setVisible(parent.__c.True);
break;

case 7:
// wait until Keyboard_Click closes the keyboard
state = 10;
if (parent._iskeyboardlive) { 
this.state = 9;
}
break;

case 9:
state = 7;
parent.__c.Sleep(ba,this,50);
this.state = 40;
return;

case 10:
state = 11;
_mi.setText(BA.ObjectToCharSequence(parent._lbl_readout.getText()));
parent._lbl_readout.setText(BA.ObjectToCharSequence(""));
break;

case 11:
state = 18;
// A value of 0 or less skips to state 13, which resets the label and runs the message states 14 to
// 17.
if (_t>=0 && Double.parseDouble(_mi.getText())<=0) { 
this.state = 13;
}
break;

case 13:
state = 14;
// The label is reset before the message, and a tag-12 label also zeroes the K-factor.
_mi.setText(BA.ObjectToCharSequence("0"));
break;

case 14:
state = 17;
if (_t==12) { 
this.state = 16;
}
break;

case 16:
state = 17;
parent._lblkfactor.setText(BA.ObjectToCharSequence(0));
break;

case 17:
state = 18;
// The return after the message ends the sub, so the later checks do not run for a rejected value.
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._errsb(5)),BA.ObjectToCharSequence(parent._advisory),ba);
return;

case 18:
state = 21;
if (_t==10) { 
this.state = 20;
}
break;

case 20:
state = 21;
parent._lblnumerator_sb.setText(BA.ObjectToCharSequence(""));
parent._lbldenominator_sb.setText(BA.ObjectToCharSequence(""));
break;

case 21:
// a thickness of 1 or more is taken as a missing decimal point
state = 24;
if (_t==11 && Double.parseDouble(_mi.getText())>=1) { 
this.state = 23;
}
break;

case 23:
state = 24;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._errsb(1)),BA.ObjectToCharSequence(parent._advisory),ba);
_mi.setText(BA.ObjectToCharSequence("0"));
return;

case 24:
state = 33;
if (_t==12) { 
this.state = 26;
}
break;

case 26:
state = 27;
break;

case 27:
state = 32;
// An angle over 179 is rejected; otherwise state 31 shows its K-factor at once, e.g. 90 gives "1".
if (Double.parseDouble(parent._lbl_n_sb.getText())>179) { 
this.state = 29;
}else {
this.state = 31;
}
break;

case 29:
state = 32;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._errsb(3)),BA.ObjectToCharSequence(parent._advisory),ba);
_mi.setText(BA.ObjectToCharSequence("0"));
return;

case 31:
state = 32;
// The angle is read from _lbl_n_sb rather than the tapped label and shown with up to 5 decimals.
parent._lblkfactor.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat(parent._convertkfactor((float) (Double.parseDouble(parent._lbl_n_sb.getText()))),1,5)));
break;

case 32:
state = 33;
break;

case 33:
state = 36;
if (_t==14 && _mi.getText().equals(BA.NumberToString(0))) { 
this.state = 35;
}
break;

case 35:
state = 36;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._errsb(6)),BA.ObjectToCharSequence(parent._advisory),ba);
_mi.setText(BA.ObjectToCharSequence(""));
return;

case 36:
state = 39;
if (_t==13 || _t==14) { 
this.state = 38;
}
break;

case 38:
state = 39;
// Tags 13 and 14 reset the setback bend radius to 0.
parent._lbl_br_sb.setText(BA.ObjectToCharSequence(0));
break;

case 39:
state = -1;
break;

case 40:
state = 7;
break;

            default:
break;
            }
        }
    }
}
/**
 * Fills the screen with the six tool and menu panes and stretches each background image to its
 * pane. It then centres the five sub-panes with _panelleft and _paneltop, and centres the keypad
 * exactly.
 */
public String  _pageresize() throws Exception{
_pane_main.setLeft(0);
_pane_main.setTop(0);
_pane_main.setWidth(_devicewidth);
_pane_main.setHeight(_deviceheight);
// Each image is sized from its pane's current size, so the pane must be resized first.
_imageview1.setWidth(_pane_main.getWidth());
_imageview1.setHeight(_pane_main.getHeight());
_pane_setback.setLeft(0);
_pane_setback.setTop(0);
_pane_setback.setWidth(_devicewidth);
_pane_setback.setHeight(_deviceheight);
_imageview2.setWidth(_pane_setback.getWidth());
_imageview2.setHeight(_pane_setback.getHeight());
_pane_rivetsize.setLeft(0);
_pane_rivetsize.setTop(0);
_pane_rivetsize.setWidth(_devicewidth);
_pane_rivetsize.setHeight(_deviceheight);
_imageview3.setWidth(_pane_rivetsize.getWidth());
_imageview3.setHeight(_pane_rivetsize.getHeight());
_pane_ba.setLeft(0);
_pane_ba.setTop(0);
_pane_ba.setWidth(_devicewidth);
_pane_ba.setHeight(_deviceheight);
_imageview4.setWidth(_pane_ba.getWidth());
_imageview4.setHeight(_pane_ba.getHeight());
_pane_dv_input.setLeft(0);
_pane_dv_input.setTop(0);
_pane_dv_input.setWidth(_devicewidth);
_pane_dv_input.setHeight(_deviceheight);
_imageview5.setWidth(_pane_dv_input.getWidth());
_imageview5.setHeight(_pane_dv_input.getHeight());
_pane_dv_output.setLeft(0);
_pane_dv_output.setTop(0);
_pane_dv_output.setWidth(_devicewidth);
_pane_dv_output.setHeight(_deviceheight);
_imageview6.setWidth(_pane_dv_output.getWidth());
_imageview6.setHeight(_pane_dv_output.getHeight());
// The sub-panes keep their layout size and only move.
_pane_subdv_input.setLeft((int) (_panelleft(_pane_subdv_input.getWidth())));
_pane_subdv_input.setTop((int) (_paneltop(_pane_subdv_input.getHeight())));
_pane_subdv_output.setLeft((int) (_panelleft(_pane_subdv_output.getWidth())));
_pane_subdv_output.setTop((int) (_paneltop(_pane_subdv_output.getHeight())));
_pane_subrivetsize.setLeft((int) (_panelleft(_pane_subrivetsize.getWidth())));
_pane_subrivetsize.setTop((int) (_paneltop(_pane_subrivetsize.getHeight())));
_pane_subsetback.setLeft((int) (_panelleft(_pane_subsetback.getWidth())));
_pane_subsetback.setTop((int) (_paneltop(_pane_subsetback.getHeight())));
_pane_subba.setLeft((int) (_panelleft(_pane_subba.getWidth())));
_pane_subba.setTop((int) (_paneltop(_pane_subba.getHeight())));
// The keypad is centred without the 5% lift used for the sub-panes, e.g. 800 high and 300 panel
// gives a top of 250.
_panel_keyboard.setTop((int) (((_deviceheight-_panel_keyboard.getHeight())/(double)2)));
_panel_keyboard.setLeft((int) (((_devicewidth-_panel_keyboard.getWidth())/(double)2)));
return "";
}
/**
 * Example: device width 400 and panel 300 give a left of (400 − 300) / 2 = 50; a panel wider than
 * the screen is pinned at 0.
 */
public float  _panelleft(float _w) throws Exception{
if (_w>_devicewidth) { 
return 0f;
 }else {
return (float) (((_devicewidth-_w)/(double)2));
 }
}
public float  _paneltop(float _h) throws Exception{
// centres the panel, raised by 5% of the screen height
if (_h>_deviceheight*.95) { 
// Panels taller than 95% of the screen are placed at the top edge.
return 0f;
 }else {
// Example: height 800 and panel 600 give (800 − 600) / 2 − 40 = 60.
return (float) (((_deviceheight-_h)/(double)2-(.05*_deviceheight)));
 }
}
/**
 * Maps flat counts 2 to 5 onto cases 0 to 3. Each case shows the rows up to the new count, and
 * hides and clears the next bend and sheet row, so their labels read "0.000" in the
 * developed-width sum.
 */
public String  _plmnumberofflats_valuechanged(Object _value) throws Exception{
switch (BA.switchObjectToInt(_value,2,3,4,5)) {
case 0:
_pane_bend2.setVisible(__c.False);
_pane_sheet3.setVisible(__c.False);
_pane_sheet4.setVisible(__c.False);
_pane_bend2a.setVisible(__c.False);
_pane_sheet3a.setVisible(__c.False);
_pane_sheet4a.setVisible(__c.False);
// Only the rows beyond the new count are cleared here; the rows for sheets 4 and 5 are hidden but
// keep their text.
_clearpanebend2();
_clearpanesheet3();
 break;
case 1:
_pane_bend2.setVisible(__c.True);
_pane_sheet3.setVisible(__c.True);
_pane_bend3.setVisible(__c.False);
_pane_sheet4.setVisible(__c.False);
_pane_bend2a.setVisible(__c.True);
_pane_sheet3a.setVisible(__c.True);
_pane_bend3a.setVisible(__c.False);
_pane_sheet4a.setVisible(__c.False);
_clearpanebend3();
_clearpanesheet4();
 break;
case 2:
_pane_bend3.setVisible(__c.True);
_pane_sheet4.setVisible(__c.True);
_pane_bend4.setVisible(__c.False);
_pane_sheet5.setVisible(__c.False);
_pane_bend3a.setVisible(__c.True);
_pane_sheet4a.setVisible(__c.True);
_pane_bend4a.setVisible(__c.False);
_pane_sheet5a.setVisible(__c.False);
_clearpanebend4();
_clearpanesheet5();
 break;
case 3:
_pane_bend4.setVisible(__c.True);
_pane_sheet5.setVisible(__c.True);
_pane_bend4a.setVisible(__c.True);
_pane_sheet5a.setVisible(__c.True);
 // At 5 flats every row is shown and nothing is cleared.
 break;
 };
return "";
}
/**
 * Same stepping scheme for the rivet sheets: each count shows the next sheet and hides and zeroes
 * the one after it, so hidden sheets add nothing to the grip.
 */
public String  _plmnumberofsheets_valuechanged(Object _value) throws Exception{
switch (BA.switchObjectToInt(_value,2,3,4,5)) {
case 0:
_label_s3.setVisible(__c.False);
_lbl_s3.setVisible(__c.False);
// Set to "0.000" rather than blank, because _btncompute_click parses all five sheet labels.
_lbl_s3.setText(BA.ObjectToCharSequence(_zeroes));
 break;
case 1:
_label_s3.setVisible(__c.True);
_lbl_s3.setVisible(__c.True);
_label_s4.setVisible(__c.False);
_lbl_s4.setVisible(__c.False);
_lbl_s4.setText(BA.ObjectToCharSequence(_zeroes));
 break;
case 2:
_label_s4.setVisible(__c.True);
_lbl_s4.setVisible(__c.True);
_label_s5.setVisible(__c.False);
_lbl_s5.setVisible(__c.False);
_lbl_s5.setText(BA.ObjectToCharSequence(_zeroes));
 break;
case 3:
_label_s5.setVisible(__c.True);
_lbl_s5.setVisible(__c.True);
 break;
 };
return "";
}
/**
 * Only B4XPAGE_CREATED is dispatched here; any other sub name returns BA.SubDelegator.SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored first so Sender calls inside the dispatched sub can read it.
BA.senderHolder.set(sender);
return BA.fastSubCompare(sub, "B4XPAGE_CREATED") ? _b4xpage_created((B4XViewWrapper) args[0]) : BA.SubDelegator.SubNotFound;
}
}

/*
 * Serves as the app's main page. It builds a side drawer with a main layout and a left menu
 * layout, registers the sheet-metal and weight-and-balance pages, and adds an About menu item.
 * _initialize runs Class_Globals to create the objects, and _b4xpage_created then wires them to
 * the root view. The button handlers close the drawer and switch pages, and the image click opens
 * the drawer.
 */
package com.evrato.aptoolbox;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Shared by every instance, so the sub lookup table is built once and reused.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public B4XViewWrapper _root = null;
    public B4XViewWrapper.XUI _xui = null;
    public b4xsheetmetalpage _sheetmetalpage = null;
    public b4xweightbalancepage _weightbalancepage = null;
    public b4xdrawer _drawer = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public starter _starter = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    public xuiviewsutils _xuiviewsutils = null;

// Creates the BA for this class once, then runs Class_Globals
private void innerInitialize(BA _ba) throws Exception{
if (this.ba == null) {
this.ba = new BA(_ba, this, htSubs, "com.evrato.aptoolbox.b4xmainpage");
// Only the first instance loads the table; later instances pass the cached map to the BA
// constructor.
if (htSubs == null) {
this.ba.loadHtSubs(getClass());
htSubs = this.ba.htSubs;
}
}
// In shell mode Class_Globals is called by reflection; otherwise it is raised as an event.
if (BA.isShellModeRuntimeCheck(this.ba)) {
getClass().getMethod("_class_globals", b4xmainpage.class).invoke(this, new Object[]{null});
} else {
this.ba.raiseEvent2(null, true, "class_globals", false);
}
}
public String _b4xpage_created(B4XViewWrapper _root1) throws Exception{
_root = _root1;
b4xpages._settitle(ba,this,"A&P Toolbox");
// The drawer must be initialized here, with 200 dip converted to pixels, before its center and
// left panels can load layouts.
_drawer._initialize(ba,this,"Drawer",_root,Common.DipToCurrent(200));
_drawer._getcenterpanel().LoadLayout("MainPage",ba);
_drawer._getleftpanel().LoadLayout("LeftPageLayout",ba);
// Each page is initialized before it is added, and the IDs given here are the ones the button
// handlers show.
_sheetmetalpage._initialize(ba);
b4xpages._addpage(ba,"SheetMetalLayout",_sheetmetalpage);
_weightbalancepage._initialize(ba);
b4xpages._addpage(ba,"WeightBalanceLayout",_weightbalancepage);
b4xpages._addmenuitem(ba,this,"About");
return "";
}
public String  _b4xpage_menuclick(String _item) throws Exception{
StringBuilderWrapper _sb1 = null;
_sb1 = new StringBuilderWrapper();
_sb1.Initialize();
// The clicked item is not checked, so any menu item shows the help.txt asset text.
_sb1.Append(File.ReadString(File.getDirAssets(),"help.txt"));
Common.MsgboxAsync(BA.ObjectToCharSequence(_sb1.getObject()),BA.ObjectToCharSequence("About"),ba);
return "";
}
public String  _b4xpage_resize(int _width,int _height) throws Exception{
_drawer._resize(_width,_height);
return "";
}
public String  _btnsheetmetal_click() throws Exception{
_drawer._setleftopen(Common.False);
// The drawer is closed first, then the page is shown and earlier pages are dropped from the stack.
b4xpages._showpageandremovepreviouspages(ba,"SheetMetalLayout");
return "";
}
public String  _btnweightbalance_click() throws Exception{
_drawer._setleftopen(Common.False);
b4xpages._showpageandremovepreviouspages(ba,"WeightBalanceLayout");
return "";
}
public String  _class_globals() throws Exception{
_root = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_sheetmetalpage = new b4xsheetmetalpage();
_weightbalancepage = new b4xweightbalancepage();
// The same drawer object is used with the two pages
_drawer = new b4xdrawer();
return "";
}
public String  _imageview1_click() throws Exception{
_drawer._setleftopen(Common.True);
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception{
// The sender is stored first so event code can read it, and only B4XPAGE_CREATED is matched by
// name here.
BA.senderHolder.set(_sender);
return BA.fastSubCompare(_sub, "B4XPAGE_CREATED") ? _b4xpage_created((B4XViewWrapper) _args[0])
: BA.SubDelegator.SubNotFound;
}
}

/*
 * Wraps a full-screen panel built from the "PratParit" layout: text setters fill its labels, an
 * edit field holds a quantity that plus and minus buttons step by one, and an image panel shows a
 * bitmap. Button clicks and panel touches are passed on to subs in ncatalog through CallSubNew.
 * _initialize must run first, because it creates the BA, the wrappers and the panel that every
 * other method uses. The panel starts hidden and disabled until the setters for visibility and
 * enabled state change it.
 */
package com.garlevel.heb;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class slidepanel extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
    /**
     * Maps sub names to methods. It is static, so all instances share it, and it is loaded only by
     * the first instance to initialize.
     */
    private static HashMap<String, Method> htSubs;
    public PanelWrapper _ppanel1 = null;
    public LabelWrapper _teurp = null;
    public LabelWrapper _heara = null;
    public LabelWrapper _sheara = null;
    public LabelWrapper _price = null;
    public PanelWrapper _img = null;
    public EditTextWrapper _kamut = null;
    /**
     * These hold the last touch action and the x position truncated to an int; only _ppanel_touch
     * updates them, and getaction and getxx read them back.
     */
    public int _act = 0;
    public int _xx = 0;
    public main _main = null;
    public starter _starter = null;
    public conection _conection = null;
    public mainmenu _mainmenu = null;
    public ncatalog _ncatalog = null;
    public hazmana _hazmana = null;

    // Creates the BA on first use and runs class_globals.
    private void innerInitialize(BA _ba) throws Exception{
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.garlevel.heb.slidepanel");
// Loading happens only when the shared map is still null, so later instances reuse the first one's
// map.
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", com.garlevel.heb.slidepanel.class).invoke(this, new Object[] {null});
} else {
ba.raiseEvent2(null, true, "class_globals", false);
}
    }

public Common __c = null;
    /**
     * Like _btnback_click, this sub only forwards the click to ncatalog and keeps no state of its
     * own.
     */
    public String _adken_click() throws Exception{
__c.CallSubNew(ba,_ncatalog.getObject(),"Adken_Click");
return "";
}
    public String  _class_globals() throws Exception{
_ppanel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_teurp = new anywheresoftware.b4a.objects.LabelWrapper();
_heara = new anywheresoftware.b4a.objects.LabelWrapper();
_sheara = new anywheresoftware.b4a.objects.LabelWrapper();
_price = new anywheresoftware.b4a.objects.LabelWrapper();
_img = new anywheresoftware.b4a.objects.PanelWrapper();
_kamut = new anywheresoftware.b4a.objects.EditTextWrapper();
_act = 0;
_xx = 0;
return "";
}
    public String _btnback_click() throws Exception{
__c.CallSubNew(ba,_ncatalog.getObject(),"BBack_Click");
return "";
}
    public int  _getaction() throws Exception{
return _act;
}
    public String  _getkamut() throws Exception{
return _kamut.getText();
}
    public long  _getleft() throws Exception{
return _ppanel1.getLeft();
}
    public long  _getwidth() throws Exception{
return _ppanel1.getWidth();
}
    public long  _getxx() throws Exception{
return _xx;
}
public String  _initialize(BA ba,anywheresoftware.b4a.objects.ActivityWrapper _parent) throws Exception{
innerInitialize(ba);
_ppanel1.Initialize(this.ba,"pPanel");
// The panel is placed at 0,0 and sized to 100% of the current width and height, so getleft and
// getwidth report its full-screen geometry until setleft moves it.
_parent.AddView((android.view.View)(_ppanel1.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),this.ba),__c.PerYToCurrent((float) (100),this.ba));
_ppanel1.LoadLayout("PratParit",this.ba);
_ppanel1.setVisible(__c.False);
_ppanel1.setEnabled(__c.False);
return "";
}
    public String  _minus_click() throws Exception{
// The quantity goes through a string conversion before being formatted with two decimals.
String _value = BA.NumberToString(Double.parseDouble(_kamut.getText())-1);
_kamut.setText(BA.ObjectToCharSequence(__c.NumberFormat2(Double.parseDouble(_value),(int) (1),(int) (2),(int) (2),__c.False)));
// With two decimals always forced, a "." is present, so for "2.50" the selection starts at index
// 1, just before the decimal part.
_kamut.setSelectionStart(_kamut.getText().indexOf("."));
_kamut.RequestFocus();
return "";
}
    public String  _plus_click() throws Exception{
// This mirrors _minus_click with +1, so "2.50" becomes "3.50".
String _value = BA.NumberToString(Double.parseDouble(_kamut.getText())+1);
_kamut.setText(BA.ObjectToCharSequence(__c.NumberFormat2(Double.parseDouble(_value),(int) (1),(int) (2),(int) (2),__c.False)));
_kamut.setSelectionStart(_kamut.getText().indexOf("."));
_kamut.RequestFocus();
return "";
}
    public String  _ppanel_touch(int _action,float _x,float _y) throws Exception{
_act = _action;
// The cast drops the fraction, so x = 123.9 is stored as 123. Both fields are set before ncatalog
// is called, so its P_Touch sub reads the current event's values.
_xx = (int) (_x);
__c.CallSubNew(ba,_ncatalog.getObject(),"P_Touch");
return "";
}
    public String  _setenabled(boolean _st) throws Exception{
_ppanel1.setEnabled(_st);
return "";
}
    public String  _setheara(String _s) throws Exception{
_heara.setText(BA.ObjectToCharSequence(_s));
return "";
}
    public String  _setimg(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b) throws Exception{
// The bitmap becomes the background of the image panel and replaces any earlier one.
_img.SetBackgroundImageNew((android.graphics.Bitmap)(_b.getObject()));
return "";
}
    public String  _setkamut(String _s) throws Exception{
_kamut.setText(BA.ObjectToCharSequence(_s));
return "";
}
    public String  _setleft(int _lft) throws Exception{
_ppanel1.setLeft(_lft);
return "";
}
    public String  _setprice(String _s) throws Exception{
_price.setText(BA.ObjectToCharSequence(_s));
return "";
}
    public String  _setsheara(String _s) throws Exception{
_sheara.setText(BA.ObjectToCharSequence(_s));
return "";
}
    public String  _setteurp(String _s) throws Exception{
_teurp.setText(BA.ObjectToCharSequence(_s));
return "";
}
    public String  _setvisible(boolean _st) throws Exception{
_ppanel1.setVisible(_st);
return "";
}
// Only Adken_Click is dispatched directly; everything else is reported as not found.
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception{
// The sender is stored before dispatch so the called sub can read it.
BA.senderHolder.set(sender);
return BA.fastSubCompare(sub, "ADKEN_CLICK") ? _adken_click() : BA.SubDelegator.SubNotFound;
}
}

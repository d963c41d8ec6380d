/*
 * Builds a native content ad view by reflection and places it in a caller-supplied panel, then
 * forwards ad listener events to a callback module. Initialize stores the target module and event
 * prefix; AddToParent then records the parent panel and its bounds. Initialize must run first
 * because it resets every field, bounds included. LoadAd runs a resumable sub that requests the ad
 * and waits for the ContentAdLoaded event. It then lays out the headline, body, optional logo and
 * first image, and adds the finished view to the parent. Remove detaches that view again.
 */
package com.pelvazo.lainlainnn;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.reflect.Method;
import java.util.HashMap;

public class nativeadvancedad extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Shared by all instances: filled from this class by loadHtSubs when the first instance
	 * initializes, then reused.
	 */
	private static HashMap<String, Method> htSubs;
public Common __c = null;
/**
 * Event prefix used to build callback sub names; _md is the module those subs are looked up on.
 */
public String _ev = "";
public Object _md = null;
/**
 * Ad bounds in pixels, set only by AddToParent and zeroed by class_globals.
 */
public int _l = 0;
public int _t = 0;
public int _w = 0;
public int _h = 0;
public PanelWrapper _pp = null;
/**
 * Wraps the NativeContentAdView once an ad has loaded; Remove detaches it from its parent.
 */
public PanelWrapper _pnativeadview = null;
public main _main = null;
public starter _starter = null;
public mainb _mainb = null;
public player _player = null;
public search _search = null;
public am _am = null;
public firebasemessaging _firebasemessaging = null;
public httputils2service _httputils2service = null;

    /**
     * A BA is created only on the first call. Every call still runs class_globals, which wipes all
     * fields before _initialize stores _ev and _md.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.pelvazo.lainlainnn.nativeadvancedad");
        	if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", nativeadvancedad.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Numbers arrive as strings; each is parsed as a double and truncated toward zero, so "12.7"
     * becomes 12. Non-numeric text throws NumberFormatException. Nothing is drawn here; the ad is
     * added to _p at the end of LoadAd.
     */
    public java.lang.String _addtoparent(PanelWrapper _p,java.lang.String _l,java.lang.String _t,java.lang.String _w,java.lang.String _h) throws Exception{
this._l = (int)(Double.parseDouble(_l));
this._t = (int)(Double.parseDouble(_t));
this._w = (int)(Double.parseDouble(_w));
this._h = (int)(Double.parseDouble(_h));
this._pp = _p;
return "";
}
public java.lang.String  _class_globals() throws Exception{
_ev = "";
_md = new Object();
_l = 0;
_t = 0;
_w = 0;
_h = 0;
_pp = new PanelWrapper();
_pnativeadview = new PanelWrapper();
return "";
}
public java.lang.String  _initialize(BA _ba,Object _m,java.lang.String _e) throws Exception{
innerInitialize(_ba);
_ev = _e;
_md = _m;
return "";
}
/**
 * Passes the bounds stored by AddToParent, so AddToParent has to be called first, or width and
 * height are 0.
 */
public java.lang.String  _loadad(java.lang.String _adunitid) throws Exception{
_loadunifiednativead(_adunitid,_l,_t,_w,_h);
return "";
}
public void  _loadunifiednativead(String _adunitid,int _left,int _top,int _width,int _height) throws Exception{
// resume runs synchronously up to the first WaitFor, so this method returns before the ad is
// shown.
ResumableSub_LoadUnifiedNativeAd rsub = new ResumableSub_LoadUnifiedNativeAd(this,_adunitid,_left,_top,_width,_height);
rsub.resume(ba, null);
}
/**
 * Locals live in fields so they survive the suspension. Each case sets the next state and breaks
 * back into the loop until state -1 returns.
 */
public static class ResumableSub_LoadUnifiedNativeAd extends BA.ResumableSub {
public ResumableSub_LoadUnifiedNativeAd(nativeadvancedad parent,String _adunitid,int _left,int _top,int _width,int _height) {
this.parent = parent;
this._adunitid = _adunitid;
this._left = _left;
this._top = _top;
this._width = _width;
this._height = _height;
}
nativeadvancedad parent;
String _adunitid;
int _left;
int _top;
int _width;
int _height;
JavaObject _ctxt = null;
JavaObject _builder = null;
Object _oncontentadloadedlistener = null;
JavaObject _listener = null;
JavaObject _adloader = null;
JavaObject _adrequestbuilder = null;
String _methodname = "";
Object[] _args = null;
JavaObject _nativecontentad = null;
JavaObject _nativecontentadview = null;
PanelWrapper _content = null;
LabelWrapper _lbl = null;
LabelWrapper _lbl2 = null;
StringUtils _su = null;
int _lblheight = 0;
JavaObject _logo = null;
PanelWrapper _logoview = null;
List _images = null;
PanelWrapper _imgview = null;
JavaObject _image = null;
int _hh = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_ctxt = new JavaObject();
_ctxt.InitializeContext(ba);
_builder = new JavaObject();
_builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{_ctxt.getObject(),(Object)(_adunitid)});
// The listener proxy raises ContentAdLoaded, whose lowercased name with _event matches the WaitFor
// below.
_oncontentadloadedlistener = _builder.CreateEventFromUI(ba,"com/google/android/gms/ads/formats/NativeContentAd.OnContentAdLoadedListener".replace("/", "."),"ContentAdLoaded",Common.Null);
_builder.RunMethod("forContentAd",new Object[]{_oncontentadloadedlistener});
_listener = new JavaObject();
// The listener class name is built from the app package; its constructor gets "NativeAd", the
// prefix of the NativeAd_ handlers below.
_listener.InitializeNewInstance(B4AApplication.getPackageName()+".main$MyAdListener",new Object[]{(Object)("NativeAd")});
_builder.RunMethod("withAdListener",new Object[]{_listener.getObject()});
_adloader = new JavaObject();
_adloader.setObject(_builder.RunMethod("build",(Object[])(Common.Null)));
_adrequestbuilder = new JavaObject();
_adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/", "."),(Object[])(Common.Null));
_adloader.RunMethod("loadAd",new Object[]{(Object)(_adrequestbuilder.RunMethod("build",(Object[])(Common.Null)))});
// resumes in state 9 once the content ad listener fires
Common.WaitFor("contentadloaded_event", ba, this, null);
// Returning here suspends the sub; the next resume comes from the event with its parameters in
// result.
this.state = 9;
return;
case 9:
this.state = 1;
// result[0] is the event's method name and result[1] its arguments; the loaded ad is the first
// argument.
_methodname = (String) result[0];
_args = (Object[]) result[1];
_nativecontentad = new JavaObject();
_nativecontentad.setObject(_args[(int) (0)]);
_nativecontentad.RunMethod("getHeadline",(Object[])(Common.Null));
_nativecontentadview = new JavaObject();
_nativecontentadview.InitializeNewInstance("com/google/android/gms/ads/formats/NativeContentAdView".replace("/", "."),new Object[]{_ctxt.getObject()});
parent._pnativeadview.setObject((ViewGroup)(_nativecontentadview.getObject()));
_content = new PanelWrapper();
_content.Initialize(ba,"");
// The content panel fills the requested size, so later layout reads its width and height.
parent._pnativeadview.AddView((View)(_content.getObject()),(int) (0),(int) (0),_width,_height);
_content.setColor(((int)0xffd7d7d7));
_lbl = new LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setGravity(Gravity.CENTER_VERTICAL);
_lbl.setText(BA.ObjectToCharSequence(_nativecontentad.RunMethod("getHeadline",(Object[])(Common.Null))));
// The headline sits right of the 60dip logo slot. For example, at scale 2 and a 1000 px wide panel
// it starts at 140 px and is 850 px wide.
_content.AddView((View)(_lbl.getObject()),Common.DipToCurrent((int) (70)),Common.DipToCurrent((int) (5)),(int) (_content.getWidth()-Common.DipToCurrent((int) (75))),Common.DipToCurrent((int) (60)));
_lbl.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_lbl.setTextSize((float) (18));
_lbl.setTextColor(Colors.Black);
_nativecontentadview.RunMethod("setHeadlineView",new Object[]{_lbl.getObject()});
_lbl2 = new LabelWrapper();
_lbl2.Initialize(ba,"");
_lbl2.setTextColor(Colors.DarkGray);
_lbl2.setText(BA.ObjectToCharSequence(_nativecontentad.RunMethod("getBody",(Object[])(Common.Null))));
_content.AddView((View)(_lbl2.getObject()),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (65)),(int) (_content.getWidth()-Common.DipToCurrent((int) (10))),Common.DipToCurrent((int) (80)));
_nativecontentadview.RunMethod("setBodyView",new Object[]{_lbl2.getObject()});
_su = new StringUtils();
// shrink the body label to fit its text
_lblheight = (int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl2.getObject()),BA.ObjectToCharSequence(_lbl2.getText())));
// Adds 2dip of slack to the measured height. At scale 2, a measured 84 px becomes 88 px.
_lbl2.setHeight((int) (_lblheight+Common.DipToCurrent((int) (2))));
_logo = new JavaObject();
_logo.setObject(_nativecontentad.RunMethod("getLogo",(Object[])(Common.Null)));
if (true) break;

case 1:
this.state = 4;
// Only an initialized logo takes the branch to state 3; otherwise the logo step is skipped for
// state 4.
if (_logo.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_logoview = new PanelWrapper();
_logoview.Initialize(ba,"");
_logoview.setBackground((Drawable)(_logo.RunMethod("getDrawable",(Object[])(Common.Null))));
// A 60dip square at 5,5, left of the headline, which starts at 70dip.
_content.AddView((View)(_logoview.getObject()),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (60)),Common.DipToCurrent((int) (60)));
_nativecontentadview.RunMethod("setLogoView",new Object[]{_logoview.getObject()});
 if (true) break;

case 4:
this.state = 5;
_images = new List();
_images.setObject((java.util.List)(_nativecontentad.RunMethod("getImages",(Object[])(Common.Null))));
if (true) break;

case 5:
this.state = 8;
// A missing or empty image list skips straight to state 8.
if (_images.IsInitialized() && _images.getSize()>0) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
_imgview = new PanelWrapper();
_imgview.Initialize(ba,"");
_image = new JavaObject();
// Only the first image is shown.
_image.setObject(_images.Get((int) (0)));
_imgview.setBackground((Drawable)(_image.RunMethod("getDrawable",(Object[])(Common.Null))));
_hh = (int) (0);
// the image fills the space left below the body label
_hh = (int) (_content.getHeight()-(_lbl2.getTop()+_lbl2.getHeight()+Common.DipToCurrent((int) (5))));
// Example at scale 2: content height 600, body top 130 and height 88 give _hh = 600 - (218 + 10) =
// 372. The image starts at 218 and ends at 590.
_content.AddView((View)(_imgview.getObject()),Common.DipToCurrent((int) (5)),(int) (_lbl2.getTop()+_lbl2.getHeight()),(int) (_content.getWidth()-Common.DipToCurrent((int) (10))),_hh);
_nativecontentadview.RunMethod("setImageView",new Object[]{_imgview.getObject()});
 if (true) break;

case 8:
this.state = -1;
// The ad is bound only after every asset view has been registered. State -1 then ends the loop on
// the next pass.
_nativecontentadview.RunMethod("setNativeAd",new Object[]{_nativecontentad.getObject()});
// Uses the bounds copied into this sub when LoadAd started.
parent._pp.AddView((View)(parent._pnativeadview.getObject()),_left,_top,_width,_height);
if (true) break;

            }
        }
    }
}
/**
 * Has no body; the event's arguments reach the waiting sub through WaitFor.
 */
public void  _contentadloaded_event(java.lang.String _methodname,Object[] _args) throws Exception{
}
/**
 * With _ev "Ad1" this calls Ad1_AdOpened on _md; if that sub does not exist, nothing happens.
 */
public java.lang.String  _nativead_adopened() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_md,_ev+"_AdOpened")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_md,_ev+"_AdOpened");
 };
return "";
}
/**
 * Forwards the error text _e as the single argument.
 */
public java.lang.String  _nativead_failedtoreceivead(java.lang.String _e) throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_md,_ev+"_FailedToReceiveAd")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_md,_ev+"_FailedToReceiveAd",_e);
 };
return "";
}
public java.lang.String  _nativead_receivead() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_md,_ev+"_ReceiveAd")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_md,_ev+"_ReceiveAd");
 };
return "";
}
public java.lang.String  _remove() throws Exception{
// Detaches the current ad view from its parent only when it is initialized. The panel is then
// reinitialized empty.
if (_pnativeadview.IsInitialized()) { 
_pnativeadview.RemoveView();};
_pnativeadview.Initialize(ba,"");
_pnativeadview.RemoveAllViews();
return "";
}
/**
 * Unified native ad events call the same callbacks as their NativeAd counterparts.
 */
public java.lang.String  _unifiednativead_adopened() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_md,_ev+"_AdOpened")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_md,_ev+"_AdOpened");
 };
return "";
}
public java.lang.String  _unifiednativead_failedtoreceivead(java.lang.String _e) throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_md,_ev+"_FailedToReceiveAd")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_md,_ev+"_FailedToReceiveAd",_e);
 };
return "";
}
public java.lang.String  _unifiednativead_receivead() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_md,_ev+"_ReceiveAd")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_md,_ev+"_ReceiveAd");
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then reports every sub as not found from this delegator.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

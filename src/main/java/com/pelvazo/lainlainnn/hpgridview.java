/*
 * Builds a scrolling grid of tappable image cards with a fixed number of columns. `_initialize`
 * stores the column count, row height and gutter, and `_addtoparent` places the scroll view and
 * derives the column width. Each `_additem` then drops one card at a running cursor (`_itemleft`,
 * `_itemtop`, `_currentcount`) and advances it, wrapping to a new row when a row fills. `_remove`
 * clears the cards and rewinds the cursor. Tapping a card copies its tag into `mainb._id` and
 * starts that activity. The calls must run in the order initialize, addtoparent, additem, because
 * `_itemwidth` stays zero until addtoparent runs.
 */
package com.pelvazo.lainlainnn;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import ir.aghajari.retrofitglide.Amir_Glide;

public class hpgridview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one sub table, filled by the first instance to initialize.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.pelvazo.lainlainnn.hpgridview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode globals are reset by reflection; otherwise the same `class_globals` sub is
        // reached by raising it as an event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", hpgridview.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Records the sender but reports every sub as not found.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public int _itemheight = 0;
public int _itemcount = 0;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scv = null;
public int _itemleft = 0;
public int _itemtop = 0;
public int _itemwidth = 0;
public int _cornerradius = 0;
public int _elevation = 0;
public int _currentcount = 0;
public int _defaultleft = 0;
public int _presscolor = 0;
public main _main = null;
public starter _starter = null;
public mainb _mainb = null;
public player _player = null;
public search _search = null;
public am _am = null;
public firebasemessaging _firebasemessaging = null;
public httputils2service _httputils2service = null;
public anywheresoftware.b4a.objects.PanelWrapper  _additem(int _color,String _tag,String _link,String _title) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.PanelWrapper _b = null;
int[] _clr = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
Amir_Glide _glv = null;
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.ButtonWrapper _btnpress = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _stlist = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable[] _stateobj = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
_b = new anywheresoftware.b4a.objects.PanelWrapper();
_b.Initialize(ba,"");
// With the value `_initialize` sets, this test holds and the card's own background is transparent;
// any other elevation gives a white one.
if (_elevation==__c.DipToCurrent((int) (1))) { 
_clr = new int[]{anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Transparent};}
else {
_clr = new int[]{anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White};};
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_clr);
_gd.setCornerRadius(_cornerradius);
_p.setBackground(_gd.getObject());
_p.setElevation(__c.DipToCurrent((int) (5)));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(_color,_cornerradius);
_b.setBackground(_cd.getObject());
// The card is placed at the current cursor before the cursor moves, so it occupies the cell
// computed by the previous call.
_scv.getPanel().AddView((android.view.View)(_p.getObject()),_itemleft,_itemtop,_itemwidth,_itemheight);
_currentcount = (int) (_currentcount+1);
// move to the next cell, wrapping to a new row once the row is full
if (_currentcount>=_itemcount) { 
_currentcount = (int) (0);
_itemleft = _defaultleft;
_itemtop = (int) (_itemtop+_itemheight+_defaultleft);
 }else {
_itemleft = (int) (_itemleft+_defaultleft+_itemwidth);
 };
// The inner panel fills the outer card using the size just given by `AddView`.
_p.AddView((android.view.View)(_b.getObject()),(int) (0),(int) (0),_p.getWidth(),_p.getHeight());
// Stretches the scrolling content to the bottom of the newest card plus 10dip, so the last row can
// be scrolled into view.
_scv.getPanel().setHeight((int) (_p.getTop()+_p.getHeight()+__c.DipToCurrent((int) (10))));
_btnpress = new anywheresoftware.b4a.objects.ButtonWrapper();
// The event name routes clicks from every card's button to `_btnpress_click`.
_btnpress.Initialize(ba,"btnpress");
_stlist = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_stlist.Initialize();
_stateobj = new anywheresoftware.b4a.objects.drawable.ColorDrawable[(int) (2)];
{
int count = _stateobj.length;
for (int i = 0;i < count;i++) {
_stateobj[i] = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
}
}
;
_stateobj[(int) (0)].Initialize(__c.Colors.Transparent,_cornerradius);
_stateobj[(int) (1)].Initialize(_presscolor,_cornerradius);
// The pressed state is added before the catch-all, because a state list uses the first matching
// entry and a catch-all placed first would hide the press colour.
_stlist.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_stateobj[(int) (1)].getObject()));
_stlist.AddCatchAllState((android.graphics.drawable.Drawable)(_stateobj[(int) (0)].getObject()));
_btnpress.setBackground((android.graphics.drawable.Drawable)(_stlist.getObject()));
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.Initialize(ba,"");
_glv = new Amir_Glide();
_glv.Initializer(ba).Default();
// The image is loaded asynchronously from `_link` and centre-cropped to the view's size.
_glv.Load(_link).Apply(_glv.getRO().CenterCrop()).Into(_iv.getObject());
_b.AddView((android.view.View)(_iv.getObject()),(int) (0),(int) (0),_b.getWidth(),_b.getHeight());
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setText(BA.ObjectToCharSequence(_title));
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.Initialize(ba,"");
// A 40dip caption strip sits along the bottom edge of the image.
_b.AddView((android.view.View)(_panel.getObject()),(int) (0),(int) (_b.getHeight()-__c.DipToCurrent((int) (40))),_b.getWidth(),__c.DipToCurrent((int) (40)));
_panel.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),_panel.getWidth(),_panel.getHeight());
_lbl.setColor(__c.Colors.Transparent);
_panel.setColor((int) (0xb9325889));
_lbl.setTextColor(__c.Colors.White);
// The button is added last, so it lies above the image and caption, takes the taps, and draws the
// press overlay on top.
_p.AddView((android.view.View)(_btnpress.getObject()),(int) (0),(int) (0),_p.getWidth(),_p.getHeight());
_btnpress.setTag((Object)(_tag));
// Returns the inner panel that holds the image, not the outer card.
return _b;
}
public String  _addtoparent(anywheresoftware.b4a.objects.PanelWrapper _parent,int _left,int _top,int _width,int _height) throws Exception{
_parent.AddView((android.view.View)(_scv.getObject()),_left,_top,_width,_height);
// This uses `_itemleft` as the gutter, so it must run before any card moves the cursor. Example:
// width 300, 3 columns, gutter 10 gives 300 − 4·10 = 260, and 260/3 truncates to 86.
_itemwidth = (int) (_parent.getWidth()-(_itemcount+1)*_itemleft);
_itemwidth = (int) (_itemwidth/(double)_itemcount);
_itemtop = _itemleft;
_currentcount = (int) (0);
return "";
}
public String  _btnpress_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
// `Sender` is the pressed card's button, whose tag holds the `_tag` passed to `_additem`.
_b.setObject((android.widget.Button)(__c.Sender(ba)));
_mainb._id /*String*/  = BA.ObjectToString(_b.getTag());
__c.StartActivity(ba,(Object)(_mainb.getObject()));
return "";
}
public String  _class_globals() throws Exception{
_itemheight = 0;
_itemcount = 0;
_presscolor = 0;
_scv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_itemleft = 0;
_itemtop = 0;
_itemwidth = 0;
_cornerradius = 0;
_elevation = 0;
_currentcount = 0;
_defaultleft = 0;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,int _items,int _heightitem,Object _callobject,String _eventname,int _leftdefault) throws Exception{
innerInitialize(_ba);
_itemcount = _items;
_itemheight = _heightitem;
// The scroll view starts with 10dip of content height; `_additem` grows it.
_scv.Initialize(ba,__c.DipToCurrent((int) (10)));
_cornerradius = __c.DipToCurrent((int) (1));
_elevation = __c.DipToCurrent((int) (1));
_itemwidth = (int) (0);
_itemleft = _leftdefault;
_defaultleft = _leftdefault;
_itemtop = _leftdefault;
// A translucent black overlay is shown while a card is pressed.
_presscolor = __c.Colors.ARGB((int) (100),(int) (0),(int) (0),(int) (0));
return "";
}
public String  _remove() throws Exception{
// Rewinds the cursor to the first cell, so the next `_additem` starts a fresh grid using the
// column width computed earlier.
_scv.getPanel().RemoveAllViews();
_itemleft = _defaultleft;
_itemtop = _defaultleft;
_currentcount = (int) (0);
return "";
}
}

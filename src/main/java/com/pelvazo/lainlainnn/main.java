/*
 * Builds and runs the start screen of a movie catalogue. On creation the activity lays out a
 * vertical scroll view holding a paging header and a stack of horizontal rows, covers it with a
 * splash panel, and requests ad unit ids from a server. _jobdone handles the two HTTP replies in a
 * chain. The ad reply sets up native, interstitial and banner ads and then requests the movie
 * list. The movie reply hides the splash, fills the header with random picks, and fills each row
 * with movies whose category text contains given words, laying out tiles through _addcate and the
 * shared _left offset. Taps on tiles, header pages and each row's "all" label pass an id or a list
 * to other activities. The rest of the class relays Android lifecycle, menu, key and permission
 * callbacks to the event runtime held in processBA.
 */
package com.pelvazo.lainlainnn;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;

import com.google.android.gms.ads.AdListener;

import java.lang.ref.WeakReference;

/**
 * Static fields hold state for the whole process and survive when the activity is recreated.
 * Instance fields hold the views, which _globals builds again for each new instance. The static
 * handlers reach those views only through mostCurrent.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and set to null in onPause. Every static handler that touches
	 * a view goes through this field, so it needs a live, unpaused instance.
	 */
	public static main mostCurrent;
	/**
	 * Set to false by onCreate and to true by WaitForLayout once the layout has a size. This keeps
	 * afterFirstLayout from running twice for one creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in the process. afterFirstLayout passes it as
	 * _firsttime and then clears it.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so each module's process globals are set up once per
     * process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Runtime for the whole process, created by the first onCreate. It raises events and owns the
	 * timers, so those keep working while no activity instance is live.
	 */
	public static BA processBA;
    /**
     * Runtime for one instance. It stays null until afterFirstLayout builds it, and onResume
     * checks for that null.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is a different object.
     */
    public static WeakReference<Activity> previousOne;
    public Common __c = null;
    /**
     * Timer with a 3 second interval, enabled in activity_create. Its tick handler disables it, so
     * it fires once per creation.
     */
    public static Timer _intimer = null;
/**
 * Ad unit ids taken from the ad server reply in _jobdone. Ads set up before that reply use
 * whatever these fields hold at that moment.
 */
public static String _nativeunit = "";
public static String _interunit = "";
public static String _bannerunit = "";
/**
 * Category keys set in _process_globals. _jobdone stores them as tags on each row's "all" label,
 * and _allbtn_click matches the tag against them to choose a list.
 */
public static String _action = "";
public static String _comedy = "";
public static String _adve = "";
public static String _horror = "";
public static String _drama = "";
public static String _animation = "";
public static String _eg = "";
/**
 * Genre subsets of the full movie list. _jobdone clears and refills each one that it uses when the
 * movie reply arrives.
 */
public static List _lcomedy = null;
public static List _ladve = null;
public static List _ldrama = null;
public static List _lhorror = null;
public static List _lani = null;
public static List _leg = null;
/**
 * Number of movies in the last movie reply. It is set to 0 while the reply is handled and only
 * logged afterwards.
 */
public static long _all = 0L;
/**
 * X offset, in pixels, of the next tile in the row _addcate is filling. It must be reset to 10dip
 * before each row. Each tile moves it on by the tile width plus 10dip: 10, 140, 270 dip and so on.
 */
public static int _left = 0;
/**
 * Job name for the ad unit request. _jobdone uses it to tell that reply apart from the movie list
 * reply.
 */
public static String _adloader = "";
/**
 * Base address that _exe puts in front of each page name.
 */
public static String _site = "";
/**
 * Timer with a 5 second interval, enabled in activity_create. Its tick handler, _t_tick, does
 * nothing.
 */
public static Timer _t = null;
/**
 * Job name for the movie list request.
 */
public static String _allloader = "";
public static List _laction = null;
/**
 * Timer with a 5 second interval that turns the header pages. It stays off until _jobdone has
 * added pages.
 */
public static Timer _pagertimer = null;
/**
 * The full parsed movie list. It is also handed to am._lcate for the "latest" row.
 */
public static List _alllist = null;
/**
 * Index of the header page to show on the next _pagertimer tick.
 */
public static int _pagerint = 0;
/**
 * View wrappers for this instance. _globals replaces them with fresh wrappers on every creation.
 */
public AdViewWrapper _banner = null;
public de.amberhome.viewpager.AHViewPager _pager = null;
public de.amberhome.viewpager.AHPageContainer _container = null;
public anywheresoftware.b4a.objects.PanelWrapper _pn = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _mainscv = null;
public flm.b4a.scrollview2d.ScrollView2DWrapper _latest = null;
public flm.b4a.scrollview2d.ScrollView2DWrapper _cate1 = null;
public flm.b4a.scrollview2d.ScrollView2DWrapper _cate2 = null;
public flm.b4a.scrollview2d.ScrollView2DWrapper _cate3 = null;
public flm.b4a.scrollview2d.ScrollView2DWrapper _cate4 = null;
public flm.b4a.scrollview2d.ScrollView2DWrapper _cate5 = null;
public flm.b4a.scrollview2d.ScrollView2DWrapper _cate6 = null;
public flm.b4a.scrollview2d.ScrollView2DWrapper _cate7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _searchbtn = null;
/**
 * Native ad helper. It draws into _pads, and both activity_create and the ad reply in _jobdone
 * initialise and load it.
 */
public nativeadvancedad _native = null;
public AdViewWrapper.InterstitialAdWrapper _inter = null;
public anywheresoftware.b4a.objects.PanelWrapper _pads = null;
public starter _starter = null;
public mainb _mainb = null;
public player _player = null;
public search _search = null;
public am _am = null;
public firebasemessaging _firebasemessaging = null;
public httputils2service _httputils2service = null;

/**
 * Returns the class object. Jobs and the native ad helper get it as their event target, so their
 * callbacks reach the static handlers here.
 */
public static Class<?> getObject() {
    return main.class;
}

/**
 * ORs together whether each of the five activity classes has a live mostCurrent. It returns true
 * as soon as any one of them is current.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (mainb.mostCurrent != null);
vis = vis | (player.mostCurrent != null);
vis = vis | (search.mostCurrent != null);
vis = vis | (am.mostCurrent != null);
return vis;}
/**
 * Builds the whole view tree in order, runs on every creation, and starts the network chain and
 * the timers. Each row's top is computed from the row above it, so reordering these blocks moves
 * the rows.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd1 = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _g = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgres = null;
int _wid = 0;
int _top = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _alb = null;
anywheresoftware.b4a.objects.ImageViewWrapper _gi = null;
ir.aghajari.retrofitglide.Amir_Glide _glide = null;
// drop the cached movie list from an earlier run
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"1246.12")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"1246.12");
 };
// Copies the animated asset into internal storage on the first run only, so that Glide can later
// load it by a file URI. Later runs reuse the copy.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"a.gif"))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lb.gif",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"a.gif");
 };
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The scroll panel starts 1000dip tall. _addcate later sets it to the bottom of the row it last
// filled plus 10dip.
mostCurrent._mainscv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
// The scroll view starts at y = 90dip and is 140dip shorter than the screen. That leaves 90dip
// above it for the title and search button, and 50dip below it where _jobdone puts the banner.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._mainscv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140))));
mostCurrent._searchbtn.Initialize(mostCurrent.activityBA,"searchbtn");
// The pressed drawable is added before the catch-all one, because the first matching state wins.
// In the other order the button would never change colour when pressed.
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (180));
_cd1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd1.Initialize((int) (-1593810433),(int) (180));
_g = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_g.Initialize();
_g.AddState(_g.State_Pressed,(android.graphics.drawable.Drawable)(_cd1.getObject()));
_g.AddCatchAllState((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._searchbtn.setBackground((android.graphics.drawable.Drawable)(_g.getObject()));
mostCurrent._searchbtn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
// The text is a single FontAwesome code point, so the FontAwesome typeface set above is needed for
// it to show as an icon.
mostCurrent._searchbtn.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf002))));
mostCurrent._searchbtn.setTextSize((float) (10));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"title.png").getObject()));
// The title image runs from 10dip to 70dip short of the right edge, at y = 40dip. The 40dip search
// button sits 50dip from the right edge on the same line.
mostCurrent._activity.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._searchbtn.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// Kept hidden until the movie reply arrives, when _jobdone shows it.
mostCurrent._searchbtn.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pager.Initialize(mostCurrent.activityBA,"pager");
mostCurrent._container.Initialize(mostCurrent.activityBA);
// The header pager fills the screen width minus 10dip and is 30% of the screen height tall. It
// sits 10dip below the top of the scroll panel.
mostCurrent._mainscv.getPanel().AddView((android.view.View)(mostCurrent._pager.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA));
// The page container is attached here while still empty. Pages are added to it later in _jobdone.
mostCurrent._pager.setPageContainer(mostCurrent._container);
mostCurrent._pager.setCurrentPage((int) (0));
_left = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
// Each row is 180dip tall, the same as one tile in _addcate, and can scroll sideways. Its top is
// the pager bottom plus 50dip, which leaves room for the label that _addcate puts 43dip above the
// row.
mostCurrent._latest.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)),"cate3");
mostCurrent._mainscv.getPanel().AddView((android.view.View)(mostCurrent._latest.getObject()),(int) (0),(int) (mostCurrent._pager.getTop()+mostCurrent._pager.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)));
mostCurrent._cate1.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)),"cate1");
// Later rows sit 70dip below the row above, and below the ad panel the gap is 60dip. The label
// 43dip above each row fits in either gap.
mostCurrent._mainscv.getPanel().AddView((android.view.View)(mostCurrent._cate1.getObject()),(int) (0),(int) (mostCurrent._latest.getTop()+mostCurrent._latest.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)));
mostCurrent._cate2.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)),"cate1");
mostCurrent._mainscv.getPanel().AddView((android.view.View)(mostCurrent._cate2.getObject()),(int) (0),(int) (mostCurrent._cate1.getHeight()+mostCurrent._cate1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)));
mostCurrent._cate3.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)),"cate3");
mostCurrent._mainscv.getPanel().AddView((android.view.View)(mostCurrent._cate3.getObject()),(int) (0),(int) (mostCurrent._cate2.getHeight()+mostCurrent._cate2.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)));
// cate4 is initialised here but added only after the ad panel, because its top depends on where
// the ad panel ends.
mostCurrent._cate4.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)),"cate3");
mostCurrent._pads.Initialize(mostCurrent.activityBA,"");
// The native ad is initialised, attached to _pads at the size just given by AddView, and then
// loaded with the current _nativeunit. _jobdone runs the same steps again once the real unit ids
// arrive.
mostCurrent._native._initialize(mostCurrent.activityBA,getObject(),"nativead");
// The ad panel sits 10dip below cate3 and is 35% of the screen height tall.
mostCurrent._mainscv.getPanel().AddView((android.view.View)(mostCurrent._pads.getObject()),(int) (0),(int) (mostCurrent._cate3.getHeight()+mostCurrent._cate3.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA));
mostCurrent._native._addtoparent(mostCurrent._pads,BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(mostCurrent._pads.getWidth()),BA.NumberToString(mostCurrent._pads.getHeight()));
mostCurrent._native._loadad(_nativeunit);
mostCurrent._mainscv.getPanel().AddView((android.view.View)(mostCurrent._cate4.getObject()),(int) (0),(int) (mostCurrent._pads.getHeight()+mostCurrent._pads.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)));
mostCurrent._cate5.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)),"cate3");
mostCurrent._mainscv.getPanel().AddView((android.view.View)(mostCurrent._cate5.getObject()),(int) (0),(int) (mostCurrent._cate4.getHeight()+mostCurrent._cate4.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)));
mostCurrent._cate6.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)),"cate3");
mostCurrent._mainscv.getPanel().AddView((android.view.View)(mostCurrent._cate6.getObject()),(int) (0),(int) (mostCurrent._cate5.getHeight()+mostCurrent._cate5.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)));
mostCurrent._cate7.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)),"cate7");
mostCurrent._mainscv.getPanel().AddView((android.view.View)(mostCurrent._cate7.getObject()),(int) (0),(int) (mostCurrent._cate6.getHeight()+mostCurrent._cate6.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)));
// splash panel, hidden once the movie list has been loaded
mostCurrent._pn.Initialize(mostCurrent.activityBA,"");
mostCurrent._pn.BringToFront();
mostCurrent._pn.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Added after every other view so it covers all of them. _jobdone hides it when the movie list
// arrives.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pn.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_imgres = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The splash image is a square as wide as the screen minus 20dip, centred vertically. For a screen
// 1080 by 1920 px at density 1, wid = 1060 and top = (1920 − 1060) / 2 = 430.
_wid = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_top = (int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_wid)/(double)2);
_imgres.Initialize(mostCurrent.activityBA,"");
mostCurrent._pn.AddView((android.view.View)(_imgres.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_top,_wid,_wid);
_imgres.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"splash.png").getObject()));
_alb = new anywheresoftware.b4a.objects.ImageViewWrapper();
_alb.Initialize(mostCurrent.activityBA,"");
// A strip 50dip tall sits 60dip above the bottom, inset 10dip on each side.
mostCurrent._pn.AddView((android.view.View)(_alb.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_alb.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ffm.png").getObject()));
_gi = new anywheresoftware.b4a.objects.ImageViewWrapper();
_gi.Initialize(mostCurrent.activityBA,"");
mostCurrent._pn.AddView((android.view.View)(_gi.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA)));
_glide = new ir.aghajari.retrofitglide.Amir_Glide();
_glide.Initializer(processBA).Default();
_glide.Load("file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/a.gif").Into(_gi.getObject());
// The timers are tied to processBA, not to the activity, so they keep ticking across activity
// instances.
_t.Initialize(processBA,"t",5000L);
_t.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Starts the request chain. The reply arrives in _jobdone under the job name _adloader and then
// triggers the movie list request.
_exe("adunit.php",_adloader);
// Initialised but left off. _jobdone enables it once header pages exist.
_pagertimer.Initialize(processBA,"pagertimer",(long) (5000));
// About 3 seconds after creation, _intimer_tick tries to show the interstitial.
_intimer.Initialize(processBA,"intimer",(long) (3000));
_intimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Nothing is saved on pause. State lives in the static fields and in the cache file.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Raised on every resume, including the one right after activity_create. If the interstitial has
 * no wrapper yet, this creates one with the current _interunit, then loads it and calls Show.
 * Otherwise it shows the ad when ready, or loads it and calls Show.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._inter.IsInitialized()) { 
if (mostCurrent._inter.getReady()) { 
mostCurrent._inter.Show();}
else {
mostCurrent._inter.LoadAd();
mostCurrent._inter.Show();};
 }else {
mostCurrent._inter.Initialize(mostCurrent.activityBA,"inter",_interunit);
mostCurrent._inter.LoadAd();
mostCurrent._inter.Show();
 };
return "";
}
/**
 * Appends one poster tile to the row panel _ss at x = _left, then moves _left on and widens _ss.
 * Every call also adds a title label and an "all" label above row _hh at the same spot, so the
 * latest call's pair lies on top. Inputs: _img is the poster URL, _id the tile tag, _tt the
 * caption, _title the header text, _cn the category key.
 */
public static String  _addcate(anywheresoftware.b4a.objects.PanelWrapper _ss,String _img,String _id,anywheresoftware.b4a.objects.PanelWrapper _hh,String _tt,String _title,String _cn) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
anywheresoftware.b4a.objects.PanelWrapper _cv = null;
anywheresoftware.b4a.objects.PanelWrapper _button = null;
anywheresoftware.b4a.objects.WebViewWrapper _wv = null;
anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd1 = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _g = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"");
_lb.setTextSize((float) (13));
// Placed 43dip above the row's top, 40dip tall, and 60dip short of full width, inside the gap that
// activity_create leaves above each row.
mostCurrent._mainscv.getPanel().AddView((android.view.View)(_lb.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_hh.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (43))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb.setText(BA.ObjectToCharSequence(_title));
_lb.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
// The event prefix "allbtn" sends taps to _allbtn_click. The tag set below tells it which list to
// open.
_lb1.Initialize(mostCurrent.activityBA,"allbtn");
mostCurrent._mainscv.getPanel().AddView((android.view.View)(_lb1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),(int) (_hh.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (43))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb1.setTextSize((float) (13));
_lb1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
_lb1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
// The text is two copies of the same FontAwesome code point, which needs the FontAwesome typeface
// set just above.
_lb1.setText(BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (61697)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (61697)))));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (180));
_cd1.Initialize((int) (-1135587248),(int) (180));
_g = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_g.Initialize();
_g.AddState(_g.State_Pressed,(android.graphics.drawable.Drawable)(_cd1.getObject()));
_g.AddCatchAllState((android.graphics.drawable.Drawable)(_cd.getObject()));
_lb1.setBackground((android.graphics.drawable.Drawable)(_g.getObject()));
_lb1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lb1.setTag((Object)(_cn));
_cv = new anywheresoftware.b4a.objects.PanelWrapper();
_wv = new anywheresoftware.b4a.objects.WebViewWrapper();
_cv.Initialize(mostCurrent.activityBA,"");
_wv.Initialize(mostCurrent.activityBA,"");
// the loader page shows the poster image
_wv.LoadHtml(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loader.txt").replace("AAAAA",_img));
// Each tile is 120 by 180 dip, placed at the current _left at the top of the row panel.
_ss.AddView((android.view.View)(_cv.getObject()),_left,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)));
// Children are stacked in order: the WebView with the poster, then the tappable "button" panel
// over it, then the caption overlay on top. Each one fills the tile.
_cv.AddView((android.view.View)(_wv.getObject()),(int) (0),(int) (0),_cv.getWidth(),_cv.getHeight());
_button = new anywheresoftware.b4a.objects.PanelWrapper();
_button.Initialize(mostCurrent.activityBA,"button");
_cv.AddView((android.view.View)(_button.getObject()),(int) (0),(int) (0),_cv.getWidth(),_cv.getHeight());
_lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb2.Initialize(mostCurrent.activityBA,"");
_lb2.setTextSize((float) (10));
_lb2.setText(BA.ObjectToCharSequence(_tt));
_lb2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
_pn.Initialize(mostCurrent.activityBA,"");
_cv.AddView((android.view.View)(_pn.getObject()),(int) (0),(int) (0),_cv.getWidth(),_cv.getHeight());
_pn.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_panel1.Initialize(mostCurrent.activityBA,"");
// The caption strip is 40dip tall along the tile's bottom edge, inset 3dip on each side.
_pn.AddView((android.view.View)(_panel1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (_pn.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),(int) (_pn.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_panel1.setColor((int) (-1187882871));
_panel1.AddView((android.view.View)(_lb2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (0),_wv.getWidth(),_panel1.getHeight());
// Moves on by the tile width plus a 10dip gap. The row width is then set to _left plus 10dip.
// Starting from 10dip, two tiles leave _left at 270dip and the row 280dip wide, so the last tile
// can be scrolled fully into view.
_left = (int) (_left+_cv.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_ss.setWidth((int) (_left+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// A second pressed-state pair for the tap panel, with a 7dip value as the drawables' second
// argument. As before, the pressed state is added before the catch-all.
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
_cd1.Initialize((int) (1493172224),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
_g = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_g.Initialize();
_g.AddState(_g.State_Pressed,(android.graphics.drawable.Drawable)(_cd1.getObject()));
_g.AddCatchAllState((android.graphics.drawable.Drawable)(_cd.getObject()));
_button.setBackground((android.graphics.drawable.Drawable)(_g.getObject()));
// _button_click reads this tag as the movie id.
_button.setTag((Object)(_id));
// The scroll panel height follows the row given to this call. Since _jobdone fills rows from top
// to bottom, the last row to get a tile sets the final height.
mostCurrent._mainscv.getPanel().setHeight((int) (_hh.getTop()+_hh.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
return "";
}
/**
 * Builds one header page: a rounded card showing an image loaded from _s, under a transparent
 * "hdbtn" button tagged with _id. It reuses the field mostCurrent._pn, so after any call that
 * field no longer points at the splash panel. _jobdone hides the splash before the first call; if
 * that were moved later, a header page would be hidden instead.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _addheader(String _s,String _id) throws Exception{
de.amberhome.objects.CardViewWrapper _cv = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.ButtonWrapper _bt = null;
ir.aghajari.retrofitglide.Amir_Glide _glide = null;
mostCurrent._pn = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pn.Initialize(mostCurrent.activityBA,"");
_cv = new de.amberhome.objects.CardViewWrapper();
_cv.Initialize(mostCurrent.activityBA,"cv");
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
mostCurrent._pn.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_cv.setCornerRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
// The card is inset 5dip. It is the screen width minus 20dip wide and 30% of the screen height
// minus 20dip tall, so it fits inside the pager.
mostCurrent._pn.AddView((android.view.View)(_cv.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
_bt = new anywheresoftware.b4a.objects.ButtonWrapper();
_bt.Initialize(mostCurrent.activityBA,"hdbtn");
// Covers the card's whole area so a tap anywhere on the page goes to _hdbtn_click.
mostCurrent._pn.AddView((android.view.View)(_bt.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
_bt.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_bt.setTag((Object)(_id));
_cv.AddView((android.view.View)(_img.getObject()),(int) (0),(int) (0),_cv.getWidth(),_cv.getHeight());
_glide = new ir.aghajari.retrofitglide.Amir_Glide();
_glide.Initializer(processBA).Default();
// Glide loads the cover with a full-size thumbnail request and an optional centre crop, into the
// image view that fills the card.
_glide.Load(_s).Thumbnail(1f).Apply(_glide.getRO().OptionalCenterCrop()).Into(_img.getObject());
// The returned panel becomes one page in the container.
return mostCurrent._pn;
}
/**
 * Maps the tapped label's tag to a list through switchObjectToInt, which gives the index of the
 * first matching value: "latest" → 0, _action → 1, and so on, with _eg → 6 and _animation → 7. A
 * tag that matches nothing starts no activity.
 */
public static String  _allbtn_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
switch (BA.switchObjectToInt(_lb.getTag(),"latest",_action,_comedy,_adve,_drama,_horror,_eg,_animation)) {
case 0: {
anywheresoftware.b4a.keywords.Common.LogImpl("41179652","allmovies : "+BA.NumberToString(_all),0);
// _lcate and getObject are static members of am. Java resolves static access by the declared type,
// so going through mostCurrent._am works even though _globals never assigns that field.
mostCurrent._am._lcate = _alllist;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._am.getObject()));
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.LogImpl("41179656","action movies : "+BA.NumberToString(_laction.getSize()),0);
mostCurrent._am._lcate = _laction;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._am.getObject()));
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.LogImpl("41179660","comedy :"+BA.NumberToString(_lcomedy.getSize()),0);
mostCurrent._am._lcate = _lcomedy;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._am.getObject()));
 break; }
case 3: {
anywheresoftware.b4a.keywords.Common.LogImpl("41179664","adve :"+BA.NumberToString(_ladve.getSize()),0);
mostCurrent._am._lcate = _ladve;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._am.getObject()));
 break; }
case 4: {
anywheresoftware.b4a.keywords.Common.LogImpl("41179668","drama :"+BA.NumberToString(_ldrama.getSize()),0);
mostCurrent._am._lcate = _ldrama;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._am.getObject()));
 break; }
case 5: {
anywheresoftware.b4a.keywords.Common.LogImpl("41179672",_horror+" :"+BA.NumberToString(_lhorror.getSize()),0);
mostCurrent._am._lcate = _lhorror;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._am.getObject()));
 break; }
case 6: {
anywheresoftware.b4a.keywords.Common.LogImpl("41179676","18+ :"+BA.NumberToString(_leg.getSize()),0);
mostCurrent._am._lcate = _leg;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._am.getObject()));
 break; }
case 7: {
anywheresoftware.b4a.keywords.Common.LogImpl("41179680","animation :"+BA.NumberToString(_lani.getSize()),0);
mostCurrent._am._lcate = _lani;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._am.getObject()));
 break; }
}
;
return "";
}
/**
 * Each failed banner load starts a new load right away.
 */
public static String  _banner_failedtoreceivead(String _errorcode) throws Exception{
mostCurrent._banner.LoadAd();
return "";
}
/**
 * The Sender is the tile's tap panel, and its tag holds the movie id set in _addcate. The id is
 * stored in mainb's field before mainb starts.
 */
public static String  _button_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _bt = null;
_bt = new anywheresoftware.b4a.objects.PanelWrapper();
_bt.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._mainb._id = BA.ObjectToString(_bt.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._mainb.getObject()));
return "";
}
/**
 * Creates an HTTP job that reports back to this class under _jobname, and downloads _site + _page.
 * The reply comes in _jobdone.
 */
public static String  _exe(String _page,String _jobname) throws Exception{
httpjob _job = null;
_job = new httpjob();
_job._initialize(processBA,_jobname,getObject());
_job._download(_site+_page);
return "";
}
/**
 * Raised through initializeGlobals on each creation, before activity_create. It gives the new
 * instance fresh, uninitialised wrappers, which activity_create and _jobdone then initialise.
 */
public static String  _globals() throws Exception{
mostCurrent._banner = new AdViewWrapper();
mostCurrent._pager = new de.amberhome.viewpager.AHViewPager();
mostCurrent._container = new de.amberhome.viewpager.AHPageContainer();
mostCurrent._pn = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._mainscv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._latest = new flm.b4a.scrollview2d.ScrollView2DWrapper();
mostCurrent._cate1 = new flm.b4a.scrollview2d.ScrollView2DWrapper();
mostCurrent._cate2 = new flm.b4a.scrollview2d.ScrollView2DWrapper();
mostCurrent._cate3 = new flm.b4a.scrollview2d.ScrollView2DWrapper();
mostCurrent._cate4 = new flm.b4a.scrollview2d.ScrollView2DWrapper();
mostCurrent._cate5 = new flm.b4a.scrollview2d.ScrollView2DWrapper();
mostCurrent._cate6 = new flm.b4a.scrollview2d.ScrollView2DWrapper();
mostCurrent._cate7 = new flm.b4a.scrollview2d.ScrollView2DWrapper();
mostCurrent._searchbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._native = new nativeadvancedad();
mostCurrent._inter = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._pads = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Same as _button_click, but the Sender is a header page's button, whose tag was set in
 * _addheader.
 */
public static String  _hdbtn_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _bt = null;
_bt = new anywheresoftware.b4a.objects.ButtonWrapper();
_bt.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._mainb._id = BA.ObjectToString(_bt.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._mainb.getObject()));
return "";
}
/**
 * Each failed interstitial load starts a new load right away.
 */
public static String  _inter_failedtoreceivead(String _errorcode) throws Exception{
mostCurrent._inter.LoadAd();
return "";
}
/**
 * Turns itself off first, so the interstitial attempt happens once per creation. It shows the ad
 * when ready, or loads it and calls Show.
 */
public static String  _intimer_tick() throws Exception{
_intimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._inter.getReady()) { 
mostCurrent._inter.Show();}
else {
mostCurrent._inter.LoadAd();
mostCurrent._inter.Show();};
return "";
}
/**
 * Handles both HTTP replies. The job name picks the branch: _adloader → 0, and "allloader" (the
 * value _process_globals gives _allloader) → 1. On failure it shows a toast. If the ad request was
 * the one that failed, it still requests the movie list, so the catalogue loads without ads.
 */
public static String  _jobdone(httpjob _j) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.List _ee = null;
int _ii = 0;
anywheresoftware.b4a.objects.collections.Map _mm = null;
anywheresoftware.b4a.objects.collections.List _ll = null;
int _ii2 = 0;
anywheresoftware.b4a.objects.collections.Map _mm2 = null;
int _r = 0;
int _pick = 0;
int _i = 0;
int _last = 0;
anywheresoftware.b4a.objects.collections.Map _ol = null;
anywheresoftware.b4a.objects.collections.Map _xi = null;
String _s = "";
stringfunctions _sf = null;
anywheresoftware.b4a.keywords.Common.LogImpl("41114113","okay",0);
if (_j._success) { 
switch (BA.switchObjectToInt(_j._jobname,_adloader,"allloader")) {
case 0: {
// ad unit ids; also starts loading the movie list
_exe("movie.php",_allloader);
// The reply is parsed as a JSON array of objects. Each element overwrites the three unit ids and
// sets up the ads again, so with several elements the last one's ids stay. With an empty array no
// ads are set up here.
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_j._getstring());
_ee = new anywheresoftware.b4a.objects.collections.List();
_ee = _jp.NextArray();
if (_ee.getSize()>0) { 
_last = _ee.getSize()-1;
for (_ii = 0; _ii <= _last; _ii++) {
_mm = new anywheresoftware.b4a.objects.collections.Map();
_mm.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_ee.Get(_ii)));
_nativeunit = BA.ObjectToString(_mm.Get((Object)("native")));
_bannerunit = BA.ObjectToString(_mm.Get((Object)("banner")));
_interunit = BA.ObjectToString(_mm.Get((Object)("inter")));
mostCurrent._native._initialize(mostCurrent.activityBA,getObject(),"nativead");
mostCurrent._native._addtoparent(mostCurrent._pads,BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(mostCurrent._pads.getWidth()),BA.NumberToString(mostCurrent._pads.getHeight()));
mostCurrent._native._loadad(_nativeunit);
mostCurrent._inter.Initialize(mostCurrent.activityBA,"inter",_interunit);
mostCurrent._inter.LoadAd();
mostCurrent._banner.Initialize(mostCurrent.activityBA,"banner",_bannerunit);
// The banner goes in the 50dip band at the bottom of the screen that activity_create left free
// below the scroll view.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._banner.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._banner.LoadAd();
 }
 };
 break; }
case 1: {
// movie list: fill the header pager and the category rows
mostCurrent._searchbtn.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Must happen before _addheader runs, since _addheader makes mostCurrent._pn point at a new page
// panel.
mostCurrent._pn.setVisible(anywheresoftware.b4a.keywords.Common.False);
_all = (long) (0);
_sf = new stringfunctions();
_sf._initialize(processBA);
// Writes the raw reply to the cache file in internal storage. activity_create deletes that file on
// the next start.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"1246.12",_j._getstring());
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_j._getstring());
_ll = new anywheresoftware.b4a.objects.collections.List();
_ll = _jp.NextArray();
// The whole list also becomes am's default list, used when am opens without a category being
// chosen.
_alllist = _ll;
if (_alllist.IsInitialized()) { 
am._lcate = _alllist;};
_last = _ll.getSize()-1;
for (_ii2 = 0; _ii2 <= _last; _ii2++) {
_mm2 = new anywheresoftware.b4a.objects.collections.Map();
_mm2.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_ll.Get(_ii2)));
// Stops once the index passes 50, so the latest row holds at most 51 tiles. Its title still shows
// the full count.
if (_ii2>50) { 
break;};
_addcate(mostCurrent._latest.getPanel(),BA.ObjectToString(_mm2.Get((Object)("image"))),BA.ObjectToString(_mm2.Get((Object)("id"))),(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._latest.getObject()))),BA.ObjectToString(_mm2.Get((Object)("name")))+"\n"+BA.ObjectToString(_mm2.Get((Object)("year"))),"LATEST MOVIES ("+BA.NumberToString(_ll.getSize())+")","latest");
 }
if (_ll.getSize()>0) { 
// Adds six header pages, for r = 0 to 5. Rnd's upper bound is exclusive, so each pick falls in
// 0..size−1, and the same movie can be picked more than once.
for (_r = 0; _r <= 5; _r++) {
_pick = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (_ll.getSize()));
_mm = new anywheresoftware.b4a.objects.collections.Map();
_mm.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_ll.Get(_pick)));
mostCurrent._container.AddPage((android.view.View)(_addheader(BA.ObjectToString(_mm.Get((Object)("cover"))),BA.ObjectToString(_mm.Get((Object)("id")))).getObject()),BA.ObjectToString(_mm.Get((Object)("id"))));
anywheresoftware.b4a.keywords.Common.LogImpl("41114167",BA.NumberToString(mostCurrent._container.getCount()),0);
_pagertimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }
 };
// Shows the first header page.
mostCurrent._pager.GotoPage((int) (0),anywheresoftware.b4a.keywords.Common.True);
_all = (long) (_ll.getSize());
// Clearing each genre list before refilling it stops a second movie reply from adding the same
// entries twice.
_laction.Initialize();
// Each row's tiles start again at 10dip from its left edge.
_left = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_last = _ll.getSize()-1;
for (_i = 0; _i <= _last; _i++) {
_ol = new anywheresoftware.b4a.objects.collections.Map();
_ol.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_ll.Get(_i)));
_s = BA.ObjectToString(_ol.Get((Object)("cate")));
// "Action" is matched with case. "thriller" is matched without case, and only when "Action" is
// absent, so a category like "Action, Thriller" is added once, not twice.
if (_s.contains("Action")) { 
_laction.Add(_ll.Get(_i));};
if (_s.toLowerCase().contains("thriller") && anywheresoftware.b4a.keywords.Common.Not(_s.contains("Action"))) { 
_laction.Add(_ll.Get(_i));};
 }
_last = _laction.getSize()-1;
for (_i = 0; _i <= _last; _i++) {
_xi = new anywheresoftware.b4a.objects.collections.Map();
_xi.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_laction.Get(_i)));
// Genre rows stop once the index passes 14, so each holds at most 15 tiles. Its title shows the
// full list size.
if (_i>14) { 
break;};
_addcate(mostCurrent._cate1.getPanel(),BA.ObjectToString(_xi.Get((Object)("image"))),BA.ObjectToString(_xi.Get((Object)("id"))),(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._cate1.getObject()))),BA.ObjectToString(_xi.Get((Object)("name")))+"\n"+BA.ObjectToString(_xi.Get((Object)("year"))),"Action ("+BA.NumberToString(_laction.getSize())+")",_action);
 }
_left = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_lcomedy.Initialize();
_last = _ll.getSize()-1;
for (_i = 0; _i <= _last; _i++) {
_ol = new anywheresoftware.b4a.objects.collections.Map();
_ol.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_ll.Get(_i)));
if (BA.ObjectToString(_ol.Get((Object)("cate"))).contains("Comedy")) { 
_lcomedy.Add(_ll.Get(_i));};
 }
_last = _lcomedy.getSize()-1;
for (_r = 0; _r <= _last; _r++) {
_mm = new anywheresoftware.b4a.objects.collections.Map();
_mm.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_lcomedy.Get(_r)));
if (_r>14) { 
break;};
_addcate(mostCurrent._cate2.getPanel(),BA.ObjectToString(_mm.Get((Object)("image"))),BA.ObjectToString(_mm.Get((Object)("id"))),(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._cate2.getObject()))),BA.ObjectToString(_mm.Get((Object)("name")))+"\n"+BA.ObjectToString(_mm.Get((Object)("year"))),"Comedy("+BA.NumberToString(_lcomedy.getSize())+")",_comedy);
 }
_left = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_ladve.Initialize();
_last = _ll.getSize()-1;
for (_i = 0; _i <= _last; _i++) {
_ol = new anywheresoftware.b4a.objects.collections.Map();
_ol.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_ll.Get(_i)));
_s = BA.ObjectToString(_ol.Get((Object)("cate")));
// A movie goes into this list if its category contains "Adventure" or "Super".
if (_s.contains("Adventure") || _s.contains("Super")) { 
_ladve.Add(_ll.Get(_i));};
 }
_last = _ladve.getSize()-1;
for (_r = 0; _r <= _last; _r++) {
_mm = new anywheresoftware.b4a.objects.collections.Map();
_mm.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_ladve.Get(_r)));
if (_r>14) { 
break;};
_addcate(mostCurrent._cate3.getPanel(),BA.ObjectToString(_mm.Get((Object)("image"))),BA.ObjectToString(_mm.Get((Object)("id"))),(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._cate3.getObject()))),BA.ObjectToString(_mm.Get((Object)("name")))+"\n"+BA.ObjectToString(_mm.Get((Object)("year"))),"Super Hero& Adventure  ("+BA.NumberToString(_ladve.getSize())+")",_adve);
 }
_left = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_ldrama.Initialize();
_last = _ll.getSize()-1;
for (_i = 0; _i <= _last; _i++) {
_ol = new anywheresoftware.b4a.objects.collections.Map();
_ol.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_ll.Get(_i)));
if (BA.ObjectToString(_ol.Get((Object)("cate"))).contains("Drama")) { 
_ldrama.Add(_ll.Get(_i));};
 }
_last = _ldrama.getSize()-1;
for (_r = 0; _r <= _last; _r++) {
_mm = new anywheresoftware.b4a.objects.collections.Map();
_mm.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_ldrama.Get(_r)));
if (_r>14) { 
break;};
_addcate(mostCurrent._cate4.getPanel(),BA.ObjectToString(_mm.Get((Object)("image"))),BA.ObjectToString(_mm.Get((Object)("id"))),(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._cate4.getObject()))),BA.ObjectToString(_mm.Get((Object)("name")))+"\n"+BA.ObjectToString(_mm.Get((Object)("year"))),"Drama  ("+BA.NumberToString(_ldrama.getSize())+")",_drama);
 }
_left = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_lani.Initialize();
_last = _ll.getSize()-1;
for (_i = 0; _i <= _last; _i++) {
_ol = new anywheresoftware.b4a.objects.collections.Map();
_ol.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_ll.Get(_i)));
if (BA.ObjectToString(_ol.Get((Object)("cate"))).contains("Animation")) { 
_lani.Add(_ll.Get(_i));};
 }
_last = _lani.getSize()-1;
for (_r = 0; _r <= _last; _r++) {
_mm = new anywheresoftware.b4a.objects.collections.Map();
_mm.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_lani.Get(_r)));
if (_r>14) { 
break;};
_addcate(mostCurrent._cate5.getPanel(),BA.ObjectToString(_mm.Get((Object)("image"))),BA.ObjectToString(_mm.Get((Object)("id"))),(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._cate5.getObject()))),BA.ObjectToString(_mm.Get((Object)("name")))+"\n"+BA.ObjectToString(_mm.Get((Object)("year"))),"Animation  ("+BA.NumberToString(_lani.getSize())+")",_animation);
 }
_left = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_lhorror.Initialize();
_last = _ll.getSize()-1;
for (_i = 0; _i <= _last; _i++) {
_ol = new anywheresoftware.b4a.objects.collections.Map();
_ol.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_ll.Get(_i)));
_s = BA.ObjectToString(_ol.Get((Object)("cate")));
// A movie goes into this list if its category contains "Horror" or "Crime".
if (_s.contains("Horror") || _s.contains("Crime")) { 
_lhorror.Add(_ll.Get(_i));};
 }
_last = _lhorror.getSize()-1;
for (_r = 0; _r <= _last; _r++) {
_mm = new anywheresoftware.b4a.objects.collections.Map();
_mm.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_lhorror.Get(_r)));
if (_r>14) { 
break;};
_addcate(mostCurrent._cate6.getPanel(),BA.ObjectToString(_mm.Get((Object)("image"))),BA.ObjectToString(_mm.Get((Object)("id"))),(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._cate6.getObject()))),BA.ObjectToString(_mm.Get((Object)("name")))+"\n"+BA.ObjectToString(_mm.Get((Object)("year"))),"HORROR &CRIME  ("+BA.NumberToString(_lhorror.getSize())+")",_horror);
 }
// Asks starter to run its "dl" handler once the current event has finished. By then every row has
// been built.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._starter.getObject()),"dl");
 break; }
}
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("connection error"),anywheresoftware.b4a.keywords.Common.True);
if ((_j._jobname).equals(_adloader)) { 
_exe("movie.php",_allloader);};
 };
return "";
}
public static String  _pager_pagechanged(int _currentpage) throws Exception{
return "";
}
/**
 * Shows page _pagerint, then moves on and wraps. With 6 pages it shows 0, 1, … 5, then 0 again,
 * one page every 5 seconds.
 */
public static String  _pagertimer_tick() throws Exception{
int _count = 0;
// cycles through the header pages
_count = mostCurrent._container.getCount();
mostCurrent._pager.GotoPage(_pagerint,anywheresoftware.b4a.keywords.Common.True);
_pagerint = (int) (_pagerint+1);
if (_pagerint>=_count) { 
_pagerint = (int) (0);};
return "";
}
/**
 * Runs each module's _process_globals once per process, the first time any main instance finishes
 * its first layout. A checked exception is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
        if (processGlobalsRun == false) {
	        processGlobalsRun = true;
		try {
            _process_globals();
            starter._process_globals();
            mainb._process_globals();
            player._process_globals();
            search._process_globals();
            am._process_globals();
            firebasemessaging._process_globals();
            httputils2service._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
        }
    }
/**
 * Sets the values shared across the process: the category keys, empty lists, timer objects, the
 * job names, the base address and the pager index.
 */
public static String  _process_globals() throws Exception{
_intimer = new anywheresoftware.b4a.objects.Timer();
_nativeunit = "";
_interunit = "";
_bannerunit = "";
_action = "action";
_comedy = "comedy";
_adve = "adve";
_horror = "horror";
_drama = "drama";
_animation = "Animation";
_eg = "eg";
_lcomedy = new anywheresoftware.b4a.objects.collections.List();
_ladve = new anywheresoftware.b4a.objects.collections.List();
_ldrama = new anywheresoftware.b4a.objects.collections.List();
_lhorror = new anywheresoftware.b4a.objects.collections.List();
_lani = new anywheresoftware.b4a.objects.collections.List();
_leg = new anywheresoftware.b4a.objects.collections.List();
_all = 0L;
_left = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_adloader = "adloader";
_site = "http://catalog.example/api/";
_t = new anywheresoftware.b4a.objects.Timer();
_allloader = "allloader";
_laction = new anywheresoftware.b4a.objects.collections.List();
_pagertimer = new anywheresoftware.b4a.objects.Timer();
_alllist = new anywheresoftware.b4a.objects.collections.List();
_pagerint = (int) (0);
return "";
}
/**
 * The search button is shown only after the movie list arrives, so this runs only once rows exist.
 */
public static String  _searchbtn_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._search.getObject()));
return "";
}
/**
 * Tick handler for the 5 second timer _t. It does nothing.
 */
public static String  _t_tick() throws Exception{
return "";
}
/**
 * Turns ad SDK callbacks into runtime events named after the lowercased prefix, such as
 * banner_failedtoreceivead. They are raised from a different thread, and the error code is passed
 * as a string.
 */
public static class MyAdListener extends AdListener {
    String eventName;
    public MyAdListener(String eventName) {
        this.eventName = eventName.toLowerCase(anywheresoftware.b4a.BA.cul);
    }
    public void onAdClosed() {
       processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adclosed", false, null);
    }
    public void onAdFailedToLoad(int error) {
       processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_failedtoreceivead", false, new Object[] {String.valueOf(error)});
    }
    public void onAdLeftApplication(){
       processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adleftapplication", false, null);
    }
    public void onAdOpened() {
       processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adopened", false, null);
    }
    public void onAdLoaded() {
       processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_receivead", false, null);
    }
}

/**
 * The menu item list is created on the first add. onCreateOptionsMenu treats null as no items.
 */
public void addMenuItem(B4AMenuItem item) {
    if (menuItems == null)
	    menuItems = new java.util.ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
	try {	    
	    if (processBA.subExists("activity_actionbarhomeclick")) {
			Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", Boolean.TYPE).invoke(
				getClass().getMethod("getActionBar").invoke(this), true);		
		}
	} catch (Exception e) {
        e.printStackTrace();
	}    
    if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
		return true;	
	if (menuItems == null)
		return false;
	for (final B4AMenuItem bmi : menuItems) {
		android.view.MenuItem mi =	menu.add(bmi.title);		
		if (bmi.drawable != null)
			mi.setIcon(bmi.drawable);			
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
                if (bmi.addToBar) {
				android.view.MenuItem.class.getMethod("setShowAsAction", Integer.TYPE).invoke(mi, 1);
                }
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
	
	return true;
}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) { 
    // The home button is handled here and consumed. Any other item goes to the superclass, since
    // the items themselves use click listeners.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
/**
 * Raises the focus event only when a handler exists for it.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
/**
 * Raises "<eventName>_click" on the UI thread, with the item title as the sender.
 */
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(android.view.MenuItem item) {
		processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from the handler consumes the key. A false result on Back finishes
		 * the activity. Any other key with false falls through to the default handling.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
				return true;
			}
			else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;		
		}
        return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	 public void onPause() {
		super.onPause();
        if (_activity == null || this != mostCurrent)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	 public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted from onResume. It holds a weak reference and returns early if another instance became
     * current before it ran.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            // Checked again because mostCurrent can change between the two steps.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	 protected void onActivityResult(int requestCode, int resultCode,
	     android.content.Intent data) {
		 processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	 }
	/**
	 * Raises "globals", which runs _globals for the new instance.
	 */
	private static void initializeGlobals() {
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission, with granted true when the result
     * equals PERMISSION_GRANTED, which is 0.
     */
    public void onRequestPermissionsResult(int requestCode, 
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * Checks every 5 ms until the layout has a width. It then fixes the layout params to the measured
 * size and runs afterFirstLayout once. It stops if no instance is current or the layout step
 * already ran.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
		}
		else {
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
/**
 * Filled in on the first key press and reused afterwards.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.pelvazo.lainlainnn", "com.pelvazo.lainlainnn.main");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
                p.finish();
            }
        }
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }
/**
 * Does nothing unless this instance is still current. It builds activityBA and the activity
 * wrapper, runs process globals and then globals, raises activity_create and then activity_resume,
 * and finally refreshes the options menu through reflection.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "com.pelvazo.lainlainnn", "com.pelvazo.lainlainnn.main");
            
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // Resets the view id counter, so views created for this instance get ids from the start again.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst) {
            processBA.raiseEvent2(null, true, "SHELL", false);
        }
		processBA.raiseEvent2(null, true, "CREATE", true, "com.pelvazo.lainlainnn.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
	}
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// Stops here if activity_create let another instance become current, so resume is not raised
	// for a stale instance.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (main) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    if (android.os.Build.VERSION.SDK_INT >= 11) {
		try {
			android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		} 
    }
}
}

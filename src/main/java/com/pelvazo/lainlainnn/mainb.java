/*
 * Shows the detail screen for one item whose id is in the static _id: it reads a JSON array from
 * an internal file, finds the entry with that id and fills the title, review text, cover image,
 * rating and stream link. It then fills a horizontal row of related items whose "cate" text
 * matches the item's category. Android lifecycle calls are routed to the event subs through the
 * shared processBA. onCreate waits for the first layout, then afterFirstLayout builds the activity
 * BA, runs the globals and raises activity_create, which starts the resumable setup. Downloads
 * take two steps: dlbtn_click lists sizes and saves them to "dltmp", then btn_click reads "dltmp"
 * to list the links for the chosen size. The static counters _left and _top carry positions
 * between the calls that add views.
 */
package com.pelvazo.lainlainnn;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import de.amberhome.objects.CardViewWrapper;

import flm.b4a.scrollview2d.ScrollView2DWrapper;

import ir.aghajari.retrofitglide.Amir_Glide;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class mainb extends Activity implements B4AActivity{
	/**
	 * Instance in the foreground: set in onCreate and onResume, cleared in onPause. The static
	 * subs reach every view through it, so calling them while it is null throws a
	 * NullPointerException.
	 */
	public static mainb mostCurrent;
    /**
     * Stops WaitForLayout from running the second stage twice. onCreate resets it for each new
     * instance.
     */
    static boolean afterFirstLayout;
    /**
     * Stays true until the first activity_create of the process has been raised, and is passed as
     * FirstTime.
     */
    static boolean isFirst = true;
	
    /**
     * Weak reference to a paused instance that was not finishing, so a later onCreate can finish
     * it and leave only one live instance.
     */
    public static WeakReference<Activity> previousOne;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process and kept across activity instances. Every event and hook in this
	 * class goes through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // First instance in the process: build the process BA, load its subs and record the
        // display density that BALayout uses for dip scaling.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.pelvazo.lainlainnn", "com.pelvazo.lainlainnn.mainb");
            
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (mainb).");
                p.finish();
			}
		}
        // Stays paused until afterFirstLayout resumes it. Clearing activityBA keeps events away
        // from the previous instance's activity BA until the new one exists.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is scheduled here only when the starter helper returns true. Otherwise
        // wl is handed to the helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the root layout has a non-zero width, then copies the
	 * measured size into the layout params. Views sized in %x and %y therefore use the real screen
	 * size.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not laid out the view yet, so the check is retried.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second stage of creation, run once the size is known. The activity BA must exist before the
	 * globals and activity_create run, because those create and initialize the views.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current during the wait, and this stale one must not
        // build anything.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.pelvazo.lainlainnn", "com.pelvazo.lainlainnn.mainb");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance will create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell mode only: the shell is told about creation first, then the activity wrapper is
        // re-created for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.pelvazo.lainlainnn.mainb", processBA, activityBA, _activity, Common.Density, mostCurrent);			
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals from the main module come first, then this activity's globals.
        // activity_create calls Initialize on the wrappers that _globals creates, so it would hit
        // null fields if run earlier.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (mainb) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have replaced this instance. If so, the stale one does not raise
		// resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (mainb) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection so older API levels, which lack the method, still run. The
        // menu is then rebuilt from menuItems.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects menu items lazily. onCreateOptionsMenu turns them into real menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler sub exists. Reflection
            // failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
            // A hook that returns true takes over menu creation completely.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
		if (menuItems == null)
			return false;
		// Each stored item becomes a menu entry with an optional icon. addToBar passes 1, which is
		// MenuItem.SHOW_AS_ACTION_IF_ROOM.
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, and the listener raises "<name>_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button is raised as activity_actionbarhomeclick. Any other id goes to the default
    // handling.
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
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
@Override
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's click event with the menu title as sender. Returning true marks the click
	 * as handled.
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
    public static Class<?> getObject() {
		return mainb.class;
	}
    /**
     * Cached results of subExists. null means the check has not run yet, so each lookup happens
     * once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Hooks see the key first. A true result consumes it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above, back is consumed at once and handled later on the handler.
            // Other keys are decided right away, and a false result falls through to super.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
                BA.handler.post(hk);
				return true;
            }
            else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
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
		 * A null or true result from activity_keypress consumes the key. If the sub returns false
		 * for back, the activity is finished here; for any other key it returns false. Example:
		 * back with the sub returning false leads to finish() and true.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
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
			// Same rule as keypress: a null or true result consumes the key. Back gets no special
			// handling here.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so a later getIntent returns the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause before then raises no
        // event.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        // UserClosed is isFinishing(), so it is true when the activity is closing, for example
        // after Finish.
        BA.LogInfo("** Activity (mainb) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes the static subs unusable until the next onResume.
        mostCurrent = null;
        // A paused instance that is not finishing is remembered so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the reference stops a destroyed instance from being finished again later.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // During creation, resume is raised by afterFirstLayout instead, so it is not posted
        // twice.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume on the next handler turn, but only if the instance that posted it is
     * still current. The weak reference avoids keeping a closed activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            mainb mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (mainb) Resume **");
            // Checked again after logging, because the resume is only valid for the current
            // instance.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // The result goes to processBA first. The hook then gets the request and result codes but
         // not the data intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        // Raises the "globals" event, which creates fresh view wrappers for this instance.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Raises one activity_permissionresult event per permission. A grant code of 0 is
    // PackageManager.PERMISSION_GRANTED, so the second value is true only for granted permissions.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}

    /**
     * Calls initializeProcessGlobals on the app's main class through reflection. Any failure is
     * rethrown as a RuntimeException and stops creation.
     */
    public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
    }

public Common __c = null;
/**
 * Id of the item to show. activity_create and dlbtn_click read it, and seebtn_click writes it.
 */
public static String _id = "";
public static String _loader = "";
/**
 * X position for the next related tile. activity_create resets it to 10dip, and each _addcate call
 * moves it 130dip right.
 */
public static int _left = 0;
/**
 * Y position for the next button in the download dialog. btn_click and dlbtn_click reset it to
 * 10dip before adding buttons.
 */
public static int _top = 0;
/**
 * Panel shown inside _dia. Its buttons are replaced on each download click.
 */
public PanelWrapper _pdiag = null;
public InputDialog.CustomDialog2 _dia = null;
public LabelWrapper _lb = null;
public PanelWrapper _pn = null;
public ButtonWrapper _button = null;
public PanelWrapper _imgpn = null;
public ButtonWrapper _backbtn = null;
public LabelWrapper _lbtitle = null;
public ScrollViewWrapper _mainscv = null;
public ScrollView2DWrapper _related = null;
public ButtonWrapper _viewbtn = null;
public ButtonWrapper _downloadbtn = null;
public AdViewWrapper _bannerad = null;
public main _main = null;
public starter _starter = null;
public player _player = null;
public search _search = null;
public am _am = null;
public firebasemessaging _firebasemessaging = null;
public httputils2service _httputils2service = null;
public static void  _activity_create(boolean _firsttime) throws Exception{
new ResumableSub_Activity_Create(null,_firsttime).resume(processBA, null);
}
// Activity_Create runs as a resumable sub because it sleeps before filling the related list.
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
/**
 * Loop bounds and steps are kept as fields so the loops survive the suspend at Sleep: the "90"
 * pair drives the lookup over _ls, the "154" pair the related loop over _l.
 */
int limit154;
int limit90;
int step154;
int step90;
JSONParser _json = null;
ScrollViewWrapper _scv = null;
ImageViewWrapper _img = null;
CardViewWrapper _imgcv = null;
PanelWrapper _pimgh = null;
ButtonWrapper _dlbtn = null;
StateListDrawable _btnbg = null;
ColorDrawable _n = null;
ColorDrawable _p = null;
String _cat = "";
CardViewWrapper _cv = null;
PanelWrapper _pup = null;
stringfunctions _sf = null;
List _ls = null;
int _i = 0;
Map _m = null;
StringUtils _su = null;
String _rating = "";
Amir_Glide _glide = null;
JSONParser _js = null;
List _l = null;
LabelWrapper _lbrating = null;
CSBuilder _cs = null;
PanelWrapper _pncover = null;
ColorDrawable _normal = null;
ColorDrawable _press = null;
/**
 * Number of related tiles added. It is reset to 0 after the sleep and ends the related loop once
 * it reaches 20.
 */
long _count = 0L;
int _q = 0;
String _a = "";
List _lsplit = null;
/**
 * Always null from _activity_create. The code reaches views through mostCurrent instead.
 */
mainb parent;
boolean _firsttime;

public ResumableSub_Activity_Create(mainb parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case runs one step and sets the next state. break re-enters the switch with that state.
    // Returning at -1 ends the sub, and returning after Sleep suspends it until resume is called
    // again at state 55.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
// Builds the layout: image panel across 100%x by 30%y at the top, the main scroll view 3dip below
// it, and a 50dip banner at the bottom. Example at 800px height, density 1: the scroll view starts
// at 243 with height 800-(240+50)=510, and the banner sits at 750.
mostCurrent._activity.setColor(Colors.Black);
mostCurrent._pdiag.Initialize(mostCurrent.activityBA,"");
// The dialog content is 80%x wide and 30%y+40dip tall.
mostCurrent._dia.AddView(mostCurrent._pdiag.getObject(),Common.PerXToCurrent((float) (80),mostCurrent.activityBA),Common.PerYToCurrent((float) (30),mostCurrent.activityBA)+Common.DipToCurrent((int) (40)));
_json = new JSONParser();
mostCurrent._lb.Initialize(mostCurrent.activityBA,"lb");
_scv = new ScrollViewWrapper();
_scv.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (100)));
mostCurrent._pn.Initialize(mostCurrent.activityBA,"");
_img = new ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgpn.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView(mostCurrent._imgpn.getObject(),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (30),mostCurrent.activityBA));
_imgcv = new CardViewWrapper();
_imgcv.Initialize(mostCurrent.activityBA,"imgcv");
mostCurrent._imgpn.setColor(Colors.Transparent);
// The card is 5dip shorter than the image panel. The image and the _pimgh panel are added to it at
// the panel's full size.
mostCurrent._imgpn.AddView(_imgcv.getObject(),(int) (0),(int) (0),mostCurrent._imgpn.getWidth(),(int) (mostCurrent._imgpn.getHeight()-Common.DipToCurrent((int) (5))));
_imgcv.setCornerRadius(Common.DipToCurrent((int) (15)));
_imgcv.AddView(_img.getObject(),(int) (0),(int) (0),mostCurrent._imgpn.getWidth(),mostCurrent._imgpn.getHeight());
_pimgh = new PanelWrapper();
_pimgh.Initialize(mostCurrent.activityBA,"");
_imgcv.AddView(_pimgh.getObject(),(int) (0),(int) (0),mostCurrent._imgpn.getWidth(),mostCurrent._imgpn.getHeight());
_pimgh.setColor((int) (839518730));
mostCurrent._lbtitle.Initialize(mostCurrent.activityBA,"");
// Title label starts 40dip tall at the bottom of _pimgh, inset 10dip on each side. Case 9 resizes
// and moves it to fit the text.
_pimgh.AddView(mostCurrent._lbtitle.getObject(),Common.DipToCurrent((int) (10)),(int) (_pimgh.getHeight()-Common.DipToCurrent((int) (40))),(int) (_pimgh.getWidth()-Common.DipToCurrent((int) (20))),Common.DipToCurrent((int) (40)));
mostCurrent._lbtitle.setTextColor((int) (0xff00ff19));
mostCurrent._lbtitle.setGravity((int)(Gravity.CENTER_VERTICAL+Gravity.LEFT));
mostCurrent._lbtitle.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
Common.LogImpl("41900574","error clean",0);
mostCurrent._viewbtn.Initialize(mostCurrent.activityBA,"viewbtn");
mostCurrent._downloadbtn.Initialize(mostCurrent.activityBA,"downloadbtn");
// Both buttons are 50dip squares, placed 60dip and 120dip from the right edge and 60dip above the
// bottom of the image panel.
_pimgh.AddView(mostCurrent._viewbtn.getObject(),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (60))),(int) (mostCurrent._imgpn.getHeight()-Common.DipToCurrent((int) (60))),Common.DipToCurrent((int) (50)),Common.DipToCurrent((int) (50)));
_dlbtn = new ButtonWrapper();
_dlbtn.Initialize(mostCurrent.activityBA,"dlbtn");
_pimgh.AddView(_dlbtn.getObject(),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (120))),(int) (mostCurrent._imgpn.getHeight()-Common.DipToCurrent((int) (60))),Common.DipToCurrent((int) (50)),Common.DipToCurrent((int) (50)));
_dlbtn.setTypeface(TypefaceWrapper.getFONTAWESOME());
_dlbtn.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf019))));
_dlbtn.setTextSize((float) (15));
_btnbg = new StateListDrawable();
_btnbg.Initialize();
_n = new ColorDrawable();
_p = new ColorDrawable();
// The second ColorDrawable argument is a corner radius. The pressed state is added before the
// catch-all, because a StateListDrawable uses the first state that matches.
_n.Initialize(Colors.White,(int) (180));
_p.Initialize((int) (2097086464),(int) (180));
_btnbg.AddState(android.R.attr.state_pressed,_p.getObject());
_btnbg.AddCatchAllState(_n.getObject());
_dlbtn.setBackground(_btnbg.getObject());
mostCurrent._viewbtn.setTypeface(TypefaceWrapper.getFONTAWESOME());
mostCurrent._viewbtn.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf144))));
mostCurrent._viewbtn.setTextColor(Colors.Blue);
mostCurrent._viewbtn.setTextSize((float) (15));
// Each button gets its own StateListDrawable and ColorDrawable instances rather than sharing the
// first button's.
_btnbg = new StateListDrawable();
_btnbg.Initialize();
_n = new ColorDrawable();
_p = new ColorDrawable();
_n.Initialize(Colors.White,(int) (180));
_p.Initialize((int) (2097086464),(int) (180));
_btnbg.AddState(android.R.attr.state_pressed,_p.getObject());
_btnbg.AddCatchAllState(_n.getObject());
mostCurrent._viewbtn.setBackground(_btnbg.getObject());
mostCurrent._mainscv.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (100)));
mostCurrent._activity.AddView(mostCurrent._mainscv.getObject(),(int) (0),(int) (mostCurrent._imgpn.getHeight()+mostCurrent._imgpn.getTop()+Common.DipToCurrent((int) (3))),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(Common.PerYToCurrent((float) (30),mostCurrent.activityBA)+Common.DipToCurrent((int) (50)))));
// _pn is 250dip shorter than the scroll view. The related row is later placed 200dip from the
// scroll view's bottom, leaving room for the category label above the row.
mostCurrent._mainscv.getPanel().AddView(mostCurrent._pn.getObject(),(int) (0),(int) (0),mostCurrent._mainscv.getWidth(),(int) (mostCurrent._mainscv.getHeight()-Common.DipToCurrent((int) (250))));
// A failed load is retried by _bannerad_failedtoreceivead.
mostCurrent._bannerad.Initialize(mostCurrent.activityBA,"bannerad",main._bannerunit);
mostCurrent._bannerad.LoadAd();
// Tiles start 10dip from the left of the related row.
_left = Common.DipToCurrent((int) (10));
mostCurrent._related.Initialize(mostCurrent.activityBA,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (180)),"cate3");
_cat = "";
mostCurrent._pn.setColor(Colors.Transparent);
_cv = new CardViewWrapper();
_cv.Initialize(mostCurrent.activityBA,"cv");
_cv.setCornerRadius(Common.DipToCurrent((int) (15)));
_cv.setElevation(Common.DipToCurrent((int) (10)));
_cv.setColor(Colors.Black);
mostCurrent._pn.AddView(_cv.getObject(),(int) (0),(int) (0),mostCurrent._pn.getWidth(),mostCurrent._pn.getHeight());
_pup = new PanelWrapper();
_pup.Initialize(mostCurrent.activityBA,"");
_pup.setColor(Colors.Black);
_cv.AddView(_pup.getObject(),(int) (0),(int) (0),_cv.getWidth(),_cv.getHeight());
_pup.AddView(_scv.getObject(),(int) (0),(int) (0),_pup.getWidth(),(int) (_pup.getHeight()-Common.DipToCurrent((int) (10))));
// The review label starts at 10%y tall. Case 18 sets its real height from the measured text.
_scv.getPanel().AddView(mostCurrent._lb.getObject(),Common.DipToCurrent((int) (10)),(int) (0),(int) (_scv.getWidth()-Common.DipToCurrent((int) (20))),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._button.Initialize(mostCurrent.activityBA,"button");
mostCurrent._button.setText(BA.ObjectToCharSequence("stream online"));
mostCurrent._lb.setTypeface(TypefaceWrapper.LoadFromAssets("pds.ttf"));
_json = new JSONParser();
_sf = new stringfunctions();
_sf._initialize(processBA);
// Throws out of resume if the file is missing, so no later state runs. The same file is parsed
// again in case 18 for the related loop.
_json.Initialize(File.ReadString(File.getDirInternal(),"1246.12"));
_ls = new List();
_ls = _json.NextArray();
 if (true) break;

case 1:
//if
this.state = 18;
// An empty array skips the lookup, leaving the title, review and cover unset.
if (_ls.getSize()>0) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
if (true) break;

case 4:
//for
this.state = 17;
// Loops _i from 0 to size-1. State 53 tests the bound, state 54 increments. With size 0, limit is
// -1 and the loop body never runs.
step90 = 1;
limit90 = (int) (_ls.getSize()-1);
_i = (int) (0) ;
this.state = 53;
if (true) break;

case 6:
//C
this.state = 7;
_m = new Map();
// Each array element must be a JSON object; anything else fails this cast.
_m.setObject((Map.MyMap)(_ls.Get(_i)));
if (true) break;

case 7:
//if
this.state = 16;
// The loop does not stop at a match. If several entries share the id, the last one sets the
// fields.
if (_id.equals(BA.ObjectToString(_m.Get((Object)("id"))))) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 10;
mostCurrent._lb.setText(BA.ObjectToCharSequence(_m.Get((Object)("review"))));
// The player activity reads this link when viewbtn_click starts it.
player._link = BA.ObjectToString(_m.Get((Object)("stream")));
mostCurrent._lbtitle.setText(BA.ObjectToCharSequence(_m.Get((Object)("name"))));
_cat = BA.ObjectToString(_m.Get((Object)("cate")));
mostCurrent._lbtitle.setTextSize((float) (20));
_su = new StringUtils();
// Title height is the measured text height plus 10dip, and its bottom is kept 20dip above the
// bottom of _pimgh. Example: _pimgh 240px, text 54px: height 64, top 240-84=156.
mostCurrent._lbtitle.setHeight((int) (_su.MeasureMultilineTextHeight(mostCurrent._lbtitle.getObject(),BA.ObjectToCharSequence(mostCurrent._lbtitle.getText()))+Common.DipToCurrent((int) (10))));
mostCurrent._lbtitle.setTop((int) (_pimgh.getHeight()-(mostCurrent._lbtitle.getHeight()+Common.DipToCurrent((int) (20)))));
// Without a matching entry, _rating stays "" and _cat stays "", which cases 19 and 44 depend on.
_rating = BA.ObjectToString(_m.Get((Object)("imdb")));
_glide = new Amir_Glide();
if (true) break;

case 10:
//if
this.state = 15;
// A missing cover loads the error image from main._site. Either way the image is center-cropped
// into _img.
if (_m.Get((Object)("cover"))== null) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
//C
this.state = 15;
_glide.Load((Object)(main._site+"error.png")).Apply(_glide.getRO().CenterCrop()).Into(_img.getObject());
 if (true) break;

case 14:
//C
this.state = 15;
_glide.Load(_m.Get((Object)("cover"))).Apply(_glide.getRO().CenterCrop()).Into(_img.getObject());
 if (true) break;

case 15:
//C
this.state = 16;
;
 if (true) break;

case 16:
//C
this.state = 54;
;
 if (true) break;
if (true) break;

case 17:
//C
this.state = 18;
;
 if (true) break;

case 18:
//C
this.state = 19;
_js = new JSONParser();
_sf = new stringfunctions();
_sf._initialize(processBA);
_js.Initialize(File.ReadString(File.getDirInternal(),"1246.12"));
_l = new List();
_l = _js.NextArray();
_su = new StringUtils();
// The label height is set to the measured text. The scroll panel is 30dip taller so the last lines
// can be scrolled into view.
mostCurrent._lb.setHeight(_su.MeasureMultilineTextHeight(mostCurrent._lb.getObject(),BA.ObjectToCharSequence(mostCurrent._lb.getText())));
_scv.getPanel().setHeight((int) (mostCurrent._lb.getHeight()+Common.DipToCurrent((int) (30))));
mostCurrent._lb.setTextColor(Colors.White);
_lbrating = new LabelWrapper();
_lbrating.Initialize(mostCurrent.activityBA,"");
// Rating label is 90x40dip, placed 10dip from the right edge and 10dip from the top of the image
// panel.
mostCurrent._imgpn.AddView(_lbrating.getObject(),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100))),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (90)),Common.DipToCurrent((int) (40)));
if (true) break;

case 19:
//if
this.state = 24;
// Only the text "null" blanks the rating. An unmatched id leaves "" here, so the stars are still
// shown with no number after them.
if (_rating.equals("null")) { 
this.state = 21;
}else {
this.state = 23;
}if (true) break;

case 21:
//C
this.state = 24;
_lbrating.setText(BA.ObjectToCharSequence(""));
 if (true) break;

case 23:
//C
this.state = 24;
_cs = new CSBuilder();
// Appends three glyphs in green, then the rating in blue after two spaces. PopAll closes every
// open span.
_cs.Initialize().Color(Colors.Green).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr((int) (0xf005)))+BA.ObjectToString(Common.Chr((int) (0xf005)))+BA.ObjectToString(Common.Chr((int) (0xf005))))).Color(Colors.Blue).Append(BA.ObjectToCharSequence("  "+_rating)).PopAll();
_lbrating.setText(BA.ObjectToCharSequence(_cs.getObject()));
 if (true) break;

case 24:
//C
this.state = 25;
;
_pncover = new PanelWrapper();
_pncover.Initialize(mostCurrent.activityBA,"");
// Added after _img and _pimgh, so it is drawn over them across the full 100%x by 30%y area.
_imgcv.AddView(_pncover.getObject(),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (30),mostCurrent.activityBA));
_pncover.setColor((int) (0x50000000));
mostCurrent._backbtn.Initialize(mostCurrent.activityBA,"backbtn");
mostCurrent._activity.AddView(mostCurrent._backbtn.getObject(),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (20)),Common.DipToCurrent((int) (60)),Common.DipToCurrent((int) (60)));
mostCurrent._backbtn.setTypeface(TypefaceWrapper.getFONTAWESOME());
mostCurrent._backbtn.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf104))));
mostCurrent._backbtn.setTextSize((float) (30));
_btnbg = new StateListDrawable();
_normal = new ColorDrawable();
_normal.Initialize(Colors.Transparent,(int) (180));
_press = new ColorDrawable();
_press.Initialize((int) (-1285978970),(int) (180));
_btnbg.Initialize();
_btnbg.AddState(android.R.attr.state_pressed,_press.getObject());
_btnbg.AddCatchAllState(_normal.getObject());
mostCurrent._backbtn.setBackground(_btnbg.getObject());
mostCurrent._backbtn.setTextColor(Colors.White);
// The related row is 180dip tall and placed 200dip above the scroll view's bottom. Case 27's tiles
// are added into its panel.
mostCurrent._mainscv.getPanel().AddView(mostCurrent._related.getObject(),(int) (0),(int) (mostCurrent._mainscv.getHeight()-Common.DipToCurrent((int) (200))),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (180)));
mostCurrent._activity.AddView(mostCurrent._bannerad.getObject(),(int) (0),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (50)));
// The scroll panel ends 30dip below the related row. _addcate changes this height again for each
// tile.
mostCurrent._mainscv.getPanel().setHeight((int) (mostCurrent._related.getTop()+mostCurrent._related.getHeight()+Common.DipToCurrent((int) (30))));
// The state is set to 55 before returning, so after the 10 ms sleep resume continues there, resets
// _count and starts the related loop.
Common.Sleep(mostCurrent.activityBA,this,(int) (10));
this.state = 55;
return;

case 25:
//for
this.state = 52;
step154 = 1;
limit154 = (int) (_l.getSize()-1);
_q = (int) (0) ;
this.state = 56;
if (true) break;

case 27:
//C
this.state = 28;
_m = new Map();
_m.setObject((Map.MyMap)(_l.Get(_q)));
// _a is the candidate's category text, which is matched by substring against this item's _cat.
_a = BA.ObjectToString(_m.Get((Object)("cate")));
if (true) break;

case 28:
//if
this.state = 48;
// Only the first two comma-separated parts are tested, and each part that matches adds a tile.
// Example: _cat "Drama,Crime" and a candidate "Crime,Drama" add two tiles and raise _count by 2.
if (_cat.contains(",")) { 
this.state = 30;
}else {
this.state = 43;
}if (true) break;

case 30:
//C
this.state = 31;
_lsplit = new List();
_lsplit = Common.ArrayToList(Regex.Split(",",_cat));
if (true) break;

case 31:
//if
this.state = 41;
// Regex.Split drops trailing empty parts, so "Drama," gives one part and this branch adds nothing.
if (_lsplit.getSize()>1) { 
this.state = 33;
}if (true) break;

case 33:
//C
this.state = 34;
if (true) break;

case 34:
//if
this.state = 37;
if (_a.contains(BA.ObjectToString(_lsplit.Get((int) (0))))) { 
this.state = 36;
}if (true) break;

case 36:
//C
this.state = 37;
_count = (long) (_count+1);
_addcate(mostCurrent._related.getPanel(),BA.ObjectToString(_m.Get((Object)("image"))),BA.ObjectToString(_m.Get((Object)("id"))),(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._related.getObject())),BA.ObjectToString(_m.Get((Object)("name")))+"\n"+BA.ObjectToString(_m.Get((Object)("year"))),"Related Movies","");
 if (true) break;

case 37:
//if
this.state = 40;
if (_a.contains(BA.ObjectToString(_lsplit.Get((int) (1))))) { 
this.state = 39;
}if (true) break;

case 39:
//C
this.state = 40;
_count = (long) (_count+1);
_addcate(mostCurrent._related.getPanel(),BA.ObjectToString(_m.Get((Object)("image"))),BA.ObjectToString(_m.Get((Object)("id"))),(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._related.getObject())),BA.ObjectToString(_m.Get((Object)("name")))+"\n"+BA.ObjectToString(_m.Get((Object)("year"))),"Related Movies","");
 if (true) break;

case 40:
//C
this.state = 41;
;
 if (true) break;

case 41:
//C
this.state = 48;
;
 if (true) break;

case 43:
//C
this.state = 44;
if (true) break;

case 44:
//if
this.state = 47;
// Plain substring test. When _cat is "", every entry matches, and tiles are added until the count
// limit.
if (_a.contains(_cat)) { 
this.state = 46;
}if (true) break;

case 46:
//C
this.state = 47;
_count = (long) (_count+1);
_addcate(mostCurrent._related.getPanel(),BA.ObjectToString(_m.Get((Object)("image"))),BA.ObjectToString(_m.Get((Object)("id"))),(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._related.getObject())),BA.ObjectToString(_m.Get((Object)("name")))+"\n"+BA.ObjectToString(_m.Get((Object)("year"))),"Related Movies","");
 if (true) break;

case 47:
//C
this.state = 48;
;
 if (true) break;

case 48:
//if
this.state = 51;
// Checked after each entry, so the row holds 20 tiles, or 21 when an entry added twice crosses the
// limit.
if (_count>=20) { 
this.state = 50;
}if (true) break;

case 50:
//C
this.state = 51;
this.state = 52;
if (true) break;

case 51:
//C
this.state = 57;
;
 if (true) break;
if (true) break;

case 52:
//C
this.state = -1;
;
 if (true) break;

case 53:
//C
this.state = 17;
// Condition of the first loop. Once _i passes limit90, state 17 continues to the related setup.
if ((step90 > 0 && _i <= limit90) || (step90 < 0 && _i >= limit90)) this.state = 6;
if (true) break;

case 54:
//C
this.state = 53;
_i = ((int)(0 + _i + step90)) ;
if (true) break;

case 55:
//C
this.state = 25;
;
// _count is reset only after the sleep, just before the related loop starts.
_count = (long) (0);
if (true) break;

case 56:
//C
this.state = 52;
// Condition of the related loop. Past limit154, state 52 ends the sub.
if ((step154 > 0 && _q <= limit154) || (step154 < 0 && _q >= limit154)) this.state = 27;
if (true) break;

case 57:
//C
this.state = 56;
_q = ((int)(0 + _q + step154)) ;
if (true) break;
            }
        }
    }
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Adds a full-width button at _top that is 10%y tall and tagged with the URL. It then moves _top
 * down and grows the panel. Example at 10%y=80px and _top=10: three calls place buttons at 10, 90
 * and 170, leaving _top 250 and panel height 260.
 */
public static String  _addbtn1(PanelWrapper _cover,String _name,String _url) throws Exception{
ButtonWrapper _btn = null;
_btn = new ButtonWrapper();
_btn.Initialize(mostCurrent.activityBA,"btn1");
_cover.AddView(_btn.getObject(),Common.DipToCurrent((int) (10)),_top,(int) (_cover.getWidth()-Common.DipToCurrent((int) (20))),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_btn.setText(BA.ObjectToCharSequence(_name));
_btn.setTag((Object)(_url));
_top = (int) (_top+Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_cover.setHeight((int) (_top+Common.DipToCurrent((int) (10))));
return "";
}
// Adds one related-movie tile (web view poster, click overlay and name bar) to the given row.
public static String  _addcate(PanelWrapper _cover,String _img,String _id,PanelWrapper _row,String _name,String _cate,String _link) throws Exception{
LabelWrapper _lbcate = null;
ButtonWrapper _allbtn = null;
StateListDrawable _bgstate = null;
ColorDrawable _normal = null;
ColorDrawable _press = null;
PanelWrapper _bg = null;
WebViewWrapper _bgh = null;
PanelWrapper _seebtn = null;
LabelWrapper _namelb = null;
PanelWrapper _overlay = null;
PanelWrapper _namebar = null;
_lbcate = new LabelWrapper();
_lbcate.Initialize(mostCurrent.activityBA,"");
_lbcate.setTextSize((float) (13));
// The category label sits in the scroll panel 43dip above the row, so a new label is stacked at
// the same spot on every call.
mostCurrent._mainscv.getPanel().AddView(_lbcate.getObject(),Common.DipToCurrent((int) (5)),(int) (_row.getTop()-Common.DipToCurrent((int) (43))),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (60))),Common.DipToCurrent((int) (45)));
_lbcate.setText(BA.ObjectToCharSequence(_cate));
_lbcate.setGravity((int)(Gravity.CENTER_VERTICAL+Gravity.LEFT));
_lbcate.setTextColor(Colors.White);
_allbtn = new ButtonWrapper();
_allbtn.Initialize(mostCurrent.activityBA,"allbtn");
_allbtn.setTextSize((float) (13));
_allbtn.setTextColor(Colors.Green);
_bgstate = new StateListDrawable();
_bgstate.Initialize();
_normal = new ColorDrawable();
_press = new ColorDrawable();
_normal.Initialize(Colors.Transparent,(int) (180));
_press.Initialize((int) (-1421326264),(int) (180));
_bgstate.AddState(android.R.attr.state_pressed,_press.getObject());
_bgstate.AddCatchAllState(_normal.getObject());
_allbtn.setBackground(_bgstate.getObject());
_allbtn.setTag((Object)(_link));
_bg = new PanelWrapper();
_bgh = new WebViewWrapper();
_bg.Initialize(mostCurrent.activityBA,"");
_bgh.Initialize(mostCurrent.activityBA,"");
// The assets template has "AAAAA" replaced by the HTML-escaped image URL, so quotes and angle
// brackets in the URL stay text inside the page.
_bgh.LoadHtml(File.ReadString(File.getDirAssets(),"loader.txt").replace("AAAAA",_htmlescape(_img)));
// Each tile is 120x180dip at _left, at the top of the row panel.
_cover.AddView(_bg.getObject(),_left,(int) (0),Common.DipToCurrent((int) (120)),Common.DipToCurrent((int) (180)));
_bg.AddView(_bgh.getObject(),(int) (0),(int) (0),_bg.getWidth(),_bg.getHeight());
_seebtn = new PanelWrapper();
_seebtn.Initialize(mostCurrent.activityBA,"seebtn");
// The seebtn panel covers the whole tile. Its tag holds the item id for _seebtn_click.
_bg.AddView(_seebtn.getObject(),(int) (0),(int) (0),_bg.getWidth(),_bg.getHeight());
_namelb = new LabelWrapper();
_namelb.Initialize(mostCurrent.activityBA,"");
_namelb.setTextSize((float) (10));
_namelb.setText(BA.ObjectToCharSequence(_name));
_namelb.setTextColor(Colors.White);
_overlay = new PanelWrapper();
_overlay.Initialize(mostCurrent.activityBA,"");
_bg.AddView(_overlay.getObject(),(int) (0),(int) (0),_bg.getWidth(),_bg.getHeight());
_overlay.setColor(Colors.Transparent);
_namebar = new PanelWrapper();
_namebar.Initialize(mostCurrent.activityBA,"");
// Name bar is 40dip tall at the tile's bottom, inset 3dip on each side.
_overlay.AddView(_namebar.getObject(),Common.DipToCurrent((int) (3)),(int) (_overlay.getHeight()-Common.DipToCurrent((int) (40))),(int) (_overlay.getWidth()-Common.DipToCurrent((int) (6))),Common.DipToCurrent((int) (40)));
_namebar.setColor((int) (-1187882871));
_namebar.AddView(_namelb.getObject(),Common.DipToCurrent((int) (3)),(int) (0),_bgh.getWidth(),_namebar.getHeight());
// Moves _left 130dip right and widens the row panel to 10dip past it. Example from 10dip: after
// one tile _left is 140 and the width 150; after two, 270 and 280.
_left = (int) (_left+_bg.getWidth()+Common.DipToCurrent((int) (10)));
_cover.setWidth((int) (_left+Common.DipToCurrent((int) (10))));
_normal = new ColorDrawable();
_press = new ColorDrawable();
// Here the ColorDrawable radius is 7dip, unlike the 180 used by the buttons.
_normal.Initialize(Colors.Transparent,Common.DipToCurrent((int) (7)));
_press.Initialize((int) (0x59000000),Common.DipToCurrent((int) (7)));
_bgstate = new StateListDrawable();
_bgstate.Initialize();
_bgstate.AddState(android.R.attr.state_pressed,_press.getObject());
_bgstate.AddCatchAllState(_normal.getObject());
_seebtn.setBackground(_bgstate.getObject());
_seebtn.setTag((Object)(_id));
// The scroll panel ends 10dip below the row passed in.
mostCurrent._mainscv.getPanel().setHeight((int) (_row.getTop()+_row.getHeight()+Common.DipToCurrent((int) (10))));
return "";
}
/**
 * Returns "" for null. Replaces &, <, >, double quote and single quote with entities and copies
 * every other character. Example: a"b<c becomes a&quot;b&lt;c.
 */
private static String _htmlescape(String _s) {
if (_s == null) return "";
StringBuilder _sb = new StringBuilder(_s.length());
for (int _k = 0; _k < _s.length(); _k++) {
char _c = _s.charAt(_k);
switch (_c) {
case '&': _sb.append("&amp;"); break;
case '<': _sb.append("&lt;"); break;
case '>': _sb.append("&gt;"); break;
case '"': _sb.append("&quot;"); break;
case '\'': _sb.append("&#39;"); break;
default: _sb.append(_c);
}
}
return _sb.toString();
}
/**
 * Same stacking as _addbtn1, but the tag is the size text, which _btn_click compares with each
 * entry's "size".
 */
public static String  _adddlbtn(PanelWrapper _cover,String _name) throws Exception{
ButtonWrapper _btn = null;
_btn = new ButtonWrapper();
_btn.Initialize(mostCurrent.activityBA,"btn");
_cover.AddView(_btn.getObject(),Common.DipToCurrent((int) (10)),_top,(int) (_cover.getWidth()-Common.DipToCurrent((int) (20))),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_btn.setText(BA.ObjectToCharSequence(_name));
_btn.setTag((Object)(_name));
_top = (int) (_top+Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_cover.setHeight((int) (_top+Common.DipToCurrent((int) (10))));
return "";
}
public static String  _backbtn_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Loads again immediately after each failure, with no limit or delay between attempts.
 */
public static String  _bannerad_failedtoreceivead(String _errormessage) throws Exception{
mostCurrent._bannerad.LoadAd();
return "";
}
/**
 * Runs when a size button from _dlbtn_click is tapped. The sender's tag is the size, and "dltmp"
 * must already hold the id saved by _dlbtn_click, or the "id" lookup throws.
 */
public static String  _btn_click() throws Exception{
ButtonWrapper _btn = null;
JSONParser _jq = null;
List _ls = null;
Map _m = null;
Map _mm = null;
List _lx = null;
String _l1 = "";
String _l2 = "";
String _l3 = "";
int _q = 0;
_l1 = "";
_l2 = "";
_l3 = "";
_btn = new ButtonWrapper();
_btn.setObject((Button)(Common.Sender(mostCurrent.activityBA)));
_jq = new JSONParser();
new stringfunctions()._initialize(processBA);
_jq.Initialize(File.ReadString(File.getDirInternal(),"download"));
_ls = new List();
_ls = _jq.NextArray();
// Resetting _top and clearing the panel replaces the dialog's buttons instead of adding below the
// old ones.
_top = Common.DipToCurrent((int) (10));
mostCurrent._pdiag.RemoveAllViews();
_lx = new List();
_lx.Initialize();
_mm = new Map();
_mm.Initialize();
_mm = File.ReadMap(File.getDirInternal(),"dltmp");
if (_ls.getSize()>0) { 
{
final int step15 = 1;
final int limit15 = (int) (_ls.getSize()-1);
_q = (int) (0) ;
for (;_q <= limit15 ;_q = _q + step15 ) {
_m = new Map();
_m.setObject((Map.MyMap)(_ls.Get(_q)));
// An entry must match both the saved id and the tapped size. If several match, the last one sets
// the links.
if (_mm.Get((Object)("id")).equals(_m.Get((Object)("id"))) && _btn.getTag().equals(_m.Get((Object)("size")))) { 
_l1 = BA.ObjectToString(_m.Get((Object)("link1")));
_l2 = BA.ObjectToString(_m.Get((Object)("link2")));
_l3 = BA.ObjectToString(_m.Get((Object)("link3")));
 };
 }
};
// Always three buttons, "link1" to "link3", in order. With no match, each one's URL is "".
_lx.AddAll(Common.ArrayToList(new String[]{_l1,_l2,_l3}));
{
final int step33 = 1;
final int limit33 = (int) (_lx.getSize()-1);
_q = (int) (0) ;
for (;_q <= limit33 ;_q = _q + step33 ) {
_addbtn1(mostCurrent._pdiag,"link"+BA.NumberToString((_q+1)),BA.ObjectToString(_lx.Get(_q)));
 }
};
 };
return "";
}
/**
 * Opens the tapped button's tagged URL through a browser intent.
 */
public static String  _btn1_click() throws Exception{
ButtonWrapper _btn = null;
Phone.PhoneIntents _phone = null;
_btn = new ButtonWrapper();
_btn.setObject((Button)(Common.Sender(mostCurrent.activityBA)));
Common.LogImpl("42555906",BA.ObjectToString(_btn.getTag()),0);
_phone = new Phone.PhoneIntents();
Common.StartActivity(processBA,(Object)(_phone.OpenBrowser(BA.ObjectToString(_btn.getTag()))));
return "";
}
/**
 * Lists the download sizes for _id in the dialog and writes them to "dltmp" as size1, size2 and so
 * on, together with the id. Example: matching entries with sizes "720p" and "1080p" give two
 * buttons and {id, size1: 720p, size2: 1080p}.
 */
public static String  _dlbtn_click() throws Exception{
JSONParser _jq = null;
List _l = null;
Map _m = null;
Map _mm = null;
String _size = "";
int _i = 0;
int _q = 0;
_top = Common.DipToCurrent((int) (10));
mostCurrent._pdiag.RemoveAllViews();
_jq = new JSONParser();
_jq.Initialize(File.ReadString(File.getDirInternal(),"download"));
Common.LogImpl("42424837",File.ReadString(File.getDirInternal(),"download"),0);
_l = new List();
_l = _jq.NextArray();
// An empty array shows no dialog and leaves "dltmp" unchanged.
if (_l.getSize()>0) { 
_mm = new Map();
_mm.Initialize();
_mm.Put((Object)("id"),(Object)(_id));
_q = 1;
{
final int step10 = 1;
final int limit10 = (int) (_l.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
_m = new Map();
_m.setObject((Map.MyMap)(_l.Get(_i)));
if (_id.equals(BA.ObjectToString(_m.Get((Object)("id"))))) { 
Common.LogImpl("42424847",BA.ObjectToString(_m.Get((Object)("size")))+">>>>",0);
_size = BA.ObjectToString(_m.Get((Object)("size")));
// Entries whose size text contains "null" add no button and do not advance the size number.
if (_size.contains("null")) { 
Common.LogImpl("42424850","null",0);
 }else {
Common.LogImpl("42424852","unnull",0);
_mm.Put((Object)("size"+BA.NumberToString(_q)),(Object)(_size));
_q = (int) (_q+1);
_adddlbtn(mostCurrent._pdiag,_size);
 }
 }else {
Common.LogImpl("42424858",_id,0);
 }
 }
};
// Written even when no size button was added, so _btn_click later sees only the id.
File.WriteMap(File.getDirInternal(),"dltmp",_mm);
mostCurrent._dia.Show("","","","",mostCurrent.activityBA,(Bitmap)(Common.Null));
 };
return "";
}
/**
 * Creates new, uninitialized view wrappers for the current instance. activity_create initializes
 * them and adds them to the layout.
 */
public static String  _globals() throws Exception{
mostCurrent._pdiag = new PanelWrapper();
mostCurrent._dia = new InputDialog.CustomDialog2();
mostCurrent._lb = new LabelWrapper();
mostCurrent._pn = new PanelWrapper();
mostCurrent._button = new ButtonWrapper();
mostCurrent._imgpn = new PanelWrapper();
mostCurrent._backbtn = new ButtonWrapper();
mostCurrent._lbtitle = new LabelWrapper();
mostCurrent._mainscv = new ScrollViewWrapper();
mostCurrent._related = new ScrollView2DWrapper();
mostCurrent._viewbtn = new ButtonWrapper();
mostCurrent._downloadbtn = new ButtonWrapper();
mostCurrent._bannerad = new AdViewWrapper();
return "";
}
/**
 * Start values for the shared id and position counters.
 */
public static String  _process_globals() throws Exception{
_id = "";
_loader = "";
_left = Common.DipToCurrent((int) (10));
_top = Common.DipToCurrent((int) (10));
return "";
}
/**
 * Shows another item by setting _id from the tapped tile's tag, finishing this screen and starting
 * it again, so activity_create rebuilds everything for the new id.
 */
public static String  _seebtn_click() throws Exception{
PanelWrapper _p = null;
_p = new PanelWrapper();
_p.setObject((ViewGroup)(Common.Sender(mostCurrent.activityBA)));
_id = BA.ObjectToString(_p.getTag());
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(getObject()));
_id = BA.ObjectToString(_p.getTag());
return "";
}
public static String  _viewbtn_click() throws Exception{
// The player activity uses player._link, which case 9 of activity_create set from the matching
// entry's "stream".
Common.StartActivity(processBA,(Object)(player.getObject()));
return "";
}
}

/*
 * Shows a search screen: a text box above a grid, filtered live against the catalog list held in
 * main._alllist. Its lifecycle matches player's. processBA is built once, WaitForLayout polls
 * until the layout has a width, then afterFirstLayout raises globals, activity_create and
 * activity_resume. Each text change empties the grid and adds back one tile per catalog entry
 * whose name contains the typed text, ignoring case.
 */
package com.pelvazo.lainlainnn;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.ref.WeakReference;

public class search extends Activity implements B4AActivity{
	public static search mostCurrent;
    static boolean afterFirstLayout;
    static boolean isFirst = true;
    public static WeakReference<Activity> previousOne;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA is static, so only the first search activity in the process builds it and
        // loads its subs.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.pelvazo.lainlainnn", "com.pelvazo.lainlainnn.search");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (search).");
                p.finish();
			}
		}
        processBA.setActivityPaused(true);
        // Stays null until afterFirstLayout stores a weak reference to the new activity BA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns false, this code does not post the layout poll itself.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			// A width of 0 means the layout is not measured yet, so the check repeats every 5 ms.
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
	private void afterFirstLayout() {
        // A newer instance may have taken mostCurrent while this one waited for layout.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.pelvazo.lainlainnn", "com.pelvazo.lainlainnn.search");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        main.initializeProcessGlobals();
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
        BA.LogInfo("** Activity (search) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handlers may pause this activity, which clears mostCurrent, so resume is
		// skipped then.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (search) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
    public static Class<?> getObject() {
		return search.class;
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Before the first layout _activity is null, and a replaced instance is not current;
        // neither raises activity_pause.
        if (_activity == null || this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (search) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // With mostCurrent null, a pending ResumeMessage or WaitForLayout returns without acting.
        mostCurrent = null;
        // Only an instance that is paused but not finishing is kept, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
	}
    /**
     * Resume is posted and checked against mostCurrent when it runs, so a replaced or paused
     * instance gets no resume event.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            search mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (search) Resume **");
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }

public Common __c = null;
public EditTextWrapper _txt = null;
public hpgridview _grid = null;
public main _main = null;
public starter _starter = null;
public mainb _mainb = null;
public player _player = null;
public am _am = null;
public firebasemessaging _firebasemessaging = null;
public httputils2service _httputils2service = null;
/**
 * Places the text box 10 dip from the top and sides, 50 dip high, and the grid below it.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(Colors.Black);
mostCurrent._txt.Initialize(mostCurrent.activityBA,"txt");
// The width is the full width minus 20 dip. At density 1 on a 360 pixel wide screen it is 360 - 20
// = 340, with 10 on each side.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._txt.getObject()),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (10)),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (20))),Common.DipToCurrent((int) (50)));
mostCurrent._txt.setTextColor(Colors.White);
mostCurrent._grid._initialize(mostCurrent.activityBA,(int) (3),Common.DipToCurrent((int) (140)),getObject(),"grid",Common.DipToCurrent((int) (10)));
// The grid starts at 70 dip, under the box's 10 dip top margin, 50 dip height and a 10 dip gap. It
// fills the rest: 800 - 70 = 730 pixels on an 800 pixel tall screen at density 1.
mostCurrent._grid._addtoparent((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject())),(int) (0),Common.DipToCurrent((int) (70)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (70))));
return "";
}
public static String  _globals() throws Exception{
mostCurrent._txt = new EditTextWrapper();
mostCurrent._grid = new hpgridview();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Raised for the txt text box on each edit with the old and new text; only the new text is read.
 */
public static String  _txt_textchanged(String _old,String _new) throws Exception{
int _i = 0;
Map _m = null;
String _name = "";
// a new search lays its results out from the top again
mostCurrent._grid._remove();
{
// limit8 is size - 1, so an empty catalog gives -1, the loop does not run, and the grid stays
// empty.
final int limit8 = (int) (mostCurrent._main._alllist.getSize()-1);
for (_i = 0; _i <= limit8; _i++) {
_m = new Map();
// Each entry is wrapped in a Map so its name, id, image and year fields can be read.
_m.setObject((Map.MyMap)(mostCurrent._main._alllist.Get(_i)));
_name = BA.ObjectToString(_m.Get((Object)("name")));
// Case-insensitive substring match: typing run matches Star Runner.
if (_name.toLowerCase().contains(_new.toLowerCase())) { 
// The label joins name and year with a newline, as in Laugh Track\n2018.
mostCurrent._grid._additem(Colors.Black,BA.ObjectToString(_m.Get((Object)("id"))),BA.ObjectToString(_m.Get((Object)("image"))),_name+"\n"+BA.ObjectToString(_m.Get((Object)("year"))));
 };
 }
};
return "";
}
}

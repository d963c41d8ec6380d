/*
 * An Android service that creates the process-wide BA the first time it is created and runs main's
 * initializeProcessGlobals. It forwards its create and destroy callbacks to the app as
 * service_create and service_destroy events. _dl starts an httpjob named dl that reports back to
 * this service. _jobdone saves a successful job's body to a file named download in the internal
 * folder, where mainb's download button reads it. On creation it also asks firebasemessaging,
 * through a delayed call, to subscribe to topics.
 */
package com.pelvazo.lainlainnn;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends  android.app.Service{

	static starter mostCurrent;
    public static BA processBA;
    private ServiceHelper _service;

    public static Class<?> getObject() {
        return starter.class;
    }

     @Override 
	public void onCreate() {
        super.onCreate();
    	// mostCurrent is set before anything else because the static subs, such as _dl, reach
    	// instance fields through it.
    	this.mostCurrent = this;
        // processBA is static, so this block runs once per process; a service recreated later
        // reuses the BA and only gets a new ServiceHelper.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.pelvazo.lainlainnn", "com.pelvazo.lainlainnn.starter");
		    try {
                // main is looked up by the package name at run time; any failure here aborts
                // onCreate with a RuntimeException.
                Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
                c.getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
            // The BA is unpaused before service_create is raised so that the event is not dropped
            // as it would be during a pause.
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (starter) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }

	@Override
	public int onStartCommand(android.content.Intent intent, int flags, int startId) {
        BA.LogInfo("** Service (starter) Start **");
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// With START_NOT_STICKY, the system does not restart the service after killing it unless a
		// new start request arrives.
		return android.app.Service.START_NOT_STICKY;
    }

	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy **");
		// service_destroy is raised before the BA is paused, because events raised after the pause
		// would be ignored.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

    @Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public main _main = null;
public mainb _mainb = null;
public player _player = null;
public search _search = null;
public am _am = null;
public firebasemessaging _firebasemessaging = null;
public httputils2service _httputils2service = null;
public static String  _dl() throws Exception{
httpjob _job = null;
// the download list, which mainb's download button reads
_job = new httpjob();
_job._initialize(processBA,"dl",getObject());
// The URL is main's _site with download.php appended; for example, a _site of "x/" gives
// "x/download.php", so _site must end with its own separator.
_job._download(mostCurrent._main._site+"download.php");
return "";
}
public static String  _jobdone(httpjob _j) throws Exception{
// A failed job leaves any earlier download file as it was; a successful one overwrites the file.
if (_j._success) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"download",_j._getstring());
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._firebasemessaging.getObject()),"SubscribeToTopics");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
}

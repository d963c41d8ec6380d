/*
 * Runs an Android service that owns a process-wide BA and fetches the link of each submitted HTTP
 * job on a background thread. onCreate builds processBA once, calls main's
 * initializeProcessGlobals by reflection, and raises service_create; onDestroy raises
 * service_destroy and clears the shared references. _submitjob hands a job to _execute, which does
 * a GET, stores the UTF-8 body and a success flag on the job, then queues JobDone for the job's
 * target module after both success and failure.
 */
package com.pelvazo.lainlainnn;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class httputils2service extends  android.app.Service{

	static httputils2service mostCurrent;
    public static BA processBA;
    private ServiceHelper _service;

    public static Class<?> getObject() {
        return httputils2service.class;
    }

     @Override 
	public void onCreate() {
        super.onCreate();
    	this.mostCurrent = this;
        // processBA is static, so only the first create in the process builds it. Later creates
        // reuse it and only rebind it to this service.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.pelvazo.lainlainnn", "com.pelvazo.lainlainnn.httputils2service");
		    try {
                Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
                // initializeProcessGlobals is looked up on the package's main class. Any failure
                // is rethrown unchecked, so the service does not come up without it.
                c.getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        // When startFromServiceCreate returns false, service_create is not raised here.
        // onStartCommand then raises it later, behind addWaitForLayout.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (httputils2service) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }

	@Override
	public int onStartCommand(android.content.Intent intent, int flags, int startId) {
	    if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            @Override
            public void run() {
                BA.LogInfo("** Service (httputils2service) Start **");
            }
        }))
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                @Override
                public void run() {
                        processBA.setActivityPaused(false);
                        BA.LogInfo("** Service (httputils2service) Create **");
                        processBA.raiseEvent(null, "service_create");
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// With START_NOT_STICKY, the system does not recreate the service after killing it unless
		// new start intents are pending.
		return android.app.Service.START_NOT_STICKY;
    }

	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (httputils2service) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

    @Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Null refuses every bind request, so the service is used only through start calls.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public main _main = null;
public starter _starter = null;
public mainb _mainb = null;
public player _player = null;
public search _search = null;
public am _am = null;
public firebasemessaging _firebasemessaging = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _submitjob(httpjob _job) throws Exception{
// runs the request off the main thread; the finished job goes back to its target module
_execute(_job);
return "";
}
/**
 * Each call starts its own thread, so concurrent jobs run in parallel and each fills its own job
 * object.
 */
private static void _execute(final httpjob _job) {
new Thread(new Runnable() {
public void run() {
java.net.HttpURLConnection _c = null;
try {
_c = (java.net.HttpURLConnection) new java.net.URL(_job._link).openConnection();
// getResponseCode sends the request. Only 2xx codes count: 200/100 = 2 passes, while 301/100 = 3
// and 404/100 = 4 leave _success and _result as they were.
if (_c.getResponseCode() / 100 == 2) {
try (java.io.InputStream _in = _c.getInputStream()) {
_job._result = new String(_in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
}
_job._success = true;
}
} catch (Exception e) {
// A failure such as a refused connection is only logged. The job still goes to its target below
// with _success unchanged.
BA.LogInfo("** " + _job._jobname + ": " + e + " **");
} finally {
// _c is null only when openConnection itself failed; otherwise the connection is released even
// after an error.
if (_c != null)
_c.disconnect();
}
// Queues the target module's JobDone with the job as its argument through processBA. It is reached
// after both success and failure.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,_job._target,"JobDone",_job);
}
}).start();
}
}

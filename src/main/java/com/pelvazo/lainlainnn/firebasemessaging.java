/*
 * Runs a background service that receives Firebase Cloud Messaging pushes and turns each one into
 * a system notification. The nested receiver forwards any broadcast to the service. onCreate
 * builds the process-wide BA context once and raises service_create. onStartCommand then hands the
 * intent to handleStart, which raises service_start. The resumable _service_start passes the
 * intent to the Firebase wrapper _fm, yields once, and leaves automatic foreground mode. _fm is
 * initialized with event name "fm", so incoming messages reach _fm_messagearrived, which builds a
 * notification from the message's data title and body.
 */
package com.pelvazo.lainlainnn;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.phone.Phone;

import barxdroid.NotificationBuilder.NotificationBuilder;

public class firebasemessaging extends  android.app.Service{

	/**
	 * Set in onCreate and cleared in onDestroy, so the static event subs can reach the running
	 * instance through it.
	 */
	static firebasemessaging mostCurrent;
			
    public static class firebasemessaging_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (firebasemessaging) OnReceive **");
            // The original broadcast is wrapped as an extra under "b4a_internal_intent" rather
            // than being copied field by field.
            android.content.Intent in = new android.content.Intent(context, firebasemessaging.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
        }

    }
    /**
     * Static, so one BA context is shared by every instance of this service in the process and
     * outlives a single create/destroy cycle.
     */
    public static BA processBA;
    private ServiceHelper _service;

    public static Class<?> getObject() {
        return firebasemessaging.class;
    }

     @Override 
	public void onCreate() {
        super.onCreate();
    	this.mostCurrent = this;
        // The null check makes the process-wide setup below run only on the first create in a
        // process, not each time the service is recreated.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.pelvazo.lainlainnn", "com.pelvazo.lainlainnn.firebasemessaging");
			if (BA.isShellModeRuntimeCheck(processBA))
				processBA.raiseEvent2(null, true, "SHELL", false);
		    try {
                // Globals are initialized through reflection on the package's main class. Any
                // failure here, such as a missing method, is rethrown unchecked and aborts service
                // creation.
                Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
                c.getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Registers this class's event methods by name, which is the table handleStart later
            // reads for "service_start".
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.pelvazo.lainlainnn.firebasemessaging", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // If the starter is not ready yet, service_create is not raised here. The deferred
        // runnable in onStartCommand raises it instead.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (firebasemessaging) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback reuses the modern path, with zero passed for flags and start
		// id.
		onStartCommand(intent, 0, 0);
	}
		
	@Override
	public int onStartCommand(android.content.Intent intent, int flags, int startId) {
	    // When StarterHelper.onStartCommand returns false, the start is queued with
	    // addWaitForLayout. The queued runnable raises service_create itself before handleStart,
	    // so the create event still comes before the start event, and then it clears the wait.
	    if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            @Override
            public void run() {
                handleStart(intent);
            }
        }))
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                @Override
                public void run() {
                        processBA.setActivityPaused(false);
                        BA.LogInfo("** Service (firebasemessaging) Create **");
                        processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means Android does not recreate the service on its own after it is
		// killed.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (firebasemessaging) Start **");
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            // The start event gets an IntentWrapper only when the registered sub declares a
            // parameter. Otherwise it is raised with no arguments.
            if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", iw);
            }
            else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (firebasemessaging) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        // Clearing the service link and mostCurrent keeps the static subs from reaching a
        // destroyed instance.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

    @Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; clients can only start this service.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper _fm = null;
public main _main = null;
public starter _starter = null;
public mainb _mainb = null;
public player _player = null;
public search _search = null;
public am _am = null;
public httputils2service _httputils2service = null;
public static NotificationWrapper  _createnotification(String _title,String _message,String _icon,Object _intent,boolean _sound,boolean _vibrate) throws Exception{
NotificationBuilder _builder1 = null;
anywheresoftware.b4j.object.JavaObject _context = null;
anywheresoftware.b4j.object.JavaObject _nm = null;
anywheresoftware.b4j.object.JavaObject _notificationchannel = null;
String _importance = "";
anywheresoftware.b4j.object.JavaObject _n = null;
NotificationWrapper _builder = null;
// API 21 and above use NotificationBuilder, and older devices fall back to
// NotificationWrapper.SetInfoNew.
if (Phone.getSdkVersion()>=21) { 
_builder1 = new NotificationBuilder();
_builder1.Initialize(processBA);
_builder1.setDefaultSound(_sound);
_builder1.setDefaultVibrate(_vibrate);
_builder1.setContentTitle(_title);
_builder1.setContentText(_message);
_builder1.setActivity(processBA,_intent);
_builder1.setSmallIcon(_icon);
_builder1.setDefaultLight(anywheresoftware.b4a.keywords.Common.True);
_builder1.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.False);
if (Phone.getSdkVersion()>=26) { 
// Android 8+ requires a notification channel
_context = new anywheresoftware.b4j.object.JavaObject();
_context.InitializeContext(processBA);
_nm = new anywheresoftware.b4j.object.JavaObject();
_nm.InitializeStatic("android.app.NotificationManager");
_notificationchannel = new anywheresoftware.b4j.object.JavaObject();
_importance = "";
// For example, sound=true picks "IMPORTANCE_DEFAULT" and sound=false picks "IMPORTANCE_LOW". The
// string is resolved by name as a static field of NotificationManager.
if (_sound==anywheresoftware.b4a.keywords.Common.True) { 
_importance = "IMPORTANCE_DEFAULT";}
else {
_importance = "IMPORTANCE_LOW";};
// The channel id "MyChannelId1" is fixed and is also applied to the builder, so every notification
// from this method shares one channel named after the app label.
_notificationchannel.InitializeNewInstance("android.app.NotificationChannel",new Object[]{(Object)("MyChannelId1"),(Object)(anywheresoftware.b4a.keywords.Common.Application.getLabelName()),_nm.GetField(_importance)});
// "notification" is the system service name for NotificationManager, which replaces the static
// handle used above for the field lookup.
_nm.setObject(_context.RunMethod("getSystemService",new Object[]{(Object)("notification")}));
_nm.RunMethod("createNotificationChannel",new Object[]{_notificationchannel.getObject()});
_n = new anywheresoftware.b4j.object.JavaObject();
_n.setObject(_builder1.getObject());
_n.RunMethod("setChannelId",new Object[]{(Object)("MyChannelId1")});
 };
// The builder's native notification is wrapped so both branches return the same
// NotificationWrapper type.
return (NotificationWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new NotificationWrapper(), _builder1.GetNotification(processBA));
 }else {
_builder = new NotificationWrapper();
_builder.Initialize();
_builder.setSound(_sound);
_builder.setVibrate(_vibrate);
_builder.setIcon(_icon);
_builder.SetInfoNew(processBA,BA.ObjectToCharSequence(_title),BA.ObjectToCharSequence(_message),_intent);
return _builder;
 }
}
public static String  _fm_messagearrived(anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
String _title = "";
String _body = "";
anywheresoftware.b4a.objects.NotificationWrapper _n = null;
anywheresoftware.b4a.keywords.Common.LogImpl("45767169","Message arrived",0);
anywheresoftware.b4a.keywords.Common.LogImpl("45767170","Message data: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_message.GetData().getObject())),0);
// The title and body come from the message's data map under the keys "title" and "body", not from
// a notification payload.
_title = BA.ObjectToString(_message.GetData().Get((Object)("title")));
_body = BA.ObjectToString(_message.GetData().Get((Object)("body")));
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
_n = _createnotification(_title,_body,"notificon",(Object)(mostCurrent._main.getObject()),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
// The id is the current time in milliseconds cast to int, which keeps its low 32 bits. Messages
// arriving at different moments therefore usually post separate notifications instead of replacing
// one another.
_n.Notify((int) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
return "";
}
public static String  _process_globals() throws Exception{
// Only the wrapper object is created here. It is bound to processBA and the "fm" event name later,
// in _service_create.
_fm = new anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper();
return "";
}
public static String  _service_create() throws Exception{
// The event name "fm" matches the fm_ prefix of _fm_messagearrived, which is how arriving messages
// are dispatched to it.
_fm.Initialize(processBA,"fm");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static void  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
new ResumableSub_Service_Start(null,_startingintent).resume(processBA, null);
}
public static class ResumableSub_Service_Start extends BA.ResumableSub {
public ResumableSub_Service_Start(firebasemessaging parent,anywheresoftware.b4a.objects.IntentWrapper _startingintent) {
this.parent = parent;
this._startingintent = _startingintent;
}
firebasemessaging parent;
anywheresoftware.b4a.objects.IntentWrapper _startingintent;

// State machine: handle the intent, yield once with Sleep(0), then stop the automatic foreground mode
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// An uninitialized intent skips straight to state 6, so no intent is handed to _fm but the yield
// and the foreground stop still happen.
if (_startingintent.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
_fm.HandleIntent(_startingintent.getObject());
 if (true) break;

case 6:
this.state = -1;
// Sleep(0) schedules a later resume and returns. Setting state 7 before returning makes that
// resume continue at the foreground stop.
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (0));
this.state = 7;
return;
case 7:
this.state = -1;
parent.mostCurrent._service.StopAutomaticForeground();
 if (true) break;

            }
        }
    }
}
public static String  _subscribetotopics() throws Exception{
// Subscribes this device to the "general" topic, so messages sent to that topic arrive through
// _fm_messagearrived.
_fm.SubscribeToTopic("general");
return "";
}
}

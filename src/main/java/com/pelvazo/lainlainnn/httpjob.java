/*
 * Runs one HTTP download for a module. _initialize binds the job to a BA and records a name and
 * the module to notify. _download stores the URL and hands the job itself to httputils2service's
 * SubmitJob. _success and _result start as false and empty, and the notified module reads them
 * back, as starter's _jobdone does through _getstring.
 */
package com.pelvazo.lainlainnn;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is created only on the first call for an instance. The sub table is built by
     * reflection on the first httpjob ever created and then shared through the static htSubs, so
     * _class_globals is found under the key class_globals.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.pelvazo.lainlainnn.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // allowDuringPause is true, so the fields are reset even while the app is paused.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", httpjob.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Records the sender and then reports SubNotFound for every sub name.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public String _jobname = "";
public boolean _success = false;
public String _link = "";
public Object _target = null;
public String _result = "";
public main _main = null;
public starter _starter = null;
public mainb _mainb = null;
public player _player = null;
public search _search = null;
public am _am = null;
public firebasemessaging _firebasemessaging = null;
public httputils2service _httputils2service = null;
public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
_link = "";
// This is a placeholder target until _initialize replaces it with the caller's module.
_target = new Object();
_result = "";
return "";
}
public String  _download(String _url) throws Exception{
// a GET request: httputils2service runs it and raises JobDone on the target module
_link = _url;
// CallSubDelayed2 defers the call, so _download returns before SubmitJob has run.
__c.CallSubDelayed2(ba,(Object)(_httputils2service.getObject()),"SubmitJob",this);
return "";
}
public String  _getstring() throws Exception{
return _result;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _name,Object _targetmodule) throws Exception{
// innerInitialize must come first because it runs class_globals, which would wipe a name or target
// set before it.
innerInitialize(_ba);
_jobname = _name;
_target = _targetmodule;
return "";
}
}

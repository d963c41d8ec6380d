// Stand-in for the B4A runtime's BA: finds a module's subs, raises events on them and resumes
// resumable subs (Sleep, WaitFor). Written from the app's calls, not from B4A's source.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static Context applicationContext;
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
	/** Calls that CallSubDelayed keeps for a module until it runs and is not paused, by module class name. */
	static final HashMap<String, ArrayList<Object[]>> delayedCalls = new HashMap<String, ArrayList<Object[]>>();

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		boolean paused = true;
	}

	public final Context context;
	public final String className;
	public final SharedProcessBA sharedProcessBA;
	public HashMap<String, Method> htSubs;
	public Activity activity;
	public Service service;
	public final BALayout vg;
	final Object eventsTarget;
	final HashMap<String, ResumableSub> waitingFor = new HashMap<String, ResumableSub>();

	/** A module's process BA (layout and processBA null) or an activity's BA. */
	public BA(Context context, BALayout vg, BA processBA, String pkg, String className) {
		applicationContext = context.getApplicationContext();
		this.context = context;
		this.vg = vg;
		this.className = className;
		this.eventsTarget = null;
		if (context instanceof Activity)
			activity = (Activity) context;
		if (processBA == null) {
			sharedProcessBA = new SharedProcessBA();
		} else {
			sharedProcessBA = processBA.sharedProcessBA;
			htSubs = processBA.htSubs;
		}
	}

	/** The BA of a class module instance: its events call the instance's subs. */
	public BA(BA parent, Object target, HashMap<String, Method> htSubs, String className) {
		this.context = parent.context;
		this.vg = parent.vg;
		this.activity = parent.activity;
		this.className = className;
		this.eventsTarget = target;
		this.htSubs = htSubs;
		this.sharedProcessBA = parent.sharedProcessBA;
	}

	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	public boolean subExists(String sub) {
		return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
		if (sharedProcessBA.paused && !allowDuringPause)
			return null;
		event = event.toLowerCase(cul);
		try {
			ResumableSub waiting = waitingFor.remove(event);
			if (waiting != null) {
				waiting.resume(this, params);
				return null;
			}
			Method m = htSubs == null ? null : htSubs.get(event);
			if (m == null) {
				if (throwErrorIfMissing)
					throw new RuntimeException("Sub " + event + " was not found.");
				return null;
			}
			senderHolder.set(sender);
			return m.invoke(eventsTarget, params);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event, boolean throwErrorIfMissing, Object[] params) {
		raiseEventFromUI(sender, event, params);
	}

	public void waitFor(String event, ResumableSub rs) {
		waitingFor.put(event.toLowerCase(cul), rs);
	}

	/**
	 * This stub never runs a hook: it returns false without looking for a hook method, whereas
	 * real B4A calls a hook that the module defines.
	 */
	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	public void setActivityPaused(boolean paused) {
		sharedProcessBA.paused = paused;
		if (paused)
			return;
		ArrayList<Object[]> calls = delayedCalls.remove(className);
		if (calls != null) {
			for (final Object[] call : calls) {
				handler.post(new Runnable() {
					public void run() {
						raiseEvent(null, (String) call[0], (Object[]) call[1]);
					}
				});
			}
		}
	}

	/** Calls sub on the module of className once it runs and is not paused (Common.CallSubDelayed). */
	public static void callWhenActive(String className, BA target, String sub, Object[] args) {
		if (target != null && !target.sharedProcessBA.paused) {
			target.raiseEvent(null, sub, args);
			return;
		}
		ArrayList<Object[]> calls = delayedCalls.get(className);
		if (calls == null)
			delayedCalls.put(className, calls = new ArrayList<Object[]>());
		calls.add(new Object[] {sub, args});
	}

	/**
	 * The body is empty here, so results of started activities reach no one; real B4A passes them
	 * on to the object that started the activity.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/**
	 * This stub always returns false, so callers take the raiseEvent2 branch; real B4A returns
	 * true when running in the debugger's shell mode.
	 */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String message) {
		Log.i("B4A", message);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static String NumberToString(long n) {
		return Long.toString(n);
	}

	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (values[i] != null && values[i].equals(test))
				return i;
		}
		return -1;
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
		return Enum.valueOf(cls, name);
	}

	public abstract static class ResumableSub {
		public int state;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();

		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}
}

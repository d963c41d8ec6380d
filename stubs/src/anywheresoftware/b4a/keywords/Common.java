// Stand-in for B4A's keywords (Common): the built-in subs and constants that the app's code calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = 1f;
	public static final File File = new File();
	public static final Colors Colors = new Colors();
	public static final Gravity Gravity = new Gravity();
	public static final TypefaceWrapper Typeface = new TypefaceWrapper();
	public static final B4AApplication Application = new B4AApplication();
	private static final Random random = new Random();

	public static class Bit {
		public static int Or(int a, int b) {
			return a | b;
		}
	}

	public static class DateTime {
		public static long getNow() {
			return System.currentTimeMillis();
		}
	}

	public static int DipToCurrent(int dip) {
		return Math.round(dip * BA.applicationContext.getResources().getDisplayMetrics().density);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	public static boolean Not(boolean b) {
		return !b;
	}

	public static char Chr(int code) {
		return (char) code;
	}

	/** A random whole number from min up to max, max excluded. */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		BitmapWrapper b = new BitmapWrapper();
		java.io.InputStream in = anywheresoftware.b4a.objects.streams.File.OpenInput(dir, fileName);
		try {
			b.setObject(BitmapFactory.decodeStream(in));
		} finally {
			in.close();
		}
		return b;
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/**
	 * The id and the colour are ignored here; real B4A uses the colour for the line in the IDE's
	 * log.
	 */
	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
	}

	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	/**
	 * This stub ignores the format and returns only the value's text; B4A applies the format, for
	 * example a number format, to the value.
	 */
	public static String SmartStringFormatter(String format, Object value) {
		return String.valueOf(value);
	}

	public static List ArrayToList(Object[] array) {
		List l = new List();
		l.setObject(new ArrayList<Object>(Arrays.asList(array)));
		return l;
	}

	/** Starts an activity: an activity class of the app, or an Intent. */
	public static void StartActivity(BA ba, Object activity) {
		Context c = ba.context;
		BA current = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		if (current != null)
			c = current.activity;
		Intent intent = activity instanceof Intent ? (Intent) activity : new Intent(c, (Class<?>) activity);
		if (!(c instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(intent);
	}

	public static void CallSubDelayed(BA ba, Object component, String sub) {
		callSubDelayed(component, sub, new Object[0]);
	}

	public static void CallSubDelayed2(BA ba, Object component, String sub, Object argument) {
		callSubDelayed(component, sub, new Object[] {argument});
	}

	/** Calls sub of an activity or service module on the main thread, starting the service when it isn't running. */
	private static void callSubDelayed(final Object component, final String sub, final Object[] args) {
		final Class<?> cls = (Class<?>) component;
		BA.handler.post(new Runnable() {
			public void run() {
				BA target = moduleBA(cls);
				if (Service.class.isAssignableFrom(cls) && (target == null || target.service == null))
					BA.applicationContext.startService(new Intent(BA.applicationContext, cls));
				BA.callWhenActive(cls.getName(), target, sub, args);
			}
		});
	}

	private static BA moduleBA(Object component) {
		try {
			return (BA) ((Class<?>) component).getField("processBA").get(null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static boolean SubExists(BA ba, Object component, String sub) {
		BA target = moduleBA(component);
		return target != null && target.subExists(sub);
	}

	public static Object CallSubNew(BA ba, Object component, String sub) {
		return moduleBA(component).raiseEvent(null, sub);
	}

	public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) {
		return moduleBA(component).raiseEvent(null, sub, argument);
	}

	public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				try {
					rs.resume(ba, null);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}, milliseconds);
	}

	/**
	 * This stub ignores senderFilter, so any raise of the event resumes the sub; B4A resumes it
	 * only for events from that sender.
	 */
	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
		ba.waitFor(event, rs);
	}
}

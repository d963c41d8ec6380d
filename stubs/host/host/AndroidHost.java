// Android's part under Robolectric: runs the main looper, builds the activities and services
// that the app starts, pauses the activity that a new one covers, and resumes the one below when
// the top one finishes. Intents that no activity of the app takes (the browser's) are kept.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

public class AndroidHost {
	public final List<Intent> otherIntents = new ArrayList<Intent>();
	private final ArrayList<ActivityController<?>> stack = new ArrayList<ActivityController<?>>();
	private final HashMap<String, ServiceController<?>> services = new HashMap<String, ServiceController<?>>();
	private final Application app = RuntimeEnvironment.getApplication();

	public AndroidHost start(Class<? extends Activity> launcher) {
		stack.add(Robolectric.buildActivity(launcher, new Intent(app, launcher)).setup());
		return this;
	}

	public Activity top() {
		return stack.isEmpty() ? null : (Activity) stack.get(stack.size() - 1).get();
	}

	/** Lets time pass (the main looper runs, other threads go on) until the condition holds. */
	public void runUntil(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 60000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting for " + what);
			step(Duration.ofMillis(10));
		}
	}

	/** Lets this much app time pass. */
	public void run(Duration time) {
		for (long t = 0; t < time.toMillis(); t += 10)
			step(Duration.ofMillis(10));
	}

	private void step(Duration time) {
		shadowOf(Looper.getMainLooper()).idleFor(time);
		ShadowApplication sa = shadowOf(app);
		for (Intent i; (i = sa.getNextStartedService()) != null;)
			startService(i);
		for (Intent i; (i = sa.getNextStartedActivity()) != null;)
			startActivity(i);
		for (int n = stack.size() - 1; n >= 0; n--) {
			ActivityController<?> c = stack.get(n);
			if (!c.get().isFinishing())
				continue;
			boolean wasTop = n == stack.size() - 1;
			if (wasTop)
				c.pause();
			// Android resumes the activity below before it stops and destroys a finishing top one;
			// here stop and destroy come first and the resume comes after.
			c.stop().destroy();
			stack.remove(n);
			if (wasTop && !stack.isEmpty())
				stack.get(stack.size() - 1).resume();
		}
		shadowOf(Looper.getMainLooper()).idle();
		try {
			Thread.sleep(2);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	@SuppressWarnings("unchecked")
	private void startService(Intent i) {
		ServiceController<?> c = services.get(i.getComponent().getClassName());
		try {
			if (c == null) {
				c = Robolectric.buildService((Class<? extends Service>) Class.forName(i.getComponent().getClassName()), i).create();
				services.put(i.getComponent().getClassName(), c);
			}
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
		// Every start passes start id 1, whereas Android gives each start of a service the next
		// id.
		c.withIntent(i).startCommand(0, 1);
	}

	@SuppressWarnings("unchecked")
	private void startActivity(Intent i) {
		if (i.getComponent() == null || !i.getComponent().getPackageName().equals(app.getPackageName())) {
			otherIntents.add(i);
			return;
		}
		if (!stack.isEmpty())
			stack.get(stack.size() - 1).pause();
		try {
			stack.add(Robolectric.buildActivity((Class<? extends Activity>) Class.forName(i.getComponent().getClassName()), i).setup());
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}
}

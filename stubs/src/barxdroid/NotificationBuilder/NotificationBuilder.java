// Stand-in for the NotificationBuilder library: a B4A face over android.app.Notification.Builder.
package barxdroid.NotificationBuilder;

import android.app.Notification;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.NotificationWrapper;

public class NotificationBuilder extends AbsObjectWrapper<Notification.Builder> {
	private int defaults;

	public void Initialize(BA ba) {
		setObject(new Notification.Builder(ba.context));
	}

	private void setDefault(int flag, boolean on) {
		defaults = on ? defaults | flag : defaults & ~flag;
		getObject().setDefaults(defaults);
	}

	public void setDefaultSound(boolean on) {
		setDefault(Notification.DEFAULT_SOUND, on);
	}

	public void setDefaultVibrate(boolean on) {
		setDefault(Notification.DEFAULT_VIBRATE, on);
	}

	public void setDefaultLight(boolean on) {
		setDefault(Notification.DEFAULT_LIGHTS, on);
	}

	public void setContentTitle(String title) {
		getObject().setContentTitle(title);
	}

	public void setContentText(String text) {
		getObject().setContentText(text);
	}

	public void setActivity(BA ba, Object activity) {
		getObject().setContentIntent(NotificationWrapper.activityIntent(ba, activity));
	}

	public void setSmallIcon(String name) {
		getObject().setSmallIcon(NotificationWrapper.drawableId(name));
	}

	public void setOnGoingEvent(boolean ongoing) {
		getObject().setOngoing(ongoing);
	}

	public Notification GetNotification(BA ba) {
		return getObject().build();
	}
}

// Stand-in for B4A's Notification object: builds a notification and posts it.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class NotificationWrapper extends AbsObjectWrapper<Notification> {
	private Notification.Builder builder;
	private int defaults;

	public void Initialize() {
		// Unlike B4A, no notification channel is set, and without one Android 8 and later does not
		// show the notification.
		builder = new Notification.Builder(BA.applicationContext);
	}

	public void setSound(boolean sound) {
		defaults = sound ? defaults | Notification.DEFAULT_SOUND : defaults & ~Notification.DEFAULT_SOUND;
		builder.setDefaults(defaults);
	}

	public void setVibrate(boolean vibrate) {
		defaults = vibrate ? defaults | Notification.DEFAULT_VIBRATE : defaults & ~Notification.DEFAULT_VIBRATE;
		builder.setDefaults(defaults);
	}

	/** The small icon: a drawable of the app, by name. */
	public void setIcon(String name) {
		builder.setSmallIcon(drawableId(name));
	}

	public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Object activity) {
		builder.setContentTitle(title).setContentText(body).setContentIntent(activityIntent(ba, activity));
		setObject(builder.build());
	}

	public void Notify(int id) {
		((NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, getObject());
	}

	public static int drawableId(String name) {
		return BA.applicationContext.getResources().getIdentifier(name, "drawable", BA.applicationContext.getPackageName());
	}

	/** A tap opens the activity: an activity class of the app, or an Intent. */
	public static PendingIntent activityIntent(BA ba, Object activity) {
		Intent intent = activity instanceof Intent ? (Intent) activity : new Intent(ba.context, (Class<?>) activity);
		return PendingIntent.getActivity(ba.context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
	}
}

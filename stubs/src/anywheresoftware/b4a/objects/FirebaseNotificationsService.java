// Stand-in for the FirebaseNotifications library (Firebase Cloud Messaging is not rebuilt). A
// message arrives as an intent with the action RECEIVE whose string extras are its data.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseNotificationsService {
	public static final String RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

	public static class FirebaseMessageWrapper {
		private BA ba;
		private String eventName;

		public void Initialize(BA ba, String eventName) {
			this.ba = ba;
			this.eventName = eventName;
		}

		/** Raises eventName_MessageArrived when the intent holds a message; false when it doesn't. */
		public boolean HandleIntent(Intent intent) {
			if (intent == null || !RECEIVE.equals(intent.getAction()))
				return false;
			RemoteMessageWrapper message = new RemoteMessageWrapper();
			message.setObject(intent.getExtras() == null ? new Bundle() : intent.getExtras());
			ba.raiseEvent(null, eventName + "_messagearrived", message);
			return true;
		}

		public void SubscribeToTopic(String topic) {
			// Only logs, unlike the library, which subscribes the device to the topic.
			BA.LogInfo("Firebase: subscribed to topic " + topic);
		}
	}

	public static class RemoteMessageWrapper extends AbsObjectWrapper<Bundle> {
		public Map GetData() {
			Map data = new Map();
			data.Initialize();
			for (String key : getObject().keySet())
				data.Put(key, getObject().getString(key));
			return data;
		}
	}
}

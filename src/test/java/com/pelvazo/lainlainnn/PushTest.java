/*
 * Checks the push path under Robolectric: once the app has subscribed to its topic, a message
 * intent handed straight to the messaging receiver must end in one posted notification. That
 * notification takes its title and text from the message, sits on a channel that exists, uses the
 * app's notificon drawable as its small icon and opens main when tapped.
 */
package com.pelvazo.lainlainnn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.objects.FirebaseNotificationsService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushTest extends AppTest {
	@Test
	public void aMessagePostsANotificationThatOpensMain() throws Exception {
		home();
		// The stub's SubscribeToTopic does nothing but write this log line, so waiting for it
		// keeps the message from arriving before the subscription has run.
		host.runUntil("the topic", () -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("Firebase: subscribed to topic general")));
		Context app = RuntimeEnvironment.getApplication();
		Intent message = new Intent(FirebaseNotificationsService.RECEIVE).putExtra("title", "New movie").putExtra("body", "Late Bus is here");
		new firebasemessaging.firebasemessaging_BR().onReceive(app, message);
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		host.runUntil("the notification", () -> shadowOf(nm).size() == 1);
		Notification n = shadowOf(nm).getAllNotifications().get(0);
		assertEquals("New movie", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Late Bus is here", n.extras.getString(Notification.EXTRA_TEXT));
		assertEquals("MyChannelId1", n.getChannelId());
		// The channel id on the notification is not enough on its own: the channel must also be
		// registered with the notification manager.
		assertTrue(nm.getNotificationChannel("MyChannelId1") != null);
		assertEquals(app.getResources().getIdentifier("notificon", "drawable", app.getPackageName()), n.getSmallIcon().getResId());
		assertEquals(main.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
	}
}

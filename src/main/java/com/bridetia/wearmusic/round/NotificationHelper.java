/*
 * Manages one Android notification with the fixed id 49. The constructor takes the application
 * context, the NotificationManager and a Notification.Builder with the app icon, and every setter
 * edits that one shared builder. createChannel must run before show, since the builder gets its
 * channel id only there. show and cancel use the same id, so showing again replaces the earlier
 * entry instead of adding another.
 */
package com.bridetia.wearmusic.round;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class NotificationHelper extends BaseWidget2 {

	private Context appContext;
	private NotificationChannel channel;
	private Notification.Builder builder;
	private int notificationId=0;
	private NotificationManager manager;

	public NotificationHelper() {
		notificationId=49;
		// AppUtils.application must already hold a Context when this is constructed.
		appContext=AppUtils.application;
		manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
		builder= new Notification.Builder(appContext)
			.setSmallIcon(appContext.getApplicationInfo().icon);
	}

	public void disableAutoCancel() {
		builder.setAutoCancel(false);
	}

	public void setContentActivity(Activity activityInstance) {
		Intent intent= new Intent(appContext,activityInstance.getClass());
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// The request code is the notification id, so with FLAG_UPDATE_CURRENT a repeat call for
		// the same activity class updates the existing PendingIntent. SINGLE_TOP reuses the
		// instance if it is already on top.
		PendingIntent pendingIntent = PendingIntent.getActivity(appContext, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		builder.setContentIntent(pendingIntent);
	}

	public void setTitle(String title) {
		builder.setContentTitle(title);
	}

	public void createChannel(String channelId,String channelName) {
		//IMPORTANCE_MIN 标识只会显示在下拉菜单中
		int importance = NotificationManager.IMPORTANCE_MIN;

		channel = new NotificationChannel(channelId, channelName, importance);

		manager.createNotificationChannel(channel);
		builder.setChannelId(channelId);
	}

	public void makeOngoing() {
		builder.setOngoing(true);
	}

	public void setBody(String body) {
		builder.setContentText(body);
	}

	public int show() {
		// The flags are then assigned, not OR-ed, so every flag build() produced, the auto-cancel
		// choice among them, is replaced by exactly ongoing-event plus no-clear.
		Notification notification =builder.build();
		//常驻通知（FLAG_ONGOING_EVENT）
		notification.flags = Notification.FLAG_ONGOING_EVENT;
		//不可被清除（FLAG_NO_CLEAR）
		notification.flags|=Notification.FLAG_NO_CLEAR;

		manager.notify(notificationId, notification);
		return notificationId;
	}

	public void cancel() {
		manager.cancel(notificationId);
	}
}

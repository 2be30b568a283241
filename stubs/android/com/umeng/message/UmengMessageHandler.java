/*
 * Stand-in for the Umeng push SDK (com.umeng.message, its old API), compiled into the app in place
 * of the library, which no registry here serves. Only the members the app calls; no push server is
 * reached: registration hands out a device token made on this machine.
 */
package com.umeng.message;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;

import com.umeng.message.entity.UMessage;

/**
 * What the app does with a pushed message: a custom message goes to dealWithCustomMessage, a
 * notification message is built by getNotification.
 */
public class UmengMessageHandler {

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    /**
     * The default notification: the message's title, text and ticker with the app's icon.
     */
    public Notification getNotification(Context context, UMessage msg) {
        return new NotificationCompat.Builder(context)
                .setContentTitle(msg.title)
                .setContentText(msg.text)
                .setTicker(msg.ticker)
                .setSmallIcon(getSmallIconId(context, msg))
                .setAutoCancel(true)
                .build();
    }

    public Bitmap getLargeIcon(Context context, UMessage msg) {
        return BitmapFactory.decodeResource(context.getResources(), getSmallIconId(context, msg));
    }

    public int getSmallIconId(Context context, UMessage msg) {
        return context.getApplicationInfo().icon;
    }
}

/*
 * Stand-in for the Umeng push SDK (com.umeng.message, its old API), compiled into the app in place
 * of the library, which no registry here serves. Only the members the app calls; no push server is
 * reached: registration hands out a device token made on this machine.
 */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    /**
     * Called when the user taps a notification whose action is custom.
     */
    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}

/*
 * Stand-in for the Umeng push SDK (com.umeng.message, its old API), compiled into the app in place
 * of the library, which no registry here serves. Only the members the app calls; no push server is
 * reached: registration hands out a device token made on this machine.
 */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

/**
 * Reports clicks and dismissals to the push statistics; with no push server there is nowhere to
 * report them.
 */
public class UTrack {
    private static final UTrack sInstance = new UTrack();

    public static UTrack getInstance(Context context) {
        return sInstance;
    }

    public void trackMsgClick(UMessage msg) {
    }

    public void trackMsgDismissed(UMessage msg) {
    }
}

/*
 * Stand-in for the Umeng push SDK (com.umeng.message, its old API), compiled into the app in place
 * of the library, which no registry here serves. Only the members the app calls; no push server is
 * reached: registration hands out a device token made on this machine.
 */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.tag.TagManager;

import java.util.UUID;

public class PushAgent {
    private static PushAgent sInstance;
    private final Context mContext;
    private final TagManager mTagManager = new TagManager();
    private UmengMessageHandler mMessageHandler;
    private UmengNotificationClickHandler mClickHandler;
    private boolean mEnabled;
    private String mRegistrationId;

    private PushAgent(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent(context);
        }
        return sInstance;
    }

    public void setDebugMode(boolean debug) {
    }

    public void setPushCheck(boolean check) {
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        mMessageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        mClickHandler = handler;
    }

    /**
     * Turns push on and registers this device; the callback gets its device token.
     */
    public void enable(IUmengRegisterCallback callback) {
        mEnabled = true;
        if (mRegistrationId == null) {
            mRegistrationId = UUID.randomUUID().toString().replace("-", "");
        }
        callback.onRegistered(mRegistrationId);
    }

    public void onAppStart() {
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public boolean isRegistered() {
        return mRegistrationId != null;
    }

    public String getRegistrationId() {
        return mRegistrationId;
    }

    public TagManager getTagManager() {
        return mTagManager;
    }
}

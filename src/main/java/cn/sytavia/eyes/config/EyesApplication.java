/*
 * Application subclass that sets up process-wide state before any activity runs. attachBaseContext
 * installs MultiDex and then initializes system data. onCreate publishes the static instance and
 * context and hands the Umeng PushAgent two handlers kept in fields. The message handler shows
 * custom push messages through the main-thread Handler and builds a custom RemoteViews
 * notification for builder id 1, while the click handler opens AlarmPictureActivity with the
 * push's fileId. The logged-in user's LoginBean is held in memory through getmUserInfo and
 * setmUserInfo.
 */
package cn.sytavia.eyes.config;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.multidex.MultiDex;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;
import android.widget.Toast;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.bean.LoginBean;
import cn.sytavia.eyes.ui.message.AlarmPictureActivity;
import cn.sytavia.eyes.utils.AppSystemUtil;

import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.Map;

public class EyesApplication extends Application {
    /**
     * Assigned only in onCreate, so getInstance returns null to anything that runs earlier, such
     * as AppSystemUtil in attachBaseContext.
     */
    private static EyesApplication sEyesApplication;
    private PushAgent mPushAgent;
    private LoginBean mUserInfo;
    public static Context sContext;
    /**
     * Created while the Application object is constructed on the main thread, so posted runnables
     * run on the main looper.
     */
    private Handler handler = new Handler();

    public static EyesApplication getInstance() {
        return sEyesApplication;
    }

    public LoginBean getmUserInfo() {
        return mUserInfo;
    }

    public void setmUserInfo(LoginBean mUserInfo) {
        this.mUserInfo = mUserInfo;
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        //分包多处理
        MultiDex.install(this);

        // Called after MultiDex.install so that classes from secondary dex files can load.
        AppSystemUtil.initAppSystemData(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        sContext = getApplicationContext();
        sEyesApplication = (EyesApplication) getApplicationContext();


        mPushAgent = PushAgent.getInstance(this);

        mPushAgent.setDebugMode(true);
        mPushAgent.setPushCheck(true);

        // Both handler fields are instance initializers, which run during construction, so they
        // are already non-null when onCreate passes them here.
        mPushAgent.setMessageHandler(messageHandler);
        mPushAgent.setNotificationClickHandler(notificationClickHandler);
    }

    UmengMessageHandler messageHandler = new UmengMessageHandler() {
        @Override
        public void dealWithCustomMessage(final Context context, final UMessage msg) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    boolean isClickOrDismissed = true;
                    if (isClickOrDismissed) {
                        UTrack.getInstance(getApplicationContext()).trackMsgClick(msg);
                    } else {
                        UTrack.getInstance(getApplicationContext()).trackMsgDismissed(msg);
                    }
                    Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
                }
            });
        }

        @Override
        public Notification getNotification(Context context, UMessage msg) {
            // Builder id 1 selects the custom layout built below; any other id, for example 0,
            // falls back to the library's default notification.
            switch (msg.builder_id) {
                case 1:
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
                    RemoteViews myNotificationView = new RemoteViews(context.getPackageName(), R.layout.umeng_notification_view);
                    myNotificationView.setTextViewText(R.id.notification_title, msg.title);
                    myNotificationView.setTextViewText(R.id.notification_text, msg.text);
                    myNotificationView.setImageViewBitmap(R.id.notification_large_icon, getLargeIcon(context, msg));
                    myNotificationView.setImageViewResource(R.id.notification_small_icon, getSmallIconId(context, msg));
                    // The builder still gets setSmallIcon because Android requires a small icon on
                    // every notification, even one with custom content views.
                    builder.setContent(myNotificationView)
                            .setSmallIcon(getSmallIconId(context, msg))
                            .setTicker(msg.ticker)
                            .setAutoCancel(true);

                    return builder.build();
                default:

                    return super.getNotification(context, msg);
            }
        }
    };

    /**
     * 自定义消息的点击行为
     * 传递的extra值在msg中可以获取
     */
    UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
        @Override
        public void dealWithCustomAction(Context context, UMessage msg) {
            Map<String, String> extra = msg.extra;
            Intent intent = new Intent(sContext, AlarmPictureActivity.class);
            // Starting an activity from the application context rather than from an Activity
            // requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If the extra map has no fileId entry, get returns null and the activity receives a
            // null string extra.
            intent.putExtra("fileId", extra.get("fileId"));
            sContext.startActivity(intent);
            Toast.makeText(context, msg.title, Toast.LENGTH_LONG).show();
        }
    };
}

/*
 * Drives the app's push handlers the way the push SDK would. One test logs in and checks that the
 * SDK's registration token is stored in settings and reached the test server. The other feeds
 * messages that differ only in builder_id to the application's handlers, checking the toast,
 * custom and standard notifications, and the picture screen a click opens.
 */
package cn.sytavia.eyes.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.host.Host;
import cn.sytavia.eyes.ui.message.AlarmPictureActivity;
import cn.sytavia.eyes.utils.SPUtil;

import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/**
 * Push, as the push SDK calls the app.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    /**
     * Every field but builder_id is fixed, so each check below compares against the same title,
     * text, custom text and fileId extra.
     */
    private static UMessage message(int builderId) {
        UMessage msg = new UMessage();
        msg.builder_id = builderId;
        msg.title = "告警";
        msg.text = "cam001 发现移动";
        msg.custom = "cam001 告警";
        msg.extra = Collections.singletonMap("fileId", "http://127.0.0.1:8080/pictures/alarm1.png");
        return msg;
    }

    @Test
    public void registrationStoresTheDeviceTokenThatLoginThenSends() {
        // The service is made bindable before logging in.
        Host.startCameraService();
        Host.logIn("13800000001", "123456");
        String token = PushAgent.getInstance(RuntimeEnvironment.getApplication()).getRegistrationId();
        assertFalse(token.isEmpty());
        assertEquals(token, SPUtil.getString(Constants.UMENG_DEVICE_TOKEN));
        assertEquals(token, Host.server().deviceToken("13800000001"));
    }

    @Test
    public void customMessageToastsNotificationsAreBuiltByBuilderIdAndAClickOpensThePicture() {
        EyesApplication app = (EyesApplication) RuntimeEnvironment.getApplication();

        app.messageHandler.dealWithCustomMessage(app, message(0));
        // Runs what the handler posted to the main looper before the latest toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cam001 告警", ShadowToast.getTextOfLatestToast());

        // builder_id 1 gives a notification with the umeng_notification_view layout, whose title
        // and text views are checked after applying it to a throwaway parent.
        Notification custom = app.messageHandler.getNotification(app, message(1));
        assertEquals(R.layout.umeng_notification_view, custom.contentView.getLayoutId());
        View shown = custom.contentView.apply(app, new FrameLayout(app));
        assertEquals("告警", ((TextView) shown.findViewById(R.id.notification_title)).getText().toString());
        assertEquals("cam001 发现移动", ((TextView) shown.findViewById(R.id.notification_text)).getText().toString());

        // builder_id 2 gives a standard notification with no custom content view, its title in the
        // extras.
        Notification standard = app.messageHandler.getNotification(app, message(2));
        assertNull(standard.contentView);
        assertEquals("告警", standard.extras.getString(Notification.EXTRA_TITLE));

        // A click opens AlarmPictureActivity with the message's fileId extra passed along.
        app.notificationClickHandler.dealWithCustomAction(app, message(0));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(AlarmPictureActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8080/pictures/alarm1.png", opened.getStringExtra("fileId"));
    }
}

/*
 * Starts the app under Robolectric with a saved mobile number and password, and checks that a new
 * login screen fills both fields from them.
 */
package cn.sytavia.eyes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import cn.sytavia.eyes.config.EyesApplication;
import cn.sytavia.eyes.host.Host;
import cn.sytavia.eyes.ui.mine.LoginActivity;
import cn.sytavia.eyes.utils.SPUtil;
import cn.sytavia.eyes.utils.UIUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startOpensLoginScreenWithSavedMobileAndPassword() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof EyesApplication);
        // Both values are saved before the activity is built, so they are already in settings when
        // setup runs.
        UIUtils.setUserMobile("13800000001");
        SPUtil.setString("password", "secret1");
        // Makes CameraService bindable first, so a bind of it from the app reaches a created
        // service.
        Host.startCameraService();

        // setup runs the activity through create, start and resume before the fields are read.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        assertEquals("13800000001", ((EditText) activity.findViewById(R.id.email)).getText().toString());
        assertEquals("secret1", ((EditText) activity.findViewById(R.id.password)).getText().toString());
    }
}

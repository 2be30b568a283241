/*
 * Drives the management tab after a real login against the server from Host.server(), and checks
 * both what the screen shows and what SPUtil keeps. managementTab selects the third navigator tab
 * and waits for its views, and icon reads back which drawable resource an ImageButton holds. One
 * test follows the alarm switch as it is stored on the phone, acknowledged by the server and
 * restored by the next login. The other covers the auto-login switch, the version label, opening
 * the change-password screen and logging out.
 */
package cn.sytavia.eyes.ui.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.host.Host;
import cn.sytavia.eyes.ui.camera.MainActivity;
import cn.sytavia.eyes.ui.mine.LoginActivity;
import cn.sytavia.eyes.ui.mine.RegisterActivity;
import cn.sytavia.eyes.utils.SPUtil;
import cn.sytavia.eyes.utils.UIUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The management tab, reached by logging in and choosing the tab, as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagementJobsTest {

    /**
     * Each test starts with the server first and then the camera service, so the logins below have
     * something to reach.
     */
    @Before
    public void setUp() {
        Host.server();
        Host.startCameraService();
    }

    /**
     * Tab index 2 is the third tab. The wait of up to 5000 ms ends once the alarm switch view
     * exists, because the tests look up the tab's views straight after this returns. The returned
     * value is the same MainActivity, typed as Activity.
     */
    private static Activity managementTab(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.tl_navigator)).getTabAt(2).select();
        Host.waitFor(() -> main.findViewById(R.id.btn_warn_message_switch) != null, 5000);
        return main;
    }

    private static int icon(Activity page, int id) {
        // Compares resource ids rather than Drawable objects: Robolectric's shadow records which
        // resource the button's drawable was created from, so a test can check it against
        // R.drawable.switch_on or switch_off.
        return shadowOf(((ImageButton) page.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * This account's alarm starts switched on. A click turns it off everywhere, and a later login
     * must bring back the off state from the server.
     */
    @Test
    public void alarmSwitchIsStoredSentAndReportedByTheNextLogin() {
        Activity page = managementTab(Host.logIn("13800000004", "123456"));
        assertEquals(R.drawable.switch_on, icon(page, R.id.btn_warn_message_switch));

        // One click flips the icon to off, shows a toast with the new value false, and stores 0
        // under warn_message_status.
        page.findViewById(R.id.btn_warn_message_switch).performClick();
        assertEquals(R.drawable.switch_off, icon(page, R.id.btn_warn_message_switch));
        assertEquals("告警开关:false", ShadowToast.getTextOfLatestToast());
        assertEquals(0, SPUtil.getInt("warn_message_status"));
        // Waits up to 10 s for the server's acknowledgement before logging in again, so the next
        // login reads the updated setting.
        Host.waitFor(() -> "设置成功".equals(Host.snackbar(page)), 10000);

        // Writing 1 locally first means that a 0 after the next login can only have come from the
        // login response.
        SPUtil.setInt("warn_message_status", 1);
        Host.logIn("13800000004", "123456");
        assertEquals(0, SPUtil.getInt("warn_message_status"));
    }

    @Test
    public void autoLoginSwitchVersionChangePasswordAndLogOut() {
        MainActivity main = Host.logIn("13800000001", "123456");
        Activity page = managementTab(main);
        assertEquals("软件版本：1.0", ((TextView) page.findViewById(R.id.tv_software_version)).getText().toString());

        // The starting value of is_auto_login is not fixed by this test, so the expectations are
        // derived from it. For example, if before is false, the click stores true and the icon
        // becomes switch_on.
        boolean before = SPUtil.getBoolean("is_auto_login");
        page.findViewById(R.id.btn_auto_login_switch).performClick();
        assertEquals(!before, SPUtil.getBoolean("is_auto_login"));
        assertEquals(before ? R.drawable.switch_off : R.drawable.switch_on, icon(page, R.id.btn_auto_login_switch));

        page.findViewById(R.id.ll_change_password).performClick();
        // The change-password row opens RegisterActivity. Its button label shows that the screen
        // is in change-password mode rather than registration.
        RegisterActivity change = Host.next(main, RegisterActivity.class);
        assertEquals("修改密码", ((TextView) change.findViewById(R.id.btn_register)).getText().toString());

        page.findViewById(R.id.ll_login_out).performClick();
        // The logout intent must target LoginActivity with ISLOGINOUT set to true, and the app
        // must no longer count as logged in.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra(LoginActivity.ISLOGINOUT, false));
        assertFalse(UIUtils.isLogin());
    }
}

/*
 * Runs login, auto-login, registration and password change from the login and register screens.
 * The AppServer returned by Host.server() is kept in a field so tests can read the verification
 * codes it issued. The helpers type into EditTexts, tap views through Host.tap, fill and submit
 * the sign-in form, and wait up to 10 s for an activity start to be queued. Server replies arrive
 * asynchronously, so each check after a tap first waits on a snackbar, a button text, an issued
 * code or a started intent.
 */
package cn.sytavia.eyes.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.host.Host;
import cn.sytavia.eyes.ui.camera.MainActivity;
import cn.sytavia.eyes.utils.SPUtil;
import cn.sytavia.eyes.utils.UIUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.server.AppServer;

/**
 * Sign-in and account jobs, run from the login screen as a user does, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Set again in setUp for every test. issuedCode on it returns the verification code sent for a
     * mobile and a purpose.
     */
    private AppServer server;

    @Before
    public void setUp() {
        server = Host.server();
        Host.startCameraService();
    }

    private LoginActivity openLogin() {
        // Builds a new LoginActivity through its full lifecycle on each call, so a later call
        // starts from a clean screen.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(android.app.Activity activity, int id) {
        Host.tap(activity.findViewById(id));
    }

    private static void signIn(LoginActivity login, String mobile, String password) {
        type(login, R.id.email, mobile);
        type(login, R.id.password, password);
        click(login, R.id.btn_sign_in);
    }

    private static void awaitStart(android.app.Activity activity) {
        // Peeks rather than consumes, so the queued start is still there for the Host.next calls
        // that follow.
        Host.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null, 10000);
    }

    @Test
    public void loginOpensMainAndStoresTheAccount_wrongPasswordShowsServerMessage() {
        LoginActivity login = openLogin();
        signIn(login, "13800000001", "wrong");
        // A wrong password must show the server's message and start no activity.
        Host.waitFor(() -> Host.snackbar(login) != null, 10000);
        assertEquals("用户名或密码错误", Host.snackbar(login));
        assertNull(shadowOf(login).getNextStartedActivity());

        // After a successful login the app must store the account's client id, IM password, IM
        // server address, port 5222, IM domain and alarm status 1, and must count as logged in but
        // not as a sub-account.
        signIn(login, "13800000001", "123456");
        awaitStart(login);
        Host.next(login, MainActivity.class);
        assertEquals("13800000001", UIUtils.getUserMobile());
        assertEquals("c1", UIUtils.getUserClientId());
        assertEquals("123456", SPUtil.getString("password"));
        assertEquals("im-c1", SPUtil.getString("imPassword"));
        assertEquals("127.0.0.1", SPUtil.getString("im_server_ip"));
        assertEquals(5222, SPUtil.getInt("im_server_port"));
        assertEquals("localhost", SPUtil.getString("im_domain"));
        assertEquals(1, SPUtil.getInt("warn_message_status"));
        assertTrue(UIUtils.isLogin());
        assertFalse(UIUtils.isSonAccount());
    }

    @Test
    public void autoLoginAtStartButNotWhenArrivingFromLogout() {
        // Saving the mobile, password and auto-login flag beforehand lets the first LoginActivity
        // sign in without typing anything.
        UIUtils.setUserMobile("13800000001");
        SPUtil.setString("password", "123456");
        SPUtil.setBoolean("is_auto_login", true);

        LoginActivity start = openLogin();
        awaitStart(start);
        Host.next(start, MainActivity.class);

        Bundle loggedOut = new Bundle();
        // A LoginActivity opened with ISLOGINOUT set to true must not sign in on its own, even
        // with the same saved credentials.
        loggedOut.putBoolean(LoginActivity.ISLOGINOUT, true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtras(loggedOut);
        LoginActivity afterLogout = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // a login to the local server stand-in would start the main screen well within this wait
        try {
            // A start that never happens cannot be polled for, so the test waits a fixed 2 s
            // instead.
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Idling the main looper runs anything posted during the sleep, so a start caused by a
        // login callback would be queued before the null check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(afterLogout).getNextStartedActivity());
    }

    @Test
    public void registerWithTheSentCodeOpensMain_badMobileAndWrongCodeAreRefused() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // "1380000" has only 7 digits, so the app refuses it with a toast.
        type(register, R.id.et_phone_number, "1380000");
        click(register, R.id.btn_get_verification_code);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        String mobile = "13900000011";
        type(register, R.id.et_phone_number, mobile);
        click(register, R.id.btn_get_verification_code);
        Button codeButton = register.findViewById(R.id.btn_get_verification_code);
        // The button switching to its countdown text shows that the code request went through.
        // Only after that is the code read from the server under the purpose "register".
        Host.waitFor(() -> codeButton.getText().toString().endsWith("秒后重新获取"), 10000);
        String code = server.issuedCode(mobile, "register");

        type(register, R.id.et_password, "pw1234");
        // Picks a code that is sure to differ from the issued one: if the server issued "000000",
        // the test types "111111" instead.
        type(register, R.id.et_verification_code, "000000".equals(code) ? "111111" : "000000");
        click(register, R.id.btn_register);
        Host.waitFor(() -> "验证码错误".equals(Host.snackbar(register)), 10000);

        // Sending the issued code must open MainActivity and store the new mobile as the user's.
        type(register, R.id.et_verification_code, code);
        click(register, R.id.btn_register);
        awaitStart(register);
        Host.next(register, MainActivity.class);
        assertEquals(mobile, UIUtils.getUserMobile());
    }

    @Test
    public void forgottenPasswordIsChangedAndTheNewOneLogsIn() {
        LoginActivity login = openLogin();
        click(login, R.id.tv_forget_password);
        RegisterActivity change = Host.next(login, RegisterActivity.class);
        // The forgotten-password link opens RegisterActivity in change mode, shown by its button
        // label and password label.
        assertEquals("修改密码", ((Button) change.findViewById(R.id.btn_register)).getText().toString());
        assertEquals("新密码", ((TextView) change.findViewById(R.id.tv_password)).getText().toString());

        String mobile = "13800000003";
        type(change, R.id.et_phone_number, mobile);
        click(change, R.id.btn_get_verification_code);
        // For a password change, the code is issued under the purpose "login". The test polls
        // because the request is asynchronous.
        Host.waitFor(() -> server.issuedCode(mobile, "login") != null, 10000);
        type(change, R.id.et_password, "newpass");
        type(change, R.id.et_verification_code, server.issuedCode(mobile, "login"));
        click(change, R.id.btn_register);
        Host.waitFor(() -> "密码修改成功".equals(Host.snackbar(change)), 10000);

        // A fresh login screen must refuse the old password and accept the new one.
        LoginActivity again = openLogin();
        signIn(again, mobile, "oldpass");
        Host.waitFor(() -> "用户名或密码错误".equals(Host.snackbar(again)), 10000);
        signIn(again, mobile, "newpass");
        awaitStart(again);
        Host.next(again, MainActivity.class);
    }
}

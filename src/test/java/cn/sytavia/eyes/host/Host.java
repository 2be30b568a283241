package cn.sytavia.eyes.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import android.widget.EditText;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.ui.camera.MainActivity;
import cn.sytavia.eyes.ui.mine.LoginActivity;
import cn.sytavia.eyes.xmpp.service.CameraService;

import java.io.IOException;

import stub.server.AppServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part that Robolectric leaves to the caller: a bindService of CameraService reaches a
 * created service, and an unbindService does not report the service as lost, as on a device.
 */
public final class Host {
    private static AppServer sServer;

    /**
     * The app's server stand-in, started once for all tests on the port the app's setting names.
     */
    public static synchronized AppServer server() {
        if (sServer == null) {
            try {
                sServer = new AppServer().start();
            } catch (IOException e) {
                throw new IllegalStateException("server stand-in did not start (is one running already?)", e);
            }
        }
        return sServer;
    }

    /** Stops the server stand-in; the next server() starts it again. */
    public static synchronized void stopServer() {
        sServer.stop();
        sServer = null;
    }

    /** Logs in from a new login screen as a user does and opens the main screen it starts. */
    public static MainActivity logIn(String mobile, String password) {
        server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText(mobile);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        tap(login.findViewById(R.id.btn_sign_in));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null, 10000);
        return next(login, MainActivity.class);
    }

    /** Taps a view, apart enough from the last tap that the app's fast-double-click guard lets it through. */
    public static void tap(View view) {
        try {
            Thread.sleep(550);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }

    /** Opens the activity that the given one started last, as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to be started, got " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The text of the snackbar the page shows, or null. */
    public static String snackbar(Activity activity) {
        View text = activity.findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : ((TextView) text).getText().toString();
    }

    public static CameraService startCameraService() {
        Application app = RuntimeEnvironment.getApplication();
        CameraService service = Robolectric.buildService(CameraService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, CameraService.class), service.onBind(null));
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        return service;
    }

    /**
     * Runs what the app posted to its main thread, waiting up to timeoutMs for work of other threads
     * (network replies, XMPP messages) until done() holds.
     */
    public static void waitFor(java.util.function.BooleanSupplier done, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("timed out");
    }
}

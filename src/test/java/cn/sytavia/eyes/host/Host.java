package cn.sytavia.eyes.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import cn.sytavia.eyes.xmpp.service.CameraService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part that Robolectric leaves to the caller: a bindService of CameraService reaches a
 * created service, as on a device.
 */
public final class Host {

    public static CameraService startCameraService() {
        Application app = RuntimeEnvironment.getApplication();
        CameraService service = Robolectric.buildService(CameraService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, CameraService.class), service.onBind(null));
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

/*
 * Stand-in for the video player library (com.youshixiu.avplayer), which no registry here serves;
 * compiled into the app in place of it. It decodes no video: it reports to its listener as a player
 * does (connecting ... playing for a URL, an error for none) and captures the view into a file.
 */
package com.youshixiu.avplayer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class AVPlayer {
    public static final int ERROR_NO_URL = 1;

    private static AVPlayerListener sListener;
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    private final AVPlayerSurfaceView mView;
    private ScreenShotCallBack mScreenShotCallBack;

    public interface ScreenShotCallBack {
        void isScreenShotSuccess(boolean isSuccess);
    }

    public AVPlayer(AVPlayerSurfaceView view) {
        mView = view;
    }

    public static void init() {
    }

    public static void deinit() {
        sListener = null;
    }

    public static void setListener(AVPlayerListener listener) {
        sListener = listener;
    }

    public static void setLogPath(String path) {
    }

    /**
     * Opens the stream at url; the listener hears connecting, connected, ready and playing, or an
     * error when there is no url.
     */
    public void play(String url, boolean isLive) {
        int index = mView.getIndex();
        sHandler.post(() -> {
            AVPlayerListener listener = sListener;
            if (listener == null) {
                return;
            }
            if (url == null || url.isEmpty()) {
                listener.onError(ERROR_NO_URL, index);
                return;
            }
            listener.onConnecting(index);
            listener.onConnected(index);
            listener.onReady(index);
            listener.onPlaying(index);
        });
    }

    public void stop() {
    }

    public AVPlayerSurfaceView getView() {
        return mView;
    }

    public void setScreenShotCallBack(ScreenShotCallBack callBack) {
        mScreenShotCallBack = callBack;
    }

    /**
     * Writes the current picture to dir/name.png and reports whether it was written.
     */
    public void captureBitmap(Activity activity, String name, String dir) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(mView.getWidth(), 1), Math.max(mView.getHeight(), 1), Bitmap.Config.ARGB_8888);
        boolean written;
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            written = false;
        }
        if (mScreenShotCallBack != null) {
            mScreenShotCallBack.isScreenShotSuccess(written);
        }
    }
}

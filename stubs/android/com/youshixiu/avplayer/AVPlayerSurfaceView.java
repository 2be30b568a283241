/*
 * Stand-in for the video player library (com.youshixiu.avplayer), which no registry here serves;
 * compiled into the app in place of it. It decodes no video: it reports to its listener as a player
 * does (connecting ... playing for a URL, an error for none) and captures the view into a file.
 */
package com.youshixiu.avplayer;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class AVPlayerSurfaceView extends GLSurfaceView {
    private final Renderer mRenderer = new Renderer();
    private int mIndex;

    public AVPlayerSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public int getIndex() {
        return mIndex;
    }

    public Renderer getRenderer() {
        return mRenderer;
    }

    /**
     * No GL thread draws here, so queued events run on the view's thread.
     */
    @Override
    public void queueEvent(Runnable r) {
        post(r);
    }

    public static class Renderer {
        /**
         * Nothing is drawn, so there is no frame to hold.
         */
        public void notifyPausing() {
        }
    }
}

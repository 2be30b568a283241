/*
 * Stand-in for the video player library (com.youshixiu.avplayer), which no registry here serves;
 * compiled into the app in place of it. It decodes no video: it reports to its listener as a player
 * does (connecting ... playing for a URL, an error for none) and captures the view into a file.
 */
package com.youshixiu.avplayer;

public interface AVPlayerListener {
    void onConnecting(int index);

    void onConnected(int index);

    void onBuffering(int percent, int index);

    void onReady(int index);

    void onPlaying(int index);

    void onSeekComplete(boolean isSuccess);

    void onFinished(int index);

    void onError(int errno, int index);

    void onVideoDataFeedback(long timeStamp, int width, int height, int dataLength, int index);

    void onVideoRefresh(int index);
}

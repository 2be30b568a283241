package cn.sytavia.eyes.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.ServiceConnection;

import cn.sytavia.eyes.config.PageManager;
import cn.sytavia.eyes.xmpp.service.CameraService;

/**
 * @Title: 服务的工具类
 */
public class ServiceUtil {

    private static Activity activity = PageManager.getCurrentActivity();

    /**
     * 绑定相机的后台服务
     */
    public static void bindCameraService(ServiceConnection serviceConnection, int flags) {
        Intent intent = new Intent(activity, CameraService.class);
        activity.bindService(intent, serviceConnection, flags);
    }

    /**
     * 解绑相机的后台服务
     */
    public static void unbindCameraService(ServiceConnection serviceConnection) {
        activity.unbindService(serviceConnection);
    }
}

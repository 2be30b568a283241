package cn.sytavia.eyes.utils;

import android.content.Intent;
import android.content.ServiceConnection;

import cn.sytavia.eyes.config.EyesApplication;
import cn.sytavia.eyes.xmpp.service.CameraService;

/**
 * @Title: 服务的工具类
 */
public class ServiceUtil {

    /**
     * 绑定相机的后台服务. It is bound through the application, which outlives every page, so no
     * closed page is held by it.
     */
    public static void bindCameraService(ServiceConnection serviceConnection, int flags) {
        Intent intent = new Intent(EyesApplication.sContext, CameraService.class);
        EyesApplication.sContext.bindService(intent, serviceConnection, flags);
    }

    /**
     * 解绑相机的后台服务
     */
    public static void unbindCameraService(ServiceConnection serviceConnection) {
        EyesApplication.sContext.unbindService(serviceConnection);
    }
}

/*
 * Holds device and app details in static fields for the whole process. Build values are read once
 * when the class loads, while version name, package name and version code stay null or 0 until
 * initAppSystemData runs or a setter is called. toMap copies all seven values into a new string
 * map. getUUID returns the Android ID, or a hash built from the Build values when that ID is
 * empty.
 */
package cn.sytavia.eyes.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.util.HashMap;

/**
 * 初始化系统和软件信息
 */
public class AppSystemUtil {
    private static final String OSVERSION = Build.VERSION.RELEASE;
    /**
     * Brand and model are joined with no separator.
     */
    private static final String DEVICE_NAME = Build.BRAND + Build.MODEL;
    private static final String DEVICE_ID = Build.SERIAL;
    private static final String DEVICE_TYPE = "android";
    /**
     * These three stay null or 0 until initAppSystemData or their setters assign them.
     */
    private static String versionName; //版本名称
    private static String packageName; //包名
    private static int versionCode; //版本号

    /**
     * 初始化应用系统信息
     * @param context 上下文
     */
    public static void initAppSystemData(Context context) {
        //获取packagemanager的实例
        PackageManager packageManager = context.getPackageManager();
        // On NameNotFoundException, versionName becomes "-1.0.0" and versionCode -1, while
        // packageName keeps whatever it held before.
        try {
            //读取当前应用的包信息
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packInfo.versionName;
            packageName = packInfo.packageName;
            versionCode = packInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "-1.0.0";
            versionCode = -1;
        }

    }

    /**
     * 获取系统信息map
     * @return 系统信息map
     */
    public static HashMap<String,String> toMap(){
        // A new map is built on each call; fields that were never set give null values.
        HashMap<String, String> map = new HashMap<>();
        map.put("OSVERSION",getOSVERSION());
        map.put("DEVICE_NAME",getDeviceName());
        map.put("DEVICE_ID",getDeviceId());
        map.put("DEVICE_TYPE",getDeviceType());
        map.put("versionName",getVersionName());
        map.put("packageName",getPackageName());
        // The code is stored as text: "0" before initialisation and "-1" after a failed lookup.
        map.put("versionCode",String.valueOf(getVersionCode()));
        return map;
    }

    /**
     * 获取android版本
     * @return android版本
     */
    public static String getOSVERSION() {
        return OSVERSION;
    }

    /**
     * 获取设备名称
     * @return 设备名称
     */
    public static String getDeviceName() {
        return DEVICE_NAME;
    }

    /**
     * 获取设备id
     * @return 设备id
     */
    public static String getDeviceId() {
        return DEVICE_ID;
    }

    /**
     * 获取设备类型
     * @return 设备类型
     */
    public static String getDeviceType() {
        return DEVICE_TYPE;
    }

    /**
     * 获取当前版本名称
     * @return 当前版本名称
     */
    public static String getVersionName() {
        return versionName;
    }

    /**
     * 设置当前版本名称
     * @param versionName 当前版本名称
     */
    public static void setVersionName(String versionName) {
        AppSystemUtil.versionName = versionName;
    }

    /**
     * 获取当前包名
     * @return 当前包名
     */
    public static String getPackageName() {
        return packageName;
    }

    /**
     * 设置当前包名
     * @param packageName 当前包名
     */
    public static void setPackageName(String packageName) {
        AppSystemUtil.packageName = packageName;
    }

    /**
     * 获取当前版本编号
     * @return 当前版本编号
     */
    public static int getVersionCode() {
        return versionCode;
    }

    /**
     * 设置当前版本编号
     * @param versionCode 当前版本编号
     */
    public static void setVersionCode(int versionCode) {
        AppSystemUtil.versionCode = versionCode;
    }

    /**
     * 获取UUID
     * @param context 上下文
     */
    public static String getUUID(Context context){
        String ANDROID_ID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if(StringUtil.isNotEmpty(ANDROID_ID)) {
            // Spaces are removed, so an ID made only of spaces becomes empty and the hash below is
            // returned instead.
            ANDROID_ID = ANDROID_ID.replace(" ","");
        }

        StringBuffer buffer = new StringBuffer();

        // Serial, brand plus model, "android" and release are appended in that order with no
        // separators; all are fixed at class load, so the fallback hash is the same on every call.
        buffer.append(DEVICE_ID).append(DEVICE_NAME).append(DEVICE_TYPE).append(OSVERSION);

        String md5 = EncryptUtil.MD5(buffer.toString());
        // The MD5 text gets a fixed suffix and is hashed again with SHA1.
        String sha1 = EncryptUtil.SHA1(md5+"SALT_PLACEHOLDER");

        L.d("设备ID签名原文："+buffer);
        L.d("设备ID签名密文："+sha1);

        return StringUtil.isNotEmpty(ANDROID_ID)?ANDROID_ID:sha1;
    }
}

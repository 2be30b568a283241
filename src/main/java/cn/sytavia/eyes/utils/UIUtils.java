/*
 * Holds small static helpers: unit conversion from the application's display metrics, screen size,
 * toasts on the application context, a click throttle, and wrappers that read and write login
 * state through SPUtil under fixed keys. LoginViewModel writes several of the same keys directly,
 * so a key must be renamed in every place at once.
 */
package cn.sytavia.eyes.utils;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.widget.Toast;

import cn.sytavia.eyes.bean.LoginBean;
import cn.sytavia.eyes.config.EyesApplication;

public class UIUtils {

    /**
     * 按照设备密度把dip转换成px
     */
    public static int dip2px(int dip) {
        DisplayMetrics metrics = EyesApplication.sContext.getResources().getDisplayMetrics();
        float scaledDensity = metrics.density;
        // Adding 0.5 before the int cast rounds to nearest for positive input: at density 1.5, 3
        // dip gives 4.5 + 0.5 = 5 px.
        return (int) (dip * scaledDensity + 0.5f);
    }

    /**
     * 按照设备密度把px转换成dip
     */
    public static int px2dip(int px) {
        DisplayMetrics metrics = EyesApplication.sContext.getResources().getDisplayMetrics();
        float scaledDensity = metrics.density;
        // This is the inverse of dip2px with the same rounding: 5 px at density 1.5 is 3.33 + 0.5,
        // which is cast to 3.
        return (int) (px / scaledDensity + 0.5f);
    }

    /**
     * 按照设备尺寸把sp转换成px
     */
    public static int sp2px(int sp) {
        DisplayMetrics metrics = EyesApplication.sContext.getResources().getDisplayMetrics();
        // scaledDensity, unlike density, also follows the user's font size setting, so text sizes
        // scale with it.
        float scaledDensity = metrics.scaledDensity;
        return (int) (sp * scaledDensity + 0.5f);
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Activity activity) {
        return activity.getWindowManager().getDefaultDisplay().getWidth();
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Activity activity) {
        return activity.getWindowManager().getDefaultDisplay().getHeight();
    }

    /**
     * 因为要统一风格，所有Toast出现都用这一个方法
     *
     * @param text 要显示的文本信息
     */
    public static void showToastShort(String text) {
        Toast.makeText(EyesApplication.sContext, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 因为要统一风格，所有Toast出现都用这一个方法
     *
     * @param text 要显示的文本信息[长时显示]
     */
    public static void showToastLong(String text) {
        Toast.makeText(EyesApplication.sContext, text, Toast.LENGTH_LONG).show();
    }

    /**
     * This field is static, so one timestamp is shared by every caller of isFastDoubleClick. It
     * starts at 0, so the first call always counts as a normal click.
     */
    private static long lastClickTime;

    /**
     * 快速和连续点击判断
     *
     * @return 超过500毫秒，就是正常点击，否则是过快点击
     */
    public static boolean isFastDoubleClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        long lastTime = currentClickTime - lastClickTime;
        // Only accepted clicks move lastClickTime, so a burst is measured from the last accepted
        // click. After one at 1000 ms, a click at 1300 returns true, and one at 1600 returns false
        // and becomes the new reference. An elapsed time of 0 or less, as after a clock change,
        // also counts as normal.
        if (0 < lastTime && lastTime < 500) {
        } else {
            flag = false;
            lastClickTime = currentClickTime;
        }
        return flag;
    }

    /*
     * 保存用户名
     * */
    public static void setUserMobile(String mobile) {
        SPUtil.setString("userMobile", mobile);
    }

    /*
     * 读取用户名
     * */
    public static String getUserMobile() {
        return SPUtil.getString("userMobile");
    }

    /*
     * 读取注册客户端Id
     * */
    public static String getUserClientId() {
        return SPUtil.getString("clientInfoId");
    }

    /*
     * 保存注册客户端Id
     * */
    public static void setUserClientId(String clientInfoId) {
        SPUtil.setString("clientInfoId", clientInfoId);
    }

    /*
     * 保存用户token
     * */
    public static void setToken(String token) {
        SPUtil.setString("token", token);
    }

    /*
     * 读取用户token
     * */
    public static String getToken() {
        return SPUtil.getString("token");
    }


    /**
     * 判断是非已经登录
     */
    public static boolean isLogin() {
        return SPUtil.getBoolean("is_login", false);
    }


    public static void setLogin(boolean isLogin) {
        SPUtil.setBoolean("is_login", isLogin);
    }

    /**
     * 判断是非是登录子账号
     */
    public static boolean isSonAccount() {
        return SPUtil.getBoolean("is_son_account", false);
    }

    /**
     * 保存是否登录子账号
     */
    public static void setIsSonAccount(boolean isSonAccount) {
        SPUtil.setBoolean("is_son_account", isSonAccount);
    }

    /**
     * 返回子账号id
     */
    public static String getSonAccountId() {
        return SPUtil.getString("client_role_id");
    }

    /**
     * 保存子账号id
     */
    public static void setSonAccountId(String accountId) {
        SPUtil.setString("client_role_id", accountId);
    }

    /**
     * 保存登录用户的信息
     */
    public static void saveUserInfo(LoginBean loginBean) {
        // Sets the login flag first, then stores the account and IM connection fields.
        // LoginViewModel.loginNewSuccess writes the same keys from its own result type.
        setLogin(true);
        UIUtils.setUserMobile(loginBean.getMobile());
        UIUtils.setUserClientId(loginBean.getClientInfoId());
        SPUtil.setString("password", loginBean.getPassword());
        SPUtil.setString("im_server_ip", loginBean.getIm_server_ip());
        SPUtil.setInt("im_server_port", loginBean.getIm_server_port());
        SPUtil.setString("im_domain", loginBean.getIm_domain());
        SPUtil.setString("imPassword", loginBean.getImPassword());
        SPUtil.setInt("warn_message_status", loginBean.getIsEnable());
    }


    /**
     * 退出登录时清空
     */
    public static void clearUserInfo() {
        // Only the login flag is reset; the mobile, token, password and other stored values stay
        // in storage.
        setLogin(false);
    }
}

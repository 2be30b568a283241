/*
 * Starts another activity from whichever BaseActivity PageManager reports as current, optionally
 * carrying a Bundle of extras or asking for a result under a request code. All three public
 * methods build their Intent through the one private helper.
 */
package cn.sytavia.eyes.utils;

import android.content.Intent;
import android.os.Bundle;

import cn.sytavia.eyes.config.PageManager;
import cn.sytavia.eyes.ui.base.BaseActivity;

/**
 * 从当前页面跳转
 */
public class ActivitySwitchUtil {

    public static void switchActivity(Class<?> target) {
        switchActivity(target, null);
    }

    public static void switchActivity(Class<?> target, Bundle bundle) {
        BaseActivity current = PageManager.getCurrentActivity();
        current.startActivity(intent(current, target, bundle));
    }

    public static void switchActivityForResult(Class<?> target, Bundle bundle, int requestCode) {
        BaseActivity current = PageManager.getCurrentActivity();
        current.startActivityForResult(intent(current, target, bundle), requestCode);
    }

    private static Intent intent(BaseActivity current, Class<?> target, Bundle bundle) {
        Intent intent = new Intent(current, target);
        // A null bundle adds no extras, so the one-argument switchActivity starts the target with
        // a bare Intent.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }
}

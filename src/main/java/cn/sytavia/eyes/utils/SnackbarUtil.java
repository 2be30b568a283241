/*
 * Shows a short snackbar on the base layout's clContainer.
 */
package cn.sytavia.eyes.utils;

import android.support.design.widget.Snackbar;

import cn.sytavia.eyes.databinding.ActivityBaseViewBinding;

public class SnackbarUtil {

    /**
     * 在页面底部显示提示
     */
    public static void showSnackBar(ActivityBaseViewBinding binding, String msg) {
        // A null, empty or whitespace-only message shows nothing, since StringUtil.isNotEmpty
        // trims first.
        if (StringUtil.isNotEmpty(msg)) {
            Snackbar.make(binding.clContainer, msg, Snackbar.LENGTH_SHORT).show();
        }
    }
}

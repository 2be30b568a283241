package cn.sytavia.eyes.config;

import android.content.Context;

import cn.sytavia.eyes.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the open pages; the last one added is the page in front.
 */
public class PageManager {
    private static final List<BaseActivity> sPages = new ArrayList<>();

    public static void addPage(BaseActivity activity) {
        sPages.add(activity);
    }

    public static void removePage(BaseActivity activity) {
        sPages.remove(activity);
    }

    /**
     * Returns null while no page is open.
     */
    public static BaseActivity getCurrentActivity() {
        return sPages.isEmpty() ? null : sPages.get(sPages.size() - 1);
    }

    /**
     * Finishes every open page.
     */
    public static void clearPage() {
        for (BaseActivity activity : new ArrayList<>(sPages)) {
            activity.finish();
        }
        sPages.clear();
    }

    /**
     * 退出应用: closes all pages.
     */
    public static void AppExit(Context context) {
        clearPage();
    }
}

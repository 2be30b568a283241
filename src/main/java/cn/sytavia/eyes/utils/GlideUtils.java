/*
 * Loads an image from a URL into an ImageView with Glide, tied to the view's context.
 */
package cn.sytavia.eyes.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtils {

    /**
     * 加载网络图片
     */
    public static void imageLoaderBanner(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}

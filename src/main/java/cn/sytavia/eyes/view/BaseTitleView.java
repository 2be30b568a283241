/*
 * A title bar that inflates base_title_view into itself through data binding and starts out gone.
 * Callers show or hide the whole bar and set its title text, its right icon and that icon's click
 * listener.
 */
package cn.sytavia.eyes.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.databinding.BaseTitleViewBinding;

/**
 * The pages' title bar: a title and an optional icon on the right. Hidden until showHeader.
 */
public class BaseTitleView extends FrameLayout {
    private BaseTitleViewBinding mBinding;

    public BaseTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.base_title_view, this, true);
        // Hidden from construction, so a page that never calls showHeader shows no bar.
        hideHeader();
    }

    public void showHeader() {
        setVisibility(View.VISIBLE);
    }

    public void hideHeader() {
        setVisibility(View.GONE);
    }

    public void setHeaderTitle(String title) {
        mBinding.tvHeaderTitle.setText(title);
    }

    public void setHeaderRightIcon(int resId) {
        mBinding.ivHeaderRight.setImageResource(resId);
        // The right icon becomes visible only once an image is set; nothing in this class hides it
        // again.
        mBinding.ivHeaderRight.setVisibility(View.VISIBLE);
    }

    public void setRightIconListener(OnClickListener listener) {
        mBinding.ivHeaderRight.setOnClickListener(listener);
    }
}

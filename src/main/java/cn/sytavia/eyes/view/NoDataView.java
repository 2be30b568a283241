package cn.sytavia.eyes.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import cn.sytavia.eyes.R;

/**
 * Shown in place of the page content when nothing could be loaded; a tap hides it and retries.
 */
public class NoDataView extends FrameLayout {
    private OnClickListener mRetryListener;

    public NoDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.no_data_view, this, true);
        setOnClickListener(v -> {
            setVisibility(View.GONE);
            if (mRetryListener != null) {
                mRetryListener.onClick(v);
            }
        });
    }

    public void setRetryListener(OnClickListener retryListener) {
        mRetryListener = retryListener;
    }
}

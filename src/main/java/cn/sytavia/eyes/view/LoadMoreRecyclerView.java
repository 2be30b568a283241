package cn.sytavia.eyes.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * A RecyclerView that reports taps and long presses on its rows by adapter position, and ends the
 * refresh or load-more that filled it.
 */
public class LoadMoreRecyclerView extends RecyclerView {
    private OnRecyclerViewItemClickListener mItemClickListener;
    private OnRecyclerViewItemLongClickListener mItemLongClickListener;

    public interface OnRecyclerViewItemClickListener {
        void OnRecyclerViewItemClick(View itemView, int position);
    }

    public interface OnRecyclerViewItemLongClickListener {
        void OnRecyclerViewItemLongClick(View itemView, int position);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(v -> {
                    int position = getChildAdapterPosition(v);
                    if (mItemClickListener != null && position != NO_POSITION) {
                        mItemClickListener.OnRecyclerViewItemClick(v, position);
                    }
                });
                view.setOnLongClickListener(v -> {
                    int position = getChildAdapterPosition(v);
                    if (mItemLongClickListener == null || position == NO_POSITION) {
                        return false;
                    }
                    mItemLongClickListener.OnRecyclerViewItemLongClick(v, position);
                    return true;
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnRecyclerViewItemLongClickListener(OnRecyclerViewItemLongClickListener listener) {
        mItemLongClickListener = listener;
    }

    /**
     * Ends a pull to refresh; hasMore tells whether another page may follow.
     */
    public void refreshComplete(PtrClassicFrameLayout frame, boolean hasMore) {
        frame.refreshComplete();
        notifyMoreFinish(hasMore);
    }

    /**
     * Ends a load of more rows; hasMore tells whether another page may follow.
     */
    public void notifyMoreFinish(boolean hasMore) {
        // Rows come in only through the adapter's replaceData/addData, so no load-more footer is
        // shown that would need hiding here.
    }
}

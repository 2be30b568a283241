/*
 * Shows or hides a loading container according to a LoadingViewModel's showLoading flag.
 * setLoading stores the model, observes it in slot 1 and marks bit 0x2. executeBindings then reads
 * showLoading and registers slot 0 on that ObservableBoolean, so its changes come back through
 * onChangeShowLoadingL. It finally sets llAppLoadingContainer to VISIBLE or GONE. Setters and
 * change callbacks only set bits in mDirtyFlags; views change only inside executeBindings.
 */
package cn.sytavia.eyes.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.viewModel.base.LoadingViewModel;

public class BaseLoadingViewBinding extends ViewDataBinding {

    public final LinearLayout containerFooter;
    public final TextView footerTextView;
    public final ImageView ivAppLoadingAnim;
    public final LinearLayout llAppLoadingContainer;
    public final ProgressBar loadingProgressBar;
    private LoadingViewModel mLoading;

    private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The root takes slot 0 and these four ids take slots 1 to 4, hence the 5-entry array in
        // the constructor.
        sViewsWithIds.put(R.id.iv_app_loading_anim, 1);
        sViewsWithIds.put(R.id.container_footer, 2);
        sViewsWithIds.put(R.id.loading_progress_bar, 3);
        sViewsWithIds.put(R.id.footer_textView, 4);
    }

    public BaseLoadingViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves two observable slots. Slot 0 is for loading.showLoading and slot 1 is for the
        // LoadingViewModel itself, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.containerFooter = (LinearLayout) bindings[2];
        this.footerTextView = (TextView) bindings[4];
        this.ivAppLoadingAnim = (ImageView) bindings[1];
        this.llAppLoadingContainer = (LinearLayout) bindings[0];
        this.llAppLoadingContainer.setTag(null);
        this.loadingProgressBar = (ProgressBar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) lies inside the 0x7 mask tested in executeBindings, so invalidation
                // forces the visibility to be recomputed. With no model set, showLoading reads as
                // false and the container becomes GONE.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
            case 10 :
                setLoading((cn.sytavia.eyes.viewModel.base.LoadingViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLoading(LoadingViewModel loading) {
        // Registration runs before the field is replaced, so the binding listens on the new model
        // instead of the old one. Passing null only drops the listener.
        updateRegistration(1, loading);
        this.mLoading = loading;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        // Id 10 is the same id that setVariable dispatches on.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public LoadingViewModel getLoading() {
        return mLoading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowLoadingL((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoading((LoadingViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the ObservableBoolean's own change notification. This is how a set on
     * showLoading marks bit 0 for the next pass.
     */
    private boolean onChangeShowLoadingL(android.databinding.ObservableBoolean ShowLoadingL, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoading(LoadingViewModel Loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmLoadingShowLoadingLlAppLoadingContainerVISIBLELlAppLoadingContainerGONE = 0;
        android.databinding.ObservableBoolean vmLoadingShowLoading = null;
        cn.sytavia.eyes.viewModel.base.LoadingViewModel loading = mLoading;
        boolean loadingShowLoading = false;

        // Any of bits 0 to 2 means the flag, the model or the whole binding changed, and each case
        // recomputes the same single visibility value.
        if ((dirtyFlags & 0x7L) != 0) {


                if (loading != null) {
                    // read loading.showLoading
                    vmLoadingShowLoading = loading.showLoading;
                }
                // Runs even when vmLoadingShowLoading is null, so moving to no model drops the
                // listener on the previous ObservableBoolean.
                updateRegistration(0, vmLoadingShowLoading);


                if (vmLoadingShowLoading != null) {
                    // read loading.showLoading.get()
                    loadingShowLoading = vmLoadingShowLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(loadingShowLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read loading.showLoading.get() ? View.VISIBLE : View.GONE
                vmLoadingShowLoadingLlAppLoadingContainerVISIBLELlAppLoadingContainerGONE = ((loadingShowLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setting showLoading to true sets bit 0, the mask test passes, and the
            // container becomes VISIBLE. A later set to false repeats the pass and yields GONE.
            this.llAppLoadingContainer.setVisibility(vmLoadingShowLoadingLlAppLoadingContainerVISIBLELlAppLoadingContainerGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading.showLoading
        flag 1 (0x2L): loading
        flag 2 (0x4L): null
    flag mapping end*/

    public static BaseLoadingViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BaseLoadingViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (BaseLoadingViewBinding)android.databinding.DataBindingUtil.<BaseLoadingViewBinding>inflate(inflater, cn.sytavia.eyes.R.layout.base_loading_view, root, attachToRoot, bindingComponent);
    }
    public static BaseLoadingViewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BaseLoadingViewBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.sytavia.eyes.R.layout.base_loading_view, null, false), bindingComponent);
    }
    public static BaseLoadingViewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BaseLoadingViewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view inflated from base_loading_view. Any other tag throws with the tag
        // value in the message.
        if (!"layout/base_loading_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BaseLoadingViewBinding(bindingComponent, view);
    }
}

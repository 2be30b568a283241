/*
 * Binds the camera fragment layout's divider and selected-fragment container to public fields,
 * with a bit mask that records pending updates. The static inflate and bind methods check the
 * root's layout tag and hand it to the constructor. The constructor maps views by index and marks
 * the binding for a first pass. Variable and field changes only set bits, and executeBindings
 * takes and clears them under the object's lock.
 */
package cn.sytavia.eyes.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.viewModel.camera.CameraFragmentViewModel;

public class FragmentCameraBinding extends ViewDataBinding {

    public final LinearLayout llSelectedFragment;
    private final LinearLayout rootView;
    public final View viewItemDivider;

    private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The root is slot 0, so these two ids take slots 1 and 2 and mapBindings needs a 3-entry
        // array.
        sViewsWithIds.put(R.id.view_item_divider, 1);
        sViewsWithIds.put(R.id.ll_selected_fragment, 2);
    }

    public FragmentCameraBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot is reserved, and it is the slot 0 that onFieldChange routes to
        // onChangeCameraDataVM.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llSelectedFragment = (LinearLayout) bindings[2];
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.viewItemDivider = (View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 1 (0x2), so hasPendingBindings reports true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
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

    /**
     * Only variable id 3 is accepted. Other ids return false, and a value of the wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
            case 3 :
                setCameraDataVM((cn.sytavia.eyes.viewModel.camera.CameraFragmentViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCameraDataVM(CameraFragmentViewModel cameraDataVM) {
    }

    public CameraFragmentViewModel getCameraDataVM() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCameraDataVM((CameraFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCameraDataVM(CameraFragmentViewModel CameraDataVM, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets bit 0 and returns true to trigger a
        // rebind. Individual property ids are ignored.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the mask together so a concurrently set bit is kept for this pass or
        // the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cameraDataVM
        flag 1 (0x2L): null
    flag mapping end*/

    public static FragmentCameraBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCameraBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentCameraBinding)android.databinding.DataBindingUtil.<FragmentCameraBinding>inflate(inflater, cn.sytavia.eyes.R.layout.fragment_camera, root, attachToRoot, bindingComponent);
    }
    public static FragmentCameraBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCameraBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.sytavia.eyes.R.layout.fragment_camera, null, false), bindingComponent);
    }
    public static FragmentCameraBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCameraBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must name fragment_camera. Any other view fails here with its tag in the
        // message.
        if (!"layout/fragment_camera_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCameraBinding(bindingComponent, view);
    }
}

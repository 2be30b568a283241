/*
 * Binds the camera type fragment layout, a pull-to-refresh frame at the root holding a load-more
 * list, to public fields. The static inflate and bind methods check the root's layout tag before
 * constructing the binding. The constructor maps views by index and marks the binding for a first
 * pass. Variable and field changes only set bits in mDirtyFlags, and executeBindings takes and
 * clears them under the object's lock.
 */
package cn.sytavia.eyes.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.view.LoadMoreRecyclerView;
import cn.sytavia.eyes.viewModel.camera.CameraFragmentViewModel;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class FragmentCameraTypeBinding extends ViewDataBinding {

    public final PtrClassicFrameLayout pcflHeaderListViewFrame;
    public final LoadMoreRecyclerView rvHomePageList;

    private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list needs an id because the frame is the root in slot 0. This gives a 2-entry
        // array.
        sViewsWithIds.put(R.id.rv_home_page_list, 1);
    }

    public FragmentCameraTypeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // The root frame is itself the field pcflHeaderListViewFrame, so its tag is cleared here
        // after mapping.
        this.pcflHeaderListViewFrame = (PtrClassicFrameLayout) bindings[0];
        this.pcflHeaderListViewFrame.setTag(null);
        this.rvHomePageList = (LoadMoreRecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) stands for no variable and only marks the binding as pending until
                // executeBindings clears it.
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Uses the same variable id 3 as the camera fragment binding. Any other id returns
            // false, and a value of the wrong type throws at the cast.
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
        // Slot 0 is the only observable slot reserved by the constructor. Any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCameraDataVM((CameraFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCameraDataVM(CameraFragmentViewModel CameraDataVM, int fieldId) {
        // A whole-object change (fieldId 0) sets bit 0 and returns true so a rebind is scheduled.
        // Other field ids leave the mask alone.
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
        // Copying and zeroing happen under one lock so no concurrently set bit is lost between
        // passes.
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

    public static FragmentCameraTypeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCameraTypeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentCameraTypeBinding)android.databinding.DataBindingUtil.<FragmentCameraTypeBinding>inflate(inflater, cn.sytavia.eyes.R.layout.fragment_camera_type, root, attachToRoot, bindingComponent);
    }
    public static FragmentCameraTypeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCameraTypeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.sytavia.eyes.R.layout.fragment_camera_type, null, false), bindingComponent);
    }
    public static FragmentCameraTypeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCameraTypeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from fragment_camera_type passes. Anything else throws with the tag
        // in the message.
        if (!"layout/fragment_camera_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCameraTypeBinding(bindingComponent, view);
    }
}

/*
 * Builds the Land form of the camera detail binding. It maps 27 views with ids, plus the root,
 * into a 28-slot array and passes null for every superclass field that has no slot here. Those
 * null fields are the three Button views, the focus, zoom, aperture, turn and close ImageButtons,
 * and llAperture, llCloudController, llController, llFocus and llZoom. Dirty-flag handling,
 * setVariable, onFieldChange and executeBindings behave as in ActivityCameraDetailBindingImpl.
 */
package cn.sytavia.eyes.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityCameraDetailBindingLandImpl extends ActivityCameraDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 20 match ActivityCameraDetailBindingImpl's table. From ll_control_panel
        // onward each index is one lower (21 here against 22 there), because ll_controller has no
        // entry in this table, so slot numbers cannot be copied between the two classes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.sytavia.eyes.R.id.rl_camera_view, 1);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.sfv_video_player, 2);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.rl_control_rotate, 3);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ibtn_control_up, 4);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ibtn_control_down, 5);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ibtn_control_pause, 6);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ibtn_control_left, 7);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ibtn_control_right, 8);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ll_protect_description, 9);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ll_replay_controler, 10);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.iv_replay_retreat, 11);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.iv_replay_pause, 12);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.iv_replay_fast_forward, 13);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.iv_replay_full_screen, 14);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ll_live_controler, 15);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ll_sound, 16);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.iv_sound, 17);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ll_definition, 18);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.spn_definition, 19);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ll_full_screen, 20);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ll_control_panel, 21);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ll_intercom, 22);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ll_record_video, 23);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.tv_record_video, 24);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ll_print_screen, 25);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ll_protect, 26);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ll_smart_home, 27);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityCameraDetailBindingLandImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the highest index, 27 for ll_smart_home, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityCameraDetailBindingLandImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each null fills a superclass field that has no slot in this table; for example the first
        // three arguments are btnCall, btnCruiseNum and btnPreset, and the six after ibtnControlUp
        // cover the focus and turn ImageButtons.
        super(bindingComponent, root, 1
            , null
            , null
            , null
            , null
            , null
            , null
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[4]
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , null
            , null
            , (android.widget.LinearLayout) bindings[21]
            , null
            , (android.widget.LinearLayout) bindings[18]
            , null
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[16]
            , null
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.youshixiu.avplayer.AVPlayerSurfaceView) bindings[2]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.TextView) bindings[24]
            );
        // As in the other implementation, the root's tag is cleared after mapping and setRootTag
        // attaches this binding to root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Same bit layout as ActivityCameraDetailBindingImpl: 0x2 for a full invalidation,
                // 0x1 for a change reported through onChangeCameraDetail.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Accepts id 4 just as ActivityCameraDetailBindingImpl does, so setVariable gives the
            // same answer whichever form of the layout was inflated.
            case 4:
                // accepted without being stored
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCameraDetailViewModel(@Nullable cn.sytavia.eyes.viewModel.camera.CameraDetailViewModel CameraDetailViewModel) {
    }
    @Nullable
    public cn.sytavia.eyes.viewModel.camera.CameraDetailViewModel getCameraDetailViewModel() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The single localFieldId 0 matches the localFieldCount of 1 passed in the private
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeCameraDetail((cn.sytavia.eyes.viewModel.camera.CameraDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCameraDetail(cn.sytavia.eyes.viewModel.camera.CameraDetailViewModel CameraDetail, int fieldId) {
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
        // Clears the flags under the lock, so hasPendingBindings reports false until the next
        // change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

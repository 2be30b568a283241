/*
 * Builds the binding for the default form of the camera detail layout. A static table gives each
 * view that has an id a slot number. The public constructor has ViewDataBinding.mapBindings fill a
 * 48-slot array by walking the view tree, and the private constructor casts those slots into the
 * superclass fields. Rebind state is kept in mDirtyFlags under the instance lock: invalidateAll
 * and onChangeCameraDetail set bits, executeBindings clears them, and hasPendingBindings reports
 * whether any are set. executeBindings writes no view property, so the binding serves as typed
 * access to the views.
 */
package cn.sytavia.eyes.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityCameraDetailBindingImpl extends ActivityCameraDetailBinding  {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
     * LinearLayout, so the indices run from 1 (rl_camera_view) to 47 (btn_call).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ll_controller, 21);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ll_control_panel, 22);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ll_intercom, 23);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ll_record_video, 24);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.tv_record_video, 25);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ll_print_screen, 26);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ll_protect, 27);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ll_smart_home, 28);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ll_cloud_controller, 29);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ibtn_close_cloud, 30);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ibtn_turn_up, 31);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ibtn_turn_left, 32);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ibtn_turn_right, 33);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ibtn_turn_down, 34);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ibtn_turn_stop, 35);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ll_focus, 36);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ibtn_focus_in, 37);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ibtn_focus_out, 38);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ll_zoom, 39);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ibtn_zoom_in, 40);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ibtn_zoom_out, 41);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ll_aperture, 42);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ibtn_aperture_in, 43);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.ibtn_aperture_out, 44);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.btn_cruise_num, 45);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.btn_preset, 46);
        sViewsWithIds.put(cn.sytavia.eyes.R.id.btn_call, 47);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns an array of 48 entries indexed as in sViewsWithIds; the count must be
     * one more than the highest index, 47, or btn_call would not fit. mDirtyFlags starts at -1L,
     * but invalidateAll in the private constructor resets it to 0x2L.
     */
    public ActivityCameraDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast to the superclass parameter types in that constructor's order, not in slot
     * order; for example slot 47 (btn_call) is the first view argument and becomes btnCall.
     */
    private ActivityCameraDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[47]
            , (android.widget.Button) bindings[45]
            , (android.widget.Button) bindings[46]
            , (android.widget.ImageButton) bindings[43]
            , (android.widget.ImageButton) bindings[44]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[37]
            , (android.widget.ImageButton) bindings[38]
            , (android.widget.ImageButton) bindings[34]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.ImageButton) bindings[33]
            , (android.widget.ImageButton) bindings[35]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.ImageButton) bindings[40]
            , (android.widget.ImageButton) bindings[41]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.youshixiu.avplayer.AVPlayerSurfaceView) bindings[2]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.TextView) bindings[25]
            );
        // Slot 0 is the root. Its tag is cleared once mapping has used it, and setRootTag then
        // attaches this binding to root, so a later lookup of the binding from that view finds
        // this instance.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 records a full invalidation and replaces any
                // pending 0x1 from onChangeCameraDetail, since a full rebind covers that change
                // too.
                mDirtyFlags = 0x2L;
        }
        // Called after leaving the synchronized block, so ViewDataBinding schedules the rebind
        // without this binding's monitor held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is visible
        // here.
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
            // Returning true tells the caller that id 4 belongs to this layout; any other id
            // returns false so the caller can treat the variable as unknown.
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
        // Only localFieldId 0 is handled, matching the localFieldCount of 1 passed to the
        // superclass; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCameraDetail((cn.sytavia.eyes.viewModel.camera.CameraDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCameraDetail(cn.sytavia.eyes.viewModel.camera.CameraDetailViewModel CameraDetail, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which asks ViewDataBinding to rebind; any
        // other fieldId returns false and nothing is scheduled.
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
        // Takes and clears the flags in one locked step, so hasPendingBindings returns false until
        // a later change or invalidateAll sets a bit again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds the replay time picker layout's views to public fields and tracks pending updates in the
 * bit mask mDirtyFlags. A static inflate or bind method checks the root view's layout tag and
 * passes it to the constructor. The constructor maps the tagged views by index and then marks the
 * binding for a first pass. Variable and field changes only set bits in the mask, and
 * executeBindings takes and clears that mask under the object's lock.
 */
package cn.sytavia.eyes.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.viewModel.camera.ReplayTimePickerViewModel;

public class ActivityReplayTimePickerBinding extends ViewDataBinding {

    public ReplayTimePickerViewModel getLoadVM() {
        return null;
    }

    public void setLoadVM(ReplayTimePickerViewModel loadVM) {
    }

    public final Button btnEnsureTime;
    public final Button btnTest;
    public final DatePicker datePicker;
    public final EditText etEndTime;
    public final EditText etStartTime;
    private final LinearLayout rootView;
    public final TimePicker timePicker;
    public final TextView tvPrompt;

    private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the seven ids take slots 1 to 7 and the array needs 8 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_prompt, 1);
        sViewsWithIds.put(R.id.datePicker, 2);
        sViewsWithIds.put(R.id.timePicker, 3);
        sViewsWithIds.put(R.id.et_start_time, 4);
        sViewsWithIds.put(R.id.et_end_time, 5);
        sViewsWithIds.put(R.id.btn_ensure_time, 6);
        sViewsWithIds.put(R.id.btn_test, 7);
    }

    public ActivityReplayTimePickerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // mapBindings walks the tree from root and puts the root at index 0 and each listed view
        // at its mapped index. The casts below hold only while those indices match the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnEnsureTime = (Button) bindings[6];
        this.btnTest = (Button) bindings[7];
        this.datePicker = (DatePicker) bindings[2];
        this.etEndTime = (EditText) bindings[5];
        this.etStartTime = (EditText) bindings[4];
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.timePicker = (TimePicker) bindings[3];
        this.tvPrompt = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with bit 1 (0x2), which has no variable behind it.
                // hasPendingBindings then reports true until executeBindings zeroes the mask.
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
     * Only variable id 9 is recognized and forwarded to setLoadVM. Any other id returns false, so
     * a caller can tell the variable does not belong to this layout. A value of the wrong type for
     * id 9 throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
            case 9 :
                setLoadVM((cn.sytavia.eyes.viewModel.camera.ReplayTimePickerViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadVM((ReplayTimePickerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadVM(ReplayTimePickerViewModel LoadVM, int fieldId) {
        // fieldId 0 signals that the whole observable object changed. That case sets bit 0 (0x1)
        // and returns true so the base class schedules a rebind. Any other property id returns
        // false and leaves the mask unchanged.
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
        synchronized(this) {
            // Copy and reset happen in one locked step, so a bit set concurrently lands either in
            // this pass or in the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadVM
        flag 1 (0x2L): null
    flag mapping end*/

    public static ActivityReplayTimePickerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReplayTimePickerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityReplayTimePickerBinding)android.databinding.DataBindingUtil.<ActivityReplayTimePickerBinding>inflate(inflater, cn.sytavia.eyes.R.layout.activity_replay_time_picker, root, attachToRoot, bindingComponent);
    }
    public static ActivityReplayTimePickerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReplayTimePickerBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.sytavia.eyes.R.layout.activity_replay_time_picker, null, false), bindingComponent);
    }
    public static ActivityReplayTimePickerBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReplayTimePickerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root inflated from this layout. Any other tag, or none, fails here with
        // the tag in the message.
        if (!"layout/activity_replay_time_picker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReplayTimePickerBinding(bindingComponent, view);
    }
}

/*
 * Data binding class for the activity_alarm_picture layout. The static inflate overloads inflate
 * the layout, and the bind overloads wrap an existing view. Both paths end in the constructor,
 * which maps the view tree into a two-slot array, with the root at 0 and the picture ImageView at
 * 1, then marks everything dirty and requests a rebind. Dirty bits, guarded by the object's lock,
 * record pending work: hasPendingBindings reads them, onFieldChange sets them and executeBindings
 * clears them. setVariable reports true only for variable id 1.
 */
package cn.sytavia.eyes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.viewModel.message.AlarmPictureViewModel;

public class ActivityAlarmPictureBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps the picture view's id to slot 1 of the bindings array, which the constructor reads into
    // ivAlarmPicture.
    sViewsWithIds.put(R.id.iv_alarm_picture, 1);
  }
  // views
  public final android.widget.ImageView ivAlarmPicture;
  private final android.widget.LinearLayout mboundView0;

  public ActivityAlarmPictureBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    // An array size of 2 covers the root at index 0 and the single id-mapped view.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.ivAlarmPicture = (android.widget.ImageView) bindings[1];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the whole-rebind bit, separate from bit 0x1, which model field changes set.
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // the view model variable is accepted but not stored
      if (1 != variableId) {
        variableSet = false;
      }
    return variableSet;
  }

  public void setAlarmPictureVM(AlarmPictureViewModel AlarmPictureVM) {
  }
  public AlarmPictureViewModel getAlarmPictureVM() {
    return null;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAlarmPicture((AlarmPictureViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAlarmPicture(AlarmPictureViewModel AlarmPictureVM, int fieldId) {
    switch (fieldId) {
        // Field id 0 stands for a change of the whole observable; it sets bit 0x1 and returns true
        // so a rebind is scheduled.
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
    // Flags are copied and reset under the lock, so bits set by another thread after this point
    // stay pending for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;


    public static ActivityAlarmPictureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAlarmPictureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAlarmPictureBinding)DataBindingUtil.inflate(inflater, cn.sytavia.eyes.R.layout.activity_alarm_picture, root, attachToRoot, bindingComponent);
    }
    public static ActivityAlarmPictureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAlarmPictureBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.sytavia.eyes.R.layout.activity_alarm_picture, null, false), bindingComponent);
    }
    public static ActivityAlarmPictureBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAlarmPictureBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged exactly with this layout tag is accepted; any other tag, or no tag,
        // throws an exception that reports the tag found.
        if (!"layout/activity_alarm_picture_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:"
              + view.getTag());
        }
        return new ActivityAlarmPictureBinding(bindingComponent, view);
    }
}

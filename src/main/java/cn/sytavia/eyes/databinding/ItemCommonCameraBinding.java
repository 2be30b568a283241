/*
 * Wraps an inflated item_common_camera layout and exposes its item image, video tag text, settings
 * icon and two divider views for callers to set directly. One observed-object slot is declared,
 * and onChangeDevice sets bit 0 on a catch-all change. However, setDevice stores and registers
 * nothing, and executeBindings only clears the flags, so this class changes no view. The static
 * inflate and bind methods build instances after checking the root view's layout tag.
 */
package cn.sytavia.eyes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.bean.entity.DeviceNode;

public class ItemCommonCameraBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes = null;
  /**
   * Slots 1 to 5 of the bindings array for the id-found views; slot 0 is the root LinearLayout.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.view_item_divider, 1);
    sViewsWithIds.put(R.id.iv_new_first_page_item_img, 2);
    sViewsWithIds.put(R.id.tv_new_first_page_video_tag, 3);
    sViewsWithIds.put(R.id.iv_setting, 4);
    sViewsWithIds.put(R.id.vi_line, 5);
  }
  // views
  public final android.widget.ImageView ivNewFirstPageItemImg;
  public final android.widget.ImageView ivSetting;
  private final android.widget.LinearLayout mboundView0;
  public final android.widget.TextView tvNewFirstPageVideoTag;
  public final android.view.View viLine;
  public final android.view.View viewItemDivider;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemCommonCameraBinding(DataBindingComponent bindingComponent, View root) {
    // The 1 declares one observed-object slot, local field 0, which onFieldChange routes to
    // onChangeDevice.
    super(bindingComponent, root, 1);
    // Six slots in total; only the root is found by its tag, so only its tag is cleared.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.ivNewFirstPageItemImg = (android.widget.ImageView) bindings[2];
    this.ivSetting = (android.widget.ImageView) bindings[4];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvNewFirstPageVideoTag = (android.widget.TextView) bindings[3];
    this.viLine = (android.view.View) bindings[5];
    this.viewItemDivider = (android.view.View) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 means a full rebind; it stays set, and hasPendingBindings stays true, until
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch(variableId) {
        // Id 7 is claimed so setVariable returns true, but the DeviceNode is neither kept nor
        // passed to setDevice.
        case 7 :
            break;
        default:
            variableSet = false;
            break;
    }
    return variableSet;
  }

  public void setDevice(DeviceNode Device) {
  }
  /**
   * Always null, since no device is stored.
   */
  public DeviceNode getDevice() {
    return null;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDevice((cn.sytavia.eyes.bean.entity.DeviceNode) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDevice(DeviceNode Device, int fieldId) {
    switch (fieldId) {
      // Field id 0 is the catch-all for any property change; it marks bit 0 and asks for a rebind
      // by returning true, while other ids return false.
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
        // Taking and zeroing the flags is all this pass does.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // batch finished
  }
  public static ItemCommonCameraBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemCommonCameraBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemCommonCameraBinding>inflate(inflater, R.layout.item_common_camera, root, attachToRoot, bindingComponent);
  }
  public static ItemCommonCameraBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemCommonCameraBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_common_camera, null, false), bindingComponent);
  }
  public static ItemCommonCameraBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemCommonCameraBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    // A root from another layout is rejected with a RuntimeException naming the tag found.
    if (!"layout/item_common_camera_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemCommonCameraBinding(bindingComponent, view);
  }
  /* flag mapping
    flag 0 (0x1L): device
    flag 1 (0x2L): null
  flag mapping end*/
}

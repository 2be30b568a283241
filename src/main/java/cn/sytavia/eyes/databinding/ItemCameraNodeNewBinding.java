/*
 * Wraps an inflated item_camera_node_new layout and exposes its online-status icon, camera name
 * and warning icon for callers to fill in directly. The layout carries no binding expressions:
 * setVariable accepts a camera id but stores nothing, setCamera does nothing, getCamera always
 * returns null, and executeBindings only clears the dirty flags. The static inflate and bind
 * methods build instances after checking the root view's layout tag.
 */
package cn.sytavia.eyes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.bean.entity.CameraOrNode;

public class ItemCameraNodeNewBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes = null;
  /**
   * Ids of the views found by id, with their slots in the bindings array; slot 0 is the root.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_online_status, 1);
    sViewsWithIds.put(R.id.tv_camera_name, 2);
    sViewsWithIds.put(R.id.iv_warn_status, 3);
  }
  // views
  public final android.widget.ImageView ivOnlineStatus;
  public final android.widget.ImageView ivWarnStatus;
  private final android.widget.LinearLayout mboundView0;
  public final android.widget.TextView tvCameraName;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemCameraNodeNewBinding(DataBindingComponent bindingComponent, View root) {
    // 0 observed-object slots, since nothing here is watched for changes.
    super(bindingComponent, root, 0);
    // Four slots: the root at 0 and the three id-mapped views at 1 to 3; only the root is found by
    // its tag, so only its tag is cleared.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.ivOnlineStatus = (android.widget.ImageView) bindings[1];
    this.ivWarnStatus = (android.widget.ImageView) bindings[3];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCameraName = (android.widget.TextView) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 marks a full rebind; hasPendingBindings reports true until executeBindings clears
        // it, though no view depends on it.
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
        // Id 2 is claimed so setVariable returns true, yet the value is dropped and getCamera
        // still returns null afterwards.
        case 2 :
            break;
        default:
            variableSet = false;
            break;
    }
    return variableSet;
  }

  public void setCamera(CameraOrNode Camera) {
  }
  public CameraOrNode getCamera() {
    return null;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Clearing the flags is the whole pass, and it is what lets hasPendingBindings turn false.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // batch finished
  }
  public static ItemCameraNodeNewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemCameraNodeNewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemCameraNodeNewBinding>inflate(inflater, R.layout.item_camera_node_new, root, attachToRoot, bindingComponent);
  }
  public static ItemCameraNodeNewBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemCameraNodeNewBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent and routes through bind for the tag check.
    return bind(inflater.inflate(R.layout.item_camera_node_new, null, false), bindingComponent);
  }
  public static ItemCameraNodeNewBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemCameraNodeNewBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    // Rejects any root not tagged as this layout, with a RuntimeException naming the tag it saw.
    if (!"layout/item_camera_node_new_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemCameraNodeNewBinding(bindingComponent, view);
  }
}

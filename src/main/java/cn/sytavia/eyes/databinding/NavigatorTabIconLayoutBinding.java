/*
 * Holds one tab of the main tab bar built from navigator_tab_icon_layout, and exposes its icon and
 * title as public fields for the caller to fill. No variable or expression is bound. Callers set
 * the image and text on the fields directly, and executeBindings only clears the flags.
 */
package cn.sytavia.eyes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.sytavia.eyes.R;

/**
 * Binding for one tab of the main tab bar: its icon and title.
 */
public class NavigatorTabIconLayoutBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The icon view goes to slot 1 and the title view to slot 2; slot 0 is the root.
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.title, 2);
  }
  // views
  private final android.widget.LinearLayout mboundView0;
  public final android.widget.ImageView icon;
  public final android.widget.TextView title;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public NavigatorTabIconLayoutBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Three slots: the root plus the two mapped views. A view of another type under these ids
    // would fail the casts below.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.icon = (android.widget.ImageView) bindings[1];
    this.title = (android.widget.TextView) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x1 replaces the all-ones start value, so exactly one flag is pending after
      // construction.
      mDirtyFlags = 0x1L;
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
    // No case exists, so every id returns false and no variable is stored.
    switch(variableId) {
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the flags under the lock makes hasPendingBindings report false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }

  /**
   * Uses the default DataBindingComponent; the four-argument overload lets a caller pass its own.
   */
  public static NavigatorTabIconLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static NavigatorTabIconLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.<NavigatorTabIconLayoutBinding>inflate(inflater, R.layout.navigator_tab_icon_layout, root, attachToRoot, bindingComponent);
  }
  public static NavigatorTabIconLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static NavigatorTabIconLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return bind(inflater.inflate(R.layout.navigator_tab_icon_layout, null, false), bindingComponent);
  }
  public static NavigatorTabIconLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static NavigatorTabIconLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
    // A view without this layout's marker tag makes this throw RuntimeException.
    if (!"layout/navigator_tab_icon_layout_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new NavigatorTabIconLayoutBinding(bindingComponent, view);
  }
}

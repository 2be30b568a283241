/*
 * Holds only the root LinearLayout of the fragment_mine layout. It has no named views, no
 * variables and no observed fields. The dirty flags only go from the bit that invalidateAll sets
 * back to zero in executeBindings.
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
 * Binding for fragment_mine, which has no bound views.
 */
public class FragmentMineBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The map stays empty because no view here is looked up by id.
    sViewsWithIds = new android.util.SparseIntArray();
  }
  // views
  private final android.widget.LinearLayout mboundView0;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentMineBinding(DataBindingComponent bindingComponent, View root) {
    // The 0 means no observable slots, and onFieldChange always returns false for that reason.
    super(bindingComponent, root, 0);
    // A single slot, holding the root, which the cast below expects to be a LinearLayout.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the all-ones start value with 0x1, so hasPendingBindings is true until the next
      // executeBindings.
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
    switch(variableId) {
      default:
        variableSet = false;
        break;
    }
    // Every variable id falls to the default branch, so this returns false for any id and stores
    // nothing.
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
      // Only clears the flags; no view is updated.
      mDirtyFlags = 0;
    }
  }

  public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
  }
  public static FragmentMineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentMineBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflated without a parent, the root gets no layout params from a container.
    return bind(inflater.inflate(R.layout.fragment_mine, null, false), bindingComponent);
  }
  public static FragmentMineBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentMineBinding bind(View view, DataBindingComponent bindingComponent) {
    // Throws RuntimeException when the view's tag is not this layout's marker, for example on a
    // root from another layout.
    if (!"layout/fragment_mine_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentMineBinding(bindingComponent, view);
  }
}

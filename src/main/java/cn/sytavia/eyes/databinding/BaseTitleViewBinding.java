/*
 * Holds the views of the base_title_view layout so callers can reach the title text and the
 * right-hand image through public fields. No view is bound to an expression and setVariable
 * accepts no id. The dirty flags therefore only go from the bit set by invalidateAll back to zero.
 * Build it with inflate, or with bind on a view already inflated from that layout.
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
 * Binding for base_title_view: the title text and the right icon.
 */
public class BaseTitleViewBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots in the array that mapBindings returns: tv_header_title goes to slot 1
   * and iv_header_right to slot 2, with the root in slot 0.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_header_title, 1);
    sViewsWithIds.put(R.id.iv_header_right, 2);
  }
  // views
  private final android.widget.RelativeLayout mboundView0;
  public final android.widget.TextView tvHeaderTitle;
  public final android.widget.ImageView ivHeaderRight;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public BaseTitleViewBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // There are three slots in all: the root and the two mapped views. Each cast below must match
    // the view type in the layout, or the constructor throws ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvHeaderTitle = (android.widget.TextView) bindings[1];
    this.ivHeaderRight = (android.widget.ImageView) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns the flag rather than OR-ing it in, so the all-ones start value is replaced
      // and the next executeBindings sees exactly 0x1.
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
      // Clearing the flags under the lock is all the work done here; afterwards hasPendingBindings
      // returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }

  public static BaseTitleViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static BaseTitleViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.<BaseTitleViewBinding>inflate(inflater, R.layout.base_title_view, root, attachToRoot, bindingComponent);
  }
  public static BaseTitleViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static BaseTitleViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // This overload inflates with no parent, so the root gets no layout params from a container
    // and is left unattached.
    return bind(inflater.inflate(R.layout.base_title_view, null, false), bindingComponent);
  }
  public static BaseTitleViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static BaseTitleViewBinding bind(View view, DataBindingComponent bindingComponent) {
    // A view without this layout's marker tag makes this throw RuntimeException before the
    // constructor casts any of its children.
    if (!"layout/base_title_view_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new BaseTitleViewBinding(bindingComponent, view);
  }
}

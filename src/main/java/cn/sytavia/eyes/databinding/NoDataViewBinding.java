/*
 * Holds the views of the no_data_view layout, which are the root LinearLayout and the no-data
 * text, exposed as tvNoData. There are no variables and no expressions. Text or visibility is set
 * by callers on the field, and the dirty flags only clear in executeBindings.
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
 * Binding for no_data_view: the no-data prompt.
 */
public class NoDataViewBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // tv_no_data goes to slot 1; slot 0 is the root.
    sViewsWithIds.put(R.id.tv_no_data, 1);
  }
  // views
  private final android.widget.LinearLayout mboundView0;
  public final android.widget.TextView tvNoData;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public NoDataViewBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Two slots: the root and the text view. The casts below need a LinearLayout and a TextView
    // there.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvNoData = (android.widget.TextView) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flag is assigned, not OR-ed, so after the constructor exactly 0x1 is pending.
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
    // There are no variables, so any id returns false.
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
    // Nothing is observed, since the constructor passed 0 observable slots.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clears the pending flag and updates no view.
      mDirtyFlags = 0;
    }
  }

  public static NoDataViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static NoDataViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // Inflation goes through DataBindingUtil, which returns this binding for the inflated view.
    return DataBindingUtil.<NoDataViewBinding>inflate(inflater, R.layout.no_data_view, root, attachToRoot, bindingComponent);
  }
  public static NoDataViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static NoDataViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates without a parent and hands the view to bind, which checks its tag.
    return bind(inflater.inflate(R.layout.no_data_view, null, false), bindingComponent);
  }
  public static NoDataViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static NoDataViewBinding bind(View view, DataBindingComponent bindingComponent) {
    // Throws RuntimeException when the tag is not this layout's marker string.
    if (!"layout/no_data_view_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new NoDataViewBinding(bindingComponent, view);
  }
}

/*
 * Exposes the message list screen's pull-to-refresh frame and the list inside it, and observes the
 * message list view model without binding any view to it. Setters and whole-object change events
 * set bit 0x1 and request a rebind; executeBindings clears the flags and writes nothing. bind
 * checks the root's layout tag before construction.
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
 * Binding for activity_message_list: the pull-to-refresh frame and the message list inside it.
 */
public class ActivityMessageListBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Both views are found by id: the frame goes to slot 1 and the list to slot 2.
    sViewsWithIds.put(R.id.PtrClassicFrameLayout, 1);
    sViewsWithIds.put(R.id.LoadMoreRecyclerView, 2);
  }
  // views
  private final android.widget.LinearLayout mboundView0;
  public final in.srain.cube.views.ptr.PtrClassicFrameLayout PtrClassicFrameLayout;
  public final cn.sytavia.eyes.view.LoadMoreRecyclerView LoadMoreRecyclerView;
  // variables
  private cn.sytavia.eyes.viewModel.message.MessageListViewModel mMessageListViewModel;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityMessageListBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    // Three slots: the root layout, then the two views found by id.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.PtrClassicFrameLayout = (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[1];
    this.LoadMoreRecyclerView = (cn.sytavia.eyes.view.LoadMoreRecyclerView) bindings[2];
    setRootTag(root);
    // Marks everything dirty and schedules a first pass, so hasPendingBindings is true until that
    // pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Returns false for any other id, leaving the binding unchanged.
    switch(variableId) {
      case 15 :
        setMessageListViewModel((cn.sytavia.eyes.viewModel.message.MessageListViewModel) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  public void setMessageListViewModel(cn.sytavia.eyes.viewModel.message.MessageListViewModel MessageListViewModel) {
    // Registers the view model as observed local field 0, replacing any earlier one, so its
    // whole-object changes reach onFieldChange.
    updateRegistration(0, MessageListViewModel);
    this.mMessageListViewModel = MessageListViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners on this binding under the same id used by setVariable.
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  public cn.sytavia.eyes.viewModel.message.MessageListViewModel getMessageListViewModel() {
    return mMessageListViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field id 0 is a whole-object change; single-property changes are ignored and return
        // false.
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        break;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags under the lock; nothing reads them afterwards because no view
      // is bound to an expression.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  public static ActivityMessageListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityMessageListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // With a parent, DataBindingUtil inflates and binds together; attachToRoot chooses whether the
    // view joins the parent.
    return DataBindingUtil.<ActivityMessageListBinding>inflate(inflater, R.layout.activity_message_list, root, attachToRoot, bindingComponent);
  }
  public static ActivityMessageListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityMessageListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Without a parent, the layout is inflated detached and then checked by bind.
    return bind(inflater.inflate(R.layout.activity_message_list, null, false), bindingComponent);
  }
  public static ActivityMessageListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityMessageListBinding bind(View view, DataBindingComponent bindingComponent) {
    // Rejects a view from another layout by its root tag, throwing before any cast.
    if (!"layout/activity_message_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityMessageListBinding(bindingComponent, view);
  }
}

/*
 * Data binding class for the activity_base_view layout, which includes base_loading_view as a
 * nested binding. The constructor maps six slots from the static tables: the root
 * CoordinatorLayout at 0, a RelativeLayout at 1 that hosts the include at 2, and three views found
 * by id at 3 to 5. Its single variable, a LoadingViewModel, arrives via setVariable with id 10 or
 * via setLoading, and it is forwarded to the included binding when bindings run. invalidateAll,
 * hasPendingBindings and executeBindings each cascade to the included binding, so both refresh
 * together. The dirty bits are 0x1 for an included-binding change, 0x2 for a model change and 0x4
 * for a full rebind.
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
import cn.sytavia.eyes.viewModel.base.LoadingViewModel;

public class ActivityBaseViewBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The include lives inside slot 1, and its binding object is stored at slot 2 using the
    // base_loading_view layout.
    sIncludes.setIncludes(1, 
        new String[] {"base_loading_view"},
        new int[] {2},
        new int[] {cn.sytavia.eyes.R.layout.base_loading_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.base_title, 3);
    sViewsWithIds.put(R.id.no_data_view, 4);
    sViewsWithIds.put(R.id.container, 5);
  }
  // views
  public final android.support.design.widget.CoordinatorLayout clContainer;
  public final cn.sytavia.eyes.view.NoDataView noDataView;
  public final android.widget.LinearLayout container;
  public final android.widget.RelativeLayout rlBaseContainer;
  public final cn.sytavia.eyes.view.BaseTitleView baseTitle;
  public final cn.sytavia.eyes.databinding.BaseLoadingViewBinding activityLoading;
  // variables
  private cn.sytavia.eyes.viewModel.base.LoadingViewModel mLoading;

  public ActivityBaseViewBinding(DataBindingComponent bindingComponent, View root) {
    // Two observer slots, matching onFieldChange: slot 0 for the included binding and slot 1 for
    // the loading model.
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.clContainer = (android.support.design.widget.CoordinatorLayout) bindings[0];
    this.clContainer.setTag(null);
    this.container = (android.widget.LinearLayout) bindings[5];
    this.noDataView = (cn.sytavia.eyes.view.NoDataView) bindings[4];
    this.rlBaseContainer = (android.widget.RelativeLayout) bindings[1];
    // Slots 0 and 1 are not in the id table, and their tags are cleared once they are mapped.
    this.rlBaseContainer.setTag(null);
    this.baseTitle = (cn.sytavia.eyes.view.BaseTitleView) bindings[3];
    this.activityLoading = (cn.sytavia.eyes.databinding.BaseLoadingViewBinding) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // The included binding is invalidated too, so its own views redraw on the next pass.
    activityLoading.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (activityLoading.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Variable id 10 carries the loading model; any other id leaves state unchanged and returns
      // false.
      if (10 == variableId) {
        setLoading((LoadingViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setLoading(LoadingViewModel Loading) {
    // Moves observer slot 1 to the new model, so its field changes come back through onFieldChange
    // case 1.
    updateRegistration(1, Loading);
    this.mLoading = Loading;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  public LoadingViewModel getLoading() {
    return mLoading;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeActivityLoad((cn.sytavia.eyes.databinding.BaseLoadingViewBinding) object, fieldId);
      case 1 :
        return onChangeLoading((LoadingViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActivityLoad(cn.sytavia.eyes.databinding.BaseLoadingViewBinding activityLoading, int fieldId) {
    switch (fieldId) {
        case 0: {
          synchronized(this) {
              // Bit 0x1 lies outside the 0x6 mask in executeBindings, so a change in the included
              // binding alone never re-sends the model.
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
    }
    return false;
  }
  private boolean onChangeLoading(LoadingViewModel Loading, int fieldId) {
    switch (fieldId) {
        case 0: {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LoadingViewModel loading = mLoading;

    // Mask 0x6 covers model changes (0x2) and full rebinds (0x4). After setLoading the flags are
    // 0x2, and 0x2 & 0x6 = 2, so the model is pushed; flags of 0x1 give 0, and the push is
    // skipped.
    if ((dirtyFlags & 0x6L) != 0) {
          this.activityLoading.setLoading(loading);
    }
    // Runs even when no bit here was set, so the included binding's own pending changes are
    // applied in the same pass.
    activityLoading.executePendingBindings();
  }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;


    public static ActivityBaseViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBaseViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityBaseViewBinding)DataBindingUtil.inflate(inflater, cn.sytavia.eyes.R.layout.activity_base_view, root, attachToRoot, bindingComponent);
    }
    public static ActivityBaseViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBaseViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.sytavia.eyes.R.layout.activity_base_view, null, false), bindingComponent);
    }
    public static ActivityBaseViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBaseViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly this layout tag, including an untagged view,
        // with a RuntimeException.
        if (!"layout/activity_base_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:"
              + view.getTag());
        }
        return new ActivityBaseViewBinding(bindingComponent, view);
    }
}

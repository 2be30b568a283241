/*
 * Exposes the replay screen's pager as a public field and observes the SD-card video view model,
 * which no view in this layout reads. Setters and whole-object changes set bit 0x1 and request a
 * rebind; executeBindings only clears the flags. The bind factory builds an instance only for a
 * root carrying this layout's tag.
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
 * Binding for activity_replay: the pager that holds the SD-card replay page.
 */
public class ActivityReplayBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The pager is found by id into slot 1; slot 0 is the root layout.
    sViewsWithIds.put(R.id.BeautyViewPager, 1);
  }
  // views
  private final android.widget.LinearLayout mboundView0;
  public final android.support.v4.view.ViewPager BeautyViewPager;
  // variables
  private cn.sytavia.eyes.viewModel.camera.SdCardVideoViewModel mReplayViewModel;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityReplayBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    // Two slots: the root and the pager.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.BeautyViewPager = (android.support.v4.view.ViewPager) bindings[1];
    setRootTag(root);
    // Sets the refresh bit and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit, distinct from the view-model bit 0x1 set by the setter.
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
      // Accepts only id 18 and casts to the replay view model type; a wrong type fails the cast,
      // and any other id returns false.
      case 18 :
        setReplayViewModel((cn.sytavia.eyes.viewModel.camera.SdCardVideoViewModel) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  public void setReplayViewModel(cn.sytavia.eyes.viewModel.camera.SdCardVideoViewModel ReplayViewModel) {
    // Moves observation to the new view model at local field 0, so only its changes reach
    // onFieldChange.
    updateRegistration(0, ReplayViewModel);
    this.mReplayViewModel = ReplayViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies this binding's own listeners under the same id setVariable uses.
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  public cn.sytavia.eyes.viewModel.camera.SdCardVideoViewModel getReplayViewModel() {
    return mReplayViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only field id 0, the whole-object change, sets the view-model bit.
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
      // Cleared under the lock, so a setter running during the pass leaves its bit for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  public static ActivityReplayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityReplayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // With a parent, DataBindingUtil inflates and binds in one step; attachToRoot decides whether
    // the view is added to it.
    return DataBindingUtil.<ActivityReplayBinding>inflate(inflater, R.layout.activity_replay, root, attachToRoot, bindingComponent);
  }
  public static ActivityReplayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityReplayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_replay, null, false), bindingComponent);
  }
  public static ActivityReplayBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityReplayBinding bind(View view, DataBindingComponent bindingComponent) {
    // Throws for a root not tagged for this layout, before any view is cast.
    if (!"layout/activity_replay_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityReplayBinding(bindingComponent, view);
  }
}

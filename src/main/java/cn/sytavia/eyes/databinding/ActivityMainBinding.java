/*
 * Exposes the main screen's pager and tab bar as public fields and observes the main view model
 * without binding anything from it. Setting the view model, or a whole-object change on it, sets
 * bit 0x1 and requests a rebind; executeBindings takes and clears the flags and writes nothing.
 * The factories check the root's layout tag before constructing.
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
 * Binding for activity_main: the pages and the tab bar below them.
 */
public class ActivityMainBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The pager and tab bar are located by view id into slots 1 and 2.
    sViewsWithIds.put(R.id.vp_navigator_tab, 1);
    sViewsWithIds.put(R.id.tl_navigator, 2);
  }
  // views
  public final android.widget.LinearLayout clMainContainer;
  public final android.support.v4.view.ViewPager vpNavigatorTab;
  public final android.support.design.widget.TabLayout tlNavigator;
  // variables
  private cn.sytavia.eyes.viewModel.camera.MainViewModel mMainData;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    // The root is slot 0 and, unlike in the other screens' bindings, is exposed as a public field.
    this.clMainContainer = (android.widget.LinearLayout) bindings[0];
    this.clMainContainer.setTag(null);
    this.vpNavigatorTab = (android.support.v4.view.ViewPager) bindings[1];
    this.tlNavigator = (android.support.design.widget.TabLayout) bindings[2];
    setRootTag(root);
    // Sets the refresh bit 0x2 and schedules the first pass, which only clears the flags.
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
      // True from construction until the first pass clears the flags, and again after any setter
      // or change event.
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
      case 13 :
        setMainData((cn.sytavia.eyes.viewModel.camera.MainViewModel) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  public void setMainData(cn.sytavia.eyes.viewModel.camera.MainViewModel MainData) {
    // Swaps the observed object at local field 0; change events from the old view model stop
    // reaching onFieldChange.
    updateRegistration(0, MainData);
    this.mMainData = MainData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  public cn.sytavia.eyes.viewModel.camera.MainViewModel getMainData() {
    return mMainData;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Marks the view-model bit only for field id 0, the whole-object change.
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
      // Copied and cleared under the lock, so bits set by another thread during the pass are kept
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // With a parent, DataBindingUtil inflates and binds in one step; attachToRoot decides whether
    // the view is added to it.
    return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }
  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
  }
  public static ActivityMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
    // Throws for any root not carrying this layout's tag.
    if (!"layout/activity_main_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityMainBinding(bindingComponent, view);
  }
}

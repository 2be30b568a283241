/*
 * Wires the fragment_management layout to a ManagementFragmentViewModel: the change-password and
 * log-out rows get one click listener that passes each tap to the view model's userClick. The two
 * switch buttons and the version text are only exposed as fields. Setting the view model, or a
 * change it reports with fieldId 0, sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock and rewires both rows when either bit
 * is set.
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
 * Binding for fragment_management: the two switches, the version, and the change-password and
 * log-out rows, whose taps go to managementViewModel.userClick.
 */
public class FragmentManagementBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.btn_warn_message_switch, 3);
    sViewsWithIds.put(R.id.btn_auto_login_switch, 4);
    // Slots 3 to 5 are found by id. Slots 1 and 2, the two clickable rows, are not in this map, so
    // mapBindings locates them another way; their tags are then cleared below, as the root's is.
    sViewsWithIds.put(R.id.tv_software_version, 5);
  }
  // views
  private final android.widget.LinearLayout mboundView0;
  public final android.widget.LinearLayout llChangePassword;
  public final android.widget.LinearLayout llLoginOut;
  public final android.widget.ImageButton btnWarnMessageSwitch;
  public final android.widget.ImageButton btnAutoLoginSwitch;
  public final android.widget.TextView tvSoftwareVersion;
  // variables
  private cn.sytavia.eyes.viewModel.management.ManagementFragmentViewModel mManagementViewModel;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentManagementBinding(DataBindingComponent bindingComponent, View root) {
    // The 1 is the number of observable slots; slot 0 holds the view model that
    // setManagementViewModel registers.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.llChangePassword = (android.widget.LinearLayout) bindings[1];
    this.llChangePassword.setTag(null);
    this.llLoginOut = (android.widget.LinearLayout) bindings[2];
    this.llLoginOut.setTag(null);
    this.btnWarnMessageSwitch = (android.widget.ImageButton) bindings[3];
    this.btnAutoLoginSwitch = (android.widget.ImageButton) bindings[4];
    this.tvSoftwareVersion = (android.widget.TextView) bindings[5];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This sets only 0x2, which is inside the 0x3 mask in executeBindings. The rows are
      // therefore rewired even if no view model was ever set, and in that case they get a null
      // listener.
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
      case 14 :
        setManagementViewModel((cn.sytavia.eyes.viewModel.management.ManagementFragmentViewModel) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  public void setManagementViewModel(cn.sytavia.eyes.viewModel.management.ManagementFragmentViewModel ManagementViewModel) {
    // Moves the observer in slot 0 from any earlier view model to this one, so only changes from
    // the current view model reach onFieldChange.
    updateRegistration(0, ManagementViewModel);
    this.mManagementViewModel = ManagementViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that variable id 14 changed, then schedules
    // executeBindings.
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  public cn.sytavia.eyes.viewModel.management.ManagementFragmentViewModel getManagementViewModel() {
    return mManagementViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only fieldId 0 marks the view model dirty; any other field id returns false and leaves
        // the rows' listener as it is.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.sytavia.eyes.viewModel.management.ManagementFragmentViewModel managementViewModel = mManagementViewModel;
    View.OnClickListener managementViewModelClick = null;
    // Example: after setManagementViewModel the flags are 0x1, and 0x1 & 0x3 is 1, so the rows are
    // rewired. With flags 0, the rows are left alone.
    if ((dirtyFlags & 0x3L) != 0) {
      if (managementViewModel != null) {
        // One OnClickListenerImpl is created on first use and then reused, with its target
        // replaced on each rebind.
        managementViewModelClick = ((mOnClickListenerImpl == null) ? (mOnClickListenerImpl = new OnClickListenerImpl()) : mOnClickListenerImpl).setValue(managementViewModel);
      }
      // Both rows share this listener, so the tapped view passed to userClick is what tells the
      // two rows apart. A null view model leaves both rows with a null listener.
      this.llChangePassword.setOnClickListener(managementViewModelClick);
      this.llLoginOut.setOnClickListener(managementViewModelClick);
    }
  }
  private OnClickListenerImpl mOnClickListenerImpl;

  public static class OnClickListenerImpl implements View.OnClickListener {
    private cn.sytavia.eyes.viewModel.management.ManagementFragmentViewModel value;
    public OnClickListenerImpl setValue(cn.sytavia.eyes.viewModel.management.ManagementFragmentViewModel value) {
      this.value = value;
      // Returns null for a null view model, so the result can also serve to clear a listener.
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.value.userClick(arg0);
    }
  }

  public static FragmentManagementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentManagementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentManagementBinding>inflate(inflater, R.layout.fragment_management, root, attachToRoot, bindingComponent);
  }
  public static FragmentManagementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentManagementBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.fragment_management, null, false), bindingComponent);
  }
  public static FragmentManagementBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentManagementBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/fragment_management_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentManagementBinding(bindingComponent, view);
  }
}

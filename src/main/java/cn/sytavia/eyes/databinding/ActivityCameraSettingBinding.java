/*
 * Ties the camera settings layout to a camera's received command, whose five fields fill five text
 * views, and to a view model it observes. Setters and onFieldChange OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the flags, and writes the texts only
 * when the params bit 0x2 or the refresh bit 0x4 is set. bind builds an instance only for a root
 * tagged for this layout.
 */
package cn.sytavia.eyes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.sytavia.eyes.R;

/**
 * Binding for activity_camera_setting: shows the parameters of the camera's cmd 5 reply.
 */
public class ActivityCameraSettingBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes = null;
  /**
   * Empty: no view is found by id, so mapBindings fills the six slots only from the binding tags
   * on the root and the five text views.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
  }
  // views
  private final android.widget.LinearLayout mboundView0;
  public final android.widget.TextView tvDeviceId;
  public final android.widget.TextView tvDevModel;
  public final android.widget.TextView tvDevVersion;
  public final android.widget.TextView tvDevType;
  public final android.widget.TextView tvConslInterface;
  // variables
  private cn.sytavia.eyes.viewModel.camera.CameraSettingsViewModel mCameraSettingsViewModel;
  private cn.sytavia.eyes.command.ReceivedCommandBean mCameraParams;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityCameraSettingBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    // Returns one slot per bound view, six here: slot 0 is the root layout and slots 1 to 5 are
    // the text views.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDeviceId = (android.widget.TextView) bindings[1];
    this.tvDeviceId.setTag(null);
    this.tvDevModel = (android.widget.TextView) bindings[2];
    this.tvDevModel.setTag(null);
    this.tvDevVersion = (android.widget.TextView) bindings[3];
    this.tvDevVersion.setTag(null);
    this.tvDevType = (android.widget.TextView) bindings[4];
    this.tvDevType.setTag(null);
    this.tvConslInterface = (android.widget.TextView) bindings[5];
    this.tvConslInterface.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x4 is the full-refresh bit, which the 0x6 mask in
      // executeBindings includes, so every text is rewritten.
      mDirtyFlags = 0x4L;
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
    // Routes a generated variable id to its typed setter; any other id returns false and changes
    // nothing, and a value of the wrong type fails the cast.
    switch(variableId) {
      case 6 :
        setCameraSettingsViewModel((cn.sytavia.eyes.viewModel.camera.CameraSettingsViewModel) variable);
        break;
      case 5 :
        setCameraParams((cn.sytavia.eyes.command.ReceivedCommandBean) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  public void setCameraSettingsViewModel(cn.sytavia.eyes.viewModel.camera.CameraSettingsViewModel CameraSettingsViewModel) {
    // Starts observing the new view model as local field 0 and stops observing the old one, so its
    // change events reach onFieldChange.
    updateRegistration(0, CameraSettingsViewModel);
    this.mCameraSettingsViewModel = CameraSettingsViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  public cn.sytavia.eyes.viewModel.camera.CameraSettingsViewModel getCameraSettingsViewModel() {
    return mCameraSettingsViewModel;
  }

  public void setCameraParams(cn.sytavia.eyes.command.ReceivedCommandBean CameraParams) {
    // Not registered for observation: later changes inside the bean show only after this setter or
    // invalidateAll runs again.
    this.mCameraParams = CameraParams;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  public cn.sytavia.eyes.command.ReceivedCommandBean getCameraParams() {
    return mCameraParams;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field id 0 is the whole-object change; changes to single properties return false and
        // mark nothing.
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
      // Takes and clears the flags under the lock, so a setter that runs during this pass sets
      // bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.sytavia.eyes.command.ReceivedCommandBean cameraParams = mCameraParams;
    String tvDeviceIdText = null;
    String tvDevModelText = null;
    String tvDevVersionText = null;
    String tvDevTypeText = null;
    String tvConslInterfaceText = null;
    // Runs for the params bit 0x2 or the refresh bit 0x4. Example: setCameraParams alone leaves
    // 0x2, and 0x2 & 0x6 is 2, so the texts are written; a view-model change leaves 0x1, and 0x1 &
    // 0x6 is 0, so nothing is written.
    if ((dirtyFlags & 0x6L) != 0) {
      if (cameraParams != null) {
        tvDeviceIdText = cameraParams.getFrom();
        tvDevModelText = cameraParams.getDev_model();
        tvDevVersionText = cameraParams.getDev_version();
        tvDevTypeText = String.valueOf(cameraParams.getDev_type());
        tvConslInterfaceText = String.valueOf(cameraParams.getConsl_interface());
      }
      TextViewBindingAdapter.setText(this.tvDeviceId, tvDeviceIdText);
      TextViewBindingAdapter.setText(this.tvDevModel, tvDevModelText);
      TextViewBindingAdapter.setText(this.tvDevVersion, tvDevVersionText);
      TextViewBindingAdapter.setText(this.tvDevType, tvDevTypeText);
      TextViewBindingAdapter.setText(this.tvConslInterface, tvConslInterfaceText);
    }
  }

  public static ActivityCameraSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityCameraSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityCameraSettingBinding>inflate(inflater, R.layout.activity_camera_setting, root, attachToRoot, bindingComponent);
  }
  public static ActivityCameraSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityCameraSettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_camera_setting, null, false), bindingComponent);
  }
  public static ActivityCameraSettingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityCameraSettingBinding bind(View view, DataBindingComponent bindingComponent) {
    // The root of this data binding layout carries this tag; a view from any other layout throws
    // instead of being bound wrongly.
    if (!"layout/activity_camera_setting_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityCameraSettingBinding(bindingComponent, view);
  }
}

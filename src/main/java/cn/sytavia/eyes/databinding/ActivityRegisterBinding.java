/*
 * Gives the register screen's phone, code and password inputs and its two buttons public fields,
 * and observes the login view model without binding any view to it. Setting the view model, or a
 * whole-object change on it, sets bit 0x1 and requests a rebind; executeBindings takes and clears
 * the flags and writes nothing. bind accepts only a root tagged for this layout.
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
 * Binding for activity_register, used for registering and for changing a password.
 */
public class ActivityRegisterBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // All six views are found by id into slots 1 to 6 in the order listed; slot 0 is the root.
    sViewsWithIds.put(R.id.et_phone_number, 1);
    sViewsWithIds.put(R.id.et_verification_code, 2);
    sViewsWithIds.put(R.id.btn_get_verification_code, 3);
    sViewsWithIds.put(R.id.tv_password, 4);
    sViewsWithIds.put(R.id.et_password, 5);
    sViewsWithIds.put(R.id.btn_register, 6);
  }
  // views
  private final android.widget.LinearLayout mboundView0;
  public final android.widget.EditText etPhoneNumber;
  public final android.widget.EditText etVerificationCode;
  public final android.widget.Button btnGetVerificationCode;
  /**
   * The label for the password is a plain TextView, unlike the three EditText inputs.
   */
  public final android.widget.TextView tvPassword;
  public final android.widget.EditText etPassword;
  public final android.widget.Button btnRegister;
  // variables
  private cn.sytavia.eyes.viewModel.LoginViewModel mLoginViewModel;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityRegisterBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    // Seven slots: the root plus the six views found by id.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Only the root's tag is cleared; views found by id keep their own tags.
    this.mboundView0.setTag(null);
    this.etPhoneNumber = (android.widget.EditText) bindings[1];
    this.etVerificationCode = (android.widget.EditText) bindings[2];
    this.btnGetVerificationCode = (android.widget.Button) bindings[3];
    this.tvPassword = (android.widget.TextView) bindings[4];
    this.etPassword = (android.widget.EditText) bindings[5];
    this.btnRegister = (android.widget.Button) bindings[6];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the initial all-ones value with just the refresh bit 0x2.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero flags mean a pass is still owed: after construction, or after a setter or change
      // event that has not yet been executed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Accepts only id 12; any other id returns false and changes nothing.
    switch(variableId) {
      case 12 :
        setLoginViewModel((cn.sytavia.eyes.viewModel.LoginViewModel) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  public void setLoginViewModel(cn.sytavia.eyes.viewModel.LoginViewModel LoginViewModel) {
    // Observes the view model as local field 0; the previous one, if any, is no longer observed.
    updateRegistration(0, LoginViewModel);
    this.mLoginViewModel = LoginViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  public cn.sytavia.eyes.viewModel.LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Reacts only to field id 0, the whole-object change, by marking bit 0x1.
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
      // Swapped out under the lock, so bits set while the pass runs stay for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
  }
  public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityRegisterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflated with no parent and handed to bind, which checks the root tag.
    return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
  }
  public static ActivityRegisterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityRegisterBinding bind(View view, DataBindingComponent bindingComponent) {
    // A root with another layout's tag throws, so this binding never casts views from the wrong
    // layout.
    if (!"layout/activity_register_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityRegisterBinding(bindingComponent, view);
  }
}

/*
 * Holds the login layout's three inputs as public fields and observes the login view model, which
 * no expression in this layout reads. Setters and onFieldChange OR bits into mDirtyFlags and ask
 * for a rebind, and executeBindings just clears them. The factories build an instance only for a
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
 * Binding for activity_login: the mobile and password fields and the sign-in button.
 */
public class ActivityLoginBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The three inputs carry no binding tags, so they are found by view id into slots 1 to 3; slot
    // 0 is the root.
    sViewsWithIds.put(R.id.email, 1);
    sViewsWithIds.put(R.id.password, 2);
    sViewsWithIds.put(R.id.btn_sign_in, 3);
  }
  // views
  private final android.widget.LinearLayout mboundView0;
  public final android.widget.EditText email;
  public final android.widget.EditText password;
  public final android.widget.Button btnSignIn;
  // variables
  private cn.sytavia.eyes.viewModel.LoginViewModel mLoginData;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    // Four slots: the root plus the three views listed above.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.email = (android.widget.EditText) bindings[1];
    // Views found by id keep their own tags, so only the root's tag is cleared.
    this.password = (android.widget.EditText) bindings[2];
    this.btnSignIn = (android.widget.Button) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit here, one above the view-model bit 0x1.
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
      case 11 :
        setLoginData((cn.sytavia.eyes.viewModel.LoginViewModel) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  public void setLoginData(cn.sytavia.eyes.viewModel.LoginViewModel LoginData) {
    // Observes the view model as local field 0 in place of any previous one; a null argument only
    // drops the old observation.
    updateRegistration(0, LoginData);
    this.mLoginData = LoginData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  public cn.sytavia.eyes.viewModel.LoginViewModel getLoginData() {
    return mLoginData;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only a whole-object change (field id 0) marks the view-model bit; other property ids
        // return false.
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
      // Clears the flags and writes nothing: this layout binds no expression, so the inputs are
      // reached only through the public views.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }
  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
  }
  public static ActivityLoginBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
    // Rejects any root not tagged for this layout, so bind on a view from another layout throws
    // rather than casting its children wrongly.
    if (!"layout/activity_login_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityLoginBinding(bindingComponent, view);
  }
}

/*
 * Wires the fragment_message layout to a MessageFragmentViewModel: a tap on the event-message row
 * is passed to the view model's userClick. Bit 0x1 marks a new view model or a change it reports
 * with fieldId 0, and bit 0x2 is set by invalidateAll. executeBindings reads and clears both bits
 * under the lock, then sets or clears the row's listener when either bit was set.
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
 * Binding for fragment_message: the event message row, whose tap goes to messageViewModel.userClick.
 */
public class FragmentMessageBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The map stays empty, because no view here is looked up by id; the two slots are the root and
    // the event-message row.
    sViewsWithIds = new android.util.SparseIntArray();
  }
  // views
  private final android.widget.LinearLayout mboundView0;
  public final android.widget.LinearLayout llEventMessage;
  // variables
  private cn.sytavia.eyes.viewModel.message.MessageFragmentViewModel mMessageViewModel;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentMessageBinding(DataBindingComponent bindingComponent, View root) {
    // There is one observable slot, slot 0, which setMessageViewModel fills with the view model.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.llEventMessage = (android.widget.LinearLayout) bindings[1];
    this.llEventMessage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The constructor runs this, so the first executeBindings sees 0x2 and sets the row's
      // listener, or clears it when no view model has been set yet.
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
      case 16 :
        setMessageViewModel((cn.sytavia.eyes.viewModel.message.MessageFragmentViewModel) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  public void setMessageViewModel(cn.sytavia.eyes.viewModel.message.MessageFragmentViewModel MessageViewModel) {
    // Registers this binding as an observer of the new view model in slot 0, replacing any earlier
    // registration.
    updateRegistration(0, MessageViewModel);
    this.mMessageViewModel = MessageViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that variable id 16 changed, then asks for a rebind.
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  public cn.sytavia.eyes.viewModel.message.MessageFragmentViewModel getMessageViewModel() {
    return mMessageViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only fieldId 0 sets 0x1 and returns true; any other field id returns false, and no
        // rebind is marked for it.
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
    cn.sytavia.eyes.viewModel.message.MessageFragmentViewModel messageViewModel = mMessageViewModel;
    View.OnClickListener messageViewModelClick = null;
    // Example: flags 0x2 from the constructor give 0x2 & 0x3 = 2, which is not zero, so the row is
    // wired. Flags 0 skip the block and leave the current listener in place.
    if ((dirtyFlags & 0x3L) != 0) {
      if (messageViewModel != null) {
        // The cached listener is reused across rebinds; setValue only replaces the view model it
        // forwards to.
        messageViewModelClick = ((mOnClickListenerImpl == null) ? (mOnClickListenerImpl = new OnClickListenerImpl()) : mOnClickListenerImpl).setValue(messageViewModel);
      }
      // With a null view model the row gets a null listener, so taps on it do nothing.
      this.llEventMessage.setOnClickListener(messageViewModelClick);
    }
  }
  private OnClickListenerImpl mOnClickListenerImpl;

  public static class OnClickListenerImpl implements View.OnClickListener {
    private cn.sytavia.eyes.viewModel.message.MessageFragmentViewModel value;
    public OnClickListenerImpl setValue(cn.sytavia.eyes.viewModel.message.MessageFragmentViewModel value) {
      this.value = value;
      // A null view model gives back null instead of this listener.
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.value.userClick(arg0);
    }
  }

  public static FragmentMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentMessageBinding>inflate(inflater, R.layout.fragment_message, root, attachToRoot, bindingComponent);
  }
  public static FragmentMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.fragment_message, null, false), bindingComponent);
  }
  public static FragmentMessageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentMessageBinding bind(View view, DataBindingComponent bindingComponent) {
    // A view lacking this layout's marker tag is rejected with RuntimeException.
    if (!"layout/fragment_message_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentMessageBinding(bindingComponent, view);
  }
}

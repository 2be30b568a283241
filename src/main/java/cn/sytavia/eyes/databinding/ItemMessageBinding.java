/*
 * Fills the item_message row from one EventMessage, showing its warning type, file id, creation
 * time, device id and read state as text in five TextViews. setEventMessage stores the message,
 * sets bit 0 and requests a rebind, while invalidateAll sets bit 1. executeBindings copies and
 * clears the bits under the lock, reads the message's values once and writes all five texts. The
 * message object is not observed, so changes made inside it appear only after setEventMessage is
 * called again or the binding is invalidated. The static inflate and bind methods build instances
 * after checking the root view's layout tag.
 */
package cn.sytavia.eyes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.bean.entity.EventMessage;

public class ItemMessageBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the divider is found by id, at slot 6; slots 1 to 5 hold the tagged text views.
    sViewsWithIds.put(R.id.view_item_divider, 6);
  }
  // views
  private final android.widget.LinearLayout mboundView0;
  private final android.widget.TextView mboundView3;
  private final android.widget.TextView mboundView4;
  private final android.widget.TextView mboundView5;
  public final android.widget.TextView tvDeviceID;
  public final android.widget.TextView tvIsRead;
  public final android.view.View viewItemDivider;
  // variables
  private cn.sytavia.eyes.bean.entity.EventMessage mEventMessage;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemMessageBinding(DataBindingComponent bindingComponent, View root) {
    // 0 observed-object slots, so onFieldChange never has a field to route.
    super(bindingComponent, root, 0);
    // Seven slots: the root at 0, five text views at 1 to 5 and the divider at 6; the tagged views
    // get their tags cleared.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.tvDeviceID = (android.widget.TextView) bindings[2];
    this.tvDeviceID.setTag(null);
    this.tvIsRead = (android.widget.TextView) bindings[1];
    this.tvIsRead.setTag(null);
    this.viewItemDivider = (android.view.View) bindings[6];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resets to bit 1 alone, so the first pass writes the texts even before a message is set.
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
        // 8 is the variable id for eventMessage; any other id returns false.
        case 8 :
            setEventMessage((cn.sytavia.eyes.bean.entity.EventMessage) variable);
            break;
        default:
            variableSet = false;
            break;
    }
    return variableSet;
  }

  public void setEventMessage(EventMessage EventMessage) {
    // No updateRegistration call here: the binding holds the reference but is not told of later
    // changes inside the message.
    this.mEventMessage = EventMessage;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Announces property 8, then schedules executeBindings rather than running it now.
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  public EventMessage getEventMessage() {
    return mEventMessage;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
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
    // These defaults are what a null message shows: null text for the three strings, and the
    // strings false and 0 for read state and warning type.
    java.lang.String eventMessageGetCreateTime = null;
    java.lang.String eventMessageGetFileId = null;
    java.lang.String eventMessageGetDeviceId = null;
    java.lang.String eventMessageIsReadJavaLangStringEventMessageIsRead = null;
    boolean eventMessageIsRead = false;
    int eventMessageIsWarnType = 0;
    java.lang.String eventMessageIsReadJavaLangStringEventMessageIsWarnType = null;
    cn.sytavia.eyes.bean.entity.EventMessage eventMessage = mEventMessage;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null message the getters are skipped, so device id, file id and time show as null
        // text while read state still shows false.
        if (eventMessage != null) {
            eventMessageGetCreateTime = eventMessage.getCreateTime();
            eventMessageGetFileId = eventMessage.getFileId();
            eventMessageGetDeviceId = eventMessage.getDeviceId();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            if (eventMessage != null) {
                eventMessageIsRead = eventMessage.isIsRead();
                eventMessageIsWarnType = eventMessage.isWarnType();
            }
        // valueOf turns the flag and the number into text: a read message with warning type 2
        // shows true and 2.
        eventMessageIsReadJavaLangStringEventMessageIsRead = java.lang.String.valueOf(eventMessageIsRead);
        eventMessageIsReadJavaLangStringEventMessageIsWarnType = java.lang.String.valueOf(eventMessageIsWarnType);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        // mboundView3 shows the warning type, mboundView4 the file id and mboundView5 the creation
        // time; these three are private and written only here.
        TextViewBindingAdapter.setText(this.mboundView3, eventMessageIsReadJavaLangStringEventMessageIsWarnType);
        TextViewBindingAdapter.setText(this.mboundView4, eventMessageGetFileId);
        TextViewBindingAdapter.setText(this.mboundView5, eventMessageGetCreateTime);
        TextViewBindingAdapter.setText(this.tvDeviceID, eventMessageGetDeviceId);
        TextViewBindingAdapter.setText(this.tvIsRead, eventMessageIsReadJavaLangStringEventMessageIsRead);
    }
  }
  public static ItemMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemMessageBinding>inflate(inflater, R.layout.item_message, root, attachToRoot, bindingComponent);
  }
  public static ItemMessageBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemMessageBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_message, null, false), bindingComponent);
  }
  public static ItemMessageBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemMessageBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    if (!"layout/item_message_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemMessageBinding(bindingComponent, view);
  }
  /* flag mapping
    flag 0 (0x1L): eventMessage
    flag 1 (0x2L): null
  flag mapping end*/
}

/*
 * Connects the fragment_sdcard_video layout to one SdCardVideoViewModel, whose click method
 * receives every tap on eight of the layout's controls. Setting the model, or a catch-all property
 * change it reports, raises bit 0 of mDirtyFlags; invalidateAll raises bit 1; each then asks for a
 * rebind. executeBindings takes and clears those bits under the object lock and, if either is set,
 * points one reused OnClickListenerImpl at the current model and attaches it to all eight views.
 * The static inflate and bind methods build instances after checking the root view's layout tag.
 */
package cn.sytavia.eyes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.viewModel.camera.SdCardVideoViewModel;

public class FragmentSdcardVideoBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes = null;
  /**
   * Maps layout ids to slots of the bindings array for views found by id; slots 9 to 13 lie past
   * the tagged views in slots 0 to 8.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.date_picker, 9);
    sViewsWithIds.put(R.id.sfv_video_player, 10);
    sViewsWithIds.put(R.id.iv_replay_select_date, 11);
    sViewsWithIds.put(R.id.tv_select_date, 12);
    sViewsWithIds.put(R.id.timePicker, 13);
  }
  // views
  public final android.widget.Button btnEnsure;
  public final android.widget.Button btnEnsureTime;
  public final android.widget.DatePicker datePicker;
  public final android.widget.EditText etEndTime;
  public final android.widget.EditText etStartTime;
  public final android.widget.ImageView ivReplayFastForward;
  public final android.widget.ImageView ivReplayFullScreen;
  public final android.widget.ImageView ivReplayPause;
  public final android.widget.ImageView ivReplayRetreat;
  public final android.widget.ImageView ivReplaySelectDate;
  private final android.widget.LinearLayout mboundView0;
  public final com.youshixiu.avplayer.AVPlayerSurfaceView sfvVideoPlayer;
  public final android.widget.TimePicker timePicker;
  public final android.widget.TextView tvSelectDate;
  // variables
  private cn.sytavia.eyes.viewModel.camera.SdCardVideoViewModel mSdCardVedio;
  // listeners
  private OnClickListenerImpl mAndroidViewViewOnCl;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSdcardVideoBinding(DataBindingComponent bindingComponent, View root) {
    // The 1 reserves one observed-object slot, which setSdCardVedio fills as local field 0 and
    // onFieldChange dispatches on.
    super(bindingComponent, root, 1);
    // 14 slots, from the root at 0 to timePicker at 13; views found by a binding tag have that tag
    // cleared below, while id-only views keep theirs.
    final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
    this.btnEnsure = (android.widget.Button) bindings[1];
    this.btnEnsure.setTag(null);
    this.btnEnsureTime = (android.widget.Button) bindings[8];
    this.btnEnsureTime.setTag(null);
    this.datePicker = (android.widget.DatePicker) bindings[9];
    this.etEndTime = (android.widget.EditText) bindings[7];
    this.etEndTime.setTag(null);
    this.etStartTime = (android.widget.EditText) bindings[6];
    this.etStartTime.setTag(null);
    this.ivReplayFastForward = (android.widget.ImageView) bindings[4];
    this.ivReplayFastForward.setTag(null);
    this.ivReplayFullScreen = (android.widget.ImageView) bindings[5];
    this.ivReplayFullScreen.setTag(null);
    this.ivReplayPause = (android.widget.ImageView) bindings[3];
    this.ivReplayPause.setTag(null);
    this.ivReplayRetreat = (android.widget.ImageView) bindings[2];
    this.ivReplayRetreat.setTag(null);
    this.ivReplaySelectDate = (android.widget.ImageView) bindings[11];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.sfvVideoPlayer = (com.youshixiu.avplayer.AVPlayerSurfaceView) bindings[10];
    this.timePicker = (android.widget.TimePicker) bindings[13];
    this.tvSelectDate = (android.widget.TextView) bindings[12];
    setRootTag(root);
    // Starts with only bit 1 set, so the first executeBindings attaches listeners even before a
    // model arrives, and they are null then.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value rather than OR-ing into it, leaving just the bit
        // that means everything must be rebound.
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
        // 19 is the variable id for sdCardVedio; any other id returns false so the caller knows
        // the variable does not belong to this layout.
        case 19 :
            setSdCardVedio((cn.sytavia.eyes.viewModel.camera.SdCardVideoViewModel) variable);
            break;
        default:
            variableSet = false;
            break;
    }
    return variableSet;
  }

  public void setSdCardVedio(SdCardVideoViewModel SdCardVedio) {
    // Registers the new model under local field 0 so its later change notices reach onFieldChange.
    updateRegistration(0, SdCardVedio);
    this.mSdCardVedio = SdCardVedio;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that property 19 changed, then schedules executeBindings
    // instead of running it now.
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  public SdCardVideoViewModel getSdCardVedio() {
    return mSdCardVedio;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSdCardVedio((cn.sytavia.eyes.viewModel.camera.SdCardVideoViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSdCardVedio(SdCardVideoViewModel SdCardVedio, int fieldId) {
    switch (fieldId) {
      // Field id 0 is the catch-all for a change of any property; notices under other ids return
      // false and cause no rebind.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Copying and zeroing under the lock means a setter that runs after this point marks a
        // fresh pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    cn.sytavia.eyes.viewModel.camera.SdCardVideoViewModel sdCardVedio = mSdCardVedio;
    android.view.View.OnClickListener androidViewViewOnCl = null;

    // 0x3 covers both bits: after setSdCardVedio the flags are 0x1, 0x1 & 0x3 is nonzero, and the
    // listener is rebuilt.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null model the listener stays null, so the setOnClickListener calls below clear
        // the listener on all eight views.
        if (sdCardVedio != null) {
            // read sdCardVedio::click
            androidViewViewOnCl = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(sdCardVedio));
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        // One shared listener for all eight views; the model's click gets the tapped view and can
        // tell them apart by it.
        this.btnEnsure.setOnClickListener(androidViewViewOnCl);
        this.btnEnsureTime.setOnClickListener(androidViewViewOnCl);
        this.etEndTime.setOnClickListener(androidViewViewOnCl);
        this.etStartTime.setOnClickListener(androidViewViewOnCl);
        this.ivReplayFastForward.setOnClickListener(androidViewViewOnCl);
        this.ivReplayFullScreen.setOnClickListener(androidViewViewOnCl);
        this.ivReplayPause.setOnClickListener(androidViewViewOnCl);
        this.ivReplayRetreat.setOnClickListener(androidViewViewOnCl);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private cn.sytavia.eyes.viewModel.camera.SdCardVideoViewModel value;
    /**
     * Returns null for a null model so executeBindings hands out no listener; otherwise returns
     * this, letting the one instance be reused across rebinds with a new target.
     */
    public OnClickListenerImpl setValue(cn.sytavia.eyes.viewModel.camera.SdCardVideoViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the tapped view to the model set by the last setValue call.
      this.value.click(arg0); 
    }
  }
  public static FragmentSdcardVideoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentSdcardVideoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentSdcardVideoBinding>inflate(inflater, R.layout.fragment_sdcard_video, root, attachToRoot, bindingComponent);
  }
  public static FragmentSdcardVideoBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentSdcardVideoBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates without a parent, then bind checks the root tag before wrapping it.
    return bind(inflater.inflate(R.layout.fragment_sdcard_video, null, false), bindingComponent);
  }
  public static FragmentSdcardVideoBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentSdcardVideoBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    // Only a root carrying this layout's tag is accepted; a view from another layout throws
    // RuntimeException naming the tag it found.
    if (!"layout/fragment_sdcard_video_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentSdcardVideoBinding(bindingComponent, view);
  }
  /* flag mapping
    flag 0 (0x1L): sdCardVedio
    flag 1 (0x2L): null
  flag mapping end*/
}

/*
 * Exposes every view of the camera detail layout that has an id as a public typed field, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * The overloads without a component fill in DataBindingUtil's default component and forward to the
 * overloads that name R.layout.activity_camera_detail. DataBindingUtil then builds a concrete
 * subclass, such as ActivityCameraDetailBindingImpl or ActivityCameraDetailBindingLandImpl, and
 * the result is cast to this type. Those subclass constructors look the views up and pass them to
 * the constructor here, which stores them once.
 */
package cn.sytavia.eyes.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Each view field is final and set once in the constructor, so a binding always refers to the view
 * tree it was created for; to work with another tree, create a new binding with inflate or bind.
 * ActivityCameraDetailBindingLandImpl passes null for several of these fields despite the NonNull
 * markers, so code that can run with that binding must check a field before touching it.
 */
public abstract class ActivityCameraDetailBinding extends android.databinding.ViewDataBinding {
    // views
    @android.support.annotation.NonNull
    public final android.widget.Button btnCall;
    /**
     * The three Button fields, the focus, zoom, aperture, turn and close ImageButtons, and several
     * LinearLayout groups are all null under ActivityCameraDetailBindingLandImpl.
     */
    @android.support.annotation.NonNull
    public final android.widget.Button btnCruiseNum;
    @android.support.annotation.NonNull
    public final android.widget.Button btnPreset;
    @android.support.annotation.NonNull
    public final android.widget.ImageButton ibtnApertureIn;
    @android.support.annotation.NonNull
    public final android.widget.ImageButton ibtnApertureOut;
    @android.support.annotation.NonNull
    public final android.widget.ImageButton ibtnCloseCloud;
    @android.support.annotation.NonNull
    public final android.widget.ImageButton ibtnControlDown;
    @android.support.annotation.NonNull
    public final android.widget.ImageButton ibtnControlLeft;
    @android.support.annotation.NonNull
    public final android.widget.ImageButton ibtnControlPause;
    @android.support.annotation.NonNull
    public final android.widget.ImageButton ibtnControlRight;
    @android.support.annotation.NonNull
    public final android.widget.ImageButton ibtnControlUp;
    @android.support.annotation.NonNull
    public final android.widget.ImageButton ibtnFocusIn;
    @android.support.annotation.NonNull
    public final android.widget.ImageButton ibtnFocusOut;
    @android.support.annotation.NonNull
    public final android.widget.ImageButton ibtnTurnDown;
    @android.support.annotation.NonNull
    public final android.widget.ImageButton ibtnTurnLeft;
    @android.support.annotation.NonNull
    public final android.widget.ImageButton ibtnTurnRight;
    @android.support.annotation.NonNull
    public final android.widget.ImageButton ibtnTurnStop;
    @android.support.annotation.NonNull
    public final android.widget.ImageButton ibtnTurnUp;
    @android.support.annotation.NonNull
    public final android.widget.ImageButton ibtnZoomIn;
    @android.support.annotation.NonNull
    public final android.widget.ImageButton ibtnZoomOut;
    /**
     * The four ivReplay views and ivSound get real views from both subclasses shown, so code that
     * only uses them works with either binding.
     */
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivReplayFastForward;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivReplayFullScreen;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivReplayPause;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivReplayRetreat;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivSound;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llAperture;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llCloudController;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llControlPanel;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llController;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llDefinition;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llFocus;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llFullScreen;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llIntercom;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llLiveControler;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llPrintScreen;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llProtect;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llProtectDescription;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llRecordVideo;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llReplayControler;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llSmartHome;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llSound;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llZoom;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlCameraView;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlControlRotate;
    /**
     * This view's class comes from the player library rather than android.widget, so the
     * subclasses' cast succeeds only if the layout declares the same class for sfv_video_player.
     */
    @android.support.annotation.NonNull
    public final com.youshixiu.avplayer.AVPlayerSurfaceView sfvVideoPlayer;
    @android.support.annotation.NonNull
    public final android.widget.Spinner spnDefinition;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvRecordVideo;

    /**
     * Arguments are matched by position, not by name, so this parameter list and the argument
     * lists in both subclasses must stay in the same order; swapping two parameters of the same
     * type still compiles but wires the wrong view to a field. localFieldCount tells
     * ViewDataBinding how many observable fields the binding can track, and both subclasses pass
     * 1, matching the single localFieldId 0 handled in their onFieldChange.
     */
    protected ActivityCameraDetailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.widget.Button btnCall
        , android.widget.Button btnCruiseNum
        , android.widget.Button btnPreset
        , android.widget.ImageButton ibtnApertureIn
        , android.widget.ImageButton ibtnApertureOut
        , android.widget.ImageButton ibtnCloseCloud
        , android.widget.ImageButton ibtnControlDown
        , android.widget.ImageButton ibtnControlLeft
        , android.widget.ImageButton ibtnControlPause
        , android.widget.ImageButton ibtnControlRight
        , android.widget.ImageButton ibtnControlUp
        , android.widget.ImageButton ibtnFocusIn
        , android.widget.ImageButton ibtnFocusOut
        , android.widget.ImageButton ibtnTurnDown
        , android.widget.ImageButton ibtnTurnLeft
        , android.widget.ImageButton ibtnTurnRight
        , android.widget.ImageButton ibtnTurnStop
        , android.widget.ImageButton ibtnTurnUp
        , android.widget.ImageButton ibtnZoomIn
        , android.widget.ImageButton ibtnZoomOut
        , android.widget.ImageView ivReplayFastForward
        , android.widget.ImageView ivReplayFullScreen
        , android.widget.ImageView ivReplayPause
        , android.widget.ImageView ivReplayRetreat
        , android.widget.ImageView ivSound
        , android.widget.LinearLayout llAperture
        , android.widget.LinearLayout llCloudController
        , android.widget.LinearLayout llControlPanel
        , android.widget.LinearLayout llController
        , android.widget.LinearLayout llDefinition
        , android.widget.LinearLayout llFocus
        , android.widget.LinearLayout llFullScreen
        , android.widget.LinearLayout llIntercom
        , android.widget.LinearLayout llLiveControler
        , android.widget.LinearLayout llPrintScreen
        , android.widget.LinearLayout llProtect
        , android.widget.LinearLayout llProtectDescription
        , android.widget.LinearLayout llRecordVideo
        , android.widget.LinearLayout llReplayControler
        , android.widget.LinearLayout llSmartHome
        , android.widget.LinearLayout llSound
        , android.widget.LinearLayout llZoom
        , android.widget.RelativeLayout rlCameraView
        , android.widget.RelativeLayout rlControlRotate
        , com.youshixiu.avplayer.AVPlayerSurfaceView sfvVideoPlayer
        , android.widget.Spinner spnDefinition
        , android.widget.TextView tvRecordVideo
    ) {
        super(bindingComponent, root, localFieldCount);
        // These assignments are the only writes to the view fields, because the fields are final.
        this.btnCall = btnCall;
        this.btnCruiseNum = btnCruiseNum;
        this.btnPreset = btnPreset;
        this.ibtnApertureIn = ibtnApertureIn;
        this.ibtnApertureOut = ibtnApertureOut;
        this.ibtnCloseCloud = ibtnCloseCloud;
        this.ibtnControlDown = ibtnControlDown;
        this.ibtnControlLeft = ibtnControlLeft;
        this.ibtnControlPause = ibtnControlPause;
        this.ibtnControlRight = ibtnControlRight;
        this.ibtnControlUp = ibtnControlUp;
        this.ibtnFocusIn = ibtnFocusIn;
        this.ibtnFocusOut = ibtnFocusOut;
        this.ibtnTurnDown = ibtnTurnDown;
        this.ibtnTurnLeft = ibtnTurnLeft;
        this.ibtnTurnRight = ibtnTurnRight;
        this.ibtnTurnStop = ibtnTurnStop;
        this.ibtnTurnUp = ibtnTurnUp;
        this.ibtnZoomIn = ibtnZoomIn;
        this.ibtnZoomOut = ibtnZoomOut;
        this.ivReplayFastForward = ivReplayFastForward;
        this.ivReplayFullScreen = ivReplayFullScreen;
        this.ivReplayPause = ivReplayPause;
        this.ivReplayRetreat = ivReplayRetreat;
        this.ivSound = ivSound;
        this.llAperture = llAperture;
        this.llCloudController = llCloudController;
        this.llControlPanel = llControlPanel;
        this.llController = llController;
        this.llDefinition = llDefinition;
        this.llFocus = llFocus;
        this.llFullScreen = llFullScreen;
        this.llIntercom = llIntercom;
        this.llLiveControler = llLiveControler;
        this.llPrintScreen = llPrintScreen;
        this.llProtect = llProtect;
        this.llProtectDescription = llProtectDescription;
        this.llRecordVideo = llRecordVideo;
        this.llReplayControler = llReplayControler;
        this.llSmartHome = llSmartHome;
        this.llSound = llSound;
        this.llZoom = llZoom;
        this.rlCameraView = rlCameraView;
        this.rlControlRotate = rlControlRotate;
        this.sfvVideoPlayer = sfvVideoPlayer;
        this.spnDefinition = spnDefinition;
        this.tvRecordVideo = tvRecordVideo;
    }
    /**
     * Subclasses decide what to do with the model; the parameter is marked Nullable, so passing
     * null is allowed by contract.
     */
    public abstract void setCameraDetailViewModel(@Nullable cn.sytavia.eyes.viewModel.camera.CameraDetailViewModel CameraDetailViewModel);
    /**
     * Supplies DataBindingUtil's default component, which stays null unless the app has set one,
     * and forwards to the four-argument inflate.
     */
    @NonNull
    public static ActivityCameraDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout is inflated with no parent and is not attached, so the caller must place
     * getRoot() itself, for example with setContentView.
     */
    @NonNull
    public static ActivityCameraDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from the activity_camera_detail layout, because the layout id passed on
     * by the two-argument bind names that layout.
     */
    @NonNull
    public static ActivityCameraDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the layout is inflated into root; with false, root only supplies
     * layout parameters and may be null. DataBindingUtil then creates the binding for the inflated
     * view, and the cast relies on the layout id belonging to this binding type.
     */
    @NonNull
    public static ActivityCameraDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCameraDetailBinding)android.databinding.DataBindingUtil.<ActivityCameraDetailBinding>inflate(inflater, cn.sytavia.eyes.R.layout.activity_camera_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Behaves like the overload above with a null root and attachToRoot false.
     */
    @NonNull
    public static ActivityCameraDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCameraDetailBinding)android.databinding.DataBindingUtil.<ActivityCameraDetailBinding>inflate(inflater, cn.sytavia.eyes.R.layout.activity_camera_detail, null, false, bindingComponent);
    }
    /**
     * Sends the layout id together with the view so that the binding created matches
     * activity_camera_detail.
     */
    @NonNull
    public static ActivityCameraDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCameraDetailBinding)bind(bindingComponent, view, cn.sytavia.eyes.R.layout.activity_camera_detail);
    }
}

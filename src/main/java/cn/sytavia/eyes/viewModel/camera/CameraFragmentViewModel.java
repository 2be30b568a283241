/*
 * Loads the user's device tree from the server, flattens it into one ordered list of node and
 * camera rows, and shows that list in the fragment's recycler view. A tap on a camera row asks the
 * camera service for its stream, and a tap on a node row opens a dialog to bind a camera to it or
 * to add a child node. A long press offers deletion. Every add or delete request ends by calling
 * loadInitialData again, so the list is always rebuilt from the server rather than patched.
 * Subscriptions are kept in fields so onActivityDestroy can cancel them.
 */
package cn.sytavia.eyes.viewModel.camera;

import android.app.Dialog;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.bean.BaseBean;
import cn.sytavia.eyes.bean.DeviceListBean;
import cn.sytavia.eyes.bean.entity.CameraDevice;
import cn.sytavia.eyes.bean.entity.CameraOrNode;
import cn.sytavia.eyes.bean.entity.DeviceNode;
import cn.sytavia.eyes.config.Constants;
import cn.sytavia.eyes.config.EyesApplication;
import cn.sytavia.eyes.config.PageManager;
import cn.sytavia.eyes.databinding.ActivityBaseViewBinding;
import cn.sytavia.eyes.databinding.FragmentCameraTypeBinding;
import cn.sytavia.eyes.retrofit.RetrofitFactory;
import cn.sytavia.eyes.retrofit.apiService.DeviceService;
import cn.sytavia.eyes.retrofit.apiService.NodeService;
import cn.sytavia.eyes.retrofit.rx.EyesFunc1;
import cn.sytavia.eyes.retrofit.rx.EyesSubscriber;
import cn.sytavia.eyes.ui.base.BaseActivity;
import cn.sytavia.eyes.ui.camera.MainActivity;
import cn.sytavia.eyes.ui.camera.adapter.CameraOrNodeAdapter;
import cn.sytavia.eyes.utils.AppSystemUtil;
import cn.sytavia.eyes.utils.EyesDialog;
import cn.sytavia.eyes.utils.L;
import cn.sytavia.eyes.utils.SPUtil;
import cn.sytavia.eyes.utils.SnackbarUtil;
import cn.sytavia.eyes.utils.StringUtil;
import cn.sytavia.eyes.utils.UIUtils;
import cn.sytavia.eyes.viewModel.base.LoadingViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CameraFragmentViewModel extends LoadingViewModel {

    /**
     * Receives a fresh copy of dataList through replaceData on every successful load.
     */
    public CameraOrNodeAdapter newAdapter = new CameraOrNodeAdapter();
    private DeviceService deviceService;
    /**
     * Shared by addCamera, addNode and addRootNode, so only the most recent of those requests is
     * cancelled on destroy.
     */
    private Subscription mAddCameraSub;
    private Subscription mDeviceListSub;
    /**
     * Static, so it is shared by every instance. Each load overwrites it, and the add and delete
     * callbacks read it to trigger their reload.
     */
    public static FragmentCameraTypeBinding fragmentCameraBinding;
    /**
     * deleteCamera and deleteNode both store their subscription here.
     */
    private Subscription mDelCameraSub;
    private Subscription mDelNodeSub;

    public CameraFragmentViewModel(ActivityBaseViewBinding activityBaseViewBinding) {
        super(activityBaseViewBinding);
    }

    /**
     * Supplies no retry handler.
     */
    @Override
    public View.OnClickListener onRetryClick() {
        return null;
    }

    /**
     * Flat rows in display order. Click positions index straight into this list, so it must match
     * what the adapter was given.
     */
    private List<CameraOrNode> dataList = new ArrayList<>();
    public ObservableField<DeviceListBean> mDeviceList = new ObservableField<>();

    /**
     * Captured once, when the view model is created. Dialogs and string lookups keep using this
     * activity even if another one becomes current later.
     */
    private BaseActivity currentActivity = PageManager.getCurrentActivity();

    /**
     * Must run before addCamera or deleteCamera, because deviceService is only created here.
     */
    public void loadInitialData(FragmentCameraTypeBinding fragmentCameraBinding) {
        CameraFragmentViewModel.fragmentCameraBinding = fragmentCameraBinding;
        deviceService = RetrofitFactory.create(DeviceService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("cmd", "11");
        map.put("isSonAccount", UIUtils.isSonAccount() ? "1" : "0");
        map.put("clientInfoId", UIUtils.getUserClientId());
        map.put("clientType", String.valueOf(Constants.CLIENTTYPE.ANDROID));
        map.put("loginUUID", SPUtil.getString("umeng_device_token"));
        // Added last, so any same-named keys from AppSystemUtil.toMap replace the values set
        // above.
        map.putAll(AppSystemUtil.toMap());
        Observable<DeviceListBean> observable = deviceService.getDeviceList(map);
        // A failure is printed, hides the loading view and says so in a snackbar.
        mDeviceListSub = observable.subscribeOn(Schedulers.io())
                .doOnError(throwable -> throwable.printStackTrace())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        deviceListBean -> {
                            mDeviceList.set(deviceListBean);

                            // Cleared before rebuilding so a reload does not append a second copy
                            // of every row.
                            dataList.clear();
                            initDatas(deviceListBean);
                            // Registered on each successful load. The listener reads dataList when
                            // the click happens, so the position refers to the latest rebuilt
                            // list.
                            fragmentCameraBinding.rvHomePageList.setOnRecyclerViewItemClickListener((view, position) -> {
                                CameraOrNode node = dataList.get(position);
                                if (node.isCamera()) {// 是摄像机，获取rtmpUrl地址
                                    getRtmpUrl(node.getDeviceId());
                                } else {// 是节点， 添加设备
                                    // Sub-accounts may not modify the tree and only get a toast.
                                    if (!UIUtils.isSonAccount()) {
                                        showAddCameraDialog(node, position);
                                    } else {
                                        Toast.makeText(EyesApplication.sContext, "子账号没权限操作", Toast.LENGTH_SHORT).show();
                                    }
                                }

                            });
                            // A long press on either kind of row leads to the same confirm dialog,
                            // with a title that depends on whether the row is a camera.
                            fragmentCameraBinding.rvHomePageList.setOnRecyclerViewItemLongClickListener((view, position) -> {
                                CameraOrNode node = dataList.get(position);
                                L.e("长按了摄像机列表" + node.toString());
                                if (!UIUtils.isSonAccount()) {
                                    if (node.isCamera()) {
                                        showDeleteDialog(currentActivity.getString(R.string.delete_camera_ensure), node, position);
                                    } else {
                                        showDeleteDialog(currentActivity.getString(R.string.delete_node_ensure), node, position);
                                    }
                                } else {
                                    Toast.makeText(EyesApplication.sContext, "子账号没权限操作", Toast.LENGTH_SHORT).show();
                                }


                            });
                            // The list is handed to the adapter before the adapter is attached, so
                            // the view's first draw already has the new rows.
                            newAdapter.replaceData(dataList);
                            fragmentCameraBinding.rvHomePageList.setAdapter(newAdapter);
                            hideLoading();
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            hideLoading();
                            SnackbarUtil.showSnackBar(getActivityBaseViewBinding(), "加载失败，请下拉刷新重试");
                        });
    }

    /**
     * Walks the tree depth-first: each node's row comes first, then its camera rows, then its
     * child nodes, handled recursively. For example, root A with camera c1 and child node B
     * holding camera c2 gives [A, c1, B, c2]. Node rows pass false as their boolean constructor
     * argument and camera rows pass true. Child nodes are visited only when that list is non-null
     * and non-empty.
     */
    public void traverseNodes(List<DeviceNode> nodes) {
        for (DeviceNode deviceNode : nodes) {
            CameraOrNode cameraOrNode = new CameraOrNode(deviceNode.getClientInfoId(), deviceNode.getNodeId(), false,
                    deviceNode.getNodeType(), deviceNode.getIsMerge(), deviceNode.getParentId(), deviceNode.getNodeName());
            dataList.add(cameraOrNode);
            List<CameraDevice> cameraDeviceList = deviceNode.getChildDevices();

            for (CameraDevice device : cameraDeviceList) {

                CameraOrNode cameraOrNode2 = new CameraOrNode(device.getClientInfoId(), device.getNodeId(), device.getDeviceId(),
                        device.getNodeType(), device.getWarnStatus(), true, device.getAlias()
                );
                dataList.add(cameraOrNode2);
            }
            if (deviceNode.getChildNodes() != null && deviceNode.getChildNodes().size() > 0) {
                traverseNodes(deviceNode.getChildNodes());
            }

        }
    }

    /**
     * A null result leaves dataList empty, so the view shows no rows.
     */
    private void initDatas(DeviceListBean deviceListBean) {
        if (deviceListBean.getResult() != null) {
            List<DeviceNode> deviceNodes = deviceListBean.getResult();
            traverseNodes(deviceNodes);
        }
    }

    /**
     * Does nothing when mCameraService is null. If the service is not authenticated, it only logs
     * in with the credentials held by MainActivity, and the camera is not contacted on that tap,
     * so the user must tap again. An online camera is sent a JSON command with cmd 40 on channel
     * 0. Nothing here waits for the reply.
     */
    public void getRtmpUrl(String cameraId) {
        if (mCameraService != null) {
            if (!mCameraService.isAuthenticated()) {//未登录
                mCameraService.Login(MainActivity.imAccount, MainActivity.imPassword);
                Toast.makeText(EyesApplication.sContext, "点击登录", Toast.LENGTH_SHORT).show();
            } else {
                if (mCameraService.isOnline(cameraId)) {// 设备在线
                    mCameraService.sendMessage(cameraId,
                            "{\"cmd\":40,\"channel_id\": 0,\"dev_type\":0 }");
                } else {
                    Toast.makeText(EyesApplication.sContext, "当前设备不在线", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    @Override
    public void onActivityDestroy() {
        // Cancels every stored request so no callback touches the views after the activity is
        // gone.
        unSubscribe(mDeviceListSub, mAddCameraSub, mDelCameraSub, mDelNodeSub);
    }

    // 显示添加摄像机dialog
    private void showAddCameraDialog(CameraOrNode node, int position) {
        Dialog alertDialog = new Dialog(currentActivity);
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = alertDialog.getWindow();
        View dialogView = View.inflate(currentActivity, R.layout.dialog_edittext_normal, null);
        window.setContentView(dialogView);
        EditText input_content = (EditText) dialogView.findViewById(R.id.input_content);
        // The tv_cancle button uses the typed text as the name of a new child node under the
        // tapped node. Blank input, after trimming, is ignored and the dialog stays open.
        dialogView.findViewById(R.id.tv_cancle).setOnClickListener(view -> {
            String content = input_content.getText().toString().trim();
            if (StringUtil.isNotEmpty(content)) {
                alertDialog.cancel();
                addNode(node, position, content);
            }
        });
        // The tv_ensure button binds a camera, using the typed text as its deviceId.
        dialogView.findViewById(R.id.tv_ensure).setOnClickListener(view -> {
            String content = input_content.getText().toString().trim();
            if (StringUtil.isNotEmpty(content)) {
                alertDialog.cancel();
                addCamera(node, position, content);
            }
        });
    }

    // 添加摄像机
    private void addCamera(CameraOrNode node, int position, String deviceId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("nodeId", node.getNodeId());
        map.put("deviceId", deviceId);
        map.put("clientInfoId", node.getClientInfoId());
        map.putAll(AppSystemUtil.toMap());
        Observable<BaseBean> observable = deviceService.bindDeviceToNode(map);
        mAddCameraSub = observable
                .map(new EyesFunc1<>(getActivityBaseViewBinding()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EyesSubscriber<Object>(getActivityBaseViewBinding()) {

                    @Override
                    public void onNext(Object o) {
                        CameraFragmentViewModel.this.hideLoading();
                        loadInitialData(fragmentCameraBinding);
                    }
                });
    }


    // 添加节点
    private void addNode(CameraOrNode node, int position, String nodeName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("nodeName", nodeName);
        map.put("clientInfoId", node.getClientInfoId());
        map.put("parentId", node.getNodeId());
        map.putAll(AppSystemUtil.toMap());
        // A NodeService is created on each call, unlike deviceService, which is kept in a field
        // from the last load.
        NodeService nodeService = RetrofitFactory.create(NodeService.class);
        Observable<BaseBean> observable = nodeService.addNode(map);
        mAddCameraSub = observable
                .map(new EyesFunc1<>(getActivityBaseViewBinding()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EyesSubscriber<Object>(getActivityBaseViewBinding()) {

                    @Override
                    public void onNext(Object o) {
                        CameraFragmentViewModel.this.hideLoading();
                        loadInitialData(fragmentCameraBinding);
                    }
                });
    }


    /**
     * The confirm button picks the delete request by the row's isCamera flag. Cancelling only
     * logs.
     */
    private void showDeleteDialog(String title, CameraOrNode node, int position) {
        new EyesDialog(currentActivity)
                .builder()
                .setShow(true, false, true, true)
                .setTitle(title)
                .setPositiveButton("确定", ok -> {
                    if (node.isCamera()) {
                        deleteCamera(node, position);
                    } else {
                        deleteNode(node, position);
                    }
                })
                .setNegativeButton("取消", cancel -> {
                    L.e("点击了取消");
                })
                .show();
    }

    /**
     * Unbinds the camera from its node, identified by deviceId and nodeId.
     */
    private void deleteCamera(CameraOrNode node, int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("deviceId", node.getDeviceId());
        map.put("nodeId", node.getNodeId());
        map.putAll(AppSystemUtil.toMap());
        Observable<BaseBean> observable = deviceService.deleteDeviceFromNode(map);
        mDelCameraSub = observable
                .map(new EyesFunc1<>(getActivityBaseViewBinding()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EyesSubscriber<Object>(getActivityBaseViewBinding()) {

                    @Override
                    public void onNext(Object o) {
                        CameraFragmentViewModel.this.hideLoading();
                        // The reload started next clears dataList and rebuilds it from the server
                        // response.
                        dataList.remove(position);
                        loadInitialData(fragmentCameraBinding);
                    }
                });
    }

    /**
     * Only the node id is sent. Its subscription goes into mDelCameraSub, the same field
     * deleteCamera uses.
     */
    private void deleteNode(CameraOrNode node, int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("nodeId", node.getNodeId());
        map.putAll(AppSystemUtil.toMap());
        NodeService nodeService = RetrofitFactory.create(NodeService.class);
        Observable<BaseBean> observable = nodeService.deleteNode(map);
        mDelCameraSub = observable
                .map(new EyesFunc1<>(getActivityBaseViewBinding()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EyesSubscriber<Object>(getActivityBaseViewBinding()) {

                    @Override
                    public void onNext(Object o) {
                        CameraFragmentViewModel.this.hideLoading();
                        dataList.remove(position);
                        loadInitialData(fragmentCameraBinding);
                    }
                });
    }

    //增加根节点
    public void showAddRootNodeDialog() {
        Dialog alertDialog = new Dialog(currentActivity);
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = alertDialog.getWindow();
        View dialogView = View.inflate(currentActivity, R.layout.dialog_add_root_node, null);
        window.setContentView(dialogView);
        EditText input_content = (EditText) dialogView.findViewById(R.id.input_content);
        dialogView.findViewById(R.id.tv_cancle).setOnClickListener(view -> alertDialog.cancel());
        dialogView.findViewById(R.id.tv_ensure).setOnClickListener(view -> {
            String content = input_content.getText().toString().trim();
            if (StringUtil.isNotEmpty(content)) {
                alertDialog.cancel();
                addRootNode(content);
            }
        });
    }

    // 添加根节点
    private void addRootNode(String nodeName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("nodeName", nodeName);
        map.put("clientInfoId", UIUtils.getUserClientId());
        map.putAll(AppSystemUtil.toMap());
        NodeService nodeService = RetrofitFactory.create(NodeService.class);
        Observable<BaseBean> observable = nodeService.addNode(map);
        mAddCameraSub = observable
                .map(new EyesFunc1<>(getActivityBaseViewBinding()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EyesSubscriber<Object>(getActivityBaseViewBinding()) {

                    @Override
                    public void onNext(Object o) {
                        CameraFragmentViewModel.this.hideLoading();
                        loadInitialData(fragmentCameraBinding);
                    }
                });
    }


}

/*
 * View model for a paged list of warning messages for one day. loadInitialData builds the request
 * from user, device and paging values and calls WarnService.getWarnMsgList on an IO thread. On the
 * main thread it then replaces the adapter's rows on refresh, or appends them on load-more, and
 * tells the recycler view and pull-to-refresh layout that loading has finished. The same call
 * installs the item click handler, which opens the alarm picture for the clicked row.
 * onActivityDestroy unsubscribes the latest request.
 */
package cn.sytavia.eyes.viewModel.message;

import android.os.Bundle;
import android.view.View;

import cn.sytavia.eyes.bean.MessageListBean;
import cn.sytavia.eyes.bean.entity.EventMessage;
import cn.sytavia.eyes.config.Constants;
import cn.sytavia.eyes.databinding.ActivityBaseViewBinding;
import cn.sytavia.eyes.databinding.ActivityMessageListBinding;
import cn.sytavia.eyes.retrofit.RetrofitFactory;
import cn.sytavia.eyes.retrofit.apiService.WarnService;
import cn.sytavia.eyes.retrofit.rx.EyesFunc1;
import cn.sytavia.eyes.retrofit.rx.EyesSubscriber;
import cn.sytavia.eyes.ui.message.AlarmPictureActivity;
import cn.sytavia.eyes.ui.message.adapter.MessageAdapter;
import cn.sytavia.eyes.utils.ActivitySwitchUtil;
import cn.sytavia.eyes.utils.AppSystemUtil;
import cn.sytavia.eyes.utils.SPUtil;
import cn.sytavia.eyes.utils.SnackbarUtil;
import cn.sytavia.eyes.utils.UIUtils;
import cn.sytavia.eyes.view.LoadMoreRecyclerView;
import cn.sytavia.eyes.viewModel.base.LoadingViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageListViewModel extends LoadingViewModel {
    public WarnService mWarnService;
    public MessageAdapter adapter;
    /**
     * The page number sent as pn. It starts at 0, is set to 1 on each refresh, and goes up by one
     * after every delivered response.
     */
    public int page;
    /**
     * The day queried, formatted as yyyy-MM-dd. It starts as the current date and is replaced
     * whenever loadInitialData gets a positive time.
     */
    private String today;
    private String yesterday;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private boolean isYesterday;
    private Subscription mSubscribe;

    public MessageListViewModel(ActivityBaseViewBinding activityBaseViewBinding) {
        super(activityBaseViewBinding);
        adapter = new MessageAdapter();
        page = 0;
        mWarnService = RetrofitFactory.create(WarnService.class);
        Date date = new Date();
        today = sdf.format(date);
        // Date is lenient here, so on the first of a month this rolls back to the last day of the
        // previous month.
        date.setDate(date.getDate() - 1);
        yesterday = sdf.format(date);
    }

    @Override
    public View.OnClickListener onRetryClick() {
        return null;
    }

    @Override
    public void onActivityDestroy() {
        unSubscribe(mSubscribe);
    }

    /**
     * isRefresh restarts paging at page 1, while load-more keeps the current page; time is in
     * epoch milliseconds, and 0 or less keeps the stored day.
     */
    public void loadInitialData(ActivityMessageListBinding binding, boolean isRefresh, long time) {
        if (isRefresh) {
            page = 1;
        }
        showLoading();
        if(time > 0)
        today = sdf.format(time);
        HashMap<String, String> map = new HashMap<>();
        map.put("cmd", "39");
        map.put("day", today);
        map.put("mobile", UIUtils.getUserMobile());
        map.put("pn", String.valueOf(page));
        map.put("pageSize", String.valueOf(Constants.DEFAULTPAGESISE));
        map.put("clientInfoId", UIUtils.getUserClientId());
        map.put("clientType", String.valueOf(Constants.CLIENTTYPE.ANDROID));
        map.put("loginUUID", SPUtil.getString("umeng_device_token"));
        map.putAll(AppSystemUtil.toMap());
        Observable<MessageListBean> observable = mWarnService.getWarnMsgList(map);
        mSubscribe = observable.map(new EyesFunc1<MessageListBean>
                (getActivityBaseViewBinding()).setShowSnackBarMsg(false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EyesSubscriber<MessageListBean>(getActivityBaseViewBinding()) {
                    @Override
                    public void onNext(MessageListBean listBean) {
                        // The page advances before the rows are checked, so an empty response
                        // still moves pn forward.
                        page++;
                        hideLoading();
                        List<EventMessage> messages = listBean.getResult().getRows();
                        // An empty page ends the refresh (clearing the list) or the load-more, shows a
                        // no-messages snackbar and disables pull-to-refresh.
                        if (messages.size() > 0) {
                            if (isRefresh) {
                                adapter.replaceData(messages);
                                binding.LoadMoreRecyclerView.refreshComplete(binding.PtrClassicFrameLayout,false);
                            }else {
                                adapter.addData(messages);
                                binding.LoadMoreRecyclerView.notifyMoreFinish(true);
                            }
                        }else {
                            if (isRefresh) {
                                adapter.replaceData(messages);
                                binding.LoadMoreRecyclerView.refreshComplete(binding.PtrClassicFrameLayout,false);
                            }else {
                                binding.LoadMoreRecyclerView.notifyMoreFinish(false);
                            }
                            SnackbarUtil.showSnackBar(getActivityBaseViewBinding(),"无消息");
                            binding.PtrClassicFrameLayout.setEnabled(false);
                        }
                    }
                });

        // The listener is set again on every load, replacing the previous one. It reads the
        // adapter at click time, so the position indexes the current list.
        binding.LoadMoreRecyclerView.setOnRecyclerViewItemClickListener(new LoadMoreRecyclerView.OnRecyclerViewItemClickListener() {
            @Override
            public void OnRecyclerViewItemClick(View itemView, int position) {
                EventMessage item = adapter.getData().get(position);
                HashMap<String,String> map2 = new HashMap<>();
                map2.put("warnMsgId",item.getFileId());
                map2.put("clientType",String.valueOf(Constants.CLIENTTYPE.ANDROID));
                map2.put("loginUUID",SPUtil.getString("umeng_device_token"));
                map2.putAll(AppSystemUtil.toMap());
                Bundle bundle = new Bundle();
                // The image URL is passed under the key fileId.
                bundle.putString("fileId",item.getImgUrl());
                ActivitySwitchUtil.switchActivity(AlarmPictureActivity.class,bundle);
            }
        });
    }
}

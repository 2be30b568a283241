package cn.sytavia.eyes.ui.message;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.DatePicker;
import android.widget.PopupWindow;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.databinding.ActivityMessageListBinding;
import cn.sytavia.eyes.ui.base.BaseActivity;
import cn.sytavia.eyes.utils.L;
import cn.sytavia.eyes.utils.UIUtils;
import cn.sytavia.eyes.viewModel.message.MessageListViewModel;

import java.util.Date;

public class MessageListActivity extends BaseActivity {

    /**
     * The popup's view is inflated on the first open and reused on later opens of this page.
     */
    private PopupWindow popupWindow;
    private View popupWindow_view;
    private MessageListViewModel mViewModel;
    private ActivityMessageListBinding mBinding;

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_message_list, null, false);
        getActivityBaseViewBinding().baseTitle.showHeader();
        getActivityBaseViewBinding().baseTitle.setHeaderTitle("消息列表");
        getActivityBaseViewBinding().baseTitle.setHeaderRightIcon(R.drawable.replay_select_date);

        getActivityBaseViewBinding().baseTitle.setRightIconListener(v -> {
            showDateDialog();
        });

        mBinding.LoadMoreRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        // Row changes do not change the list's own size, which lets RecyclerView skip relayout.
        mBinding.LoadMoreRecyclerView.setHasFixedSize(true);
        mViewModel = new MessageListViewModel(getActivityBaseViewBinding());
        mBinding.LoadMoreRecyclerView.setAdapter(mViewModel.adapter);
        mBinding.setMessageListViewModel(mViewModel);
        // The first load passes false and 0; a date pick passes true and the chosen time in
        // milliseconds.
        mViewModel.loadInitialData(mBinding, false, 0);

        //禁用下拉刷新
        mBinding.PtrClassicFrameLayout.setEnabled(false);
        return mBinding.getRoot();
    }


    /**
     * 显示日历选择dialog
     */
    @SuppressWarnings("deprecated")
    private void showDateDialog() {
        // 判断版本是否在5.0以下
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Date today = new Date();
            // Date years count from 1900, and getMonth is zero-based, as DatePickerDialog expects.
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, null, today.getYear() + 1900, today.getMonth(), today.getDate());
            DatePicker datePicker = datePickerDialog.getDatePicker();

            //设置时间最大时间为当前时间
            today.setHours(23);
            today.setMinutes(59);
            today.setSeconds(59);
            datePicker.setMaxDate(today.getTime());

            //设置时间最小值为6天前
            today.setDate(today.getDate() - 6);
            today.setHours(0);
            today.setMinutes(0);
            today.setSeconds(0);
            // With the end at 23:59:59 today and the start at 00:00:00 six days earlier, seven
            // calendar days can be picked.
            datePicker.setMinDate(today.getTime());

            datePickerDialog.show();
            // The positive button is set after show(); the dialog was built with a null listener.
            datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.sytavia_ensure), (dialog, which) -> {
                L.e("time:" + datePicker.getCalendarView().getDate());
                mViewModel.loadInitialData(mBinding, true, datePicker.getCalendarView().getDate());
            });

        } else {
            if (popupWindow_view == null) {
                popupWindow_view = LayoutInflater.from(this).inflate(R.layout.dialog_calendar_picker, null, false);//引入弹窗布局
            } else {
                // A view can have only one parent, so the reused popup view is detached before a
                // new PopupWindow takes it.
                if(popupWindow_view.getParent() != null){
                    ((ViewGroup)popupWindow_view.getParent()).removeView(popupWindow_view);
                }
            }

            Button ensure = (Button) popupWindow_view.findViewById(R.id.btn_sure);
            CalendarView calView = (CalendarView) popupWindow_view.findViewById(R.id.clv_select_day);

            //设置时间最大时间为当前时间
            Date today = new Date();
            // Here the limits use the current time, not whole-day bounds as in the branch above.
            calView.setMaxDate(today.getTime());

            //设置时间最小值为6天前
            today.setDate(today.getDate() - 6);
            calView.setMinDate(today.getTime());

            calView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
                @Override
                public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                    L.e("time 2:" + year + month + dayOfMonth + "---"+calView.getDate());
                }
            });
            // The last argument makes the popup focusable, so it takes touches and the back key.
            popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.showAtLocation(mBinding.LoadMoreRecyclerView, Gravity.TOP, 0, UIUtils.dip2px(70));

            // Dismisses first, then reloads for the chosen date in milliseconds.
            ensure.setOnClickListener(v -> {
                dismissWindow();
                L.e("time 3:" + calView.getDate());
                mViewModel.loadInitialData(mBinding, true, calView.getDate());
            });

            //点击空白处消失
            popupWindow_view.setOnTouchListener((v, event) -> {
                // Returning false lets the touch continue to the views inside the popup.
                dismissWindow();
                return false;
            });
        }

    }


    /**
     * 隐藏弹出的dialog
     */
    private void dismissWindow() {
        // Clearing the reference after dismiss lets repeated calls do nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

}

/*
 * Lets the user pick a replay time range and asks the camera for it. A date picker and a time
 * picker share one place and one confirm button: confirming a date switches to the time picker,
 * confirming a time fills the start or end field, and confirming the end time parses both as local
 * times and sends a PlayBackCommand in Unix seconds to the camera id from the "cameraId" extra
 * through the inherited camera service.
 */
package cn.sytavia.eyes.ui.camera;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.command.PlayBackCommand;
import cn.sytavia.eyes.databinding.ActivityReplayTimePickerBinding;
import cn.sytavia.eyes.ui.base.BaseActivity;
import cn.sytavia.eyes.utils.L;
import cn.sytavia.eyes.viewModel.camera.ReplayTimePickerViewModel;

import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * sd卡回放时间段设置Activity
 */

public class ReplayTimePickerActivity extends BaseActivity {
    private ActivityReplayTimePickerBinding mBinding;
    private ReplayTimePickerViewModel mViewModel;
    private ReplayTimePickerActivity mActivity;

    private String startTime;
    private String endTime;

    /**
     * Which field the next confirmed time fills: false for start, true for end.
     */
    private boolean isEndTime;
    /**
     * Date text from the last confirmed date; both times use it, so start and end fall on the same
     * day.
     */
    private String date;
    private String cameraId;

    @Override
    protected View onCreateView() {
        mActivity = this;
        Bundle extras = getIntent().getExtras();
        // getExtras returns null when the intent carries no extras, and then this line throws.
        cameraId = extras.getString("cameraId");
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_replay_time_picker, null, false);
        mViewModel = new ReplayTimePickerViewModel(getActivityBaseViewBinding(), mActivity);
        mBinding.setLoadVM(mViewModel);
        // TYPE_NULL keeps the soft keyboard away; the fields are filled only from the pickers.
        mBinding.etStartTime.setInputType(InputType.TYPE_NULL);
        mBinding.etEndTime.setInputType(InputType.TYPE_NULL);
        getActivityBaseViewBinding().baseTitle.showHeader();
        getActivityBaseViewBinding().baseTitle.setHeaderTitle(getString(R.string.select_replay_time));
        getActivityBaseViewBinding().baseTitle.setHeaderRightIcon(R.drawable.replay_select_date);
        getActivityBaseViewBinding().baseTitle.setRightIconListener(view -> {
            if (mBinding.datePicker.getVisibility() != View.VISIBLE) {
                mBinding.datePicker.setVisibility(View.VISIBLE);
                mBinding.timePicker.setVisibility(View.INVISIBLE);
            }
        });

        mBinding.btnTest.setVisibility(View.INVISIBLE);
        return mBinding.getRoot();
    }

    public void userClick(View v) {
        switch (v.getId()) {
            case R.id.et_start_time:
                isEndTime = false;
                showTimePicker();
                break;

            case R.id.et_end_time:
                isEndTime = true;
                showTimePicker();
                break;

            case R.id.btn_ensure_time:
                DatePicker datePicker = mBinding.datePicker;
                TimePicker timePicker = mBinding.timePicker;
                String time = "";

                if (datePicker.getVisibility() == View.VISIBLE) {
                    // DatePicker months count from 0, hence the +1; a month of 2 becomes 3 and a
                    // day of 5 stays 5, with no leading zeros, which the parser below still reads.
                    date = datePicker.getYear() + "-" + (datePicker.getMonth() + 1) + "-" + datePicker.getDayOfMonth();
                    mBinding.tvPrompt.setText(date);
                    showTimePicker();
                } else if (timePicker.getVisibility() == View.VISIBLE) {
                    // getHour and getMinute exist from API 23; older versions use getCurrentHour
                    // and getCurrentMinute. Minutes are not padded, so 9:07 becomes "9:7".
                    if (Build.VERSION.SDK_INT >= 23) {
                        time = timePicker.getHour() + ":" + timePicker.getMinute();
                        L.e(time);
                    } else {
                        time = timePicker.getCurrentHour() + ":" + timePicker.getCurrentMinute();
                        L.e(time);
                    }

                    if (isEndTime) {
                        // If no date was confirmed, date is null and the text starts with "null",
                        // which then fails to parse in getPlayBackUrl.
                        endTime = date + " " + time;
                        mBinding.etEndTime.setText(time);
                        getPlayBackUrl();
                    } else {
                        startTime = date + " " + time;
                        // After the start time, the next confirmation goes to the end field
                        // without another tap.
                        isEndTime = true;
                        mBinding.etEndTime.requestFocus();
                        mBinding.etStartTime.setText(time);
                    }
                }
                break;

            case R.id.btn_test:
                Intent intent = new Intent();
                intent.putExtra("replay_url", "rtmp://live.hkstv.hk.lxdns.com/live/hks");
                // Returns result code 1 with the URL under "replay_url" and closes the screen.
                mActivity.setResult(1, intent);   //result，返回的结果状态
                mActivity.finish();
                break;
        }

    }

    public void showTimePicker() {
        // Switches only when needed; the date picker becomes invisible, not gone, so it keeps its
        // space in the layout.
        if (mBinding.timePicker.getVisibility() != View.VISIBLE) {
            mBinding.datePicker.setVisibility(View.INVISIBLE);
            mBinding.timePicker.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both times are parsed as local time in "yyyy-MM-dd HH:mm" and converted to Unix seconds. With
     * no start time confirmed yet, or on a parse failure, which is only printed, no command is sent.
     */
    public void getPlayBackUrl() {
        if (startTime == null) {
            return;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date start_date;
        try {
            start_date = sdf.parse(startTime);
            // Date.getTime is in milliseconds since the epoch; dividing by 1000 gives whole
            // seconds, dropping the rest.
            long start_time = start_date.getTime() / 1000;
            Date end_date = sdf.parse(endTime);
            long end_time = end_date.getTime() / 1000;
            PlayBackCommand command = new PlayBackCommand(start_time, end_time);
            sCameraService.sendMessage(cameraId, new Gson().toJson(command));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

}

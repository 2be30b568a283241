package cn.sytavia.eyes.ui.message;

import android.databinding.DataBindingUtil;
import android.view.View;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.databinding.ActivityAlarmPictureBinding;
import cn.sytavia.eyes.ui.base.BaseActivity;
import cn.sytavia.eyes.utils.GlideUtils;
import cn.sytavia.eyes.utils.StringUtil;
import cn.sytavia.eyes.viewModel.message.AlarmPictureViewModel;

public class AlarmPictureActivity extends BaseActivity {
    /**
     * Default picture, used when the intent carries no non-empty fileId.
     */
    private String pictureUrl = "http://cdn.pro.img.kuaimeizhuang.com/7da3e90a/49_79/20034502_w800.png";
    private ActivityAlarmPictureBinding mBinding;
    private AlarmPictureViewModel alarmPictureViewModel;

    @Override
    protected View onCreateView() {
        // getExtras() must be non-null here; an activity started without extras would fail on this
        // call.
        String url = getIntent().getExtras().getString("fileId");
        if(StringUtil.isNotEmpty(url)){
            pictureUrl = url;
        }
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_alarm_picture, null, false);
        alarmPictureViewModel = new AlarmPictureViewModel(getActivityBaseViewBinding());
        mBinding.setAlarmPictureVM(alarmPictureViewModel);
        // Loads only after the fileId check, so an address passed in replaces the default.
        GlideUtils.imageLoaderBanner(mBinding.ivAlarmPicture,pictureUrl);

        getActivityBaseViewBinding().baseTitle.showHeader();
        getActivityBaseViewBinding().baseTitle.setHeaderTitle("告警图片");
        return mBinding.getRoot();
    }
}

/*
 * Base for view models that react to messages from the camera service: a subclass gets the
 * activity's base binding through the constructor, and calling setListeners registers it as the
 * service's receive listener. The service reference is static, so every view model shares one
 * instance, first read from BaseActivity when the class loads. The camera subclasses in this
 * document each override receivedMessage.
 */
package cn.sytavia.eyes.viewModel.base;

import android.databinding.BaseObservable;
import android.widget.Toast;

import cn.sytavia.eyes.command.ReceivedCommandBean;
import cn.sytavia.eyes.config.EyesApplication;
import cn.sytavia.eyes.databinding.ActivityBaseViewBinding;
import cn.sytavia.eyes.ui.base.BaseActivity;
import cn.sytavia.eyes.utils.DateUtil;
import cn.sytavia.eyes.utils.L;
import cn.sytavia.eyes.xmpp.service.CameraService;
import cn.sytavia.eyes.xmpp.service.ReceiveMessageListener;

import com.google.gson.Gson;

public abstract class BaseViewModel extends BaseObservable implements ReceiveMessageListener {
    /**
     * Read once when the class is initialised; if BaseActivity has no service yet, this stays null
     * until setmCameraService is called.
     */
    protected static CameraService mCameraService = BaseActivity.sCameraService;
    protected ActivityBaseViewBinding mActivityBaseViewBinding;

    /**
     * Writes the static field, so the new service is seen by every view model, not only this one.
     */
    public void setmCameraService(CameraService cameraService) {
        mCameraService = cameraService;
    }

    public void setListeners() {
        // With no service, nothing is registered and receivedMessage is never called for this view
        // model.
        if (mCameraService != null) {
            mCameraService.setReceiveMessageListener(this);
        }
    }

    public ActivityBaseViewBinding getActivityBaseViewBinding() {
        return mActivityBaseViewBinding;
    }

    public BaseViewModel(ActivityBaseViewBinding mActivityBaseViewBinding) {
        this.mActivityBaseViewBinding = mActivityBaseViewBinding;
    }

    @Override
    public void receivedMessage(String from, String message) {
        try {
            // A message that is not valid JSON for the bean, or that parses to null, throws here
            // and is only logged by the catch.
            ReceivedCommandBean messageBean = new Gson().fromJson(message, ReceivedCommandBean.class);
            // Only a command value of 82 shows a toast, built from the device id and the message
            // time formatted by DateUtil; every other command is ignored.
            if (messageBean.getCmd() == 82) {
                Toast.makeText(EyesApplication.sContext, "收到" + messageBean.getDev_id() + "的告警,时间：" + DateUtil.LongTOStringDate(messageBean.getTime()), Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            L.e(e.getLocalizedMessage());
        }
    }
}

/*
 * Base for the app's activities: onCreate registers the page with PageManager, binds the camera
 * service, inflates a shared base layout and puts the view from the subclass's onCreateView into
 * its container, then enables push messaging. When the service connects, its instance is stored in
 * the static sCameraService and handed to the loading view model. That view model's listeners are
 * set again on each onResume, and onDestroy unbinds the service and asks the view model to clean
 * up. Subclasses only build their view in onCreateView, because setContentView is overridden to
 * add views into the base container, which exists only after the base layout is inflated.
 */
package cn.sytavia.eyes.ui.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.config.PageManager;
import cn.sytavia.eyes.databinding.ActivityBaseViewBinding;
import cn.sytavia.eyes.utils.L;
import cn.sytavia.eyes.utils.SPUtil;
import cn.sytavia.eyes.utils.ServiceUtil;
import cn.sytavia.eyes.viewModel.base.LoadingViewModel;
import cn.sytavia.eyes.xmpp.service.CameraService;

import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.tag.TagManager;

public abstract class BaseActivity extends AppCompatActivity {
    private LoadingViewModel mLoading;
    public Context mContext;
    private ActivityBaseViewBinding mActivityBaseViewBinding;
    private PushAgent mPushAgent;
    public Handler handler = new Handler();
    /**
     * Static, so it is shared by every subclass activity; it is set on connect and cleared on
     * disconnect, so it is null before the first connection and after a disconnect.
     */
    public static CameraService sCameraService;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        PageManager.addPage(this);
        // The connection callback runs later on the main thread, after onCreate has returned, so
        // mLoading is already set when onServiceConnected uses it.
        ServiceUtil.bindCameraService(mServiceConnection, Context.BIND_AUTO_CREATE);
        // DataBindingUtil.setContentView installs the base layout first; the container it holds
        // must exist before the overridden setContentView below adds the subclass view.
        mActivityBaseViewBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_base_view);
        // Goes through the overridden setContentView, so the subclass view is appended into the
        // base container rather than replacing the base layout.
        setContentView(onCreateView());
        mLoading = mActivityBaseViewBinding.getLoading();
        mPushAgent = PushAgent.getInstance(this);
        // Enabling runs on every activity creation and reports through mRegisterCallback below.
        mPushAgent.enable(mRegisterCallback);
        //sdk开启应用推送
        mPushAgent.onAppStart();

    }
    public ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder must be a CameraService.XXBinder; any other binder type makes this cast
            // throw ClassCastException.
            sCameraService = ((CameraService.XXBinder) service).getService();
            // Hands the service to the loading view model and sets its listeners; onResume repeats
            // setListeners on later resumes.
            mLoading.setmCameraService(sCameraService);
            mLoading.setListeners();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clears the service's message listener before the static reference is dropped.
            sCameraService.setReceiveMessageListener(null);
            sCameraService = null;
        }
    };
      /**
       * The device token is saved under "umeng_device_token" through a post to handler, so the
       * work runs on the looper of the thread that created this activity.
       */
      public  IUmengRegisterCallback mRegisterCallback = new IUmengRegisterCallback() {
        @Override
        public void onRegistered(final String registrationId) {
            //onRegistered方法的参数registrationId即是device_token
            handler.post(new Runnable() {

                @Override
                public void run() {
                    SPUtil.setString("umeng_device_token", registrationId);
                    L.e(mPushAgent.isEnabled() + "  回调  " + mPushAgent.isRegistered() + registrationId);
                }
            });
        }

    };
    @Override
    protected void onResume() {
        super.onResume();
        // mLoading is null only if onCreate did not reach the binding step.
        if (mLoading != null) {
            L.e("Activity onResume ...  perform clean work...");
            mLoading.setListeners();
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinds and removes the page before the view model cleanup; super.onDestroy runs last.
        ServiceUtil.unbindCameraService(mServiceConnection);
        PageManager.removePage(this);
        if (mLoading != null) {
            L.e("Activity destroy ...  perform clean work...");
            mLoading.onActivityDestroy();
        }
        super.onDestroy();
    }

    /**
     * Called once from onCreate after the base layout exists, so getActivityBaseViewBinding
     * already returns a usable binding inside it.
     */
    protected abstract View onCreateView();

    public ActivityBaseViewBinding getActivityBaseViewBinding() {
        return mActivityBaseViewBinding;
    }

    /**
     * Each call adds the view to the base container at full width and height, so repeated calls
     * stack views instead of replacing the previous one.
     */
    @Override
    public void setContentView(View view) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mActivityBaseViewBinding.container.addView(view, lp);
    }


    /**
     * Tags are added only once the push agent reports it is registered; otherwise this just logs.
     */
    private void addTag() {
        if (!mPushAgent.isRegistered()) {
            L.e("抱歉，还未注册");
        } else {
            new AddTagTask("269408bac9baf4").execute();
        }
    }

    /**
     * Adds tags off the main thread; the constructor splits on commas, so "a,b" becomes two tags
     * and a string without commas becomes one.
     */
    class AddTagTask extends AsyncTask<Void, Void, String> {
        String tagString;
        String[] tags;

        public AddTagTask(String tag) {
            tagString = tag;
            tags = tagString.split(",");
        }

        @Override
        protected String doInBackground(Void... params) {
            String s;
            try {
                // Any exception from the tag manager becomes the result "Fail" instead of
                // propagating.
                TagManager.Result result = mPushAgent.getTagManager().add(tags);
                L.e("001" + result.toString());
                s = result.toString();
            } catch (Exception e) {
                e.printStackTrace();
                s = "Fail";
            }
            return s;
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the main thread with either the result text or "Fail".
            L.e("002" + result);
            L.e(mPushAgent.isEnabled() + "  tag  " + mPushAgent.isRegistered() + mPushAgent.getRegistrationId());
        }
    }
}

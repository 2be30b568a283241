/*
 * Android service that keeps a login session through SmackImpl and reports its state to one
 * callback and its messages to one listener. Clients bind to get the instance through XXBinder.
 * Login runs each attempt on a new thread and posts the outcome to mMainHandler, which updates
 * mConnectedState on the main thread. A failure sets a RECONNECT_ALARM broadcast through
 * AlarmManager with a delay that doubles each time. The receiver registered in onCreate then calls
 * Login again with the stored credentials while disconnected. logout cancels the alarm, drops the
 * credentials and interrupts any running attempt.
 */
package cn.sytavia.eyes.xmpp.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import cn.sytavia.eyes.utils.L;
import cn.sytavia.eyes.xmpp.exception.XXException;
import cn.sytavia.eyes.xmpp.smack.SmackImpl;

public class CameraService extends Service {

    /**
     * State codes passed to IConnectionStatusCallback.connectionStatusChanged and kept in
     * mConnectedState.
     */
    public static final int CONNECTED = 0;
    public static final int CONNECTING = 1;
    public static final int DISCONNECTED = -1;

    public static final String LOGIN_FAILED = "login failed";
    public static final String PONG_TIMEOUT = "pong timeout";

    private static final String RECONNECT_ALARM =
            "cn.sytavia.player.RECONNECT_ALARM";

    public static boolean isNeedSendPing = false;
    //重连相关
    private static final int RECONNECT_AFTER = 5;
    /**
     * Reconnect delays are in seconds and run 5, 10, 20 and so on up to 320; after that every
     * delay is 600.
     */
    private static final int RECONNECT_MAXIMUM = 600;

    //连接线程
    private Thread mConnectingThread;
    //消息连接状态
    private int mConnectedState = DISCONNECTED;

    private SmackImpl mSmackable;

    /**
     * Only one callback is held; registering another replaces it, and unregistering sets it to
     * null.
     */
    private IConnectionStatusCallback mConnectionStatusCallback;
    private ReceiveMessageListener mReceiveMessageListener;

    public void setReceiveMessageListener(ReceiveMessageListener receiveMessageListener) {
        mReceiveMessageListener = receiveMessageListener;
    }

    public void registerConnectionStatusCallback(IConnectionStatusCallback cb) {
        mConnectionStatusCallback = cb;
    }

    public void unRegisterConnectionStatusCallback() {
        mConnectionStatusCallback = null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it kills it.
        return Service.START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * The binder hands out this instance directly, so bound clients call its methods in the same
     * process.
     */
    public IBinder mBinder = new XXBinder();

    public class XXBinder extends Binder {
        public CameraService getService() {
            return CameraService.this;
        }
    }

    @Override
    public void onCreate() {

        // The alarm PendingIntent must exist before connectionFailed or logout use it.
        // FLAG_UPDATE_CURRENT keeps one PendingIntent, so each new alarm replaces the pending one
        // rather than adding another.
        super.onCreate();
        //创建一个给重连用的PendingIntent
        mPAlarmIntent =
                PendingIntent.getBroadcast(this,
                        0, mAlarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        //监听重连定时广播
        registerReceiver(mAlarmReceiver, new IntentFilter( RECONNECT_ALARM));



    }

    private String account, password;


    /**
     * The credentials are stored for the reconnect receiver, and each call starts a new thread
     * that mConnectingThread points to.
     */
    public void Login(final String account, final String password){
        this.account = account;
        this.password = password;

        mConnectingThread = new Thread() {
            @Override
            public void run() {
                try {
                    postConnecting();
                    // SmackImpl is created on the first attempt and reused by every later one.
                    if (mSmackable == null)
                        mSmackable = new SmackImpl(CameraService.this);

                    if (mSmackable.login(account, password)) {
                        postConnectionSucceed();
                    } else {
                        postConnectionFailed(LOGIN_FAILED);
                    }

                } catch (XXException e) {
                    // The failure reason joins the exception's message and its cause's message
                    // with a newline.
                    String err = e.getLocalizedMessage();
                    if (e.getCause() != null) {
                        err += "\n" + e.getCause().getLocalizedMessage();
                    }
                    postConnectionFailed(err);
                    e.printStackTrace();
                } finally {
                    // The reference is cleared when the attempt ends, so logout only interrupts a
                    // thread that is still running; a newer attempt's reference is left alone.
                    synchronized (this) {
                        if (mConnectingThread == this) {
                            mConnectingThread = null;
                        }
                    }
                }
            }
        };
        mConnectingThread.start();
    }

    public boolean isAuthenticated() {
        if (mSmackable != null) {
            return mSmackable.isAuthenticated();
        }

        return false;
    }


    /**
     * Created without a Looper argument, the handler binds to the thread that constructs the
     * service, the main thread, so every posted state change runs there.
     */
    private Handler mMainHandler = new Handler();

    private void postConnecting() {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                connecting();
            }
        });
    }

    private void connecting() {
        mConnectedState = CONNECTING;
        if (mConnectionStatusCallback != null) {
            mConnectionStatusCallback.connectionStatusChanged(mConnectedState, "");
        }
    }

    private void postConnectionSucceed() {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {

                connectionSucceed();
            }
        });
    }

    private void connectionSucceed() {
        mConnectedState = CONNECTED;

        // A success resets the reconnect delay to 5 seconds.
        mReconnectTimeout = RECONNECT_AFTER;

        if (mConnectionStatusCallback != null) {
            mConnectionStatusCallback.connectionStatusChanged(mConnectedState, "");
        }
    }

    public void postConnectionFailed(final String reason) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                connectionFailed(reason);
            }
        });
    }

    private void connectionFailed(String reason) {
        mConnectedState = DISCONNECTED;
        if (mConnectionStatusCallback != null) {
            mConnectionStatusCallback.connectionStatusChanged(mConnectedState, reason);
        }

        //下面注册重连
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // The delay is kept in seconds and converted to milliseconds; RTC_WAKEUP wakes the device
        // when the alarm fires.
        am.set(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + mReconnectTimeout * 1000,
                mPAlarmIntent);

        // 不能超过10分钟的重连
        mReconnectTimeout = mReconnectTimeout * 2;

        if (mReconnectTimeout > RECONNECT_MAXIMUM) {
            mReconnectTimeout = RECONNECT_MAXIMUM;
        }
    }

    public void sendMessage(String user, String message) {
        if (mSmackable != null) {
            mSmackable.sendMessage(user, message);
        }
    }

    /**
     * Posting to the main thread means the listener always runs there, whatever thread calls this.
     */
    public void newMessage(final String from,final String message) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mReceiveMessageListener != null) {
                    mReceiveMessageListener.receivedMessage(from,message);
                }
            }
        });
    }

    public boolean logout() {
        boolean isLogout = false;
        // A logout ends the reconnect too: the pending alarm is cancelled and the credentials that
        // it would log in with are dropped.
        ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).cancel(mPAlarmIntent);
        account = password = null;

        Thread connectingThread = mConnectingThread;
        if (connectingThread != null) {
            // Inside the thread's run, this is the thread itself, so this lock is the same monitor
            // as the one in its finally block. join waits at most 50 ms.
            synchronized (connectingThread) {
                try {
                    connectingThread.interrupt();
                    connectingThread.join(50);
                } catch (InterruptedException e) {
                    /*ignore*/
                } finally {
                    mConnectingThread = null;
                }
            }
        }

        if (mSmackable != null)
            isLogout = mSmackable.logout();

        return isLogout;
    }

    public boolean addBuddy(String user, String alias) {
        boolean isAdded = false;

        if (mSmackable != null) {
            try {
                mSmackable.addRosterItem(user, null, null);
                isAdded = true;
            } catch (XXException e) {
                e.printStackTrace();
            }
        }
        return isAdded;
    }

    public boolean isOnline(String name) {
        if (mSmackable != null) {
            return mSmackable.isOnline(name);
        }
        return false;
    }

    /************************************************************************************
     ** 断线后定时重连
     ************************************************************************************/

    private int mReconnectTimeout = RECONNECT_AFTER;
    private Intent mAlarmIntent = new Intent(RECONNECT_ALARM);
    private PendingIntent mPAlarmIntent;
    private BroadcastReceiver mAlarmReceiver = new ReconnectAlarmReceiver();

    private class ReconnectAlarmReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context ctx, Intent i) {

            // Because logout nulls the credentials, an alarm that fires after logout does not log
            // in again.
            if (mConnectedState == DISCONNECTED && account !=null && password !=null) {
                Login (account,password);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The reconnect receiver is unregistered before logout, so no alarm broadcast reaches it
        // during teardown.
        unregisterReceiver(mAlarmReceiver);
        logout();
        L.e("CameraService onDestroy");
    }
}

/*
 * Drives the camera features end to end: each test logs in through Host, lets CameraService
 * connect over XMPP, and then checks the commands that the Camera helper cam001 records, along
 * with toasts, alarms and view state. The class starts cam001 once for all tests and stops it
 * after them. setUp starts Host's server and a fresh service before every test. Most tests reach
 * the live view through liveView, which waits for the login and for cam001's presence before
 * tapping its row. They compare sent commands through commandsSince or awaitCommands, starting
 * from a count taken just before the action.
 */
package cn.sytavia.eyes.ui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.command.ReceivedCommandBean;
import cn.sytavia.eyes.host.Host;
import cn.sytavia.eyes.ui.message.MessageListActivity;
import cn.sytavia.eyes.utils.SPUtil;
import cn.sytavia.eyes.viewModel.camera.CameraDetailViewModel;
import cn.sytavia.eyes.xmpp.service.CameraService;

import com.google.gson.JsonObject;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.Socket;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stub.camera.Camera;

/**
 * Cameras over XMPP, against prosody and camera stand-ins: cam001 is on, cam002 is off.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraJobsTest {
    /**
     * Shared by every test, so tests take a count of received() first and compare only what came
     * after it.
     */
    private static Camera sCam001;
    private CameraService service;

    @BeforeClass
    public static void startCamera() throws Exception {
        // The two numbers are the mobiles the tests log in with; cam001 is started once for the
        // whole class.
        sCam001 = new Camera("cam001", "13800000001", "13800000002").start();
    }

    @AfterClass
    public static void stopCamera() {
        sCam001.stop();
    }

    @Before
    public void setUp() {
        Host.server();
        // Kept in a field so tests can register status callbacks on it and query authentication
        // and presence.
        service = Host.startCameraService();
    }

    /**
     * The commands cam001 received since the given count, as "cmd/function/control/param" or
     * "cmd/status/speed"; definition changes (13), which the spinner also sends when it is first
     * laid out, are left out.
     */
    private static String commandsSince(int count) {
        List<String> out = new ArrayList<>();
        // Works on a copy, so the sublist keeps a fixed size even if cam001 records more commands
        // during the loop; count must not exceed that size, or subList throws.
        List<JsonObject> all = new ArrayList<>(sCam001.received());
        for (JsonObject c : all.subList(count, all.size())) {
            if (c.get("cmd").getAsInt() == 13) {
                continue;
            }
            // Fields are appended in a fixed order and only when present, so
            // {"cmd":25,"function":7,"control":1,"param":1} reads "25/7/1/1", and a command
            // carrying only cmd 50 reads "50".
            StringBuilder s = new StringBuilder().append(c.get("cmd").getAsInt());
            for (String field : new String[]{"function", "control", "param", "status", "speed", }) {
                if (c.has(field)) {
                    s.append('/').append(c.get(field).getAsString());
                }
            }
            out.add(s.toString());
        }
        // Gives an empty string when nothing new arrived.
        return String.join(" ", out);
    }

    private static Object field(Object owner, String name) {
        try {
            // getDeclaredField looks only at the runtime class's own fields, so a field inherited
            // from a superclass is not found, and that failure becomes an AssertionError.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void awaitCommands(int since, String expected) {
        try {
            // Polls for up to 10 s; if the wait fails with an AssertionError, the assertEquals
            // that follows shows the expected and actual strings side by side, and it passes if
            // they matched in the meantime.
            Host.waitFor(() -> commandsSince(since).equals(expected), 10000);
        } catch (AssertionError e) {
            assertEquals(expected, commandsSince(since));
        }
    }

    /** Logs in, waits for the service's XMPP login and cam001's presence, and taps cam001. */
    private ActivityController<CameraDetailActivity> liveView(String mobile) {
        return liveView(Host.logIn(mobile, "123456"));
    }

    private ActivityController<CameraDetailActivity> liveView(MainActivity main) {
        // Login and cam001's presence are awaited before the tap, since the tapping test shows
        // that a camera that is not online only gets a toast.
        Host.waitFor(() -> service.isAuthenticated() && service.isOnline("cam001"), 15000);
        CameraListJobsTest.awaitRows(main, "[客厅]", "门口", "[卧室]", "cam002", "[车库]");
        // Row 1 is cam001's row, shown as 门口 under [客厅] in the expected tree.
        Host.tap(CameraListJobsTest.row(main, 1));
        Host.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null, 10000);
        // The started intent is consumed with getNextStartedActivity and built with setup, which
        // takes the detail page through create, start and resume.
        ActivityController<CameraDetailActivity> detail =
                Robolectric.buildActivity(CameraDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // initFinished is a static flag on the view model, polled until it is set.
        Host.waitFor(() -> CameraDetailViewModel.initFinished, 5000);
        return detail;
    }

    private CameraDetailActivity openLiveView(String mobile) {
        return liveView(mobile).get();
    }

    /** Whether the page shows this text anywhere. */
    private static boolean shows(View view, String text) {
        // Matches the whole text exactly, not a substring; the search goes depth first and stops
        // at the first match.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void setTime(TimePicker picker, int hour) {
        // Minutes are always reset to 0, so setTime(picker, 21) selects 21:00.
        picker.setHour(hour);
        picker.setMinute(0);
    }

    @Test
    public void serviceLogsInAtMainReportsStatusSeesCamerasAddsBuddiesAndLogsOut() throws Exception {
        List<Integer> states = new ArrayList<>();
        // Every state the service reports is recorded in order, so the first entry can be checked
        // apart from later ones.
        service.registerConnectionStatusCallback((state, reason) -> states.add(state));
        Host.logIn("13800000001", "123456");
        Host.waitFor(() -> service.isAuthenticated(), 15000);
        // The first report must be CONNECTING; CONNECTED may come a little later, so it is awaited
        // rather than asserted.
        assertEquals(CameraService.CONNECTING, (int) states.get(0));
        Host.waitFor(() -> states.contains(CameraService.CONNECTED), 5000);

        Host.waitFor(() -> service.isOnline("cam001"), 15000);
        // No Camera for cam002 is started in this class, so it is expected to stay offline.
        assertFalse(service.isOnline("cam002"));

        // cam003 runs only for this test; the finally stops it even when the presence wait times
        // out.
        Camera cam003 = new Camera("cam003").start();
        try {
            assertTrue(service.addBuddy("cam003", "新摄像机"));
            Host.waitFor(() -> service.isOnline("cam003"), 15000);
        } finally {
            cam003.stop();
        }

        // onDestroy is called directly on the service, and authentication must be gone as soon as
        // it returns.
        service.onDestroy();
        assertFalse(service.isAuthenticated());
    }

    @Test
    public void failedLoginRetriesWithADoublingDelayUntilLogout() throws Exception {
        // Stores the local server settings under SPUtil keys before the direct Login call, which
        // does not go through the login screen.
        SPUtil.setString("im_server_ip", "127.0.0.1");
        SPUtil.setInt("im_server_port", 5222);
        SPUtil.setString("im_domain", "localhost");
        List<String> failures = new ArrayList<>();
        // Only DISCONNECTED reports are kept, so the waits below count one entry per failed
        // attempt.
        service.registerConnectionStatusCallback((state, reason) -> {
            if (state == CameraService.DISCONNECTED) {
                failures.add(reason);
            }
        });
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);

        service.Login("13800000001", "wrong");
        Host.waitFor(() -> failures.size() == 1, 15000);
        // The delay is the alarm's trigger time minus now; the window (3000, 5000] allows for the
        // time spent between scheduling and this read.
        long firstDelay = shadowOf(alarms).getNextScheduledAlarm().triggerAtTime - System.currentTimeMillis();
        assertTrue("first retry in about 5 s, was " + firstDelay, firstDelay > 3000 && firstDelay <= 5000);

        // Broadcasting the alarm's action triggers the retry at once instead of waiting; its
        // failure must schedule twice the first delay, 5 s then 10 s.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.sytavia.player.RECONNECT_ALARM"));
        Host.waitFor(() -> failures.size() == 2, 15000);
        long secondDelay = shadowOf(alarms).getNextScheduledAlarm().triggerAtTime - System.currentTimeMillis();
        assertTrue("second retry in about 10 s, was " + secondDelay, secondDelay > 8000 && secondDelay <= 10000);

        // a logout ends the retries: no alarm is left, and a late one logs in no more
        service.logout();
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
        List<Integer> after = new ArrayList<>();
        service.registerConnectionStatusCallback((state, reason) -> after.add(state));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.sytavia.player.RECONNECT_ALARM"));
        // The looper is drained, then given a second for work on other threads, then drained
        // again, so a late retry would have reported a state before the check.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.emptyList(), after);
    }

    /** Stops the XMPP server, or starts it again with its data kept, and waits for its port. */
    private static void xmppServer(boolean up) throws Exception {
        // When up, prosody is started in the background from the project's config with its output
        // appended to a log; when down, the process named in its pid file is killed. waitFor waits
        // only for bash itself.
        new ProcessBuilder("bash", "-c", up
                ? "prosody --config stubs/prosody/prosody.cfg.lua -F >>/tmp/eyes-prosody/stdout.log 2>&1 &"
                : "kill $(cat /tmp/eyes-prosody/prosody.pid)").start().waitFor();
        // Polls the port: a connection means the server is up and a refused one means it is down,
        // so the lambda returns true once the port matches the wanted state; try-with-resources
        // closes each probe socket.
        Host.waitFor(() -> {
            try (Socket socket = new Socket("127.0.0.1", 5222)) {
                return up;
            } catch (IOException e) {
                return !up;
            }
        }, 10000);
    }

    @Test
    public void aServerLostWhileWatchingIsReportedAndTheReconnectAlarmLogsInAgain() throws Exception {
        MainActivity main = Host.logIn("13800000001", "123456");
        ActivityController<CameraDetailActivity> detail = liveView(main);
        List<String> states = new ArrayList<>();
        // Registered after the live view is open, so only states that follow the outage are
        // recorded.
        service.registerConnectionStatusCallback((state, reason) -> states.add(state + " " + reason));
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);

        xmppServer(false);
        try {
            // Allows up to 40 s, since the loss is reported through a pong timeout.
            Host.waitFor(() -> states.contains("-1 pong timeout"), 40000);
            long delay = shadowOf(alarms).getNextScheduledAlarm().triggerAtTime - System.currentTimeMillis();
            assertTrue("retry in about 5 s, was " + delay, delay > 3000 && delay <= 5000);
        } finally {
            // Restarted in finally, so the server is back for later tests even when the wait or
            // the delay check fails.
            xmppServer(true);
        }
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.sytavia.player.RECONNECT_ALARM"));
        Host.waitFor(() -> states.size() == 3, 15000);
        // The reason is empty for the two states after the reconnect, hence the trailing spaces in
        // "1 " and "0 ".
        assertEquals(Arrays.asList("-1 pong timeout", "1 ", "0 "), states);

        // The old detail page is torn down and main resumed before a new live view is opened from
        // main, which checks that the whole flow works after the reconnect.
        detail.pause().stop().destroy();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        liveView(main);
    }

    @Test
    public void tappingAnOnlineCameraPlaysItsStream_anOfflineOneSaysSo() {
        MainActivity main = Host.logIn("13800000001", "123456");
        Host.waitFor(() -> service.isAuthenticated() && service.isOnline("cam001"), 15000);
        CameraListJobsTest.awaitRows(main, "[客厅]", "门口", "[卧室]", "cam002", "[车库]");

        // Row 3 is cam002, which no Camera here runs, so the tap shows the offline toast instead
        // of starting anything.
        Host.tap(CameraListJobsTest.row(main, 3));
        assertEquals("当前设备不在线", ShadowToast.getTextOfLatestToast());

        // Counted before the tap, so commandsSince sees only what opening the live view sends.
        int before = sCam001.received().size();
        Host.tap(CameraListJobsTest.row(main, 1));
        Host.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null, 10000);
        Intent live = shadowOf(main).peekNextStartedActivity();
        // The list hands the detail page the camera's sender and play URL in a serialized
        // ReceivedCommandBean under received_message.
        ReceivedCommandBean bean = (ReceivedCommandBean) live.getSerializableExtra("received_message");
        assertEquals("cam001", bean.getFrom());
        assertEquals("rtmp://127.0.0.1/live/cam001", bean.getPlay_url());
        CameraDetailActivity detail = Host.next(main, CameraDetailActivity.class);
        Host.waitFor(() -> CameraDetailViewModel.initFinished, 5000);
        // The first command after the tap, definition changes aside, must be 40.
        assertEquals("40", commandsSince(before).split(" ")[0]);
        assertEquals(View.GONE, detail.getActivityBaseViewBinding().activityLoading.llAppLoadingContainer.getVisibility());
    }

    private static void press(View button, int action) {
        // Down time, event time, x, y and meta state are all 0, and the event is dispatched
        // straight to the button, so its touch handling sees the down and the up as separate
        // events.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    @Test
    public void detailControlsSendTheirCommandsToTheCamera() throws Exception {
        CameraDetailActivity detail = openLiveView("13800000001");
        Spinner definition = detail.findViewById(R.id.spn_definition);
        // The spinner fills asynchronously; waiting for three items and then for position 1
        // settles the first selection before the command count is taken.
        Host.waitFor(() -> definition.getAdapter() != null && definition.getAdapter().getCount() == 3, 10000);
        assertEquals("高清", definition.getItemAtPosition(1));
        Host.waitFor(() -> definition.getSelectedItemPosition() == 1, 10000);
        int before = sCam001.received().size();
        Host.tap(detail.findViewById(R.id.ibtn_control_up));
        Host.tap(detail.findViewById(R.id.ibtn_control_pause));
        press(detail.findViewById(R.id.ibtn_zoom_in), MotionEvent.ACTION_DOWN);
        press(detail.findViewById(R.id.ibtn_zoom_in), MotionEvent.ACTION_UP);
        press(detail.findViewById(R.id.ibtn_focus_out), MotionEvent.ACTION_DOWN);
        press(detail.findViewById(R.id.ibtn_focus_out), MotionEvent.ACTION_UP);
        press(detail.findViewById(R.id.ibtn_aperture_in), MotionEvent.ACTION_DOWN);
        press(detail.findViewById(R.id.ibtn_aperture_in), MotionEvent.ACTION_UP);
        // In order, the up tap and pause give the two 25/7 entries, and each down/up pair gives
        // one entry with control and param set and one with both 0; zoom in, for example, gives
        // 25/4/1/1 then 25/4/0/0.
        awaitCommands(before, "25/7/1/1 25/7/0/0 25/4/1/1 25/4/0/0 25/6/2/1 25/6/0/0 25/5/1/1 25/5/0/0");

        Host.tap(detail.findViewById(R.id.ll_control_panel));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_cloud_controller).getVisibility());
        Host.tap(detail.findViewById(R.id.btn_cruise_num));
        android.widget.ListView numbers = (android.widget.ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Picks the fifth item of the popup's list; the preset and call commands below carry 5 as
        // their param.
        numbers.performItemClick(null, 4, 4);
        // Counted after the cruise number is chosen, so the comparison starts at the preset tap.
        int cruise = sCam001.received().size();
        Host.tap(detail.findViewById(R.id.btn_preset));
        Host.tap(detail.findViewById(R.id.btn_call));
        Host.tap(detail.findViewById(R.id.ll_sound));
        Host.tap(detail.findViewById(R.id.ll_protect));
        // Preset and call give 25/8/1/5 and 25/8/3/5; sound gives 26/0/0.0 and protect gives
        // 60/1/0.0.
        awaitCommands(cruise, "25/8/1/5 25/8/3/5 26/0/0.0 60/1/0.0");
        assertEquals(R.drawable.camera_detail_sound_off, shadowOf(detail.findViewById(R.id.iv_sound).getBackground()).getCreatedFromResId());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_protect_description).getVisibility());

        definition.setSelection(0);
        // commandsSince drops cmd 13, so the raw last command is read here; position 0 is expected
        // to send width 1280.
        Host.waitFor(() -> {
            JsonObject last = sCam001.received().get(sCam001.received().size() - 1);
            return last.get("cmd").getAsInt() == 13 && last.get("width").getAsInt() == 1280;
        }, 10000);

        Host.tap(detail.findViewById(R.id.ll_print_screen));
        assertEquals("截图成功！", ShadowToast.getTextOfLatestToast());
        // SCREEN_SHOT_PATH is a private static field, so it is read with get(null); the shot's
        // file name must start with the camera id.
        Field folder = CameraDetailViewModel.class.getDeclaredField("SCREEN_SHOT_PATH");
        folder.setAccessible(true);
        File[] shots = new File((String) folder.get(null)).listFiles();
        assertTrue(shots.length > 0 && shots[0].getName().startsWith("cam001"));

        Host.tap(detail.findViewById(R.id.ll_smart_home));
        assertEquals("该版本暂未开放该功能", ShadowToast.getTextOfLatestToast());
        Host.tap(detail.findViewById(R.id.ll_intercom));
        assertEquals("该版本暂未开放该功能", ShadowToast.getTextOfLatestToast());

        // A second login opens a fresh detail page; its spinner is expected at position 0, the
        // definition chosen above.
        CameraDetailActivity again = openLiveView("13800000001");
        Spinner reported = again.findViewById(R.id.spn_definition);
        Host.waitFor(() -> reported.getAdapter() != null && reported.getSelectedItemPosition() == 0, 10000);

        // a resolution with no label of its own is listed as the camera names it
        service.newMessage("cam001", "{\"cmd\":14,\"rstn_list\":\"1920*1080&1280*720\"}");
        Host.waitFor(() -> reported.getAdapter().getCount() == 2, 10000);
        assertEquals("1920*1080", reported.getItemAtPosition(0));
    }

    @Test
    public void fullScreenHidesTheTitleAndBackShowsIt() {
        CameraDetailActivity detail = openLiveView("13800000001");
        View title = detail.getActivityBaseViewBinding().baseTitle;
        Host.tap(detail.findViewById(R.id.ll_full_screen));
        // The tap only requests landscape; the test delivers the configuration change itself,
        // built from a copy of the current configuration.
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, detail.getRequestedOrientation());
        android.content.res.Configuration land = new android.content.res.Configuration(detail.getResources().getConfiguration());
        land.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        detail.onConfigurationChanged(land);
        assertEquals(View.GONE, title.getVisibility());

        Host.tap(detail.findViewById(R.id.ll_full_screen));
        // Copies land, so only the orientation differs on the way back to portrait.
        android.content.res.Configuration port = new android.content.res.Configuration(land);
        port.orientation = android.content.res.Configuration.ORIENTATION_PORTRAIT;
        detail.onConfigurationChanged(port);
        assertEquals(View.VISIBLE, title.getVisibility());
    }

    @Test
    public void replayOfAPeriodPlaysWithSpeedAndPauseThenBackToLive_aPeriodWithoutRecordingSaysSo() {
        ActivityController<CameraDetailActivity> controller = liveView("13800000001");
        CameraDetailActivity detail = controller.get();
        Host.tap(detail.findViewById(R.id.ll_record_video));
        ReplayTimePickerActivity picker = Host.next(detail, ReplayTimePickerActivity.class);
        LocalDate today = LocalDate.now();
        ((DatePicker) picker.findViewById(R.id.datePicker)).updateDate(today.getYear(), today.getMonthValue() - 1, today.getDayOfMonth());
        Host.tap(picker.findViewById(R.id.btn_ensure_time));
        TimePicker time = picker.findViewById(R.id.timePicker);
        // an end time confirmed before any start time asks for nothing
        Host.tap(picker.findViewById(R.id.et_end_time));
        setTime(time, 22);
        Host.tap(picker.findViewById(R.id.btn_ensure_time));
        Host.tap(picker.findViewById(R.id.et_start_time));
        // Start 21:00 then end 22:00: after the start is confirmed, the same picker takes the end
        // time without another field tap, and this period is expected to have no recording.
        setTime(time, 21);
        Host.tap(picker.findViewById(R.id.btn_ensure_time));
        setTime(time, 22);
        Host.tap(picker.findViewById(R.id.btn_ensure_time));
        Host.waitFor(() -> "当前时段没有录像".equals(Host.snackbar(picker)), 10000);

        Host.tap(picker.findViewById(R.id.et_start_time));
        // 9:00 to 10:00 is expected to have a recording, so the picker finishes with result code 1
        // and a replay URL under cam001.
        setTime(time, 9);
        Host.tap(picker.findViewById(R.id.btn_ensure_time));
        setTime(time, 10);
        Host.tap(picker.findViewById(R.id.btn_ensure_time));
        Host.waitFor(picker::isFinishing, 10000);
        assertEquals(1, shadowOf(picker).getResultCode());
        String replay = shadowOf(picker).getResultIntent().getStringExtra(CameraDetailActivity.REPLAYURL);
        assertTrue(replay.startsWith("rtmp://127.0.0.1/replay/cam001/"));

        // Delivering the result between pause and resume follows the order Android uses when an
        // activity returns a result.
        controller.pause();
        shadowOf(detail).callOnActivityResult(100, 1, shadowOf(picker).getResultIntent());
        controller.resume();
        assertEquals("切换直播", ((TextView) detail.findViewById(R.id.tv_record_video)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_replay_controler).getVisibility());

        int before = sCam001.received().size();
        Host.tap(detail.findViewById(R.id.iv_replay_fast_forward));
        Host.tap(detail.findViewById(R.id.iv_replay_retreat));
        Host.tap(detail.findViewById(R.id.iv_replay_pause));
        Host.tap(detail.findViewById(R.id.iv_replay_pause));
        // Fast forward sends speed 2.0, retreat goes back to 1.0, and the same pause button sends
        // 52 on its first tap and 55 on its second.
        awaitCommands(before, "53/0/2.0 53/0/1.0 52/0/0.0 55/0/0.0");

        // A second tap on record video returns to live view and restores its label and controls.
        Host.tap(detail.findViewById(R.id.ll_record_video));
        assertEquals("录像回放", ((TextView) detail.findViewById(R.id.tv_record_video)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_live_controler).getVisibility());
    }

    @Test
    public void settingsShowTheCameraParameters() {
        CameraDetailActivity detail = openLiveView("13800000001");
        // The settings icon sits in the base title's right slot.
        Host.tap(detail.getActivityBaseViewBinding().baseTitle.findViewById(R.id.iv_header_right));
        CameraSettingsActivity settings = Host.next(detail, CameraSettingsActivity.class);
        View page = settings.getActivityBaseViewBinding().container;
        // Polled, as the texts may appear only after the page has loaded them.
        Host.waitFor(() -> shows(page, "IPC-S1") && shows(page, "2.1.0") && shows(page, "cam001"), 10000);
    }

    @Test
    public void subAccountSeesOnlyThePanelsItsRoleAllows() {
        // 13800000002 is the sub account; the control panel is awaited first, so the other checks
        // see the page after its role has been applied.
        CameraDetailActivity detail = openLiveView("13800000002");
        Host.waitFor(() -> detail.findViewById(R.id.ll_control_panel).getVisibility() == View.VISIBLE, 10000);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_print_screen).getVisibility());
        for (int hidden : new int[]{R.id.ll_intercom, R.id.ll_record_video, R.id.ll_protect, R.id.ll_smart_home}) {
            assertEquals(View.GONE, detail.findViewById(hidden).getVisibility());
        }
    }

    @Test
    public void sdCardReplayPicksDayAndTimesAndPlaysWithSpeedAndPause() {
        Host.logIn("13800000001", "123456");
        Host.waitFor(() -> service.isAuthenticated() && service.isOnline("cam001"), 15000);
        // Only the sender is set on the bean; it is passed under received_message, the same key
        // the list uses.
        ReceivedCommandBean camera = new ReceivedCommandBean();
        camera.setFrom("cam001");
        Bundle extras = new Bundle();
        extras.putSerializable("received_message", camera);
        RePlayActivity replay = Robolectric.buildActivity(RePlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RePlayActivity.class).putExtras(extras)).setup().get();
        Host.waitFor(() -> replay.findViewById(R.id.date_picker) != null, 5000);

        // The title's right icon shows the date picker.
        Host.tap(replay.getActivityBaseViewBinding().baseTitle.findViewById(R.id.iv_header_right));
        assertEquals(View.VISIBLE, replay.findViewById(R.id.date_picker).getVisibility());
        LocalDate day = LocalDate.now().minusDays(1);
        ((DatePicker) replay.findViewById(R.id.date_picker)).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        Host.tap(replay.findViewById(R.id.btn_ensure));
        // The chosen date reads year-month-day with no zero padding, so month 3 and day 5 show as
        // 3 and 5.
        assertEquals(day.getYear() + "-" + day.getMonthValue() + "-" + day.getDayOfMonth(),
                ((TextView) replay.findViewById(R.id.tv_select_date)).getText().toString());

        int before = sCam001.received().size();
        TimePicker time = replay.findViewById(R.id.timePicker);
        // an end time confirmed before any start time asks for nothing
        Host.tap(replay.findViewById(R.id.et_end_time));
        setTime(time, 15);
        Host.tap(replay.findViewById(R.id.btn_ensure_time));
        Host.tap(replay.findViewById(R.id.et_start_time));
        setTime(time, 14);
        Host.tap(replay.findViewById(R.id.btn_ensure_time));
        // After the start time is confirmed, the end field is tapped again before 15:00; the
        // complete period sends a single 50.
        Host.tap(replay.findViewById(R.id.et_end_time));
        setTime(time, 15);
        Host.tap(replay.findViewById(R.id.btn_ensure_time));
        awaitCommands(before, "50");
        // the controls act once the camera's reply has handed the view model its replay URL
        Object viewModel = field(replay.getSupportFragmentManager().getFragments().get(0), "sdCardVideoViewModel");
        Host.waitFor(() -> field(viewModel, "replay_url") != null, 10000);

        Host.tap(replay.findViewById(R.id.iv_replay_fast_forward));
        Host.tap(replay.findViewById(R.id.iv_replay_pause));
        Host.tap(replay.findViewById(R.id.iv_replay_pause));
        // Counted from the same start, so the earlier 50 leads the expected string; no retreat is
        // tapped here.
        awaitCommands(before, "50 53/0/2.0 52/0/0.0 55/0/0.0");
    }

    @Test
    public void anAlarmFromTheCameraShowsItsToast() throws Exception {
        MainActivity main = Host.logIn("13800000001", "123456");
        Host.waitFor(() -> service.isAuthenticated(), 15000);
        ((TabLayout) main.findViewById(R.id.tl_navigator)).getTabAt(1).select();
        Host.waitFor(() -> main.findViewById(R.id.ll_event_message) != null, 5000);
        Host.tap(main.findViewById(R.id.ll_event_message));
        Host.next(main, MessageListActivity.class);

        sCam001.sendAlarm();
        // String.valueOf turns a missing toast into "null", so the poll keeps waiting instead of
        // throwing.
        Host.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("收到cam001的告警,时间："), 10000);
    }
}

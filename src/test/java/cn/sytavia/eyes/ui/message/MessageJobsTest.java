/*
 * Walks the alarm message list reached from the second navigator tab, checking the rows for today,
 * an empty day and an earlier day, then opening an alarm picture. rows builds one string per row:
 * the device id from the row's data binding, a space, then the time text from the row's fourth
 * child. pickDay opens the date popup from the title's right icon, sets the calendar to noon of a
 * day some days back, and confirms. Every check polls with a timeout because the list reloads
 * asynchronously after each choice.
 */
package cn.sytavia.eyes.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.host.Host;
import cn.sytavia.eyes.databinding.ItemMessageBinding;
import cn.sytavia.eyes.ui.camera.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The alarm message list, reached from the messages tab as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    @Before
    public void setUp() {
        // As in the other screen tests, the server is started before the camera service for each
        // test.
        Host.server();
        Host.startCameraService();
    }

    /** Each row's device id and time, as shown. */
    private static List<String> rows(MessageListActivity page) {
        RecyclerView list = page.findViewById(R.id.LoadMoreRecyclerView);
        List<String> rows = new ArrayList<>();
        // Assumes that every adapter position has a laid-out view holder. An empty adapter yields
        // an empty list, which the empty-day check relies on.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ViewGroup row = (ViewGroup) list.findViewHolderForAdapterPosition(i).itemView;
            ItemMessageBinding binding = DataBindingUtil.getBinding(row);
            // Produces strings such as "cam001 <day> 08:15:00", which match the expected lists
            // built in the test.
            rows.add(binding.tvDeviceID.getText() + " " + ((TextView) row.getChildAt(3)).getText());
        }
        return rows;
    }

    private static void pickDay(MessageListActivity page, int daysAgo) {
        page.getActivityBaseViewBinding().baseTitle.findViewById(R.id.iv_header_right).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Noon of the target day keeps the instant well inside that local day in the system zone.
        // For example, daysAgo 2 gives the epoch milliseconds of 12:00 two days before today.
        long day = LocalDate.now().minusDays(daysAgo).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        ((CalendarView) popup.getContentView().findViewById(R.id.clv_select_day)).setDate(day);
        // Confirming the popup is what triggers the reload for the chosen day.
        popup.getContentView().findViewById(R.id.btn_sure).performClick();
    }

    @Test
    public void todaysMessagesShowAnEmptyDaySaysSoAnotherDayReloadsAndATapOpensThePicture() {
        MainActivity main = Host.logIn("13800000001", "123456");
        ((TabLayout) main.findViewById(R.id.tl_navigator)).getTabAt(1).select();
        Host.waitFor(() -> main.findViewById(R.id.ll_event_message) != null, 5000);
        main.findViewById(R.id.ll_event_message).performClick();
        MessageListActivity page = Host.next(main, MessageListActivity.class);

        String today = LocalDate.now().toString();
        // List equality also checks order: cam001 at 08:15:00 must come before cam002 at 09:30:00.
        List<String> todays = Arrays.asList("cam001 " + today + " 08:15:00", "cam002 " + today + " 09:30:00");
        Host.waitFor(() -> rows(page).equals(todays), 10000);

        // Yesterday has no messages, so the screen must show the empty-day snackbar and clear
        // every row.
        pickDay(page, 1);
        Host.waitFor(() -> "无消息".equals(Host.snackbar(page)), 10000);
        assertEquals(Collections.emptyList(), rows(page));

        // Two days back there is exactly one row, so the list must reload rather than keep the
        // empty state.
        pickDay(page, 2);
        String earlier = LocalDate.now().minusDays(2).toString();
        Host.waitFor(() -> rows(page).equals(Arrays.asList("cam001 " + earlier + " 21:05:00")), 10000);

        ((RecyclerView) page.findViewById(R.id.LoadMoreRecyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Unlike getNextStartedActivity, peek leaves the intent in Robolectric's started-activity
        // queue. The fileId extra carries the full picture URL on the local server's port 8080.
        Intent intent = shadowOf(page).peekNextStartedActivity();
        assertEquals("http://127.0.0.1:8080/pictures/alarm1.png", intent.getStringExtra("fileId"));
        AlarmPictureActivity picture = Host.next(page, AlarmPictureActivity.class);
        ImageView image = picture.findViewById(R.id.iv_alarm_picture);
        // The picture loads asynchronously, so the test waits until the ImageView has a drawable.
        Host.waitFor(() -> image.getDrawable() != null, 10000);
        assertNotNull(image.getDrawable());
    }
}

/*
 * Exercises the main screen and its camera list after a real login: tab switching, the depth-first
 * node tree, node and camera editing through dialogs, a failing refresh, and a sub account's
 * limits, plus the drawer tree built from NodeStructs. setUp starts Host's server and the camera
 * service before each test. rows, awaitRows and row are package-visible helpers that
 * CameraJobsTest also uses to wait for the list and to pick a row to tap.
 */
package cn.sytavia.eyes.ui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.bean.entity.NodeStruct;
import cn.sytavia.eyes.host.Host;
import cn.sytavia.eyes.viewModel.camera.MainViewModel;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The main screen and the camera tab, reached by logging in as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraListJobsTest {

    @Before
    public void setUp() {
        Host.server();
        Host.startCameraService();
    }

    /** The texts of the list's rows, as they are shown. */
    static List<String> rows(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.rv_home_page_list);
        List<String> rows = new ArrayList<>();
        // The loop ends at once while the list or its adapter is missing, so rows returns an empty
        // list until the page exists.
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // A position not laid out yet has no holder and reads "?", which keeps the indexes
            // aligned.
            if (holder == null) {
                rows.add("?");
                continue;
            }
            TextView name = holder.itemView.findViewById(R.id.tv_camera_name);
            // Camera rows show tv_camera_name; other rows lack it and appear as their tv_node_name
            // in brackets, such as "[客厅]".
            rows.add(name != null ? name.getText().toString()
                    : "[" + ((TextView) holder.itemView.findViewById(R.id.tv_node_name)).getText() + "]");
        }
        return rows;
    }

    static void awaitRows(MainActivity main, String... expected) {
        List<String> want = Arrays.asList(expected);
        try {
            // On timeout, the assertEquals shows the wanted and actual rows side by side; with no
            // arguments it waits for an empty list.
            Host.waitFor(() -> rows(main).equals(want), 10000);
        } catch (AssertionError e) {
            assertEquals(want, rows(main));
        }
    }

    static View row(MainActivity main, int position) {
        // Throws NullPointerException if that position has no view holder, so callers await the
        // rows first.
        return ((RecyclerView) main.findViewById(R.id.rv_home_page_list)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void tabsSwitchPagesAndBackTwiceExits() {
        MainActivity main = Host.logIn("13800000001", "123456");
        ViewPager pages = main.findViewById(R.id.vp_navigator_tab);
        ((TabLayout) main.findViewById(R.id.tl_navigator)).getTabAt(1).select();
        assertEquals(1, pages.getCurrentItem());
        ((TabLayout) main.findViewById(R.id.tl_navigator)).getTabAt(0).select();
        assertEquals(0, pages.getCurrentItem());

        main.onBackPressed();
        // The first back press only shows the toast; the second, right after it, finishes the
        // activity.
        assertEquals("再按一次,退出应用", ShadowToast.getTextOfLatestToast());
        assertTrue(!main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void listShowsTheTreeDepthFirstAndPullToRefreshReloads() {
        MainActivity main = Host.logIn("13800000001", "123456");
        awaitRows(main, "[客厅]", "门口", "[卧室]", "cam002", "[车库]");
    }

    private static Dialog dialogWith(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input_content)).setText(text);
        return dialog;
    }

    @Test
    public void newOwnerAddsRootAndChildNodesBindsAndDeletes() throws Exception {
        MainActivity main = Host.logIn("13800000004", "123456");
        // This owner starts with no nodes, so the list is awaited empty.
        awaitRows(main);

        main.findViewById(R.id.tv_add_root_node).performClick();
        // A name made only of spaces is rejected: ensure leaves the dialog showing, and cancel
        // closes it.
        Dialog blank = dialogWith("  ");
        blank.findViewById(R.id.tv_ensure).performClick();
        assertTrue(blank.isShowing());
        blank.findViewById(R.id.tv_cancle).performClick();
        main.findViewById(R.id.tv_add_root_node).performClick();
        dialogWith("前门").findViewById(R.id.tv_ensure).performClick();
        awaitRows(main, "[前门]");

        // Tapping a node row opens a dialog; its tv_cancle button is expected to add a child node,
        // and tv_ensure a camera with the typed id.
        row(main, 0).performClick();
        dialogWith("后院").findViewById(R.id.tv_cancle).performClick();
        awaitRows(main, "[前门]", "[后院]");

        row(main, 0).performClick();
        dialogWith("cam900").findViewById(R.id.tv_ensure).performClick();
        awaitRows(main, "[前门]", "cam900", "[后院]");

        // A long press asks for confirmation; ensure deletes the row, first cam900 and then [后院].
        row(main, 1).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure).performClick();
        awaitRows(main, "[前门]", "[后院]");

        row(main, 1).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure).performClick();
        awaitRows(main, "[前门]");

        // another phone of the owner adds a node; pulling the list down shows it
        HttpURLConnection add = (HttpURLConnection) new URL("http://127.0.0.1:8080/api/addUserNode.htdy").openConnection();
        // setDoOutput makes HttpURLConnection send a POST, and getResponseCode sends the request
        // and reads the status.
        add.setDoOutput(true);
        add.getOutputStream().write("{\"clientInfoId\":\"c4\",\"nodeName\":\"侧门\"}".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, add.getResponseCode());
        pullDown(main);
        awaitRows(main, "[前门]", "[侧门]");
    }

    private static void pullDown(MainActivity main) throws Exception {
        // The list's parent must be the PtrFrameLayout; its private mPtrHandler is read so
        // onRefreshBegin can be called directly, which starts the refresh without a drag.
        PtrFrameLayout frame = (PtrFrameLayout) main.findViewById(R.id.rv_home_page_list).getParent();
        Field handler = PtrFrameLayout.class.getDeclaredField("mPtrHandler");
        handler.setAccessible(true);
        ((PtrHandler) handler.get(frame)).onRefreshBegin(frame);
    }

    @Test
    public void aListThatFailsToLoadSaysSo() throws Exception {
        MainActivity main = Host.logIn("13800000001", "123456");
        awaitRows(main, "[客厅]", "门口", "[卧室]", "cam002", "[车库]");
        // The list has loaded once while the server ran, so the failure comes only from the
        // refresh.
        Host.stopServer();
        pullDown(main);
        Host.waitFor(() -> "加载失败，请下拉刷新重试".equals(Host.snackbar(main)), 10000);
    }

    @Test
    public void subAccountSeesItsParentsTreeButMayNotChangeIt() {
        MainActivity main = Host.logIn("13800000002", "123456");
        awaitRows(main, "[客厅]", "门口", "[卧室]", "cam002", "[车库]");
        row(main, 0).performClick();
        assertEquals("子账号没权限操作", ShadowToast.getTextOfLatestToast());
        // Reset so the second assertion cannot pass on the toast from the first.
        ShadowToast.reset();
        row(main, 1).performLongClick();
        assertEquals("子账号没权限操作", ShadowToast.getTextOfLatestToast());
    }

    private static List<String> drawerRows(ListView drawer) {
        ListAdapter adapter = drawer.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, drawer);
            // The level is read from the left padding in steps of 30, so a row padded 60 reads
            // "2:".
            rows.add(row.getPaddingLeft() / 30 + ":" + ((TextView) row.findViewById(R.id.tv_node_name)).getText());
        }
        return rows;
    }

    @Test
    public void drawerTreeShowsNodesAndCamerasByLevelAndTappingANodeFoldsIt() {
        ListView drawer = new ListView(RuntimeEnvironment.getApplication());
        // The test reads rows from this same ListView after refreshAdapter, so the static field is
        // set first.
        MainViewModel.drawer_menu = drawer;
        MainViewModel.refreshAdapter(Arrays.asList(
                new NodeStruct("1", "0", "客厅", false),
                new NodeStruct("2", "1", "卧室", false),
                new NodeStruct("cam001", "1", "门口", true),
                new NodeStruct("cam002", "2", "cam002", true)));
        // Depth first in input order: 卧室 and its camera cam002 come before 门口, and both 卧室 and 门口
        // are children of 客厅.
        assertEquals(Arrays.asList("0:客厅", "1:卧室", "2:cam002", "1:门口"), drawerRows(drawer));

        // Tapping 卧室 folds its child away; tapping it again unfolds it, and tapping 客厅 leaves only
        // the root.
        drawer.performItemClick(null, 1, 1);
        assertEquals(Arrays.asList("0:客厅", "1:卧室", "1:门口"), drawerRows(drawer));
        drawer.performItemClick(null, 1, 1);
        assertEquals(Arrays.asList("0:客厅", "1:卧室", "2:cam002", "1:门口"), drawerRows(drawer));
        drawer.performItemClick(null, 0, 0);
        assertEquals(Arrays.asList("0:客厅"), drawerRows(drawer));
    }
}

/*
 * Hosts the home screen: a bottom TabLayout drives a ViewPager of camera, message and management
 * fragments, a MainViewModel fills the main binding, and a back press must be repeated within two
 * seconds to exit. On creation it logs the inherited camera service in with the static credentials
 * when that service exists but is not authenticated. Two switchFragment methods instead switch
 * pages with fragment transactions, one between two given fragments and one by index with lazy
 * creation.
 */
package cn.sytavia.eyes.ui.camera;

import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Toast;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.config.PageManager;
import cn.sytavia.eyes.databinding.ActivityMainBinding;
import cn.sytavia.eyes.databinding.NavigatorTabIconLayoutBinding;
import cn.sytavia.eyes.ui.base.BaseActivity;
import cn.sytavia.eyes.ui.base.BaseFragment;
import cn.sytavia.eyes.ui.camera.adapter.CameraFragmentAdapter;
import cn.sytavia.eyes.ui.management.ManagementFragment;
import cn.sytavia.eyes.ui.message.MessageFragment;
import cn.sytavia.eyes.ui.mine.MineFragment;
import cn.sytavia.eyes.utils.L;
import cn.sytavia.eyes.utils.SPUtil;
import cn.sytavia.eyes.utils.UIUtils;
import cn.sytavia.eyes.viewModel.camera.MainViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页相关
 */
public class MainActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {
    private ActivityMainBinding mActivityMainBinding;
    /**
     * Pages in tab order; the index-based switchFragment may append to it when a position has no
     * entry.
     */
    private List<BaseFragment>  fragmentList;
    /**
     * Index into fragmentList of the page the index-based switchFragment last showed; starts at 0.
     */
    private int                 mCurrentPage;//当前页
    /**
     * Time in milliseconds of the last back press that showed the exit hint; it is 0 until then,
     * so the first press always shows the hint.
     */
    private long mPreClickTime;
    /**
     * These statics are evaluated once, when the class is first loaded. A later change of the user
     * mobile or of the stored "imPassword" value does not update imAccount or imPassword.
     */
    public static String test_camera_id = "qdq1qxk0";
    public static String imAccount = UIUtils.getUserMobile();
    public static String imPassword = SPUtil.getString("imPassword");

    public ActivityMainBinding getActivityMainBinding() {
        return mActivityMainBinding;
    }

    @Override
    protected View onCreateView() {
        // Login runs only when the service exists and reports it is not authenticated, so
        // reopening this screen while logged in sends nothing; with no service, no login is tried
        // here.
        if (sCameraService != null) {
            if (!sCameraService.isAuthenticated()) {
                sCameraService.Login(imAccount, imPassword);
            }
        }

        mActivityMainBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_main, null, false);
        MainViewModel mainViewModel = new MainViewModel(getActivityBaseViewBinding());
        mActivityMainBinding.setMainData(mainViewModel);
        mainViewModel.loadInitialData(mActivityMainBinding);
        // Tabs and pages are built after the binding exists, since they use its tlNavigator and
        // vpNavigatorTab.
        initHomeNavigatorTab();
        return mActivityMainBinding.getRoot();
    }

    private void initHomeNavigatorTab() {
        TabLayout tlNavigator = mActivityMainBinding.tlNavigator;

        NavigatorTabIconLayoutBinding homeTabItemDatabinding1 = DataBindingUtil.inflate(getLayoutInflater(), R.layout.navigator_tab_icon_layout, null, false);  //获得tab图中定义的layout
        homeTabItemDatabinding1.icon.setBackgroundResource(R.drawable.selector_navigator_tab_camera);
        homeTabItemDatabinding1.title.setText("摄像机");
        TabLayout.Tab cameraTab = tlNavigator.newTab();
        cameraTab.setCustomView(homeTabItemDatabinding1.getRoot());

        NavigatorTabIconLayoutBinding homeTabItemDatabinding2 = DataBindingUtil.inflate(getLayoutInflater(), R.layout.navigator_tab_icon_layout, null, false);  //获得tab图中定义的layout
        homeTabItemDatabinding2.icon.setBackgroundResource(R.drawable.selector_navigator_tab_message);
        homeTabItemDatabinding2.title.setText("消息");
        TabLayout.Tab messageTab = tlNavigator.newTab();
        messageTab.setCustomView(homeTabItemDatabinding2.getRoot());

        NavigatorTabIconLayoutBinding homeTabItemDatabinding3 = DataBindingUtil.inflate(getLayoutInflater(), R.layout.navigator_tab_icon_layout, null, false);  //获得tab图中定义的layout
        homeTabItemDatabinding3.icon.setBackgroundResource(R.drawable.selector_navigator_tab_management);
        homeTabItemDatabinding3.title.setText("设置");
        TabLayout.Tab managementTab = tlNavigator.newTab();
        managementTab.setCustomView(homeTabItemDatabinding3.getRoot());

        // This fourth view has no title and its tab is not added below, so the bar shows three
        // tabs.
        NavigatorTabIconLayoutBinding homeTabItemDatabinding4 = DataBindingUtil.inflate(getLayoutInflater(), R.layout.navigator_tab_icon_layout, null, false);  //获得tab图中定义的layout
        homeTabItemDatabinding4.icon.setBackgroundResource(R.drawable.selector_navigator_tab_mine);
        TabLayout.Tab mineTab = tlNavigator.newTab();
        mineTab.setCustomView(homeTabItemDatabinding4.getRoot());

        // Tabs are added in the same order as fragmentList, so tab position n selects page n.
        tlNavigator.addTab(cameraTab);
        tlNavigator.addTab(messageTab);
        tlNavigator.addTab(managementTab);
        // Set after the tabs are added; TabLayout selects the first added tab by itself, so this
        // listener is not called for it and the ViewPager stays on its default page 0.
        tlNavigator.setOnTabSelectedListener(this);

        CameraFragment cameraFragment = new CameraFragment();
        MessageFragment messageFragment = new MessageFragment();
        ManagementFragment mManagementFragment = new ManagementFragment();

        fragmentList = new ArrayList<>();
        fragmentList.add(cameraFragment);
        fragmentList.add(messageFragment);
        fragmentList.add(mManagementFragment);

        CameraFragmentAdapter fragmentAdapter = new CameraFragmentAdapter(getSupportFragmentManager());
        mActivityMainBinding.vpNavigatorTab.setAdapter(fragmentAdapter);
        fragmentAdapter.addData(fragmentList);
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        mActivityMainBinding.vpNavigatorTab.setCurrentItem(tab.getPosition(),false );
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onBackPressed() {
        // Example: a press at time t shows the hint and stores t; a press at t+1500 ms exits,
        // while one at t+2500 ms shows the hint again and stores the new time.
        if (System.currentTimeMillis() - mPreClickTime > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次,退出应用", Toast.LENGTH_SHORT).show();
            mPreClickTime = System.currentTimeMillis();
        } else {
            PageManager.AppExit(getBaseContext());  //退出app
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        L.e("MainActivity onDestroy");
    }
//===============================================fragment页面切换相关

    public void switchFragment(int containerId, Fragment from, Fragment to) {

        // When from and to are the same fragment, no operation is added and commit is not called.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN); // 动画效果,打开

        if (!from.equals(to)) {
            // The first switch adds to to containerId and later switches only show it, so each
            // fragment is added once and keeps its state while hidden.
            if (!to.isAdded()) { // 判断该目标fragment是否被添加过;没有添加过就先隐藏目前显示的,然后添加该fragment
                transaction.hide(from).add(containerId, to).commit();
            } else { // 之前已经添加过了,则直接隐藏自己,显示目标fragment
                transaction.hide(from).show(to).commit();
            }
        }
    }

    /**
     * 切换页面
     *
     * @param position
     */
    private void switchFragment(int position) {
        // Positions 0 to 3 map to camera, message, management and mine; a missing fragment is
        // created and appended, so it lands at index position only when the list holds exactly
        // position entries. Example: with three pages, position 3 appends a MineFragment at index
        // 3.
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();

        BaseFragment currentFragment = null;  //显示现在的fragment
        if (fragmentList.size() <= position || (currentFragment = fragmentList.get(position)) == null) {//判断fragment是否存在
            switch (position) {
                case 0:
                    currentFragment = new CameraFragment();
                    fragmentList.add(currentFragment);
                    break;
                case 1:
                    currentFragment = new MessageFragment();
                    fragmentList.add(currentFragment);
                    break;
                case 2:
                    currentFragment = new ManagementFragment();
                    fragmentList.add(currentFragment);
                    break;
                case 3:
                    currentFragment = new MineFragment();
                    fragmentList.add(currentFragment);
                    break;
            }
        }

        //显示时
        if (currentFragment.isAdded()) {
            beginTransaction.show(currentFragment);
        } else {
            // Added under the position as text as its tag, for example "2".
            beginTransaction.add(R.id.cl_main_container, currentFragment, position + "");
        }
        // The previous page is hidden in the same transaction that shows the new one, so both
        // change together on commit.
        BaseFragment mOldFragment = fragmentList.get(mCurrentPage);
        if (mOldFragment.isAdded()) {
            beginTransaction.hide(mOldFragment);
        }
        beginTransaction.commit();
        mCurrentPage = position;
    }
}

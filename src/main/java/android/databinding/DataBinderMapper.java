/*
 * Maps layout resource ids and view tag strings to view binding objects, and numeric variable ids
 * to their names. getLayoutId turns a tag such as "layout/activity_login_0" into an R.layout id,
 * and getDataBinder takes such an id with the root view and builds the matching binding. For most
 * layouts, getDataBinder hands off to that binding class's static bind method.
 * activity_camera_detail has a portrait and a landscape variant under one layout id, so it reads
 * the view's tag again to pick the implementation class. convertBrIdToString reads a fixed name
 * table whose indices match the BR constants.
 */
package android.databinding;

import android.view.View;

import cn.sytavia.eyes.R;
import cn.sytavia.eyes.databinding.ActivityAlarmPictureBinding;
import cn.sytavia.eyes.databinding.ActivityBaseViewBinding;
import cn.sytavia.eyes.databinding.ActivityCameraDetailBindingImpl;
import cn.sytavia.eyes.databinding.ActivityCameraDetailBindingLandImpl;
import cn.sytavia.eyes.databinding.ActivityCameraSettingBinding;
import cn.sytavia.eyes.databinding.ActivityLoginBinding;
import cn.sytavia.eyes.databinding.ActivityMainBinding;
import cn.sytavia.eyes.databinding.ActivityMessageListBinding;
import cn.sytavia.eyes.databinding.ActivityRegisterBinding;
import cn.sytavia.eyes.databinding.ActivityReplayBinding;
import cn.sytavia.eyes.databinding.ActivityReplayTimePickerBinding;
import cn.sytavia.eyes.databinding.BaseLoadingViewBinding;
import cn.sytavia.eyes.databinding.BaseTitleViewBinding;
import cn.sytavia.eyes.databinding.FragmentCameraBinding;
import cn.sytavia.eyes.databinding.FragmentCameraTypeBinding;
import cn.sytavia.eyes.databinding.FragmentManagementBinding;
import cn.sytavia.eyes.databinding.FragmentMessageBinding;
import cn.sytavia.eyes.databinding.FragmentMineBinding;
import cn.sytavia.eyes.databinding.FragmentSdcardVideoBinding;
import cn.sytavia.eyes.databinding.ItemCameraNodeNewBinding;
import cn.sytavia.eyes.databinding.ItemCommonCameraBinding;
import cn.sytavia.eyes.databinding.ItemMessageBinding;
import cn.sytavia.eyes.databinding.ItemNodeNewBinding;
import cn.sytavia.eyes.databinding.NavigatorTabIconLayoutBinding;
import cn.sytavia.eyes.databinding.NoDataViewBinding;

/**
 * Both lookups use the same R.layout constants, so any non-zero id returned by getLayoutId is a
 * value that getDataBinder's switch handles.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 15;
  public DataBinderMapper() {
  }

  /**
   * Switches on layoutId and returns null for ids with no case. The activity_camera_detail case
   * returns early or throws, and every other case stores the bind result and falls through to the
   * single return.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    ViewDataBinding result = null;
    switch(layoutId) {
      case R.layout.activity_alarm_picture: {
        result = ActivityAlarmPictureBinding.bind(view, bindingComponent);
        break;
      }
      case R.layout.activity_base_view: {
        result = ActivityBaseViewBinding.bind(view, bindingComponent);
        break;
      }
      case R.layout.activity_camera_detail: {
        // The portrait and landscape files share one layout id, so the layout id alone cannot
        // choose the class; the tag on the view names which file it was inflated from.
        final Object tag = view.getTag();
        // A view without a tag fails here with an exception, unlike unknown layout ids, which
        // yield null.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The hash narrows the tag to a candidate, and equals confirms it. For example,
        // "layout-land/activity_camera_detail_0" enters case -101611859, matches, and gets the
        // Land implementation. Another string with the same hash fails equals and throws.
        switch(tag.hashCode()) {
          case -101611859: {
            if(tag.equals("layout-land/activity_camera_detail_0")) {
              // Constructs the implementation class directly rather than calling bind, and returns
              // at once, skipping the shared result variable.
              return new ActivityCameraDetailBindingLandImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_camera_detail is invalid. Received: " + tag);
          }
          case -1281363535: {
            if(tag.equals("layout/activity_camera_detail_0")) {
              return new ActivityCameraDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_camera_detail is invalid. Received: " + tag);
          }
        }
        // Reached when the tag's hash matches neither variant, for example a tag from some other
        // layout passed with this layout id.
        throw new IllegalArgumentException("The tag for activity_camera_detail is invalid. Received: " + tag);
      }
      case R.layout.activity_camera_setting: {
        result = ActivityCameraSettingBinding.bind(view, bindingComponent);
        break;
      }
      case R.layout.activity_login: {
        result = ActivityLoginBinding.bind(view, bindingComponent);
        break;
      }
      case R.layout.activity_main: {
        result = ActivityMainBinding.bind(view, bindingComponent);
        break;
      }
      case R.layout.activity_message_list: {
        result = ActivityMessageListBinding.bind(view, bindingComponent);
        break;
      }
      case R.layout.activity_register: {
        result = ActivityRegisterBinding.bind(view, bindingComponent);
        break;
      }
      case R.layout.activity_replay: {
        result = ActivityReplayBinding.bind(view, bindingComponent);
        break;
      }
      case R.layout.activity_replay_time_picker: {
        result = ActivityReplayTimePickerBinding.bind(view, bindingComponent);
        break;
      }
      case R.layout.base_loading_view: {
        result = BaseLoadingViewBinding.bind(view, bindingComponent);
        break;
      }
      case R.layout.base_title_view: {
        result = BaseTitleViewBinding.bind(view, bindingComponent);
        break;
      }
      case R.layout.fragment_camera: {
        result = FragmentCameraBinding.bind(view, bindingComponent);
        break;
      }
      case R.layout.fragment_camera_type: {
        result = FragmentCameraTypeBinding.bind(view, bindingComponent);
        break;
      }
      case R.layout.fragment_management: {
        result = FragmentManagementBinding.bind(view, bindingComponent);
        break;
      }
      case R.layout.fragment_message: {
        result = FragmentMessageBinding.bind(view, bindingComponent);
        break;
      }
      case R.layout.fragment_mine: {
        result = FragmentMineBinding.bind(view, bindingComponent);
        break;
      }
      case R.layout.fragment_sdcard_video: {
        result = FragmentSdcardVideoBinding.bind(view, bindingComponent);
        break;
      }
      case R.layout.item_camera_node_new: {
        result = ItemCameraNodeNewBinding.bind(view, bindingComponent);
        break;
      }
      case R.layout.item_common_camera: {
        result = ItemCommonCameraBinding.bind(view, bindingComponent);
        break;
      }
      case R.layout.item_message: {
        result = ItemMessageBinding.bind(view, bindingComponent);
        break;
      }
      case R.layout.item_node_new: {
        result = ItemNodeNewBinding.bind(view, bindingComponent);
        break;
      }
      case R.layout.navigator_tab_icon_layout: {
        result = NavigatorTabIconLayoutBinding.bind(view, bindingComponent);
        break;
      }
      case R.layout.no_data_view: {
        result = NoDataViewBinding.bind(view, bindingComponent);
        break;
      }
    }
    // Null means the layout id matched none of the cases above.
    return result;
  }

  /**
   * The overload for several root views returns null for every layout id and every views array.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Returns 0 for a null tag, for an unknown tag, or for a tag whose hash matches a case while the
   * string differs. Each case compares the full string after the hash switch, and break then leads
   * to the final return 0.
   */
  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The hash is computed once and used only to pick a single candidate string to compare with
    // equals.
    final int code = tag.hashCode();
    switch(code) {
      case -337140060: {
        if(tag.equals("layout/activity_replay_time_picker_0")) {
          return R.layout.activity_replay_time_picker;
        }
        break;
      }
      case 2013163103: {
        if(tag.equals("layout/activity_register_0")) {
          return R.layout.activity_register;
        }
        break;
      }
      case 758921371: {
        if(tag.equals("layout/item_node_new_0")) {
          return R.layout.item_node_new;
        }
        break;
      }
      case -1881166511: {
        if(tag.equals("layout/item_message_0")) {
          return R.layout.item_message;
        }
        break;
      }
      case -1869997354: {
        if(tag.equals("layout/activity_alarm_picture_0")) {
          return R.layout.activity_alarm_picture;
        }
        break;
      }
      case 1020357534: {
        if(tag.equals("layout/fragment_management_0")) {
          return R.layout.fragment_management;
        }
        break;
      }
      case 1505665486: {
        if(tag.equals("layout/fragment_message_0")) {
          return R.layout.fragment_message;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return R.layout.activity_login;
        }
        break;
      }
      case -1566410237: {
        if(tag.equals("layout/item_common_camera_0")) {
          return R.layout.item_common_camera;
        }
        break;
      }
      case 1608010496: {
        if(tag.equals("layout/fragment_camera_0")) {
          return R.layout.fragment_camera;
        }
        break;
      }
      case 1032170395: {
        if(tag.equals("layout/fragment_camera_type_0")) {
          return R.layout.fragment_camera_type;
        }
        break;
      }
      case 552635218: {
        if(tag.equals("layout/no_data_view_0")) {
          return R.layout.no_data_view;
        }
        break;
      }
      case -1743898798: {
        if(tag.equals("layout/activity_message_list_0")) {
          return R.layout.activity_message_list;
        }
        break;
      }
      case -1649487143: {
        if(tag.equals("layout/activity_base_view_0")) {
          return R.layout.activity_base_view;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return R.layout.activity_main;
        }
        break;
      }
      case -1934354198: {
        if(tag.equals("layout/navigator_tab_icon_layout_0")) {
          return R.layout.navigator_tab_icon_layout;
        }
        break;
      }
      case -1217331869: {
        if(tag.equals("layout/activity_replay_0")) {
          return R.layout.activity_replay;
        }
        break;
      }
      case -1827694014: {
        if(tag.equals("layout/base_loading_view_0")) {
          return R.layout.base_loading_view;
        }
        break;
      }
      case 1523682439: {
        if(tag.equals("layout/item_camera_node_new_0")) {
          return R.layout.item_camera_node_new;
        }
        break;
      }
      case -978359506: {
        if(tag.equals("layout/fragment_mine_0")) {
          return R.layout.fragment_mine;
        }
        break;
      }
      // This tag and the "layout-land" one further down both return activity_camera_detail, so the
      // variant is lost here and getDataBinder recovers it from the tag.
      case -1281363535: {
        if(tag.equals("layout/activity_camera_detail_0")) {
          return R.layout.activity_camera_detail;
        }
        break;
      }
      case -961178120: {
        if(tag.equals("layout/fragment_sdcard_video_0")) {
          return R.layout.fragment_sdcard_video;
        }
        break;
      }
      case -1865554446: {
        if(tag.equals("layout/activity_camera_setting_0")) {
          return R.layout.activity_camera_setting;
        }
        break;
      }
      case -101611859: {
        if(tag.equals("layout-land/activity_camera_detail_0")) {
          return R.layout.activity_camera_detail;
        }
        break;
      }
      case 754434022: {
        if(tag.equals("layout/base_title_view_0")) {
          return R.layout.base_title_view;
        }
        break;
      }
    }
    // Zero is the "no layout" result shared by null and unmatched tags.
    return 0;
  }

  /**
   * Rejects negative and too-large ids and returns null for them. With the 20-entry table, id 4
   * gives "cameraDetailViewModel" while 20 and -1 give null.
   */
  String convertBrIdToString(int localId) {
    String tmpVal = null;
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      tmpVal = InnerBrLookup.sKeys[localId];
    }
    return tmpVal;
  }

  /**
   * Holding the table in a nested class means it is filled the first time sKeys is read, on the
   * JVM's first use of the class.
   */
  private static class InnerBrLookup {
    static String[] sKeys = null;
    static {
      // The size must cover every index assigned below. Index i holds the name of the BR constant
      // whose value is i, so adding a BR id means growing this array and adding its entry.
      sKeys = new String[20];
      sKeys[0] = "_all";
      sKeys[1] = "alarmPictureVM";
      sKeys[2] = "camera";
      sKeys[3] = "cameraDataVM";
      sKeys[4] = "cameraDetailViewModel";
      sKeys[5] = "cameraParams";
      sKeys[6] = "cameraSettingsViewModel";
      sKeys[7] = "device";
      sKeys[8] = "eventMessage";
      sKeys[9] = "loadVM";
      sKeys[10] = "loading";
      sKeys[11] = "loginData";
      sKeys[12] = "loginViewModel";
      sKeys[13] = "mainData";
      sKeys[14] = "managementViewModel";
      sKeys[15] = "messageListViewModel";
      sKeys[16] = "messageViewModel";
      sKeys[17] = "node";
      sKeys[18] = "replayViewModel";
      sKeys[19] = "sdCardVedio";
    }
  }
}

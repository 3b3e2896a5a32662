/*
 * Maps this module's layouts to their data binding classes. A layout resource id is first turned
 * into a local id from 1 to 23 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the
 * root view's tag against the expected "layout/<name>_0" string before it builds the binding.
 * getLayoutId goes the other way, from that tag string to the resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString names binding variable ids. The constants, both
 * lookup tables and the switch must stay in step when a layout is added or removed.
 */
package com.project.yuyang.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.mine.databinding.MineActivityCameraAddManualBindingImpl;
import com.project.yuyang.mine.databinding.MineActivityCameraAddScanBindingImpl;
import com.project.yuyang.mine.databinding.MineActivityCameraListBindingImpl;
import com.project.yuyang.mine.databinding.MineActivityCameraModifyBindingImpl;
import com.project.yuyang.mine.databinding.MineActivityCollectBindingImpl;
import com.project.yuyang.mine.databinding.MineActivityCommentsListBindingImpl;
import com.project.yuyang.mine.databinding.MineActivityCommonListBindingImpl;
import com.project.yuyang.mine.databinding.MineActivityFeedbackBindingImpl;
import com.project.yuyang.mine.databinding.MineActivityLoginBindingImpl;
import com.project.yuyang.mine.databinding.MineActivityMachineCommentsBindingImpl;
import com.project.yuyang.mine.databinding.MineActivityMyOrderListBindingImpl;
import com.project.yuyang.mine.databinding.MineActivityOrderDetailsBindingImpl;
import com.project.yuyang.mine.databinding.MineActivityPersonalizationBindingImpl;
import com.project.yuyang.mine.databinding.MineActivityPostCommentsBindingImpl;
import com.project.yuyang.mine.databinding.MineActivitySettingBindingImpl;
import com.project.yuyang.mine.databinding.MineActivityStorageEditBindingImpl;
import com.project.yuyang.mine.databinding.MineActivityUserInfoBindingImpl;
import com.project.yuyang.mine.databinding.MineActivityWarehouseEvaluationBindingImpl;
import com.project.yuyang.mine.databinding.MineActivityYscameraPlayBindingImpl;
import com.project.yuyang.mine.databinding.MineFragmentMainBindingImpl;
import com.project.yuyang.mine.databinding.MineFragmentMainbakBindingImpl;
import com.project.yuyang.mine.databinding.MineFragmentMyOrderListBindingImpl;
import com.project.yuyang.mine.databinding.MinePlaybackListPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as a layout that does not belong to this module.
   */
  private static final int LAYOUT_MINEACTIVITYCAMERAADDMANUAL = 1;

  /**
   * Each constant is a distinct case label in getDataBinder's switch; reusing a value would make
   * that switch fail to compile.
   */
  private static final int LAYOUT_MINEACTIVITYCAMERAADDSCAN = 2;

  private static final int LAYOUT_MINEACTIVITYCAMERALIST = 3;

  private static final int LAYOUT_MINEACTIVITYCAMERAMODIFY = 4;

  private static final int LAYOUT_MINEACTIVITYCOLLECT = 5;

  private static final int LAYOUT_MINEACTIVITYCOMMENTSLIST = 6;

  private static final int LAYOUT_MINEACTIVITYCOMMONLIST = 7;

  private static final int LAYOUT_MINEACTIVITYFEEDBACK = 8;

  private static final int LAYOUT_MINEACTIVITYLOGIN = 9;

  private static final int LAYOUT_MINEACTIVITYMACHINECOMMENTS = 10;

  private static final int LAYOUT_MINEACTIVITYMYORDERLIST = 11;

  private static final int LAYOUT_MINEACTIVITYORDERDETAILS = 12;

  private static final int LAYOUT_MINEACTIVITYPERSONALIZATION = 13;

  private static final int LAYOUT_MINEACTIVITYPOSTCOMMENTS = 14;

  private static final int LAYOUT_MINEACTIVITYSETTING = 15;

  private static final int LAYOUT_MINEACTIVITYSTORAGEEDIT = 16;

  private static final int LAYOUT_MINEACTIVITYUSERINFO = 17;

  private static final int LAYOUT_MINEACTIVITYWAREHOUSEEVALUATION = 18;

  private static final int LAYOUT_MINEACTIVITYYSCAMERAPLAY = 19;

  private static final int LAYOUT_MINEFRAGMENTMAIN = 20;

  private static final int LAYOUT_MINEFRAGMENTMAINBAK = 21;

  private static final int LAYOUT_MINEFRAGMENTMYORDERLIST = 22;

  /**
   * 23 is the highest local id and also the number of layouts, which is why both lookup tables are
   * created with capacity 23.
   */
  private static final int LAYOUT_MINEPLAYBACKLISTPAGE = 23;

  /**
   * Keyed by R.layout resource id and valued by local id, so getDataBinder can switch on a small
   * fixed set of values.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Filled once during class initialization, before any lookup. Each resource id is put once; a
    // second put for the same id would silently replace the earlier local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_camera_add_manual, LAYOUT_MINEACTIVITYCAMERAADDMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_camera_add_scan, LAYOUT_MINEACTIVITYCAMERAADDSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_camera_list, LAYOUT_MINEACTIVITYCAMERALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_camera_modify, LAYOUT_MINEACTIVITYCAMERAMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_collect, LAYOUT_MINEACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_comments_list, LAYOUT_MINEACTIVITYCOMMENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_common_list, LAYOUT_MINEACTIVITYCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_feedback, LAYOUT_MINEACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_login, LAYOUT_MINEACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_machine_comments, LAYOUT_MINEACTIVITYMACHINECOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_my_order_list, LAYOUT_MINEACTIVITYMYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_order_details, LAYOUT_MINEACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_personalization, LAYOUT_MINEACTIVITYPERSONALIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_post_comments, LAYOUT_MINEACTIVITYPOSTCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_setting, LAYOUT_MINEACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_storage_edit, LAYOUT_MINEACTIVITYSTORAGEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_user_info, LAYOUT_MINEACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_warehouse_evaluation, LAYOUT_MINEACTIVITYWAREHOUSEEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_yscamera_play, LAYOUT_MINEACTIVITYYSCAMERAPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_main, LAYOUT_MINEFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_mainbak, LAYOUT_MINEFRAGMENTMAINBAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_my_order_list, LAYOUT_MINEFRAGMENTMYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_playback_list_page, LAYOUT_MINEPLAYBACKLISTPAGE);
  }

  /**
   * Returns mappers for the shared lib module and the binding libraries this module depends on, so
   * that their layouts and variable ids can be resolved as well; this class resolves only its own
   * 23 layouts.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.project.yuyang.lib.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. For a known layout the view must carry a non-null
   * tag equal to the expected string. An unknown layout returns null without the tag being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An absent key gives 0; for example, a layout from another module gives 0, and the > 0 test
    // then skips straight to returning null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout without a tag is an error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name prefixed with layout/ and suffixed with
      // _0; any other non-null tag throws IllegalArgumentException naming the layout and the tag
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_MINEACTIVITYCAMERAADDMANUAL: {
          // Example: R.layout.mine_activity_camera_add_manual maps to local id 1, and a root view
          // tagged "layout/mine_activity_camera_add_manual_0" yields a
          // MineActivityCameraAddManualBindingImpl.
          if ("layout/mine_activity_camera_add_manual_0".equals(tag)) {
            return new MineActivityCameraAddManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_camera_add_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYCAMERAADDSCAN: {
          if ("layout/mine_activity_camera_add_scan_0".equals(tag)) {
            return new MineActivityCameraAddScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_camera_add_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYCAMERALIST: {
          if ("layout/mine_activity_camera_list_0".equals(tag)) {
            return new MineActivityCameraListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_camera_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYCAMERAMODIFY: {
          if ("layout/mine_activity_camera_modify_0".equals(tag)) {
            return new MineActivityCameraModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_camera_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYCOLLECT: {
          if ("layout/mine_activity_collect_0".equals(tag)) {
            return new MineActivityCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYCOMMENTSLIST: {
          if ("layout/mine_activity_comments_list_0".equals(tag)) {
            return new MineActivityCommentsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_comments_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYCOMMONLIST: {
          if ("layout/mine_activity_common_list_0".equals(tag)) {
            return new MineActivityCommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYFEEDBACK: {
          if ("layout/mine_activity_feedback_0".equals(tag)) {
            return new MineActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_feedback is invalid. Received: " + tag);
        }
        // The comparison calls equals on the expected literal, so a tag of another type, such as
        // an Integer, also fails the check and throws.
        case  LAYOUT_MINEACTIVITYLOGIN: {
          if ("layout/mine_activity_login_0".equals(tag)) {
            return new MineActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMACHINECOMMENTS: {
          if ("layout/mine_activity_machine_comments_0".equals(tag)) {
            return new MineActivityMachineCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_machine_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMYORDERLIST: {
          if ("layout/mine_activity_my_order_list_0".equals(tag)) {
            return new MineActivityMyOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_my_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYORDERDETAILS: {
          if ("layout/mine_activity_order_details_0".equals(tag)) {
            return new MineActivityOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYPERSONALIZATION: {
          if ("layout/mine_activity_personalization_0".equals(tag)) {
            return new MineActivityPersonalizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_personalization is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYPOSTCOMMENTS: {
          if ("layout/mine_activity_post_comments_0".equals(tag)) {
            return new MineActivityPostCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_post_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSETTING: {
          if ("layout/mine_activity_setting_0".equals(tag)) {
            return new MineActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSTORAGEEDIT: {
          if ("layout/mine_activity_storage_edit_0".equals(tag)) {
            return new MineActivityStorageEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_storage_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYUSERINFO: {
          if ("layout/mine_activity_user_info_0".equals(tag)) {
            return new MineActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYWAREHOUSEEVALUATION: {
          if ("layout/mine_activity_warehouse_evaluation_0".equals(tag)) {
            return new MineActivityWarehouseEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_warehouse_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYYSCAMERAPLAY: {
          if ("layout/mine_activity_yscamera_play_0".equals(tag)) {
            return new MineActivityYscameraPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_yscamera_play is invalid. Received: " + tag);
        }
        // mine_fragment_main and mine_fragment_mainbak are separate entries with their own tags
        // and binding classes, so a view inflated from one cannot be bound as the other.
        case  LAYOUT_MINEFRAGMENTMAIN: {
          if ("layout/mine_fragment_main_0".equals(tag)) {
            return new MineFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_main is invalid. Received: " + tag);
        }
        // Local id 21, with its own tag string; it shares no handling with local id 20.
        case  LAYOUT_MINEFRAGMENTMAINBAK: {
          if ("layout/mine_fragment_mainbak_0".equals(tag)) {
            return new MineFragmentMainbakBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_mainbak is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTMYORDERLIST: {
          if ("layout/mine_fragment_my_order_list_0".equals(tag)) {
            return new MineFragmentMyOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_my_order_list is invalid. Received: " + tag);
        }
        // Last case, local id 23. A new layout needs a case here as well as a new constant and an
        // entry in each lookup table.
        case  LAYOUT_MINEPLAYBACKLISTPAGE: {
          if ("layout/mine_playback_list_page_0".equals(tag)) {
            return new MinePlaybackListPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_playback_list_page is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case in
    // the switch either returns or throws.
    return null;
  }

  /**
   * Converts a root view tag back to its layout resource id; 0 means the tag is not one of this
   * module's layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 instead of throwing, the same result as a tag that is not found.
    if (tag == null) {
      return 0;
    }
    // Tags must match exactly, including the layout/ prefix and the _0 suffix:
    // "layout/mine_activity_setting_0" gives R.layout.mine_activity_setting, while
    // "mine_activity_setting" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles the case of several root views. For this module it can only return null or throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup and the same 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for this module's layouts.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so none of these layouts gets a binding from a
    // view array.
    return null;
  }

  /**
   * Maps a binding variable id to its name, using InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Binding variable ids mapped to names: 0 is "_all" and 1 is "click"; capacity 2 matches these
     * two entries.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
    }

    /**
     * The private constructor keeps this class as a holder for the static table only.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps tag strings to layout resource ids, the inverse of the tag checks in getDataBinder; it
     * has 23 entries, the same layouts as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each key must equal the tag string tested in the matching switch case; otherwise
      // getLayoutId would report a layout that getDataBinder rejects, or the reverse.
      sKeys.put("layout/mine_activity_camera_add_manual_0", R.layout.mine_activity_camera_add_manual);
      sKeys.put("layout/mine_activity_camera_add_scan_0", R.layout.mine_activity_camera_add_scan);
      sKeys.put("layout/mine_activity_camera_list_0", R.layout.mine_activity_camera_list);
      sKeys.put("layout/mine_activity_camera_modify_0", R.layout.mine_activity_camera_modify);
      sKeys.put("layout/mine_activity_collect_0", R.layout.mine_activity_collect);
      sKeys.put("layout/mine_activity_comments_list_0", R.layout.mine_activity_comments_list);
      sKeys.put("layout/mine_activity_common_list_0", R.layout.mine_activity_common_list);
      sKeys.put("layout/mine_activity_feedback_0", R.layout.mine_activity_feedback);
      sKeys.put("layout/mine_activity_login_0", R.layout.mine_activity_login);
      sKeys.put("layout/mine_activity_machine_comments_0", R.layout.mine_activity_machine_comments);
      sKeys.put("layout/mine_activity_my_order_list_0", R.layout.mine_activity_my_order_list);
      sKeys.put("layout/mine_activity_order_details_0", R.layout.mine_activity_order_details);
      sKeys.put("layout/mine_activity_personalization_0", R.layout.mine_activity_personalization);
      sKeys.put("layout/mine_activity_post_comments_0", R.layout.mine_activity_post_comments);
      sKeys.put("layout/mine_activity_setting_0", R.layout.mine_activity_setting);
      sKeys.put("layout/mine_activity_storage_edit_0", R.layout.mine_activity_storage_edit);
      sKeys.put("layout/mine_activity_user_info_0", R.layout.mine_activity_user_info);
      sKeys.put("layout/mine_activity_warehouse_evaluation_0", R.layout.mine_activity_warehouse_evaluation);
      sKeys.put("layout/mine_activity_yscamera_play_0", R.layout.mine_activity_yscamera_play);
      sKeys.put("layout/mine_fragment_main_0", R.layout.mine_fragment_main);
      sKeys.put("layout/mine_fragment_mainbak_0", R.layout.mine_fragment_mainbak);
      sKeys.put("layout/mine_fragment_my_order_list_0", R.layout.mine_fragment_my_order_list);
      sKeys.put("layout/mine_playback_list_page_0", R.layout.mine_playback_list_page);
    }

    /**
     * Private constructor, as in InnerBrLookup: only the static map is meant to be used.
     */
    private InnerLayoutIdLookup() {}
  }
}

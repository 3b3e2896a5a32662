/*
 * Holds typed references to the views of layout W0 so callers reach them without their own
 * lookups. inflate builds the view tree and hands its root to bind. bind finds each of the 20
 * child views by id in a fixed order and builds the binding through the private constructor only
 * when all are found. The first id that finds nothing stops the lookups and ends in a
 * NullPointerException naming that id, so a returned binding never holds a null view. getRoot
 * returns the view the lookups were made under.
 */
package com.project.yuyang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.project.yuyang.home.R;

/** Typed views of layout W0 (the Home tab's camera part), whose root is a LinearLayout. */
public final class HomeSubMyHomeBinding implements ViewBinding {
  /**
   * The view bind was called with, cast to LinearLayout; getRoot returns it so the owner can
   * attach it or set it as content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAddDevice;

  @NonNull
  public final LinearLayout layoutCameraList;

  @NonNull
  public final ImageView ivCameraMain;

  /**
   * Declared as TextView, so bind assigns the lookup of sb_camera_main to a TextView, and a view
   * of an unrelated type under that id throws ClassCastException inside bind.
   */
  @NonNull
  public final TextView sbCameraMain;

  @NonNull
  public final TextView tvCameraName1;

  @NonNull
  public final FrameLayout groupSub1;

  @NonNull
  public final ImageView ivCameraSub1;

  /**
   * Typed TextView as well: the layout's view with id iv_shape_blur_view1 must be a TextView or a
   * subclass, or bind fails on the assignment; the same holds for ivShapeBlurView2.
   */
  @NonNull
  public final TextView ivShapeBlurView1;

  @NonNull
  public final TextView tvCameraName2;

  @NonNull
  public final FrameLayout groupSub2;

  @NonNull
  public final ImageView ivCameraSub2;

  @NonNull
  public final TextView ivShapeBlurView2;

  @NonNull
  public final TextView tvCameraName3;

  @NonNull
  public final TextView layoutCameraAdd;

  @NonNull
  public final TextView layoutMore;

  @NonNull
  public final TextView textHome;

  @NonNull
  public final TextView layoutMore2;

  @NonNull
  public final TextView tvXiangzhen;

  /**
   * A tab bar from the flyco tab layout library, found under ctl_tab like the others and non-null
   * once bind returns.
   */
  @NonNull
  public final CommonTabLayout ctlTab;

  /**
   * Found under carmer_recycler_view; the binding only holds it, so setting its layout manager and
   * adapter is left to the owner.
   */
  @NonNull
  public final RecyclerView carmerRecyclerView;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null; the
   * parameters follow the order of the lookups.
   */
  private HomeSubMyHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAddDevice,
      @NonNull LinearLayout layoutCameraList,
      @NonNull ImageView ivCameraMain,
      @NonNull TextView sbCameraMain,
      @NonNull TextView tvCameraName1,
      @NonNull FrameLayout groupSub1,
      @NonNull ImageView ivCameraSub1,
      @NonNull TextView ivShapeBlurView1,
      @NonNull TextView tvCameraName2,
      @NonNull FrameLayout groupSub2,
      @NonNull ImageView ivCameraSub2,
      @NonNull TextView ivShapeBlurView2,
      @NonNull TextView tvCameraName3,
      @NonNull TextView layoutCameraAdd,
      @NonNull TextView layoutMore,
      @NonNull TextView textHome,
      @NonNull TextView layoutMore2,
      @NonNull TextView tvXiangzhen,
      @NonNull CommonTabLayout ctlTab,
      @NonNull RecyclerView carmerRecyclerView) {
    this.rootView = rootView;
    this.layoutAddDevice = layoutAddDevice;
    this.layoutCameraList = layoutCameraList;
    this.ivCameraMain = ivCameraMain;
    this.sbCameraMain = sbCameraMain;
    this.tvCameraName1 = tvCameraName1;
    this.groupSub1 = groupSub1;
    this.ivCameraSub1 = ivCameraSub1;
    this.ivShapeBlurView1 = ivShapeBlurView1;
    this.tvCameraName2 = tvCameraName2;
    this.groupSub2 = groupSub2;
    this.ivCameraSub2 = ivCameraSub2;
    this.ivShapeBlurView2 = ivShapeBlurView2;
    this.tvCameraName3 = tvCameraName3;
    this.layoutCameraAdd = layoutCameraAdd;
    this.layoutMore = layoutMore;
    this.textHome = textHome;
    this.layoutMore2 = layoutMore2;
    this.tvXiangzhen = tvXiangzhen;
    this.ctlTab = ctlTab;
    this.carmerRecyclerView = carmerRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSubMyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout params suited to the parent's type, while
    // false keeps it unattached; addView below attaches it only when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.W0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same checks whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static HomeSubMyHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the missing view, which
    // the message below reports.
    int id;
    // A labeled block: each failed lookup breaks out of it and skips the return, so control
    // reaches the throw only when some view is missing.
    missingId: {
      id = R.id.layout_add_device;
      // findViewById searches rootView and its descendants; the result is cast to the declared
      // type at this assignment.
      LinearLayout layoutAddDevice = rootView.findViewById(id);
      if (layoutAddDevice == null) {
        break missingId;
      }

      id = R.id.layout_camera_list;
      LinearLayout layoutCameraList = rootView.findViewById(id);
      if (layoutCameraList == null) {
        break missingId;
      }

      id = R.id.iv_camera_main;
      ImageView ivCameraMain = rootView.findViewById(id);
      if (ivCameraMain == null) {
        break missingId;
      }

      id = R.id.sb_camera_main;
      TextView sbCameraMain = rootView.findViewById(id);
      if (sbCameraMain == null) {
        break missingId;
      }

      id = R.id.tv_camera_name1;
      TextView tvCameraName1 = rootView.findViewById(id);
      if (tvCameraName1 == null) {
        break missingId;
      }

      id = R.id.group_sub1;
      FrameLayout groupSub1 = rootView.findViewById(id);
      if (groupSub1 == null) {
        break missingId;
      }

      id = R.id.iv_camera_sub1;
      ImageView ivCameraSub1 = rootView.findViewById(id);
      if (ivCameraSub1 == null) {
        break missingId;
      }

      id = R.id.iv_shape_blur_view1;
      TextView ivShapeBlurView1 = rootView.findViewById(id);
      if (ivShapeBlurView1 == null) {
        break missingId;
      }

      id = R.id.tv_camera_name2;
      TextView tvCameraName2 = rootView.findViewById(id);
      if (tvCameraName2 == null) {
        break missingId;
      }

      id = R.id.group_sub2;
      FrameLayout groupSub2 = rootView.findViewById(id);
      if (groupSub2 == null) {
        break missingId;
      }

      id = R.id.iv_camera_sub2;
      ImageView ivCameraSub2 = rootView.findViewById(id);
      if (ivCameraSub2 == null) {
        break missingId;
      }

      id = R.id.iv_shape_blur_view2;
      TextView ivShapeBlurView2 = rootView.findViewById(id);
      if (ivShapeBlurView2 == null) {
        break missingId;
      }

      id = R.id.tv_camera_name3;
      TextView tvCameraName3 = rootView.findViewById(id);
      if (tvCameraName3 == null) {
        break missingId;
      }

      id = R.id.layout_camera_add;
      TextView layoutCameraAdd = rootView.findViewById(id);
      if (layoutCameraAdd == null) {
        break missingId;
      }

      id = R.id.layout_more;
      TextView layoutMore = rootView.findViewById(id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.text_home;
      TextView textHome = rootView.findViewById(id);
      if (textHome == null) {
        break missingId;
      }

      id = R.id.layout_more2;
      TextView layoutMore2 = rootView.findViewById(id);
      if (layoutMore2 == null) {
        break missingId;
      }

      id = R.id.tv_xiangzhen;
      TextView tvXiangzhen = rootView.findViewById(id);
      if (tvXiangzhen == null) {
        break missingId;
      }

      id = R.id.ctl_tab;
      CommonTabLayout ctlTab = rootView.findViewById(id);
      if (ctlTab == null) {
        break missingId;
      }

      id = R.id.carmer_recycler_view;
      RecyclerView carmerRecyclerView = rootView.findViewById(id);
      if (carmerRecyclerView == null) {
        break missingId;
      }

      // Reached only when all 20 lookups found a view. The cast needs rootView itself to be a
      // LinearLayout, so any other root throws ClassCastException here even when every child
      // exists.
      return new HomeSubMyHomeBinding((LinearLayout) rootView, layoutAddDevice, layoutCameraList, ivCameraMain, sbCameraMain, tvCameraName1, groupSub1, ivCameraSub1, ivShapeBlurView1, tvCameraName2, groupSub2, ivCameraSub2, ivShapeBlurView2, tvCameraName3, layoutCameraAdd, layoutMore, textHome, layoutMore2, tvXiangzhen, ctlTab, carmerRecyclerView);
    }
    // getResourceName gives the id's full package:type/entry name. For example, if tv_xiangzhen is
    // absent, the first 17 lookups succeed, the 18th breaks out, and the message ends with that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

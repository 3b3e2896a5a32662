/*
 * Gathers the views of a FrameLayout-rooted control layer so callers get them as fields: a bottom
 * bar, current and total time labels, a seek bar, a play button, thumbnail, collect and head
 * images, the linear layouts named collect, head and share, a round layout, and title and
 * related-video labels. The inflate methods build the tree and hand it to bind. bind looks up each
 * child by id in a fixed order and stops at the first one it cannot find. A holder exists only
 * when every one of the fourteen children is present.
 */
package com.project.yuyang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.project.yuyang.home.R;
import com.project.yuyang.home.ui.view.NiceImageView;
import com.project.yuyang.lib.base_view.roundview.RoundLinearLayout;

public final class LayoutTiktokControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView currTime;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final NiceImageView ivHeadSculpture;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final RoundLinearLayout rllAboutVideo;

  @NonNull
  public final LinearLayout rllCollect;

  @NonNull
  public final LinearLayout rllHead;

  @NonNull
  public final LinearLayout rllShare;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView tvRelaVideo;

  @NonNull
  public final TextView tvTitle;

  private LayoutTiktokControllerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull TextView currTime,
      @NonNull ImageView ivCollect, @NonNull NiceImageView ivHeadSculpture,
      @NonNull ImageView ivThumb, @NonNull ImageView playBtn,
      @NonNull RoundLinearLayout rllAboutVideo, @NonNull LinearLayout rllCollect,
      @NonNull LinearLayout rllHead, @NonNull LinearLayout rllShare, @NonNull SeekBar seekBar,
      @NonNull TextView totalTime, @NonNull TextView tvRelaVideo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.currTime = currTime;
    this.ivCollect = ivCollect;
    this.ivHeadSculpture = ivHeadSculpture;
    this.ivThumb = ivThumb;
    this.playBtn = playBtn;
    this.rllAboutVideo = rllAboutVideo;
    this.rllCollect = rllCollect;
    this.rllHead = rllHead;
    this.rllShare = rllShare;
    this.seekBar = seekBar;
    this.totalTime = totalTime;
    this.tvRelaVideo = tvRelaVideo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only supplies layout params here. The optional
    // addView below attaches the root once and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.h1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTiktokControllerBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Each lookup overwrites id before searching, so when a search returns null the break leaves
    // id set to that lookup. The error below then names only the first missing view, even if
    // several are absent.
    missingId: {
      id = R.id.i;
      // findViewById searches the whole subtree of the root. A view found under the right id but
      // of another class throws ClassCastException at its cast instead of taking the missing-id
      // path.
      LinearLayout bottomContainer = (LinearLayout) rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      // Example: if the bottom container is found but this lookup returns null, the block breaks
      // with id still equal to R.id.N. The message then carries that resource's name, and the
      // later twelve lookups never run.
      id = R.id.N;
      TextView currTime = (TextView) rootView.findViewById(id);
      if (currTime == null) {
        break missingId;
      }

      id = R.id.g1;
      ImageView ivCollect = (ImageView) rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.h1;
      NiceImageView ivHeadSculpture = (NiceImageView) rootView.findViewById(id);
      if (ivHeadSculpture == null) {
        break missingId;
      }

      id = R.id.k1;
      ImageView ivThumb = (ImageView) rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.w2;
      ImageView playBtn = (ImageView) rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.g3;
      RoundLinearLayout rllAboutVideo = (RoundLinearLayout) rootView.findViewById(id);
      if (rllAboutVideo == null) {
        break missingId;
      }

      id = R.id.h3;
      LinearLayout rllCollect = (LinearLayout) rootView.findViewById(id);
      if (rllCollect == null) {
        break missingId;
      }

      id = R.id.k3;
      LinearLayout rllHead = (LinearLayout) rootView.findViewById(id);
      if (rllHead == null) {
        break missingId;
      }

      id = R.id.n3;
      LinearLayout rllShare = (LinearLayout) rootView.findViewById(id);
      if (rllShare == null) {
        break missingId;
      }

      // The SeekBar is only located here. Its listeners and range are left as the layout defines
      // them.
      id = R.id.f4;
      SeekBar seekBar = (SeekBar) rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.C4;
      TextView totalTime = (TextView) rootView.findViewById(id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.d6;
      TextView tvRelaVideo = (TextView) rootView.findViewById(id);
      if (tvRelaVideo == null) {
        break missingId;
      }

      id = R.id.B7;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A root that is not a FrameLayout
      // therefore fails with ClassCastException here, not earlier.
      return new LayoutTiktokControllerBinding((FrameLayout) rootView, bottomContainer, currTime,
          ivCollect, ivHeadSculpture, ivThumb, playBtn, rllAboutVideo, rllCollect, rllHead,
          rllShare, seekBar, totalTime, tvRelaVideo, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which gives a
    // readable message. The thrown type is NullPointerException, so callers catching that type see
    // this failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed, final references to the views of layout R.layout.L, so screen code can reach each
 * view through a field instead of looking it up by id. Instances come from the static inflate
 * overloads, which build a new view tree, or from bind, which wraps a view tree that already
 * exists. Every overload ends in one of two library entry points, ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind, with R.layout.L as the layout. The class is abstract: the
 * layout-specific subclass decides which view fills which field and passes the views to the
 * constructor.
 */
package com.project.yuyang.mine.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.mine.R;
import com.project.yuyang.mine.view.LoadingTextView;
import com.project.yuyang.mine.view.LoadingView;
import com.videogo.widget.CheckTextButton;
import com.videogo.widget.PinnedHeaderListView;
import com.videogo.widget.TitleBar;

/**
 * Every field below is final and assigned exactly once in the constructor. Callers can read the
 * fields directly, but nothing here replaces them after construction.
 */
public abstract class MinePlaybackListPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout autoPlayLayout;

  @NonNull
  public final TextView beginTimeTv;

  @NonNull
  public final Button btnChangePlaybackRate;

  @NonNull
  public final Button cancelAutoPlayBtn;

  @NonNull
  public final RelativeLayout contentTabCloudRoot;

  @NonNull
  public final RelativeLayout contentTabDeviceRoot;

  @NonNull
  public final LinearLayout controlArea;

  @NonNull
  public final TextView deletePlayback;

  @NonNull
  public final TextView deletePlaybackDevice;

  @NonNull
  public final RelativeLayout displayLayout;

  @NonNull
  public final RelativeLayout downLayout;

  @NonNull
  public final ImageView downloading;

  @NonNull
  public final TextView downloadingNumber;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView errorInfoTv;

  @NonNull
  public final ImageButton errorReplayBtn;

  @NonNull
  public final ImageButton exitBtn;

  @NonNull
  public final FrameLayout ezTabContentFrame;

  @NonNull
  public final TextView fileSizeText;

  @NonNull
  public final RelativeLayout flowArea;

  @NonNull
  public final CheckTextButton fullscreenButton;

  /**
   * This field and listViewDevice have the same PinnedHeaderListView type but are separate views,
   * so code that fills one list does not fill the other.
   */
  @NonNull
  public final PinnedHeaderListView listView;

  @NonNull
  public final PinnedHeaderListView listViewDevice;

  @NonNull
  public final RelativeLayout listviewLine;

  @NonNull
  public final RelativeLayout listviewLineDevice;

  @NonNull
  public final LinearLayout loadingPbLy;

  @NonNull
  public final ImageButton loadingPlayBtn;

  @NonNull
  public final LoadingTextView loadingTextView;

  @NonNull
  public final ImageView matteImage;

  @NonNull
  public final ImageButton nextPlayBtn;

  @NonNull
  public final LinearLayout novideoImg;

  @NonNull
  public final LinearLayout novideoImgDevice;

  @NonNull
  public final LinearLayout pbSearchContentTab;

  /**
   * Both tab buttons are CheckTextButton views. Each holds its own checked state, and nothing in
   * this class keeps the two in step.
   */
  @NonNull
  public final CheckTextButton pbSearchTabBtnCloud;

  @NonNull
  public final CheckTextButton pbSearchTabBtnDevice;

  @NonNull
  public final TitleBar pbTitleBarLandscape;

  @NonNull
  public final LinearLayout progressArea;

  @NonNull
  public final SeekBar progressSeekbar;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final LinearLayout queryExceptionLy;

  @NonNull
  public final LinearLayout reNextArea;

  @NonNull
  public final LinearLayout remoteListPage;

  @NonNull
  public final TextView remoteLoadingBufferTv;

  @NonNull
  public final LoadingView remoteLoadingIv;

  @NonNull
  public final RelativeLayout remotePlaybackArea;

  @NonNull
  public final ImageButton remotePlaybackCaptureBtn;

  @NonNull
  public final LinearLayout remotePlaybackDownloadBtn;

  @NonNull
  public final TextView remotePlaybackFlowTv;

  @NonNull
  public final ImageButton remotePlaybackPauseBtn;

  @NonNull
  public final ImageButton remotePlaybackSoundBtn;

  @NonNull
  public final ImageButton remotePlaybackVideoRecordingBtn;

  /**
   * This is a TextureView rather than a SurfaceView, so its drawing surface is only usable once
   * its SurfaceTexture has been created.
   */
  @NonNull
  public final TextureView remotePlaybackWndSv;

  @NonNull
  public final TextView remoteplaybackRatioTv;

  @NonNull
  public final ImageView remoteplaybackRecordIv;

  @NonNull
  public final LinearLayout remoteplaybackRecordLy;

  @NonNull
  public final TextView remoteplaybackRecordTv;

  @NonNull
  public final ImageButton replayBtn;

  @NonNull
  public final TextView streamTypeTv;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TitleBar titleVideogo;

  @NonNull
  public final TextView touchLoadingBufferTv;

  @NonNull
  public final LinearLayout touchProgressLayout;

  @NonNull
  public final LinearLayout vgErrorTips;

  @NonNull
  public final RelativeLayout vgPlayWindow;

  /**
   * Takes the views in the same order as the fields are declared, and the subclass must pass them
   * in exactly that order. Because several parameters share a type, such as the many TextViews and
   * LinearLayouts, a swapped argument still compiles but silently puts a view in the wrong field.
   */
  public MinePlaybackListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout autoPlayLayout, TextView beginTimeTv, Button btnChangePlaybackRate,
      Button cancelAutoPlayBtn, RelativeLayout contentTabCloudRoot,
      RelativeLayout contentTabDeviceRoot, LinearLayout controlArea, TextView deletePlayback,
      TextView deletePlaybackDevice, RelativeLayout displayLayout, RelativeLayout downLayout,
      ImageView downloading, TextView downloadingNumber, TextView endTimeTv, TextView errorInfoTv,
      ImageButton errorReplayBtn, ImageButton exitBtn, FrameLayout ezTabContentFrame,
      TextView fileSizeText, RelativeLayout flowArea, CheckTextButton fullscreenButton,
      PinnedHeaderListView listView, PinnedHeaderListView listViewDevice,
      RelativeLayout listviewLine, RelativeLayout listviewLineDevice, LinearLayout loadingPbLy,
      ImageButton loadingPlayBtn, LoadingTextView loadingTextView, ImageView matteImage,
      ImageButton nextPlayBtn, LinearLayout novideoImg, LinearLayout novideoImgDevice,
      LinearLayout pbSearchContentTab, CheckTextButton pbSearchTabBtnCloud,
      CheckTextButton pbSearchTabBtnDevice, TitleBar pbTitleBarLandscape, LinearLayout progressArea,
      SeekBar progressSeekbar, ProgressBar progressbar, LinearLayout queryExceptionLy,
      LinearLayout reNextArea, LinearLayout remoteListPage, TextView remoteLoadingBufferTv,
      LoadingView remoteLoadingIv, RelativeLayout remotePlaybackArea,
      ImageButton remotePlaybackCaptureBtn, LinearLayout remotePlaybackDownloadBtn,
      TextView remotePlaybackFlowTv, ImageButton remotePlaybackPauseBtn,
      ImageButton remotePlaybackSoundBtn, ImageButton remotePlaybackVideoRecordingBtn,
      TextureView remotePlaybackWndSv, TextView remoteplaybackRatioTv,
      ImageView remoteplaybackRecordIv, LinearLayout remoteplaybackRecordLy,
      TextView remoteplaybackRecordTv, ImageButton replayBtn, TextView streamTypeTv,
      TextView timeText, TitleBar titleVideogo, TextView touchLoadingBufferTv,
      LinearLayout touchProgressLayout, LinearLayout vgErrorTips, RelativeLayout vgPlayWindow) {
    // Java requires the super call to come first. It hands the binding component, the root view
    // and the count of observed local fields to ViewDataBinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments are plain copies of references, so their order does not matter. Each view
    // stays owned by the inflated hierarchy.
    this.autoPlayLayout = autoPlayLayout;
    this.beginTimeTv = beginTimeTv;
    this.btnChangePlaybackRate = btnChangePlaybackRate;
    this.cancelAutoPlayBtn = cancelAutoPlayBtn;
    this.contentTabCloudRoot = contentTabCloudRoot;
    this.contentTabDeviceRoot = contentTabDeviceRoot;
    this.controlArea = controlArea;
    this.deletePlayback = deletePlayback;
    this.deletePlaybackDevice = deletePlaybackDevice;
    this.displayLayout = displayLayout;
    this.downLayout = downLayout;
    this.downloading = downloading;
    this.downloadingNumber = downloadingNumber;
    this.endTimeTv = endTimeTv;
    this.errorInfoTv = errorInfoTv;
    this.errorReplayBtn = errorReplayBtn;
    this.exitBtn = exitBtn;
    this.ezTabContentFrame = ezTabContentFrame;
    this.fileSizeText = fileSizeText;
    this.flowArea = flowArea;
    this.fullscreenButton = fullscreenButton;
    this.listView = listView;
    this.listViewDevice = listViewDevice;
    this.listviewLine = listviewLine;
    this.listviewLineDevice = listviewLineDevice;
    this.loadingPbLy = loadingPbLy;
    this.loadingPlayBtn = loadingPlayBtn;
    this.loadingTextView = loadingTextView;
    this.matteImage = matteImage;
    this.nextPlayBtn = nextPlayBtn;
    this.novideoImg = novideoImg;
    this.novideoImgDevice = novideoImgDevice;
    this.pbSearchContentTab = pbSearchContentTab;
    this.pbSearchTabBtnCloud = pbSearchTabBtnCloud;
    this.pbSearchTabBtnDevice = pbSearchTabBtnDevice;
    this.pbTitleBarLandscape = pbTitleBarLandscape;
    this.progressArea = progressArea;
    this.progressSeekbar = progressSeekbar;
    this.progressbar = progressbar;
    this.queryExceptionLy = queryExceptionLy;
    this.reNextArea = reNextArea;
    this.remoteListPage = remoteListPage;
    this.remoteLoadingBufferTv = remoteLoadingBufferTv;
    this.remoteLoadingIv = remoteLoadingIv;
    this.remotePlaybackArea = remotePlaybackArea;
    this.remotePlaybackCaptureBtn = remotePlaybackCaptureBtn;
    this.remotePlaybackDownloadBtn = remotePlaybackDownloadBtn;
    this.remotePlaybackFlowTv = remotePlaybackFlowTv;
    this.remotePlaybackPauseBtn = remotePlaybackPauseBtn;
    this.remotePlaybackSoundBtn = remotePlaybackSoundBtn;
    this.remotePlaybackVideoRecordingBtn = remotePlaybackVideoRecordingBtn;
    this.remotePlaybackWndSv = remotePlaybackWndSv;
    this.remoteplaybackRatioTv = remoteplaybackRatioTv;
    this.remoteplaybackRecordIv = remoteplaybackRecordIv;
    this.remoteplaybackRecordLy = remoteplaybackRecordLy;
    this.remoteplaybackRecordTv = remoteplaybackRecordTv;
    this.replayBtn = replayBtn;
    this.streamTypeTv = streamTypeTv;
    this.timeText = timeText;
    this.titleVideogo = titleVideogo;
    this.touchLoadingBufferTv = touchLoadingBufferTv;
    this.touchProgressLayout = touchProgressLayout;
    this.vgErrorTips = vgErrorTips;
    this.vgPlayWindow = vgPlayWindow;
  }

  /**
   * The most common entry point. It inflates the layout into the given parent using the
   * process-wide default component from DataBindingUtil.
   */
  @NonNull
  public static MinePlaybackListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, so all inflation with a parent goes
    // through one code path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent. The new root is not attached anywhere, and layout parameters that
   * depend on a parent are not applied.
   */
  @NonNull
  public static MinePlaybackListPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same default component as the other overloads, so both ways of inflating produce
    // bindings set up the same way.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinePlaybackListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to the library. With attachToRoot true, the inflated
    // tree is added to root as part of this call.
    return ViewDataBinding.<MinePlaybackListPageBinding>inflateInternal(inflater, R.layout.L, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MinePlaybackListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what makes the one-argument inflate produce a detached view
    // tree.
    return ViewDataBinding.<MinePlaybackListPageBinding>inflateInternal(inflater, R.layout.L, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from R.layout.L, for example one set through
   * setContentView, instead of inflating a new one.
   */
  @NonNull
  public static MinePlaybackListPageBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads, so a binding made here
    // matches one made by inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MinePlaybackListPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a general ViewDataBinding, so the result is cast. The view given
    // should be the root of R.layout.L, so the library resolves a binding for this layout.
    return (MinePlaybackListPageBinding)bind(component, view, R.layout.L);
  }
}

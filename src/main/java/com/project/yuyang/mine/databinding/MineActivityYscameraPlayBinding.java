/*
 * Holds typed references to the views of the camera playback layout mine_activity_yscamera_play
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. The three public factories pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads pass the layout id to the library's bind or inflateInternal and cast
 * the result. The constructor only stores the views handed to it and looks nothing up itself.
 * Every field is final and set once, so callers read the views straight off the binding after it
 * is created.
 */
package com.project.yuyang.mine.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.mine.R;
import com.project.yuyang.mine.view.PtzControlAngleView;
import com.videogo.widget.CheckTextButton;

/**
 * Abstract because the library creates the concrete subclass for this layout; callers hold this
 * type and reach views through its public final fields.
 */
public abstract class MineActivityYscameraPlayBinding extends ViewDataBinding {
  /**
   * Each view field is marked non-null, so the layout is expected to contain every one of these
   * views.
   */
  @NonNull
  public final ImageView btnRotate;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final PtzControlAngleView horizontalAngle;

  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayoutCompat layoutBack;

  @NonNull
  public final LinearLayoutCompat layoutRotate;

  @NonNull
  public final ImageButton ptzBottomBtn;

  @NonNull
  public final LinearLayout ptzControlLy;

  @NonNull
  public final RelativeLayout ptzControlView;

  @NonNull
  public final ImageButton ptzFlipBtn;

  @NonNull
  public final ImageButton ptzLeftBtn;

  @NonNull
  public final ImageButton ptzRightBtn;

  @NonNull
  public final ImageButton ptzTopBtn;

  @NonNull
  public final SurfaceView realplaySv;

  @NonNull
  public final CheckTextButton tvRotate;

  @NonNull
  public final PtzControlAngleView verticalAngle;

  @NonNull
  public final RelativeLayout viewPlayView;

  /**
   * The view parameters must arrive in exactly this order, because the subclass passes cast array
   * slots positionally. _localFieldCount tells the base class how many observable fields to track.
   */
  public MineActivityYscameraPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView btnRotate,
                                            FrameLayout fragmentContainer, PtzControlAngleView horizontalAngle,
                                            LinearLayout layout_2, LinearLayoutCompat layoutBack,
                                            LinearLayoutCompat layoutRotate, ImageButton ptzBottomBtn,
                                            LinearLayout ptzControlLy, RelativeLayout ptzControlView,
                                            ImageButton ptzFlipBtn, ImageButton ptzLeftBtn,
                                            ImageButton ptzRightBtn, ImageButton ptzTopBtn,
                                            SurfaceView realplaySv, CheckTextButton tvRotate,
                                            PtzControlAngleView verticalAngle, RelativeLayout viewPlayView) {
    super((Object) _bindingComponent, _root, _localFieldCount);
    this.btnRotate = btnRotate;
    this.fragmentContainer = fragmentContainer;
    this.horizontalAngle = horizontalAngle;
    this.layout_2 = layout_2;
    this.layoutBack = layoutBack;
    this.layoutRotate = layoutRotate;
    this.ptzBottomBtn = ptzBottomBtn;
    this.ptzControlLy = ptzControlLy;
    this.ptzControlView = ptzControlView;
    this.ptzFlipBtn = ptzFlipBtn;
    this.ptzLeftBtn = ptzLeftBtn;
    this.ptzRightBtn = ptzRightBtn;
    this.ptzTopBtn = ptzTopBtn;
    this.realplaySv = realplaySv;
    this.tvRotate = tvRotate;
    this.verticalAngle = verticalAngle;
    this.viewPlayView = viewPlayView;
  }

  /**
   * Equivalent to bind(view, null-or-default component); the result is cast to this type, so the
   * view must come from mine_activity_yscamera_play.
   */
  public static MineActivityYscameraPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters for the top element.
   */
  @NonNull
  public static MineActivityYscameraPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the top element's layout attributes are not resolved against any
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static MineActivityYscameraPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the library returns this binding type for the given view and layout id; a
   * view from another layout would not match.
   */
  @Deprecated
  public static MineActivityYscameraPlayBinding bind(@NonNull View view,
                                                     @Nullable Object bindingComponent) {
    return (MineActivityYscameraPlayBinding)bind(bindingComponent, view,R.layout.mine_activity_yscamera_play);
  }

  @Deprecated
  @NonNull
  public static MineActivityYscameraPlayBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout id and builds its binding in one step, so the views and
    // the binding are created together.
    return (MineActivityYscameraPlayBinding)inflateInternal(inflater, R.layout.mine_activity_yscamera_play, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MineActivityYscameraPlayBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
    // Passes a null parent and false, the same as the no-parent public overload but with an
    // explicit component.
    return (MineActivityYscameraPlayBinding)inflateInternal(inflater, R.layout.mine_activity_yscamera_play, null, false, bindingComponent);
  }
}

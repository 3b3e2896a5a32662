/*
 * Holds nine TextViews of the land_activity_reservation_details layout, covering name, phone,
 * address, area, pay type, crop, work type, time and finish time. The inflate overloads create the
 * view tree, and the bind overloads attach to an existing one. Both route through ViewDataBinding
 * with R.layout.land_activity_reservation_details, and LandActivityReservationDetailsBindingImpl
 * supplies the views to the constructor.
 */
package com.project.yuyang.land.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.land.R;

/**
 * Views of the booking details screen (CheckDetailsActivity). No variables.
 */
public abstract class LandActivityReservationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCropName;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWorkType;

  /**
   * Parameters come in alphabetical order of field name, which is the order the subclass must
   * follow when passing views; _localFieldCount is 0 from the subclass.
   */
  public LandActivityReservationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAddress, TextView tvArea, TextView tvCropName,
      TextView tvFinishTime, TextView tvName, TextView tvPayType, TextView tvPhone, TextView tvTime,
      TextView tvWorkType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvCropName = tvCropName;
    this.tvFinishTime = tvFinishTime;
    this.tvName = tvName;
    this.tvPayType = tvPayType;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvWorkType = tvWorkType;
  }

  @NonNull
  public static LandActivityReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LandActivityReservationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LandActivityReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<LandActivityReservationDetailsBinding>inflateInternal(inflater, R.layout.land_activity_reservation_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LandActivityReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned binding's root is detached.
    return ViewDataBinding.<LandActivityReservationDetailsBinding>inflateInternal(inflater, R.layout.land_activity_reservation_details, null, false, component);
  }

  public static LandActivityReservationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandActivityReservationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws if the view's tag is not the tag of this layout, so only a view from this
    // layout can be bound.
    return (LandActivityReservationDetailsBinding)bind(component, view, R.layout.land_activity_reservation_details);
  }
}

/*
 * Holds the two RoundTextViews of the land_activity_reservation_sucess layout, one for customer
 * service and one for going home. The static inflate and bind methods create or attach a binding
 * with R.layout.land_activity_reservation_sucess. LandActivityReservationSucessBindingImpl fills
 * both fields from the view tree.
 */
package com.project.yuyang.land.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.land.R;
import com.project.yuyang.lib.base_view.roundview.RoundTextView;

/**
 * Views of the booking success screen (AppointSuccessActivity). No variables.
 */
public abstract class LandActivityReservationSucessBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView rtvCustomerService;

  @NonNull
  public final RoundTextView rtvGoHome;

  /**
   * The subclass passes the located views and 0 observed fields; the fields are final and set only
   * here.
   */
  public LandActivityReservationSucessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView rtvCustomerService, RoundTextView rtvGoHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rtvCustomerService = rtvCustomerService;
    this.rtvGoHome = rtvGoHome;
  }

  @NonNull
  public static LandActivityReservationSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LandActivityReservationSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LandActivityReservationSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding the mappers build, so it must name the same
    // layout as this class.
    return ViewDataBinding.<LandActivityReservationSucessBinding>inflateInternal(inflater, R.layout.land_activity_reservation_sucess, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LandActivityReservationSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<LandActivityReservationSucessBinding>inflateInternal(inflater, R.layout.land_activity_reservation_sucess, null, false, component);
  }

  public static LandActivityReservationSucessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandActivityReservationSucessBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the mapper's result; a view whose tag belongs to another layout makes the mapper throw
    // instead.
    return (LandActivityReservationSucessBinding)bind(component, view, R.layout.land_activity_reservation_sucess);
  }
}

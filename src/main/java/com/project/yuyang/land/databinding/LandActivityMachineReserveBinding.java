/*
 * Holds typed references to the two views of the land_activity_machine_reserve layout, a confirm
 * text view and a RecyclerView. The inflate overloads inflate that layout and the bind overloads
 * wrap an inflated one, and all of them reach ViewDataBinding with
 * R.layout.land_activity_machine_reserve. LandActivityMachineReserveBindingImpl supplies the views
 * to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.project.yuyang.land.R;

/**
 * Views of the machinery booking screen (MachineAppointActivity). No variables.
 */
public abstract class LandActivityMachineReserveBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSure;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Fields are final and set once here; the subclass passes 0 observed fields.
   */
  public LandActivityMachineReserveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSure, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LandActivityMachineReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LandActivityMachineReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LandActivityMachineReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only uses it for layout
    // params.
    return ViewDataBinding.<LandActivityMachineReserveBinding>inflateInternal(inflater, R.layout.land_activity_machine_reserve, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LandActivityMachineReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, like calling the overload above with null and
    // false.
    return ViewDataBinding.<LandActivityMachineReserveBinding>inflateInternal(inflater, R.layout.land_activity_machine_reserve, null, false, component);
  }

  public static LandActivityMachineReserveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandActivityMachineReserveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds LandActivityMachineReserveBindingImpl for this
    // layout, and it throws on a wrong tag.
    return (LandActivityMachineReserveBinding)bind(component, view, R.layout.land_activity_machine_reserve);
  }
}

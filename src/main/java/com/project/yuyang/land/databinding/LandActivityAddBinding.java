/*
 * Holds typed references to the views of the land_activity_add layout: two text buttons, name and
 * area inputs and a tag flow layout. Every static inflate and bind method ends in a
 * ViewDataBinding call with R.layout.land_activity_add. The concrete LandActivityAddBindingImpl
 * fills the fields from the inflated view tree.
 */
package com.project.yuyang.land.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.land.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Views of the add/edit land screen (AddLandActivity). No variables.
 */
public abstract class LandActivityAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnDel;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TagFlowLayout tagLayout;

  /**
   * Called by the subclass with views already found in the tree; _localFieldCount is the number of
   * observed fields, which the subclass passes as 0.
   */
  public LandActivityAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAdd, TextView btnDel, EditText etArea, EditText etName, TagFlowLayout tagLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnDel = btnDel;
    this.etArea = etArea;
    this.etName = etName;
    this.tagLayout = tagLayout;
  }

  @NonNull
  public static LandActivityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass the default binding component and delegate to the
    // deprecated ones below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LandActivityAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LandActivityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and resolves it to this binding type through the
    // registered mappers.
    return ViewDataBinding.<LandActivityAddBinding>inflateInternal(inflater, R.layout.land_activity_add, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LandActivityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached, so its XML layout params are not applied
    // against any parent.
    return ViewDataBinding.<LandActivityAddBinding>inflateInternal(inflater, R.layout.land_activity_add, null, false, component);
  }

  public static LandActivityAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandActivityAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; this module's mapper throws if the view's tag does not
    // belong to this layout.
    return (LandActivityAddBinding)bind(component, view, R.layout.land_activity_add);
  }
}

/*
 * Abstract binding for layout R.layout.z that exposes ten of its views, nine TextViews and one
 * RecyclerView, as public final fields, and offers static inflate and bind factories. Overloads
 * without a component pass DataBindingUtil's default component on to the deprecated ones. Those
 * hand R.layout.z to the library, which constructs the concrete subclass with the views already
 * found.
 */
package com.project.yuyang.sheep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.sheep.R;

/**
 * The sheep tab's sheds part: the totals, the sheds and the entries to the sheep screens.
 */
public abstract class SheepFragmentShedInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvHouseSum;

  @NonNull
  public final android.widget.TextView tvSheepSum;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerShed;

  @NonNull
  public final android.widget.TextView tvAddShed;

  @NonNull
  public final android.widget.TextView tvShedAll;

  @NonNull
  public final android.widget.TextView tvSheepAdd;

  @NonNull
  public final android.widget.TextView tvSheepAll;

  @NonNull
  public final android.widget.TextView tvSlaughter;

  @NonNull
  public final android.widget.TextView tvSale;

  @NonNull
  public final android.widget.TextView tvFeed;

  /**
   * The view parameters come in the order the concrete subclass casts slots 1 to 10, tvHouseSum
   * first and tvFeed last, so reordering them here needs the same change there.
   */
  public SheepFragmentShedInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvHouseSum, android.widget.TextView tvSheepSum, androidx.recyclerview.widget.RecyclerView recyclerShed, android.widget.TextView tvAddShed, android.widget.TextView tvShedAll, android.widget.TextView tvSheepAdd, android.widget.TextView tvSheepAll, android.widget.TextView tvSlaughter, android.widget.TextView tvSale, android.widget.TextView tvFeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHouseSum = tvHouseSum;
    this.tvSheepSum = tvSheepSum;
    this.recyclerShed = recyclerShed;
    this.tvAddShed = tvAddShed;
    this.tvShedAll = tvShedAll;
    this.tvSheepAdd = tvSheepAdd;
    this.tvSheepAll = tvSheepAll;
    this.tvSlaughter = tvSlaughter;
    this.tvSale = tvSale;
    this.tvFeed = tvFeed;
  }

  @NonNull
  public static SheepFragmentShedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheepFragmentShedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheepFragmentShedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.z and returns its binding cast to this type.
    return ViewDataBinding.<SheepFragmentShedInfoBinding>inflateInternal(inflater, R.layout.z, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SheepFragmentShedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned view.
    return ViewDataBinding.<SheepFragmentShedInfoBinding>inflateInternal(inflater, R.layout.z, null, false, component);
  }

  public static SheepFragmentShedInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheepFragmentShedInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of R.layout.z rather than inflating a new copy.
    return (SheepFragmentShedInfoBinding)bind(component, view, R.layout.z);
  }
}

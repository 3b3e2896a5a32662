/*
 * Binds one inflated layout to 40 typed view references, so callers reach each child through a
 * field instead of repeated lookups. Both inflate overloads inflate the layout and hand the new
 * view to bind. bind looks up every child by id in a fixed order and stops at the first one it
 * cannot find; if all are found, it passes them with the root to the private constructor. All
 * references are final fields set once, and getRoot returns the container that holds them, so a
 * binding is either complete or never created.
 */
package com.project.yuyang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.project.yuyang.home.R;
import com.project.yuyang.home.ui.view.NoPaddingTextView;
import com.project.yuyang.lib.base_view.roundview.RoundLinearLayout;
import com.youth.banner.Banner;

public final class HomeSubTopBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind casts the view it receives to this
   * container type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final BGABanner bannerGuideContent;

  /**
   * A Guideline positions other ConstraintLayout children and is not drawn itself, but it is still
   * a required lookup: removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final AppCompatImageView icKefu;

  @NonNull
  public final ImageView ivAppoint;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivMall;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivStorage;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final AppCompatImageView ivWind;

  @NonNull
  public final ConstraintLayout layoutAppoint;

  @NonNull
  public final LinearLayoutCompat layoutFinance;

  @NonNull
  public final ConstraintLayout layoutInfoHall;

  @NonNull
  public final ConstraintLayout layoutMall;

  @NonNull
  public final LinearLayoutCompat layoutMenDian;

  @NonNull
  public final RoundLinearLayout layoutPrice;

  @NonNull
  public final LinearLayoutCompat layoutRZSQ;

  @NonNull
  public final ConstraintLayout layoutService;

  @NonNull
  public final ConstraintLayout layoutStoreService;

  @NonNull
  public final LinearLayoutCompat layoutVillageRecruit;

  @NonNull
  public final LinearLayoutCompat layoutVolliageStage;

  /**
   * Declared as plain View, so the lookup accepts whatever view class the layout uses under this
   * id.
   */
  @NonNull
  public final View line;

  /**
   * Same Banner type as banner; the two are told apart only by the different ids bind uses for
   * them.
   */
  @NonNull
  public final Banner newsBanner;

  @NonNull
  public final TextView tvAppoint;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLeftChange;

  @NonNull
  public final TextView tvMall;

  @NonNull
  public final NoPaddingTextView tvMinTemp;

  @NonNull
  public final AppCompatTextView tvOther;

  @NonNull
  public final AppCompatTextView tvPrediction;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightChange;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final NoPaddingTextView tvTemp;

  @NonNull
  public final NoPaddingTextView tvUnit;

  @NonNull
  public final ConstraintLayout viewWeather;

  /**
   * Private so that instances come only from bind, which has already rejected every null lookup.
   * The parameter order must match the argument list of bind's final call: many parameters share a
   * type, such as the nine TextView ones, so a swapped pair would still compile.
   */
  private HomeSubTopBinding(@NonNull LinearLayoutCompat rootView, @NonNull Banner banner,
      @NonNull BGABanner bannerGuideContent, @NonNull Guideline guideline,
      @NonNull Guideline guideline1, @NonNull AppCompatImageView icKefu,
      @NonNull ImageView ivAppoint, @NonNull ImageView ivInfo, @NonNull ImageView ivMall,
      @NonNull ImageView ivService, @NonNull ImageView ivStorage, @NonNull ImageView ivTag,
      @NonNull AppCompatImageView ivWind, @NonNull ConstraintLayout layoutAppoint,
      @NonNull LinearLayoutCompat layoutFinance, @NonNull ConstraintLayout layoutInfoHall,
      @NonNull ConstraintLayout layoutMall, @NonNull LinearLayoutCompat layoutMenDian,
      @NonNull RoundLinearLayout layoutPrice, @NonNull LinearLayoutCompat layoutRZSQ,
      @NonNull ConstraintLayout layoutService, @NonNull ConstraintLayout layoutStoreService,
      @NonNull LinearLayoutCompat layoutVillageRecruit,
      @NonNull LinearLayoutCompat layoutVolliageStage, @NonNull View line,
      @NonNull Banner newsBanner, @NonNull TextView tvAppoint, @NonNull TextView tvInfo,
      @NonNull TextView tvLeft, @NonNull TextView tvLeftChange, @NonNull TextView tvMall,
      @NonNull NoPaddingTextView tvMinTemp, @NonNull AppCompatTextView tvOther,
      @NonNull AppCompatTextView tvPrediction, @NonNull TextView tvRight,
      @NonNull TextView tvRightChange, @NonNull TextView tvService, @NonNull TextView tvStorage,
      @NonNull NoPaddingTextView tvTemp, @NonNull NoPaddingTextView tvUnit,
      @NonNull ConstraintLayout viewWeather) {
    // Plain field copies with no checks; the @NonNull promises on the fields rest on bind having
    // checked each lookup first.
    this.rootView = rootView;
    this.banner = banner;
    this.bannerGuideContent = bannerGuideContent;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.icKefu = icKefu;
    this.ivAppoint = ivAppoint;
    this.ivInfo = ivInfo;
    this.ivMall = ivMall;
    this.ivService = ivService;
    this.ivStorage = ivStorage;
    this.ivTag = ivTag;
    this.ivWind = ivWind;
    this.layoutAppoint = layoutAppoint;
    this.layoutFinance = layoutFinance;
    this.layoutInfoHall = layoutInfoHall;
    this.layoutMall = layoutMall;
    this.layoutMenDian = layoutMenDian;
    this.layoutPrice = layoutPrice;
    this.layoutRZSQ = layoutRZSQ;
    this.layoutService = layoutService;
    this.layoutStoreService = layoutStoreService;
    this.layoutVillageRecruit = layoutVillageRecruit;
    this.layoutVolliageStage = layoutVolliageStage;
    this.line = line;
    this.newsBanner = newsBanner;
    this.tvAppoint = tvAppoint;
    this.tvInfo = tvInfo;
    this.tvLeft = tvLeft;
    this.tvLeftChange = tvLeftChange;
    this.tvMall = tvMall;
    this.tvMinTemp = tvMinTemp;
    this.tvOther = tvOther;
    this.tvPrediction = tvPrediction;
    this.tvRight = tvRight;
    this.tvRightChange = tvRightChange;
    this.tvService = tvService;
    this.tvStorage = tvStorage;
    this.tvTemp = tvTemp;
    this.tvUnit = tvUnit;
    this.viewWeather = viewWeather;
  }

  /**
   * Returns the same container bind received, and every bound child lies inside its hierarchy, so
   * adding or removing this view carries all 40 references with it.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the layout root's layout_ attributes are not turned into LayoutParams
   * and the view stays detached for the caller to place.
   */
  @NonNull
  public static HomeSubTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSubTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that inflate returns the new layout root rather
    // than the parent; a given parent still decides which LayoutParams the root gets.
    View root = inflater.inflate(R.layout.X0, parent, false);
    // Attaching by hand keeps root as the layout's own view. parent is dereferenced here, so a
    // caller must pass a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view is attached, so a failed lookup throws with root already added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds all 40 ids, not only one inflated here, as long as the
   * root itself is a LinearLayoutCompat.
   */
  @NonNull
  public static HomeSubTopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Example: if R.id.d and R.id.e are found but the lookup for R.id.p0 returns null, control
    // jumps past the return with id still equal to R.id.p0, and the exception names that id.
    missingId: {
      id = R.id.d;
      // findViewById checks rootView itself and then its descendants and returns the first match,
      // so with duplicate ids the first one found is kept; a match whose class does not fit the
      // declared type fails at this assignment with ClassCastException.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.e;
      BGABanner bannerGuideContent = rootView.findViewById(id);
      if (bannerGuideContent == null) {
        break missingId;
      }

      id = R.id.p0;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.q0;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.s0;
      AppCompatImageView icKefu = rootView.findViewById(id);
      if (icKefu == null) {
        break missingId;
      }

      id = R.id.H0;
      ImageView ivAppoint = rootView.findViewById(id);
      if (ivAppoint == null) {
        break missingId;
      }

      id = R.id.R0;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.T0;
      ImageView ivMall = rootView.findViewById(id);
      if (ivMall == null) {
        break missingId;
      }

      id = R.id.Z0;
      ImageView ivService = rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.e1;
      ImageView ivStorage = rootView.findViewById(id);
      if (ivStorage == null) {
        break missingId;
      }

      id = R.id.f1;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.m1;
      AppCompatImageView ivWind = rootView.findViewById(id);
      if (ivWind == null) {
        break missingId;
      }

      id = R.id.o1;
      ConstraintLayout layoutAppoint = rootView.findViewById(id);
      if (layoutAppoint == null) {
        break missingId;
      }

      id = R.id.t1;
      LinearLayoutCompat layoutFinance = rootView.findViewById(id);
      if (layoutFinance == null) {
        break missingId;
      }

      id = R.id.u1;
      ConstraintLayout layoutInfoHall = rootView.findViewById(id);
      if (layoutInfoHall == null) {
        break missingId;
      }

      id = R.id.w1;
      ConstraintLayout layoutMall = rootView.findViewById(id);
      if (layoutMall == null) {
        break missingId;
      }

      id = R.id.x1;
      LinearLayoutCompat layoutMenDian = rootView.findViewById(id);
      if (layoutMenDian == null) {
        break missingId;
      }

      // The lookup order here, not the numeric order of the ids, decides which view is reported
      // when several are missing; only the first gap in this sequence is ever named.
      id = R.id.J1;
      RoundLinearLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.B1;
      LinearLayoutCompat layoutRZSQ = rootView.findViewById(id);
      if (layoutRZSQ == null) {
        break missingId;
      }

      id = R.id.C1;
      ConstraintLayout layoutService = rootView.findViewById(id);
      if (layoutService == null) {
        break missingId;
      }

      id = R.id.D1;
      ConstraintLayout layoutStoreService = rootView.findViewById(id);
      if (layoutStoreService == null) {
        break missingId;
      }

      id = R.id.E1;
      LinearLayoutCompat layoutVillageRecruit = rootView.findViewById(id);
      if (layoutVillageRecruit == null) {
        break missingId;
      }

      id = R.id.F1;
      LinearLayoutCompat layoutVolliageStage = rootView.findViewById(id);
      if (layoutVolliageStage == null) {
        break missingId;
      }

      id = R.id.L1;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.s2;
      Banner newsBanner = rootView.findViewById(id);
      if (newsBanner == null) {
        break missingId;
      }

      id = R.id.L4;
      TextView tvAppoint = rootView.findViewById(id);
      if (tvAppoint == null) {
        break missingId;
      }

      id = R.id.n5;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.u5;
      TextView tvLeftChange = rootView.findViewById(id);
      if (tvLeftChange == null) {
        break missingId;
      }

      id = R.id.z5;
      TextView tvMall = rootView.findViewById(id);
      if (tvMall == null) {
        break missingId;
      }

      id = R.id.j7;
      NoPaddingTextView tvMinTemp = rootView.findViewById(id);
      if (tvMinTemp == null) {
        break missingId;
      }

      id = R.id.m7;
      AppCompatTextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.n7;
      AppCompatTextView tvPrediction = rootView.findViewById(id);
      if (tvPrediction == null) {
        break missingId;
      }

      id = R.id.g6;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.h6;
      TextView tvRightChange = rootView.findViewById(id);
      if (tvRightChange == null) {
        break missingId;
      }

      id = R.id.p6;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.u6;
      TextView tvStorage = rootView.findViewById(id);
      if (tvStorage == null) {
        break missingId;
      }

      id = R.id.v7;
      NoPaddingTextView tvTemp = rootView.findViewById(id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.D7;
      NoPaddingTextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.P7;
      ConstraintLayout viewWeather = rootView.findViewById(id);
      if (viewWeather == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast of rootView comes after all
      // lookups, so a root of the wrong type raises ClassCastException only when no id is missing.
      return new HomeSubTopBinding((LinearLayoutCompat) rootView, banner, bannerGuideContent,
          guideline, guideline1, icKefu, ivAppoint, ivInfo, ivMall, ivService, ivStorage, ivTag,
          ivWind, layoutAppoint, layoutFinance, layoutInfoHall, layoutMall, layoutMenDian,
          layoutPrice, layoutRZSQ, layoutService, layoutStoreService, layoutVillageRecruit,
          layoutVolliageStage, line, newsBanner, tvAppoint, tvInfo, tvLeft, tvLeftChange, tvMall,
          tvMinTemp, tvOther, tvPrediction, tvRight, tvRightChange, tvService, tvStorage, tvTemp,
          tvUnit, viewWeather);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // for an id unknown to these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers get either a fully populated binding or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

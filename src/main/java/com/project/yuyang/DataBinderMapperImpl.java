/*
 * Maps layout resource ids to the generated binding classes of this module and turns binding ids
 * into property names. A layout id first goes through bindingLayoutIds to a small local id, and
 * that local id picks the switch case in getDataBinder. The root view's tag must then match that
 * layout's "layout/<name>_0" string before the binding is built. getLayoutId works the other way,
 * from such a tag back to the layout id, and collectDependencies lists the mappers of other
 * modules and libraries.
 */
package com.project.yuyang;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.databinding.ActivityMainBindingImpl;
import com.project.yuyang.databinding.ActivitySplashBindingImpl;
import com.project.yuyang.databinding.CustomactivityoncrashDefaultErrorActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int BINDING_ID_ACTIVITY_MAIN = 1;

  private static final int BINDING_ID_ACTIVITY_SPLASH = 2;

  private static final int BINDING_ID_CUSTOM_ACTIVITY_ON_CRASH_DEFAULT_ERROR = 3;

  /**
   * Keyed by R.layout id, with values 1 to 3. SparseIntArray.get yields 0 for a layout not in the
   * table, which is why callers test for a value above 0.
   */
  private static final SparseIntArray bindingLayoutIds;

  static {
    SparseIntArray localarraySparseIntArray = new SparseIntArray(3);
    bindingLayoutIds = localarraySparseIntArray;
    localarraySparseIntArray.put(R.layout.activity_main, BINDING_ID_ACTIVITY_MAIN);
    bindingLayoutIds.put(R.layout.activity_splash, BINDING_ID_ACTIVITY_SPLASH);
    bindingLayoutIds.put(R.layout.customactivityoncrash_default_error_activity, BINDING_ID_CUSTOM_ACTIVITY_ON_CRASH_DEFAULT_ERROR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 10 matches the ten mappers added. The list is returned for the data binding
    // framework to consult alongside this one for layouts and ids this module does not hold.
    ArrayList<DataBinderMapper> localresult = new ArrayList<DataBinderMapper>(10);
    localresult.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    localresult.add(new com.chad.library.DataBinderMapperImpl());
    localresult.add(new com.project.yuyang.home.DataBinderMapperImpl());
    localresult.add(new com.project.yuyang.land.DataBinderMapperImpl());
    localresult.add(new com.project.yuyang.lib.DataBinderMapperImpl());
    localresult.add(new com.project.yuyang.mine.DataBinderMapperImpl());
    localresult.add(new com.project.yuyang.sheep.DataBinderMapperImpl());
    localresult.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    localresult.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    localresult.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return localresult;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for any id outside 0 to 3, for example 4.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.activity_splash yields 2 and selects the splash case below, while a
    // layout id from another module yields 0 and falls through to return null.
    int localizedLayoutId = bindingLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is written into the layout when the binding is generated. Without it the view
      // cannot be matched to a layout, so a missing tag raises an exception instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  BINDING_ID_ACTIVITY_MAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  BINDING_ID_ACTIVITY_SPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  BINDING_ID_CUSTOM_ACTIVITY_ON_CRASH_DEFAULT_ERROR: {
          if("layout/customactivityoncrash_default_error_activity_0".equals(tag)) {
            return new CustomactivityoncrashDefaultErrorActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for customactivityoncrash_default_error_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not a key of bindingLayoutIds.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0. For example, "layout/activity_splash_0" gives
    // R.layout.activity_splash, but "layout/other_0" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Only the tag of the first view in the array is checked. A null or empty array returns null
    // before any lookup.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = bindingLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a layout of this module the method reaches the final
      // return null once the tag check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Index is a binding id and the value is its property name, with 0 mapped to "_all".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "landArea");
      sKeys.put(3, "landSum");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder checks, and values are their layout ids,
     * read by getLayoutId.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/customactivityoncrash_default_error_activity_0", R.layout.customactivityoncrash_default_error_activity);
    }

    private InnerLayoutIdLookup() {}
  }
}

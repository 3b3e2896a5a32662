/*
 * Connects this module's six layouts to their binding classes for the data binding library.
 * getDataBinder turns a layout resource id into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against that layout's expected tag
 * string and builds the matching *BindingImpl. getLayoutId goes the other way through
 * InnerLayoutIdLookup, and convertBrIdToString names BR ids through InnerBrLookup. All tables are
 * filled once in static initializers and only read afterwards, while collectDependencies supplies
 * the mappers of the libraries this module builds on.
 */
package com.project.yuyang.land;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.land.databinding.LandActivityAddBindingImpl;
import com.project.yuyang.land.databinding.LandActivityMachineReserveBindingImpl;
import com.project.yuyang.land.databinding.LandActivityProgrammeBindingImpl;
import com.project.yuyang.land.databinding.LandActivityReservationDetailsBindingImpl;
import com.project.yuyang.land.databinding.LandActivityReservationSucessBindingImpl;
import com.project.yuyang.land.databinding.LandFragmentMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper for the land module: layout resource ids to their binding classes, and tag
 * strings back to layout ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * "not one of this module's layouts".
   */
  private static final int LAYOUT_LANDACTIVITYADD = 1;

  private static final int LAYOUT_LANDACTIVITYMACHINERESERVE = 2;

  private static final int LAYOUT_LANDACTIVITYPROGRAMME = 3;

  private static final int LAYOUT_LANDACTIVITYRESERVATIONDETAILS = 4;

  private static final int LAYOUT_LANDACTIVITYRESERVATIONSUCESS = 5;

  private static final int LAYOUT_LANDFRAGMENTMAIN = 6;

  /**
   * Keyed by R.layout id and valued by the local ids above; sized for the six entries put in
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.land_activity_add, LAYOUT_LANDACTIVITYADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.land_activity_machine_reserve, LAYOUT_LANDACTIVITYMACHINERESERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.land_activity_programme, LAYOUT_LANDACTIVITYPROGRAMME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.land_activity_reservation_details, LAYOUT_LANDACTIVITYRESERVATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.land_activity_reservation_sucess, LAYOUT_LANDACTIVITYRESERVATIONSUCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.land_fragment_main, LAYOUT_LANDFRAGMENTMAIN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.project.yuyang.lib.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.land_activity_programme gives 3, while a layout id from another module
    // gives 0 and falls through to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag was not inflated from one of these layouts, so this fails at once
      // instead of building a binding over the wrong views.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LANDACTIVITYADD: {
          // Each case accepts only the exact tag string of its own layout; any other tag throws
          // IllegalArgumentException with the received tag in the message.
          if ("layout/land_activity_add_0".equals(tag)) {
            return new LandActivityAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for land_activity_add is invalid. Received: " + tag);
        }
        case  LAYOUT_LANDACTIVITYMACHINERESERVE: {
          if ("layout/land_activity_machine_reserve_0".equals(tag)) {
            return new LandActivityMachineReserveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for land_activity_machine_reserve is invalid. Received: " + tag);
        }
        case  LAYOUT_LANDACTIVITYPROGRAMME: {
          if ("layout/land_activity_programme_0".equals(tag)) {
            return new LandActivityProgrammeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for land_activity_programme is invalid. Received: " + tag);
        }
        case  LAYOUT_LANDACTIVITYRESERVATIONDETAILS: {
          if ("layout/land_activity_reservation_details_0".equals(tag)) {
            return new LandActivityReservationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for land_activity_reservation_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LANDACTIVITYRESERVATIONSUCESS: {
          if ("layout/land_activity_reservation_sucess_0".equals(tag)) {
            return new LandActivityReservationSucessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for land_activity_reservation_sucess is invalid. Received: " + tag);
        }
        case  LAYOUT_LANDFRAGMENTMAIN: {
          if ("layout/land_fragment_main_0".equals(tag)) {
            return new LandFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for land_fragment_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached for every layout id missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 stands for "no layout", the same value an unknown tag yields below.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/land_fragment_main_0" returns R.layout.land_fragment_main; an unknown tag
    // gets null from the map and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and whether it passes or not, no binding is built
      // here: the method either throws or returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0..3, so convertBrIdToString(4) returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Keys equal the BR constants, so these names have to stay in step with BR.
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
     * Inverse of the tag checks in getDataBinder: each key is exactly the tag string that method
     * expects for that layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/land_activity_add_0", R.layout.land_activity_add);
      sKeys.put("layout/land_activity_machine_reserve_0", R.layout.land_activity_machine_reserve);
      sKeys.put("layout/land_activity_programme_0", R.layout.land_activity_programme);
      sKeys.put("layout/land_activity_reservation_details_0", R.layout.land_activity_reservation_details);
      sKeys.put("layout/land_activity_reservation_sucess_0", R.layout.land_activity_reservation_sucess);
      sKeys.put("layout/land_fragment_main_0", R.layout.land_fragment_main);
    }

    private InnerLayoutIdLookup() {}
  }
}

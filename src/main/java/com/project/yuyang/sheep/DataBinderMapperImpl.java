/*
 * Resolves data binding classes for the 18 layouts of this module and names the other mappers that
 * cover library layouts. layoutIdToIndex turns a layout resource id into a local constant from 1
 * to 18. getDataBinder switches on that constant, checks that the root view's tag is the expected
 * "layout/<name>_0" string and constructs the matching BindingImpl. getLayoutId does the reverse
 * lookup, from tag to resource id, through InnerLayoutIdLookup. The two static tables must list
 * the same resource ids for the same layouts, or an id returned by getLayoutId would not resolve
 * in getDataBinder.
 */
package com.project.yuyang.sheep;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.sheep.databinding.SheepActivityAddBindingImpl;
import com.project.yuyang.sheep.databinding.SheepActivityAddShedBindingImpl;
import com.project.yuyang.sheep.databinding.SheepActivityAllBindingImpl;
import com.project.yuyang.sheep.databinding.SheepActivityAllFoldBindingImpl;
import com.project.yuyang.sheep.databinding.SheepActivityAntiepidemicBindingImpl;
import com.project.yuyang.sheep.databinding.SheepActivityFeedBindingImpl;
import com.project.yuyang.sheep.databinding.SheepActivityModifyBindingImpl;
import com.project.yuyang.sheep.databinding.SheepActivityModifyShedBindingImpl;
import com.project.yuyang.sheep.databinding.SheepActivityProApplyBindingImpl;
import com.project.yuyang.sheep.databinding.SheepActivityProShowBindingImpl;
import com.project.yuyang.sheep.databinding.SheepActivitySaleBindingImpl;
import com.project.yuyang.sheep.databinding.SheepActivitySheepChooseBindingImpl;
import com.project.yuyang.sheep.databinding.SheepActivitySheepOrderBindingImpl;
import com.project.yuyang.sheep.databinding.SheepActivitySlaughterBindingImpl;
import com.project.yuyang.sheep.databinding.SheepFragmentMainBindingImpl;
import com.project.yuyang.sheep.databinding.SheepFragmentShedInfoBindingImpl;
import com.project.yuyang.sheep.databinding.SheepFragmentSheepOrderBindingImpl;
import com.project.yuyang.sheep.databinding.SheepSubOrderListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean "not a layout of this module". Renumbering a constant changes which case it selects
   * in getDataBinder, so the constant, its case and its table entry must stay in step.
   */
  private static final int LAYOUT_ID_SHEEP_ACTIVITY_ADD = 1;

  private static final int LAYOUT_ID_SHEEP_ACTIVITY_ADD_SHED = 2;

  private static final int LAYOUT_ID_SHEEP_ACTIVITY_ALL = 3;

  private static final int LAYOUT_ID_SHEEP_ACTIVITY_ALL_FOLD = 4;

  private static final int LAYOUT_ID_SHEEP_ACTIVITY_ANTIEPIDEMIC = 5;

  private static final int LAYOUT_ID_SHEEP_ACTIVITY_FEED = 6;

  private static final int LAYOUT_ID_SHEEP_ACTIVITY_MODIFY = 7;

  private static final int LAYOUT_ID_SHEEP_ACTIVITY_MODIFY_SHED = 8;

  private static final int LAYOUT_ID_SHEEP_ACTIVITY_PRO_APPLY = 9;

  private static final int LAYOUT_ID_SHEEP_ACTIVITY_PRO_SHOW = 10;

  private static final int LAYOUT_ID_SHEEP_ACTIVITY_SALE = 11;

  private static final int LAYOUT_ID_SHEEP_ACTIVITY_SHEEP_CHOOSE = 12;

  private static final int LAYOUT_ID_SHEEP_ACTIVITY_SHEEP_ORDER = 13;

  private static final int LAYOUT_ID_SHEEP_ACTIVITY_SLAUGHTER = 14;

  private static final int LAYOUT_ID_SHEEP_FRAGMENT_MAIN = 15;

  private static final int LAYOUT_ID_SHEEP_FRAGMENT_SHED_INFO = 16;

  private static final int LAYOUT_ID_SHEEP_FRAGMENT_SHEEP_ORDER = 17;

  private static final int LAYOUT_ID_SHEEP_SUB_ORDER_LIST = 18;

  /**
   * The capacity of 18 matches the number of entries put in the static block below.
   */
  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(18);

  static {
    // Keys are layout resource ids and values are the local constants. getDataBinder receives the
    // resource id and looks it up here before anything else.
    layoutIdToIndex.put(R.layout.k, LAYOUT_ID_SHEEP_ACTIVITY_ADD);
    layoutIdToIndex.put(R.layout.l, LAYOUT_ID_SHEEP_ACTIVITY_ADD_SHED);
    layoutIdToIndex.put(R.layout.m, LAYOUT_ID_SHEEP_ACTIVITY_ALL);
    layoutIdToIndex.put(R.layout.n, LAYOUT_ID_SHEEP_ACTIVITY_ALL_FOLD);
    layoutIdToIndex.put(R.layout.o, LAYOUT_ID_SHEEP_ACTIVITY_ANTIEPIDEMIC);
    layoutIdToIndex.put(R.layout.p, LAYOUT_ID_SHEEP_ACTIVITY_FEED);
    layoutIdToIndex.put(R.layout.q, LAYOUT_ID_SHEEP_ACTIVITY_MODIFY);
    layoutIdToIndex.put(R.layout.r, LAYOUT_ID_SHEEP_ACTIVITY_MODIFY_SHED);
    layoutIdToIndex.put(R.layout.s, LAYOUT_ID_SHEEP_ACTIVITY_PRO_APPLY);
    layoutIdToIndex.put(R.layout.t, LAYOUT_ID_SHEEP_ACTIVITY_PRO_SHOW);
    layoutIdToIndex.put(R.layout.u, LAYOUT_ID_SHEEP_ACTIVITY_SALE);
    layoutIdToIndex.put(R.layout.v, LAYOUT_ID_SHEEP_ACTIVITY_SHEEP_CHOOSE);
    layoutIdToIndex.put(R.layout.w, LAYOUT_ID_SHEEP_ACTIVITY_SHEEP_ORDER);
    layoutIdToIndex.put(R.layout.x, LAYOUT_ID_SHEEP_ACTIVITY_SLAUGHTER);
    layoutIdToIndex.put(R.layout.y, LAYOUT_ID_SHEEP_FRAGMENT_MAIN);
    layoutIdToIndex.put(R.layout.z, LAYOUT_ID_SHEEP_FRAGMENT_SHED_INFO);
    layoutIdToIndex.put(R.layout.A, LAYOUT_ID_SHEEP_FRAGMENT_SHEEP_ORDER);
    layoutIdToIndex.put(R.layout.K, LAYOUT_ID_SHEEP_SUB_ORDER_LIST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The data binding runtime gathers these so that layouts belonging to the base adapters, the
    // com.chad.library package, the project's lib module and the bindingcollectionadapter2
    // packages are bound by their own mappers. The list capacity of 6 equals the number of mappers
    // added.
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
  public String convertBrIdToString(int localId) {
    // Only BR id 0 is registered, mapping to "_all". SparseArray.get returns null for any other
    // id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not registered above yields 0, so the whole block is skipped and null is returned.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a variant, so the method throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, and the "_0" suffix is part of the string. A root of
      // the add layout tagged "layout/sheep_activity_add_1" is therefore rejected with an
      // IllegalArgumentException that names the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ID_SHEEP_ACTIVITY_ADD: {
          // The comparison is written as "literal".equals(tag), so a tag that is not a String
          // simply fails the check instead of throwing ClassCastException.
          if ("layout/sheep_activity_add_0".equals(tag)) {
            return new SheepActivityAddBindingImpl(component, view);
          }
          // The message repeats the layout name and the received tag, so a mismatched tag can be
          // read straight from the exception.
          throw new IllegalArgumentException("The tag for sheep_activity_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_SHEEP_ACTIVITY_ADD_SHED: {
          if ("layout/sheep_activity_add_shed_0".equals(tag)) {
            return new SheepActivityAddShedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheep_activity_add_shed is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_SHEEP_ACTIVITY_ALL: {
          if ("layout/sheep_activity_all_0".equals(tag)) {
            return new SheepActivityAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheep_activity_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_SHEEP_ACTIVITY_ALL_FOLD: {
          if ("layout/sheep_activity_all_fold_0".equals(tag)) {
            return new SheepActivityAllFoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheep_activity_all_fold is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_SHEEP_ACTIVITY_ANTIEPIDEMIC: {
          if ("layout/sheep_activity_antiepidemic_0".equals(tag)) {
            return new SheepActivityAntiepidemicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheep_activity_antiepidemic is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_SHEEP_ACTIVITY_FEED: {
          if ("layout/sheep_activity_feed_0".equals(tag)) {
            return new SheepActivityFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheep_activity_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_SHEEP_ACTIVITY_MODIFY: {
          if ("layout/sheep_activity_modify_0".equals(tag)) {
            return new SheepActivityModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheep_activity_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_SHEEP_ACTIVITY_MODIFY_SHED: {
          if ("layout/sheep_activity_modify_shed_0".equals(tag)) {
            return new SheepActivityModifyShedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheep_activity_modify_shed is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_SHEEP_ACTIVITY_PRO_APPLY: {
          if ("layout/sheep_activity_pro_apply_0".equals(tag)) {
            return new SheepActivityProApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheep_activity_pro_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_SHEEP_ACTIVITY_PRO_SHOW: {
          if ("layout/sheep_activity_pro_show_0".equals(tag)) {
            return new SheepActivityProShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheep_activity_pro_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_SHEEP_ACTIVITY_SALE: {
          if ("layout/sheep_activity_sale_0".equals(tag)) {
            return new SheepActivitySaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheep_activity_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_SHEEP_ACTIVITY_SHEEP_CHOOSE: {
          if ("layout/sheep_activity_sheep_choose_0".equals(tag)) {
            return new SheepActivitySheepChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheep_activity_sheep_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_SHEEP_ACTIVITY_SHEEP_ORDER: {
          if ("layout/sheep_activity_sheep_order_0".equals(tag)) {
            return new SheepActivitySheepOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheep_activity_sheep_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_SHEEP_ACTIVITY_SLAUGHTER: {
          if ("layout/sheep_activity_slaughter_0".equals(tag)) {
            return new SheepActivitySlaughterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheep_activity_slaughter is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_SHEEP_FRAGMENT_MAIN: {
          if ("layout/sheep_fragment_main_0".equals(tag)) {
            return new SheepFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheep_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_SHEEP_FRAGMENT_SHED_INFO: {
          if ("layout/sheep_fragment_shed_info_0".equals(tag)) {
            return new SheepFragmentShedInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheep_fragment_shed_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_SHEEP_FRAGMENT_SHEEP_ORDER: {
          if ("layout/sheep_fragment_sheep_order_0".equals(tag)) {
            return new SheepFragmentSheepOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheep_fragment_sheep_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_SHEEP_SUB_ORDER_LIST: {
          if ("layout/sheep_sub_order_list_0".equals(tag)) {
            return new SheepSubOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheep_sub_order_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids absent from layoutIdToIndex, since every case above either
    // returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Checking tmpVal for null avoids unboxing a missing key. For example,
    // "layout/sheep_activity_sale_0" returns the id stored with it, while any tag not in the
    // table, such as one ending in "_1", returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // This overload never constructs a binding. For a layout of this module it only checks that
    // the first view has a tag and throws if it does not; in every other case it returns null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the tags of later views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Capacity 1 holds the single "_all" entry read by convertBrIdToString.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    /**
     * The private constructor leaves this holder class usable only through its static table.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the root tags that getDataBinder expects, and values are the same resource ids
     * registered in layoutIdToIndex. There are 18 entries, one per layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // The fully qualified R here is the same class as the unqualified R on the following lines,
      // since both resolve within com.project.yuyang.sheep.
      sKeys.put("layout/sheep_activity_add_0", com.project.yuyang.sheep.R.layout.k);
      sKeys.put("layout/sheep_activity_add_shed_0", R.layout.l);
      sKeys.put("layout/sheep_activity_all_0", R.layout.m);
      sKeys.put("layout/sheep_activity_all_fold_0", R.layout.n);
      sKeys.put("layout/sheep_activity_antiepidemic_0", R.layout.o);
      sKeys.put("layout/sheep_activity_feed_0", R.layout.p);
      sKeys.put("layout/sheep_activity_modify_0", R.layout.q);
      sKeys.put("layout/sheep_activity_modify_shed_0", R.layout.r);
      sKeys.put("layout/sheep_activity_pro_apply_0", R.layout.s);
      sKeys.put("layout/sheep_activity_pro_show_0", R.layout.t);
      sKeys.put("layout/sheep_activity_sale_0", R.layout.u);
      sKeys.put("layout/sheep_activity_sheep_choose_0", R.layout.v);
      sKeys.put("layout/sheep_activity_sheep_order_0", R.layout.w);
      sKeys.put("layout/sheep_activity_slaughter_0", R.layout.x);
      sKeys.put("layout/sheep_fragment_main_0", R.layout.y);
      sKeys.put("layout/sheep_fragment_shed_info_0", R.layout.z);
      sKeys.put("layout/sheep_fragment_sheep_order_0", R.layout.A);
      sKeys.put("layout/sheep_sub_order_list_0", R.layout.K);
    }

    /**
     * As with InnerBrLookup, the private constructor leaves only the static table to use.
     */
    private InnerLayoutIdLookup() {}
  }
}

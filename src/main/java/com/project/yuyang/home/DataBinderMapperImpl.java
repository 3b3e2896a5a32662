/*
 * Turns a layout id and its inflated root into the home module's binding. getDataBinder first
 * matches five layouts directly. Otherwise it converts the resource id into a local slot from 1 to
 * 27 through INTERNAL_LAYOUT_ID_LOOKUP, checks the root's layout tag against the one name that
 * slot accepts, and builds the binding; an id it doesn't know gives null. getLayoutId goes the
 * other way, from tag to resource id, through InnerLayoutIdLookup, and collectDependencies names
 * the library mappers that are merged beside this one.
 */
package com.project.yuyang.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.home.databinding.HomeActivityAppointmentStorageBindingImpl;
import com.project.yuyang.home.databinding.HomeActivityProcessHallBindingImpl;
import com.project.yuyang.home.databinding.HomeActivityProcessHallDetailsBindingImpl;
import com.project.yuyang.home.databinding.HomeActivityRecruitPublishBindingImpl;
import com.project.yuyang.home.databinding.HomeActivityStorageDetailsBindingImpl;
import com.project.yuyang.home.databinding.HomeActivityStorageServiceBindingImpl;
import com.project.yuyang.home.databinding.HomeActivitySubmitOrderBindingImpl;
import com.project.yuyang.home.databinding.HomeActivityTiktokBindingImpl;
import com.project.yuyang.home.databinding.HomeActivityVideoSearchBindingImpl;
import com.project.yuyang.home.databinding.HomeActivityVillageRecruitBindingImpl;
import com.project.yuyang.home.databinding.HomeFragmentCommonListBindingImpl;
import com.project.yuyang.home.databinding.HomeFragmentMainBindingImpl;
import com.project.yuyang.home.databinding.HomeActivityAgriOrderDetailsBindingImpl;
import com.project.yuyang.home.databinding.HomeActivityAgriProPriceIndexBindingImpl;
import com.project.yuyang.home.databinding.HomeActivityAgriReservationOrderBindingImpl;
import com.project.yuyang.home.databinding.HomeActivityAgriReservationOrderDetailsBindingImpl;
import com.project.yuyang.home.databinding.HomeActivityInformationHallBindingImpl;
import com.project.yuyang.home.databinding.HomeActivityLogisticsHallBindingImpl;
import com.project.yuyang.home.databinding.HomeActivityAddressEditBinding;
import com.project.yuyang.home.databinding.HomeActivityCamearAlllistBinding;
import com.project.yuyang.home.databinding.HomeActivityAgricultureMallBinding;
import com.project.yuyang.home.databinding.HomeActivityGoodsDetailsBinding;
import com.project.yuyang.home.databinding.HomeActivityPayCompleteBinding;
import com.project.yuyang.home.databinding.HomeActivityApplyLoanBinding;
import com.project.yuyang.home.databinding.HomeActivityFinancialInsuranceNewBinding;
import com.project.yuyang.home.databinding.HomeActivityLifeServicesBinding;
import com.project.yuyang.home.databinding.HomeActivityResidencyapplyBindingImpl;
import com.project.yuyang.home.databinding.HomeActivityAdJzvdStdBinding;
import com.project.yuyang.home.databinding.HomeFragmentDspListBinding;
import com.project.yuyang.home.databinding.HomeActivityOrderDetailsBinding;
import com.project.yuyang.home.databinding.HomeActivityExpertIntroduceBinding;
import com.project.yuyang.home.databinding.HomeActivityAgricultureServiceBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Slots start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean "not a
   * home layout".
   */
  private static final int LAYOUT_HOMEACTIVITYPROCESSHALL = 1;

  private static final int LAYOUT_HOMEACTIVITYPROCESSHALLDETAILS = 2;

  private static final int LAYOUT_HOMEACTIVITYRECRUITPUBLISH = 3;

  private static final int LAYOUT_HOMEACTIVITYSTORAGEDETAILS = 4;

  private static final int LAYOUT_HOMEACTIVITYSTORAGESERVICE = 5;

  private static final int LAYOUT_HOMEACTIVITYSUBMITORDER = 6;

  private static final int LAYOUT_HOMEACTIVITYTIKTOK = 7;

  private static final int LAYOUT_HOMEACTIVITYVIDEOSEARCH = 8;

  private static final int LAYOUT_HOMEACTIVITYVILLAGERECRUIT = 9;

  private static final int LAYOUT_HOMEFRAGMENTCOMMONLIST = 10;

  private static final int LAYOUT_HOMEFRAGMENTMAIN = 11;

  private static final int LAYOUT_HOMEACTIVITYAGRIORDERDETAILS = 12;

  private static final int LAYOUT_HOMEACTIVITYAGRIPROPRICEINDEX = 13;

  private static final int LAYOUT_HOMEACTIVITYAGRIRESERVATIONORDER = 14;

  private static final int LAYOUT_HOMEACTIVITYAGRIRESERVATIONORDERDETAILS = 15;

  private static final int LAYOUT_HOMEACTIVITYINFORMATIONHALL = 16;

  private static final int LAYOUT_HOMEACTIVITYLOGISTICSHALL = 17;


  private static final int LAYOUT_HOMEACTIVITYAPPLYLOAN = 18;

  private static final int LAYOUT_HOMEACTIVITYFINANCIALINSURANCENEW = 19;

  private static final int LAYOUT_HOMEACTIVITYLIFESERVICES = 20;

  private static final int LAYOUT_HOMEACTIVITYRESIDENCYAPPLY = 21;

  private static final int LAYOUT_HOMEACTIVITYAPPOINTMENTSTORAGE = 22;

  private static final int LAYOUT_HOMEACTIVITYADJZVDSTD = 23;

  private static final int LAYOUT_HOMEFRAGMENTDSPLIST = 24;

  private static final int LAYOUT_HOMEACTIVITYORDERDETAILS = 25;

  private static final int LAYOUT_HOMEACTIVITYEXPERTINTRODUCE = 26;

  private static final int LAYOUT_HOMEACTIVITYAGRICULTURESERVICE = 27;

  /**
   * Only an initial capacity: with the alias rows the table holds 30 entries and grows to fit
   * them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each row maps a resource id to its slot. Several ids may share a slot, but each slot accepts
    // exactly one tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_process_hall, LAYOUT_HOMEACTIVITYPROCESSHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_process_hall_details, LAYOUT_HOMEACTIVITYPROCESSHALLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_recruit_publish, LAYOUT_HOMEACTIVITYRECRUITPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_storage_details, LAYOUT_HOMEACTIVITYSTORAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_storage_service, LAYOUT_HOMEACTIVITYSTORAGESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_submit_order, LAYOUT_HOMEACTIVITYSUBMITORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_tiktok, LAYOUT_HOMEACTIVITYTIKTOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_video_search, LAYOUT_HOMEACTIVITYVIDEOSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_village_recruit, LAYOUT_HOMEACTIVITYVILLAGERECRUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_common_list, LAYOUT_HOMEFRAGMENTCOMMONLIST);
    // the same layout under the name the list fragments and screens inflate (R.layout.o0)
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o0, LAYOUT_HOMEFRAGMENTCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_main, LAYOUT_HOMEFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_agri_order_details, LAYOUT_HOMEACTIVITYAGRIORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_agri_pro_price_index, LAYOUT_HOMEACTIVITYAGRIPROPRICEINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_agri_reservation_order, LAYOUT_HOMEACTIVITYAGRIRESERVATIONORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_agri_reservation_order_details, LAYOUT_HOMEACTIVITYAGRIRESERVATIONORDERDETAILS);
    // R.layout.V and R.layout.X fill the information-hall and logistics-hall slots. The tag check
    // still expects the home_activity_information_hall_0 and home_activity_logistics_hall_0 tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.V, LAYOUT_HOMEACTIVITYINFORMATIONHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.X, LAYOUT_HOMEACTIVITYLOGISTICSHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_apply_loan, LAYOUT_HOMEACTIVITYAPPLYLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_financial_insurance_new, LAYOUT_HOMEACTIVITYFINANCIALINSURANCENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_life_services, LAYOUT_HOMEACTIVITYLIFESERVICES);
    // the names the screens give these layouts (aliases in values)
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.W, LAYOUT_HOMEACTIVITYLIFESERVICES);
    // q0 is a third key for slot 10, next to home_fragment_common_list and o0, so all three reach
    // the same binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.q0, LAYOUT_HOMEFRAGMENTCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_residencyapply, LAYOUT_HOMEACTIVITYRESIDENCYAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_appointment_storage, LAYOUT_HOMEACTIVITYAPPOINTMENTSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_ad_jzvd_std, LAYOUT_HOMEACTIVITYADJZVDSTD);
    // p0 and O are the only resource ids that reach the dsp-list and order-details slots.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p0, LAYOUT_HOMEFRAGMENTDSPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.O, LAYOUT_HOMEACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_expert_introduce, LAYOUT_HOMEACTIVITYEXPERTINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_agriculture_service, LAYOUT_HOMEACTIVITYAGRICULTURESERVICE);
  }

  /**
   * Each of these library mappers is merged beside this one so their layouts resolve too; 6 is the
   * exact number added.
   */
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

  /**
   * The five layouts tested first have no slot in INTERNAL_LAYOUT_ID_LOOKUP, so they are matched
   * here and bound with no tag check; getLayoutId also returns 0 for their tags. Every other id
   * goes through the slot table below.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // the mall's screens: bindings without variables
    if (layoutId == R.layout.home_activity_agriculture_mall) return new HomeActivityAgricultureMallBinding(component, view);
    if (layoutId == R.layout.home_activity_goods_details) return new HomeActivityGoodsDetailsBinding(component, view);
    if (layoutId == R.layout.home_activity_pay_complete) return new HomeActivityPayCompleteBinding(component, view);
    if (layoutId == R.layout.home_activity_address_edit) return new HomeActivityAddressEditBinding(component, view);
    // the all-cameras screen: a binding without variables
    if (layoutId == R.layout.home_activity_camear_alllist) return new HomeActivityCamearAlllistBinding(component, view);
    // A layout from another module gets 0 here and falls through to return null, which leaves it
    // to the other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without the layout tag was not inflated as a data binding layout, so no binding can
      // be built for it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every slot from 1 to 27 has a case, and each case returns or throws. For example,
      // R.layout.o0 maps to slot 10, and the root must carry the tag
      // layout/home_fragment_common_list_0 to get a HomeFragmentCommonListBindingImpl; any other
      // tag throws IllegalArgumentException naming the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEACTIVITYPROCESSHALL: {
          if ("layout/home_activity_process_hall_0".equals(tag)) {
            return new HomeActivityProcessHallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_process_hall is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYPROCESSHALLDETAILS: {
          if ("layout/home_activity_process_hall_details_0".equals(tag)) {
            return new HomeActivityProcessHallDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_process_hall_details is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYRECRUITPUBLISH: {
          if ("layout/home_activity_recruit_publish_0".equals(tag)) {
            return new HomeActivityRecruitPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_recruit_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSTORAGEDETAILS: {
          if ("layout/home_activity_storage_details_0".equals(tag)) {
            return new HomeActivityStorageDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_storage_details is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSTORAGESERVICE: {
          if ("layout/home_activity_storage_service_0".equals(tag)) {
            return new HomeActivityStorageServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_storage_service is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSUBMITORDER: {
          if ("layout/home_activity_submit_order_0".equals(tag)) {
            return new HomeActivitySubmitOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_submit_order is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYTIKTOK: {
          if ("layout/home_activity_tiktok_0".equals(tag)) {
            return new HomeActivityTiktokBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_tiktok is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYVIDEOSEARCH: {
          if ("layout/home_activity_video_search_0".equals(tag)) {
            return new HomeActivityVideoSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_video_search is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYVILLAGERECRUIT: {
          if ("layout/home_activity_village_recruit_0".equals(tag)) {
            return new HomeActivityVillageRecruitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_village_recruit is invalid. Received: " + tag);
        }
        // Three resource ids reach this slot, and all of them must carry this one tag.
        case  LAYOUT_HOMEFRAGMENTCOMMONLIST: {
          if ("layout/home_fragment_common_list_0".equals(tag)) {
            return new HomeFragmentCommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTMAIN: {
          if ("layout/home_fragment_main_0".equals(tag)) {
            return new HomeFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYAGRIORDERDETAILS: {
          if ("layout/home_activity_agri_order_details_0".equals(tag)) {
            return new HomeActivityAgriOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_agri_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYAGRIPROPRICEINDEX: {
          if ("layout/home_activity_agri_pro_price_index_0".equals(tag)) {
            return new HomeActivityAgriProPriceIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_agri_pro_price_index is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYAGRIRESERVATIONORDER: {
          if ("layout/home_activity_agri_reservation_order_0".equals(tag)) {
            return new HomeActivityAgriReservationOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_agri_reservation_order is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYAGRIRESERVATIONORDERDETAILS: {
          if ("layout/home_activity_agri_reservation_order_details_0".equals(tag)) {
            return new HomeActivityAgriReservationOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_agri_reservation_order_details is invalid. Received: " + tag);
        }
        // Reached through R.layout.V, whose root must still carry the information-hall tag.
        case  LAYOUT_HOMEACTIVITYINFORMATIONHALL: {
          if ("layout/home_activity_information_hall_0".equals(tag)) {
            return new HomeActivityInformationHallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_information_hall is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYLOGISTICSHALL: {
          if ("layout/home_activity_logistics_hall_0".equals(tag)) {
            return new HomeActivityLogisticsHallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_logistics_hall is invalid. Received: " + tag);
        }
        // From here on several cases build classes without the Impl suffix, still passing the
        // component and the root view.
        case  LAYOUT_HOMEACTIVITYAPPLYLOAN: {
          if ("layout/home_activity_apply_loan_0".equals(tag)) {
            return new HomeActivityApplyLoanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_apply_loan is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYFINANCIALINSURANCENEW: {
          if ("layout/home_activity_financial_insurance_new_0".equals(tag)) {
            return new HomeActivityFinancialInsuranceNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_financial_insurance_new is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYLIFESERVICES: {
          if ("layout/home_activity_life_services_0".equals(tag)) {
            return new HomeActivityLifeServicesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_life_services is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYRESIDENCYAPPLY: {
          if ("layout/home_activity_residencyapply_0".equals(tag)) {
            return new HomeActivityResidencyapplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_residencyapply is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYAPPOINTMENTSTORAGE: {
          if ("layout/home_activity_appointment_storage_0".equals(tag)) {
            return new HomeActivityAppointmentStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_appointment_storage is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYADJZVDSTD: {
          if ("layout/home_activity_ad_jzvd_std_0".equals(tag)) {
            return new HomeActivityAdJzvdStdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_ad_jzvd_std is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTDSPLIST: {
          if ("layout/home_fragment_dsp_list_0".equals(tag)) {
            return new HomeFragmentDspListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_dsp_list is invalid. Received: " + tag);
        }
        // Reached only through R.layout.O.
        case  LAYOUT_HOMEACTIVITYORDERDETAILS: {
          if ("layout/home_activity_order_details_0".equals(tag)) {
            return new HomeActivityOrderDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYEXPERTINTRODUCE: {
          if ("layout/home_activity_expert_introduce_0".equals(tag)) {
            return new HomeActivityExpertIntroduceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_expert_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYAGRICULTURESERVICE: {
          if ("layout/home_activity_agriculture_service_0".equals(tag)) {
            return new HomeActivityAgricultureServiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_agriculture_service is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id has no slot, since every slot's case returns or throws.
    return null;
  }

  /**
   * A null tag, or one missing from the table, gives 0. Five tags map to alias ids (o0, V, X, p0,
   * O). INTERNAL_LAYOUT_ID_LOOKUP maps each alias back to the slot of that same tag, so a tag
   * turned into an id and then bound reaches the matching case.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Serves layouts bound from several roots. A null or empty array has no root and gives null at
   * once. For an id with a slot, only the first root's tag is checked. Every path then returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a BR id into its name. The table holds only id 0 as "_all", so any other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }

  /**
   * Maps each layout tag to a resource id, one entry per slot, 27 in all. The life-services tag
   * points to home_activity_life_services rather than its alias W.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      sKeys.put("layout/home_activity_process_hall_0", R.layout.home_activity_process_hall);
      sKeys.put("layout/home_activity_process_hall_details_0", R.layout.home_activity_process_hall_details);
      sKeys.put("layout/home_activity_recruit_publish_0", R.layout.home_activity_recruit_publish);
      sKeys.put("layout/home_activity_storage_details_0", R.layout.home_activity_storage_details);
      sKeys.put("layout/home_activity_storage_service_0", R.layout.home_activity_storage_service);
      sKeys.put("layout/home_activity_submit_order_0", R.layout.home_activity_submit_order);
      sKeys.put("layout/home_activity_tiktok_0", R.layout.home_activity_tiktok);
      sKeys.put("layout/home_activity_video_search_0", R.layout.home_activity_video_search);
      sKeys.put("layout/home_activity_village_recruit_0", R.layout.home_activity_village_recruit);
      // The common-list tag resolves to o0 rather than home_fragment_common_list; both sit in slot
      // 10.
      sKeys.put("layout/home_fragment_common_list_0", R.layout.o0);
      sKeys.put("layout/home_fragment_main_0", R.layout.home_fragment_main);
      sKeys.put("layout/home_activity_agri_order_details_0", R.layout.home_activity_agri_order_details);
      sKeys.put("layout/home_activity_agri_pro_price_index_0", R.layout.home_activity_agri_pro_price_index);
      sKeys.put("layout/home_activity_agri_reservation_order_0", R.layout.home_activity_agri_reservation_order);
      sKeys.put("layout/home_activity_agri_reservation_order_details_0", R.layout.home_activity_agri_reservation_order_details);
      sKeys.put("layout/home_activity_information_hall_0", R.layout.V);
      sKeys.put("layout/home_activity_logistics_hall_0", R.layout.X);
      sKeys.put("layout/home_activity_apply_loan_0", R.layout.home_activity_apply_loan);
      sKeys.put("layout/home_activity_financial_insurance_new_0", R.layout.home_activity_financial_insurance_new);
      sKeys.put("layout/home_activity_life_services_0", R.layout.home_activity_life_services);
      sKeys.put("layout/home_activity_residencyapply_0", R.layout.home_activity_residencyapply);
      sKeys.put("layout/home_activity_appointment_storage_0", R.layout.home_activity_appointment_storage);
      sKeys.put("layout/home_activity_ad_jzvd_std_0", R.layout.home_activity_ad_jzvd_std);
      // The dsp-list and order-details tags resolve to p0 and O, the only ids with those slots.
      sKeys.put("layout/home_fragment_dsp_list_0", R.layout.p0);
      sKeys.put("layout/home_activity_order_details_0", R.layout.O);
      sKeys.put("layout/home_activity_expert_introduce_0", R.layout.home_activity_expert_introduce);
      sKeys.put("layout/home_activity_agriculture_service_0", R.layout.home_activity_agriculture_service);
    }

    private InnerLayoutIdLookup() {}
  }
}

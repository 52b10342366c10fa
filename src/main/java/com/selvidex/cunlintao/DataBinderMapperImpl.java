/*
 * Maps layout resource ids and root-view tag strings to the binding classes of this app's 67
 * data-bound layouts. getDataBinder turns a layout id into a dense internal id from 1 to 67
 * through INTERNAL_LAYOUT_ID_LOOKUP, and sends that id to one of two switch methods. The switch
 * method checks the root view's tag string and then constructs the matching binding, or throws
 * when the tag does not match. getLayoutId runs the other way, from a tag string back to the
 * layout id, through the InnerLayoutIdLookup map. convertBrIdToString reads the single-entry
 * InnerBrLookup table, and collectDependencies returns three further mappers for the data binding
 * runtime to consult alongside this one.
 */
package com.selvidex.cunlintao;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvidex.cunlintao.databinding.ActivityAddUserCircleBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityAreaOrderManagementBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityBankCardAddBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityBankCardListBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityCalendarBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityCategoryGoodListBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityChangeCustomerInfoBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityChooseCityBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityCmRewardReviewListBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityCmapplyRewardBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityCommonProductDetailsBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityCouponListBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityCouponSelectBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityCustomerManagementBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityExpressCompanyBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityExpressDeliveryBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityKnowledageDetailBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityKnowledgeListBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityKnowledgeSearchBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityLimitedPromotionBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityLingYuanPinBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityLingYuanPinDetailBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityLingYuanPinInviteFriendsBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityLoginBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityLoginEditAccountInfoBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityLuckDrawBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityMainBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityMessageListBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityMyActivitiesBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityMyBusinessBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityMyComplaintAddBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityMyComplaintBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityMyComplaintDetailBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityMyPointsBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityNyuanGouBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityOrderDetailBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityOrderListBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityOrderPaySuccessBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityOrderSubmitBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityPmaddProDuctBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityPmdetailProductBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityPmorderFhlistBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityPmreviewProductListBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityProductManagementBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityPromotionRewardBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityRefundDeliverBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityRefundDetailBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityRequestRefundBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityUserCircleBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityUserInfoBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityViolationInquiryAddBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityViolationInquiryResultBindingImpl;
import com.selvidex.cunlintao.databinding.ActivityWelcomeBindingImpl;
import com.selvidex.cunlintao.databinding.FragmentAreaOrderListBindingImpl;
import com.selvidex.cunlintao.databinding.FragmentCmRewardReviewListBindingImpl;
import com.selvidex.cunlintao.databinding.FragmentCouponListBindingImpl;
import com.selvidex.cunlintao.databinding.FragmentKnowledgeListBindingImpl;
import com.selvidex.cunlintao.databinding.FragmentMainGoodCategoryBindingImpl;
import com.selvidex.cunlintao.databinding.FragmentMainPersonalCenterBindingImpl;
import com.selvidex.cunlintao.databinding.FragmentMainShopCartBindingImpl;
import com.selvidex.cunlintao.databinding.FragmentMainShopMallBindingImpl;
import com.selvidex.cunlintao.databinding.FragmentMyActivitiesLingyuanpinBindingImpl;
import com.selvidex.cunlintao.databinding.FragmentMyActivitiesLuckyDrawBindingImpl;
import com.selvidex.cunlintao.databinding.FragmentMyActivitiesNYuanGouBindingImpl;
import com.selvidex.cunlintao.databinding.FragmentOrderListBindingImpl;
import com.selvidex.cunlintao.databinding.FragmentPmOrderFhListBindingImpl;
import com.selvidex.cunlintao.databinding.FragmentPmReviewProductListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and is filled once during class initialization,
 * and the methods below only read it afterwards. Any number of instances therefore behave
 * identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are contiguous from 1 to 67 and follow the sorted order of the layout names,
   * activities before fragments. 0 is left unused because SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder reads 0 as "not one of this mapper's layouts". Inserting a
   * layout in sorted position would shift every later id by one. The ids must stay contiguous,
   * because getDataBinder picks the switch group from (id - 1) / 50.
   */
  private static final int LAYOUT_ACTIVITYADDUSERCIRCLE = 1;

  private static final int LAYOUT_ACTIVITYAREAORDERMANAGEMENT = 2;

  private static final int LAYOUT_ACTIVITYBANKCARDADD = 3;

  private static final int LAYOUT_ACTIVITYBANKCARDLIST = 4;

  private static final int LAYOUT_ACTIVITYCALENDAR = 5;

  private static final int LAYOUT_ACTIVITYCATEGORYGOODLIST = 6;

  private static final int LAYOUT_ACTIVITYCHANGECUSTOMERINFO = 7;

  private static final int LAYOUT_ACTIVITYCHOOSECITY = 8;

  /**
   * In the name order "_" sorts before letters, so activity_cm_reward_review_list gets 9 and
   * activity_cmapply_reward gets 10.
   */
  private static final int LAYOUT_ACTIVITYCMREWARDREVIEWLIST = 9;

  private static final int LAYOUT_ACTIVITYCMAPPLYREWARD = 10;

  private static final int LAYOUT_ACTIVITYCOMMONPRODUCTDETAILS = 11;

  private static final int LAYOUT_ACTIVITYCOUPONLIST = 12;

  private static final int LAYOUT_ACTIVITYCOUPONSELECT = 13;

  private static final int LAYOUT_ACTIVITYCUSTOMERMANAGEMENT = 14;

  private static final int LAYOUT_ACTIVITYEXPRESSCOMPANY = 15;

  private static final int LAYOUT_ACTIVITYEXPRESSDELIVERY = 16;

  /**
   * "knowledage" sorts before "knowledge" because 'a' precedes 'g', which is why this id is 17 and
   * the knowledge list is 18. The spelling has to match exactly in the layout field, the tag
   * string and the map key.
   */
  private static final int LAYOUT_ACTIVITYKNOWLEDAGEDETAIL = 17;

  private static final int LAYOUT_ACTIVITYKNOWLEDGELIST = 18;

  private static final int LAYOUT_ACTIVITYKNOWLEDGESEARCH = 19;

  private static final int LAYOUT_ACTIVITYLIMITEDPROMOTION = 20;

  private static final int LAYOUT_ACTIVITYLINGYUANPIN = 21;

  private static final int LAYOUT_ACTIVITYLINGYUANPINDETAIL = 22;

  private static final int LAYOUT_ACTIVITYLINGYUANPININVITEFRIENDS = 23;

  /**
   * A name that is a prefix of another sorts first: activity_login is 24 and
   * activity_login_edit_account_info is 25. The same rule orders my_complaint as 31, its add
   * screen as 32 and its detail screen as 33.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 24;

  private static final int LAYOUT_ACTIVITYLOGINEDITACCOUNTINFO = 25;

  private static final int LAYOUT_ACTIVITYLUCKDRAW = 26;

  private static final int LAYOUT_ACTIVITYMAIN = 27;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 28;

  private static final int LAYOUT_ACTIVITYMYACTIVITIES = 29;

  private static final int LAYOUT_ACTIVITYMYBUSINESS = 30;

  private static final int LAYOUT_ACTIVITYMYCOMPLAINT = 31;

  private static final int LAYOUT_ACTIVITYMYCOMPLAINTADD = 32;

  private static final int LAYOUT_ACTIVITYMYCOMPLAINTDETAIL = 33;

  private static final int LAYOUT_ACTIVITYMYPOINTS = 34;

  private static final int LAYOUT_ACTIVITYNYUANGOU = 35;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 36;

  private static final int LAYOUT_ACTIVITYORDERLIST = 37;

  private static final int LAYOUT_ACTIVITYORDERPAYSUCCESS = 38;

  private static final int LAYOUT_ACTIVITYORDERSUBMIT = 39;

  private static final int LAYOUT_ACTIVITYPMADDPRODUCT = 40;

  private static final int LAYOUT_ACTIVITYPMDETAILPRODUCT = 41;

  private static final int LAYOUT_ACTIVITYPMORDERFHLIST = 42;

  private static final int LAYOUT_ACTIVITYPMREVIEWPRODUCTLIST = 43;

  private static final int LAYOUT_ACTIVITYPRODUCTMANAGEMENT = 44;

  private static final int LAYOUT_ACTIVITYPROMOTIONREWARD = 45;

  private static final int LAYOUT_ACTIVITYREFUNDDELIVER = 46;

  private static final int LAYOUT_ACTIVITYREFUNDDETAIL = 47;

  private static final int LAYOUT_ACTIVITYREQUESTREFUND = 48;

  private static final int LAYOUT_ACTIVITYUSERCIRCLE = 49;

  /**
   * 50 is the last id of the first group, since (50 - 1) / 50 = 0. Its case therefore lives in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYUSERINFO = 50;

  /**
   * 51 is the first id of the second group: (51 - 1) / 50 = 1. This sends it to
   * internalGetViewDataBinding1, so its case appears there and not in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYVIOLATIONINQUIRYADD = 51;

  private static final int LAYOUT_ACTIVITYVIOLATIONINQUIRYRESULT = 52;

  /**
   * Activity layouts use ids 1 to 53 and fragment layouts use 54 to 67. The second switch group
   * thus holds three activity layouts (51 to 53) followed by all fourteen fragment layouts.
   */
  private static final int LAYOUT_ACTIVITYWELCOME = 53;

  /**
   * Fragment layout ids start right after the last activity id, so the numbering has no gap
   * between the two kinds.
   */
  private static final int LAYOUT_FRAGMENTAREAORDERLIST = 54;

  private static final int LAYOUT_FRAGMENTCMREWARDREVIEWLIST = 55;

  private static final int LAYOUT_FRAGMENTCOUPONLIST = 56;

  private static final int LAYOUT_FRAGMENTKNOWLEDGELIST = 57;

  private static final int LAYOUT_FRAGMENTMAINGOODCATEGORY = 58;

  private static final int LAYOUT_FRAGMENTMAINPERSONALCENTER = 59;

  private static final int LAYOUT_FRAGMENTMAINSHOPCART = 60;

  private static final int LAYOUT_FRAGMENTMAINSHOPMALL = 61;

  private static final int LAYOUT_FRAGMENTMYACTIVITIESLINGYUANPIN = 62;

  private static final int LAYOUT_FRAGMENTMYACTIVITIESLUCKYDRAW = 63;

  private static final int LAYOUT_FRAGMENTMYACTIVITIESNYUANGOU = 64;

  private static final int LAYOUT_FRAGMENTORDERLIST = 65;

  private static final int LAYOUT_FRAGMENTPMORDERFHLIST = 66;

  /**
   * 67 is the highest id. A new layout placed last would take 68, which needs a put in the static
   * block below, a put in InnerLayoutIdLookup and a case in internalGetViewDataBinding1, since (68
   * - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTPMREVIEWPRODUCTLIST = 67;

  /**
   * Keys are layout resource ids and values are internal ids. 67 is the initial capacity and
   * matches the number of puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // Each put pairs one layout resource id with its internal id. A layout missing from this block
    // gets 0 from get, so getDataBinder returns null for it even if a case for it exists in a
    // switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_user_circle, LAYOUT_ACTIVITYADDUSERCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area_order_management, LAYOUT_ACTIVITYAREAORDERMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_card_add, LAYOUT_ACTIVITYBANKCARDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_card_list, LAYOUT_ACTIVITYBANKCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar, LAYOUT_ACTIVITYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_good_list, LAYOUT_ACTIVITYCATEGORYGOODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_customer_info, LAYOUT_ACTIVITYCHANGECUSTOMERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_city, LAYOUT_ACTIVITYCHOOSECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cm_reward_review_list, LAYOUT_ACTIVITYCMREWARDREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cmapply_reward, LAYOUT_ACTIVITYCMAPPLYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_product_details, LAYOUT_ACTIVITYCOMMONPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_list, LAYOUT_ACTIVITYCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_select, LAYOUT_ACTIVITYCOUPONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_management, LAYOUT_ACTIVITYCUSTOMERMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_express_company, LAYOUT_ACTIVITYEXPRESSCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_express_delivery, LAYOUT_ACTIVITYEXPRESSDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_knowledage_detail, LAYOUT_ACTIVITYKNOWLEDAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_knowledge_list, LAYOUT_ACTIVITYKNOWLEDGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_knowledge_search, LAYOUT_ACTIVITYKNOWLEDGESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_limited_promotion, LAYOUT_ACTIVITYLIMITEDPROMOTION);
    // The three ling_yuan_pin layouts take 21, 22 and 23 in name order, with the shortest name
    // first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ling_yuan_pin, LAYOUT_ACTIVITYLINGYUANPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ling_yuan_pin_detail, LAYOUT_ACTIVITYLINGYUANPINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ling_yuan_pin_invite_friends, LAYOUT_ACTIVITYLINGYUANPININVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_edit_account_info, LAYOUT_ACTIVITYLOGINEDITACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_luck_draw, LAYOUT_ACTIVITYLUCKDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_activities, LAYOUT_ACTIVITYMYACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_business, LAYOUT_ACTIVITYMYBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_complaint, LAYOUT_ACTIVITYMYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_complaint_add, LAYOUT_ACTIVITYMYCOMPLAINTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_complaint_detail, LAYOUT_ACTIVITYMYCOMPLAINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_points, LAYOUT_ACTIVITYMYPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nyuan_gou, LAYOUT_ACTIVITYNYUANGOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_pay_success, LAYOUT_ACTIVITYORDERPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_submit, LAYOUT_ACTIVITYORDERSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pmadd_pro_duct, LAYOUT_ACTIVITYPMADDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pmdetail_product, LAYOUT_ACTIVITYPMDETAILPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pmorder_fhlist, LAYOUT_ACTIVITYPMORDERFHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pmreview_product_list, LAYOUT_ACTIVITYPMREVIEWPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_management, LAYOUT_ACTIVITYPRODUCTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotion_reward, LAYOUT_ACTIVITYPROMOTIONREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_deliver, LAYOUT_ACTIVITYREFUNDDELIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_detail, LAYOUT_ACTIVITYREFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_refund, LAYOUT_ACTIVITYREQUESTREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_circle, LAYOUT_ACTIVITYUSERCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_violation_inquiry_add, LAYOUT_ACTIVITYVIOLATIONINQUIRYADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_violation_inquiry_result, LAYOUT_ACTIVITYVIOLATIONINQUIRYRESULT);
    // activity_welcome maps to 53, the last activity id. The fragment entries below continue from
    // 54.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_area_order_list, LAYOUT_FRAGMENTAREAORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cm_reward_review_list, LAYOUT_FRAGMENTCMREWARDREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_list, LAYOUT_FRAGMENTCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knowledge_list, LAYOUT_FRAGMENTKNOWLEDGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_good_category, LAYOUT_FRAGMENTMAINGOODCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_personal_center, LAYOUT_FRAGMENTMAINPERSONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_shop_cart, LAYOUT_FRAGMENTMAINSHOPCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_shop_mall, LAYOUT_FRAGMENTMAINSHOPMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_activities_lingyuanpin, LAYOUT_FRAGMENTMYACTIVITIESLINGYUANPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_activities_lucky_draw, LAYOUT_FRAGMENTMYACTIVITIESLUCKYDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_activities_n_yuan_gou, LAYOUT_FRAGMENTMYACTIVITIESNYUANGOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pm_order_fh_list, LAYOUT_FRAGMENTPMORDERFHLIST);
    // Last put, pairing the final fragment layout with 67. After this block the table holds
    // exactly the 67 pairs listed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pm_review_product_list, LAYOUT_FRAGMENTPMREVIEWPRODUCTLIST);
  }

  /**
   * Builds the binding for a single root view. Example: R.layout.activity_welcome looks up to 53,
   * and (53 - 1) / 50 = 1, so internalGetViewDataBinding1 constructs ActivityWelcomeBindingImpl if
   * the tag equals "layout/activity_welcome_0". A layout id absent from the table returns null. A
   * null tag throws RuntimeException, and a non-matching tag throws IllegalArgumentException from
   * the switch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, which fails the test below. This is why no internal id is 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout id is known to be in the table. An unknown layout id
      // returns null without the view's tag being touched.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 to keep each lookup method small
      int index = (localizedLayoutId - 1) / 50;
      // With ids limited to 1 to 67, the index is only 0 or 1. Any other index would match no case
      // and fall through to the null return.
      switch(index) {
        case 0: {
          // Ids 1 to 50 go here. For example, internal id 27 (activity_main) gives (27 - 1) / 50 =
          // 0.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Ids 51 to 67 go here. For example, internal id 67 gives (67 - 1) / 50 = 1.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP, and for an index with no case.
    return null;
  }

  /**
   * Variant taking several root views. A null or empty array returns null before any lookup. For a
   * known layout id, it reads only the first view's tag and throws RuntimeException if that tag is
   * null. Every path that does not throw ends in the null return, since no branch here constructs
   * a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check has to come before views[0] is read, or an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the tags of the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layout ids and for known ones whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its layout resource id. A null tag or an unknown
   * tag gives 0. For example, "layout/activity_main_0" gives R.layout.activity_main, which
   * INTERNAL_LAYOUT_ID_LOOKUP then maps to internal id 27.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null keeps the HashMap lookup below from running for null. It also means
    // InnerLayoutIdLookup is not initialized by a null call.
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static block. The 67-entry HashMap is
    // therefore built on the first non-null call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a null Integer would throw
    // NullPointerException. Unknown tags therefore come back as 0, the same value used for a null
    // tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks localId up in InnerBrLookup, whose only key is 0, mapped to "_all". SparseArray.get
   * returns null for any other key, and that null is passed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here runs InnerBrLookup's static block, which builds its one-entry table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, so callers can hold or modify it without affecting later
   * calls. The list holds one mapper from the androidx.databinding base adapters package and two
   * from other packages, in the order added. Each entry is a fresh instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // 3 is the initial capacity and matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lormetor.lib_common.DataBinderMapperImpl());
    return result;
  }

    /**
     * Constructs bindings for internal ids 51 to 67, the second group chosen by getDataBinder.
     * Each case accepts only the tag string that InnerLayoutIdLookup maps to the same layout, so
     * getLayoutId and this method agree on which tag belongs to which layout. equals is called on
     * the string literal, so a tag of another type fails the comparison and reaches the throw
     * instead of causing a ClassCastException.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
            View view, int localizedLayoutId, Object tag) {
        // Case labels are the constants declared above. An id from the first group matches none of
        // them and reaches the null return at the end.
        switch(localizedLayoutId) {
            // Id 51 is the first id of this group. The three activity cases come first, then the
            // fragment cases from 54 on.
            case  LAYOUT_ACTIVITYVIOLATIONINQUIRYADD: {
                // The view is passed to the constructor only after its tag matches. A mismatch
                // never constructs anything.
                if ("layout/activity_violation_inquiry_add_0".equals(tag)) {
                  return new ActivityViolationInquiryAddBindingImpl(component, view);
                }
                // The received tag is joined into the message by string concatenation, so a
                // non-string tag appears through its toString and a null tag as "null".
                // getDataBinder already throws earlier for a null tag.
                throw new IllegalArgumentException("The tag for activity_violation_inquiry_add is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYVIOLATIONINQUIRYRESULT: {
                if ("layout/activity_violation_inquiry_result_0".equals(tag)) {
                  return new ActivityViolationInquiryResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_violation_inquiry_result is invalid. Received: " + tag);
              }
              // Id 53, the last activity layout. The next case is the first fragment layout.
              case  LAYOUT_ACTIVITYWELCOME: {
                if ("layout/activity_welcome_0".equals(tag)) {
                  return new ActivityWelcomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
              }
              // Id 54. From here to the end of this switch, every case is a fragment layout.
              case  LAYOUT_FRAGMENTAREAORDERLIST: {
                if ("layout/fragment_area_order_list_0".equals(tag)) {
                  return new FragmentAreaOrderListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_area_order_list is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTCMREWARDREVIEWLIST: {
                if ("layout/fragment_cm_reward_review_list_0".equals(tag)) {
                  return new FragmentCmRewardReviewListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cm_reward_review_list is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTCOUPONLIST: {
                if ("layout/fragment_coupon_list_0".equals(tag)) {
                  return new FragmentCouponListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_coupon_list is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTKNOWLEDGELIST: {
                if ("layout/fragment_knowledge_list_0".equals(tag)) {
                  return new FragmentKnowledgeListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_knowledge_list is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTMAINGOODCATEGORY: {
                if ("layout/fragment_main_good_category_0".equals(tag)) {
                  return new FragmentMainGoodCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_good_category is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTMAINPERSONALCENTER: {
                if ("layout/fragment_main_personal_center_0".equals(tag)) {
                  return new FragmentMainPersonalCenterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_personal_center is invalid. Received: " + tag);
              }
              // Ids 60 and 61 are the main shop-cart and shop-mall fragments. They follow the same
              // check-then-construct pattern as the other cases.
              case  LAYOUT_FRAGMENTMAINSHOPCART: {
                if ("layout/fragment_main_shop_cart_0".equals(tag)) {
                  return new FragmentMainShopCartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_shop_cart is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTMAINSHOPMALL: {
                if ("layout/fragment_main_shop_mall_0".equals(tag)) {
                  return new FragmentMainShopMallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_shop_mall is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTMYACTIVITIESLINGYUANPIN: {
                if ("layout/fragment_my_activities_lingyuanpin_0".equals(tag)) {
                  return new FragmentMyActivitiesLingyuanpinBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_activities_lingyuanpin is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTMYACTIVITIESLUCKYDRAW: {
                if ("layout/fragment_my_activities_lucky_draw_0".equals(tag)) {
                  return new FragmentMyActivitiesLuckyDrawBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_activities_lucky_draw is invalid. Received: " + tag);
              }
              // The tag spells the name as n_yuan_gou with underscores, while the activity layout
              // at id 35 uses nyuan_gou. The two are separate strings and must each match their
              // own map key.
              case  LAYOUT_FRAGMENTMYACTIVITIESNYUANGOU: {
                if ("layout/fragment_my_activities_n_yuan_gou_0".equals(tag)) {
                  return new FragmentMyActivitiesNYuanGouBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_activities_n_yuan_gou is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTORDERLIST: {
                if ("layout/fragment_order_list_0".equals(tag)) {
                  return new FragmentOrderListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTPMORDERFHLIST: {
                if ("layout/fragment_pm_order_fh_list_0".equals(tag)) {
                  return new FragmentPmOrderFhListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pm_order_fh_list is invalid. Received: " + tag);
              }
              // Id 67, the highest internal id, is the last case of this method.
              case  LAYOUT_FRAGMENTPMREVIEWPRODUCTLIST: {
                if ("layout/fragment_pm_review_product_list_0".equals(tag)) {
                  return new FragmentPmReviewProductListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pm_review_product_list is invalid. Received: " + tag);
              }
        }
        // Only reached for an id outside 51 to 67, which getDataBinder does not send here.
        return null;
    }

    /**
     * Constructs bindings for internal ids 1 to 50, using the same tag check and throw pattern as
     * internalGetViewDataBinding1. The group size comes from the divisor 50 in getDataBinder.
     * Changing that divisor without moving cases between the two methods would route some ids to a
     * method with no case for them, and getDataBinder would return null for those layouts.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
            View view, int localizedLayoutId, Object tag) {
        // An id from the second group matches no case here and reaches the null return below.
        switch(localizedLayoutId) {
            // Id 1, the first internal id. A view tagged "layout/activity_add_user_circle_0"
            // yields ActivityAddUserCircleBindingImpl, and any other tag throws.
            case  LAYOUT_ACTIVITYADDUSERCIRCLE: {
                if ("layout/activity_add_user_circle_0".equals(tag)) {
                  return new ActivityAddUserCircleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_user_circle is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYAREAORDERMANAGEMENT: {
                if ("layout/activity_area_order_management_0".equals(tag)) {
                  return new ActivityAreaOrderManagementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_area_order_management is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYBANKCARDADD: {
                if ("layout/activity_bank_card_add_0".equals(tag)) {
                  return new ActivityBankCardAddBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bank_card_add is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYBANKCARDLIST: {
                if ("layout/activity_bank_card_list_0".equals(tag)) {
                  return new ActivityBankCardListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bank_card_list is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYCALENDAR: {
                if ("layout/activity_calendar_0".equals(tag)) {
                  return new ActivityCalendarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYCATEGORYGOODLIST: {
                if ("layout/activity_category_good_list_0".equals(tag)) {
                  return new ActivityCategoryGoodListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_category_good_list is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYCHANGECUSTOMERINFO: {
                if ("layout/activity_change_customer_info_0".equals(tag)) {
                  return new ActivityChangeCustomerInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_customer_info is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYCHOOSECITY: {
                if ("layout/activity_choose_city_0".equals(tag)) {
                  return new ActivityChooseCityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_choose_city is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYCMREWARDREVIEWLIST: {
                if ("layout/activity_cm_reward_review_list_0".equals(tag)) {
                  return new ActivityCmRewardReviewListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cm_reward_review_list is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYCMAPPLYREWARD: {
                if ("layout/activity_cmapply_reward_0".equals(tag)) {
                  return new ActivityCmapplyRewardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cmapply_reward is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYCOMMONPRODUCTDETAILS: {
                if ("layout/activity_common_product_details_0".equals(tag)) {
                  return new ActivityCommonProductDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_common_product_details is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYCOUPONLIST: {
                if ("layout/activity_coupon_list_0".equals(tag)) {
                  return new ActivityCouponListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_coupon_list is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYCOUPONSELECT: {
                if ("layout/activity_coupon_select_0".equals(tag)) {
                  return new ActivityCouponSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_coupon_select is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYCUSTOMERMANAGEMENT: {
                if ("layout/activity_customer_management_0".equals(tag)) {
                  return new ActivityCustomerManagementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_customer_management is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYEXPRESSCOMPANY: {
                if ("layout/activity_express_company_0".equals(tag)) {
                  return new ActivityExpressCompanyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_express_company is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYEXPRESSDELIVERY: {
                if ("layout/activity_express_delivery_0".equals(tag)) {
                  return new ActivityExpressDeliveryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_express_delivery is invalid. Received: " + tag);
              }
              // The tag literal, the case constant and the binding class all carry the
              // "knowledage" spelling. A correction in only one place would break the match
              // between this case and the key in InnerLayoutIdLookup.
              case  LAYOUT_ACTIVITYKNOWLEDAGEDETAIL: {
                if ("layout/activity_knowledage_detail_0".equals(tag)) {
                  return new ActivityKnowledageDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_knowledage_detail is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYKNOWLEDGELIST: {
                if ("layout/activity_knowledge_list_0".equals(tag)) {
                  return new ActivityKnowledgeListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_knowledge_list is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYKNOWLEDGESEARCH: {
                if ("layout/activity_knowledge_search_0".equals(tag)) {
                  return new ActivityKnowledgeSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_knowledge_search is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYLIMITEDPROMOTION: {
                if ("layout/activity_limited_promotion_0".equals(tag)) {
                  return new ActivityLimitedPromotionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_limited_promotion is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYLINGYUANPIN: {
                if ("layout/activity_ling_yuan_pin_0".equals(tag)) {
                  return new ActivityLingYuanPinBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ling_yuan_pin is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYLINGYUANPINDETAIL: {
                if ("layout/activity_ling_yuan_pin_detail_0".equals(tag)) {
                  return new ActivityLingYuanPinDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ling_yuan_pin_detail is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYLINGYUANPININVITEFRIENDS: {
                if ("layout/activity_ling_yuan_pin_invite_friends_0".equals(tag)) {
                  return new ActivityLingYuanPinInviteFriendsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ling_yuan_pin_invite_friends is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYLOGIN: {
                if ("layout/activity_login_0".equals(tag)) {
                  return new ActivityLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYLOGINEDITACCOUNTINFO: {
                if ("layout/activity_login_edit_account_info_0".equals(tag)) {
                  return new ActivityLoginEditAccountInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login_edit_account_info is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYLUCKDRAW: {
                if ("layout/activity_luck_draw_0".equals(tag)) {
                  return new ActivityLuckDrawBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_luck_draw is invalid. Received: " + tag);
              }
              // Id 27. getLayoutId("layout/activity_main_0") returns the layout id that
              // INTERNAL_LAYOUT_ID_LOOKUP maps back to 27, and that id leads to this case.
              case  LAYOUT_ACTIVITYMAIN: {
                if ("layout/activity_main_0".equals(tag)) {
                  return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYMESSAGELIST: {
                if ("layout/activity_message_list_0".equals(tag)) {
                  return new ActivityMessageListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYMYACTIVITIES: {
                if ("layout/activity_my_activities_0".equals(tag)) {
                  return new ActivityMyActivitiesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_activities is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYMYBUSINESS: {
                if ("layout/activity_my_business_0".equals(tag)) {
                  return new ActivityMyBusinessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_business is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYMYCOMPLAINT: {
                if ("layout/activity_my_complaint_0".equals(tag)) {
                  return new ActivityMyComplaintBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_complaint is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYMYCOMPLAINTADD: {
                if ("layout/activity_my_complaint_add_0".equals(tag)) {
                  return new ActivityMyComplaintAddBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_complaint_add is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYMYCOMPLAINTDETAIL: {
                if ("layout/activity_my_complaint_detail_0".equals(tag)) {
                  return new ActivityMyComplaintDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_complaint_detail is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYMYPOINTS: {
                if ("layout/activity_my_points_0".equals(tag)) {
                  return new ActivityMyPointsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_points is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYNYUANGOU: {
                if ("layout/activity_nyuan_gou_0".equals(tag)) {
                  return new ActivityNyuanGouBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_nyuan_gou is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYORDERDETAIL: {
                if ("layout/activity_order_detail_0".equals(tag)) {
                  return new ActivityOrderDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYORDERLIST: {
                if ("layout/activity_order_list_0".equals(tag)) {
                  return new ActivityOrderListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYORDERPAYSUCCESS: {
                if ("layout/activity_order_pay_success_0".equals(tag)) {
                  return new ActivityOrderPaySuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_pay_success is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYORDERSUBMIT: {
                if ("layout/activity_order_submit_0".equals(tag)) {
                  return new ActivityOrderSubmitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_submit is invalid. Received: " + tag);
              }
              // The "pro_duct" spelling has to be identical in the tag here, in the layout field
              // and in the InnerLayoutIdLookup key, because the tag comparison is an exact string
              // match.
              case  LAYOUT_ACTIVITYPMADDPRODUCT: {
                if ("layout/activity_pmadd_pro_duct_0".equals(tag)) {
                  return new ActivityPmaddProDuctBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pmadd_pro_duct is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYPMDETAILPRODUCT: {
                if ("layout/activity_pmdetail_product_0".equals(tag)) {
                  return new ActivityPmdetailProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pmdetail_product is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYPMORDERFHLIST: {
                if ("layout/activity_pmorder_fhlist_0".equals(tag)) {
                  return new ActivityPmorderFhlistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pmorder_fhlist is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYPMREVIEWPRODUCTLIST: {
                if ("layout/activity_pmreview_product_list_0".equals(tag)) {
                  return new ActivityPmreviewProductListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pmreview_product_list is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYPRODUCTMANAGEMENT: {
                if ("layout/activity_product_management_0".equals(tag)) {
                  return new ActivityProductManagementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_product_management is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYPROMOTIONREWARD: {
                if ("layout/activity_promotion_reward_0".equals(tag)) {
                  return new ActivityPromotionRewardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_promotion_reward is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYREFUNDDELIVER: {
                if ("layout/activity_refund_deliver_0".equals(tag)) {
                  return new ActivityRefundDeliverBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_refund_deliver is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYREFUNDDETAIL: {
                if ("layout/activity_refund_detail_0".equals(tag)) {
                  return new ActivityRefundDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_refund_detail is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYREQUESTREFUND: {
                if ("layout/activity_request_refund_0".equals(tag)) {
                  return new ActivityRequestRefundBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_request_refund is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYUSERCIRCLE: {
                if ("layout/activity_user_circle_0".equals(tag)) {
                  return new ActivityUserCircleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_circle is invalid. Received: " + tag);
              }
              // Id 50, the last case of the first group. The next id, 51, is handled by
              // internalGetViewDataBinding1.
              case  LAYOUT_ACTIVITYUSERINFO: {
                if ("layout/activity_user_info_0".equals(tag)) {
                  return new ActivityUserInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
              }
        }
        // Only reached for an id outside 1 to 50, which getDataBinder does not send here.
        return null;
    }

  /**
   * Holder class whose static block runs on first access to sKeys, which happens in
   * convertBrIdToString. The JVM runs that initialization once. Capacity 1 matches the single put.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only id that has a name. Every other id passed to convertBrIdToString gets
      // null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout-id map. It is built on the first getLayoutId call with a non-null
   * tag. Each key is the same literal that a case in the two switch methods checks, so this map
   * and those methods must be edited together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 67 is the initial capacity requested for the HashMap, one slot per internal id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // Each value is the layout resource id that also serves as a key in
      // INTERNAL_LAYOUT_ID_LOOKUP. For this entry, getLayoutId returns
      // R.layout.activity_add_user_circle, that id maps to internal id 1, (1 - 1) / 50 = 0, and
      // internalGetViewDataBinding0 accepts exactly this tag.
      sKeys.put("layout/activity_add_user_circle_0", com.selvidex.cunlintao.R.layout.activity_add_user_circle);
      sKeys.put("layout/activity_area_order_management_0", com.selvidex.cunlintao.R.layout.activity_area_order_management);
      sKeys.put("layout/activity_bank_card_add_0", com.selvidex.cunlintao.R.layout.activity_bank_card_add);
      sKeys.put("layout/activity_bank_card_list_0", com.selvidex.cunlintao.R.layout.activity_bank_card_list);
      sKeys.put("layout/activity_calendar_0", com.selvidex.cunlintao.R.layout.activity_calendar);
      sKeys.put("layout/activity_category_good_list_0", com.selvidex.cunlintao.R.layout.activity_category_good_list);
      sKeys.put("layout/activity_change_customer_info_0", com.selvidex.cunlintao.R.layout.activity_change_customer_info);
      sKeys.put("layout/activity_choose_city_0", com.selvidex.cunlintao.R.layout.activity_choose_city);
      sKeys.put("layout/activity_cm_reward_review_list_0", com.selvidex.cunlintao.R.layout.activity_cm_reward_review_list);
      sKeys.put("layout/activity_cmapply_reward_0", com.selvidex.cunlintao.R.layout.activity_cmapply_reward);
      sKeys.put("layout/activity_common_product_details_0", com.selvidex.cunlintao.R.layout.activity_common_product_details);
      sKeys.put("layout/activity_coupon_list_0", com.selvidex.cunlintao.R.layout.activity_coupon_list);
      sKeys.put("layout/activity_coupon_select_0", com.selvidex.cunlintao.R.layout.activity_coupon_select);
      sKeys.put("layout/activity_customer_management_0", com.selvidex.cunlintao.R.layout.activity_customer_management);
      sKeys.put("layout/activity_express_company_0", com.selvidex.cunlintao.R.layout.activity_express_company);
      sKeys.put("layout/activity_express_delivery_0", com.selvidex.cunlintao.R.layout.activity_express_delivery);
      sKeys.put("layout/activity_knowledage_detail_0", com.selvidex.cunlintao.R.layout.activity_knowledage_detail);
      sKeys.put("layout/activity_knowledge_list_0", com.selvidex.cunlintao.R.layout.activity_knowledge_list);
      sKeys.put("layout/activity_knowledge_search_0", com.selvidex.cunlintao.R.layout.activity_knowledge_search);
      sKeys.put("layout/activity_limited_promotion_0", com.selvidex.cunlintao.R.layout.activity_limited_promotion);
      sKeys.put("layout/activity_ling_yuan_pin_0", com.selvidex.cunlintao.R.layout.activity_ling_yuan_pin);
      sKeys.put("layout/activity_ling_yuan_pin_detail_0", com.selvidex.cunlintao.R.layout.activity_ling_yuan_pin_detail);
      sKeys.put("layout/activity_ling_yuan_pin_invite_friends_0", com.selvidex.cunlintao.R.layout.activity_ling_yuan_pin_invite_friends);
      sKeys.put("layout/activity_login_0", com.selvidex.cunlintao.R.layout.activity_login);
      sKeys.put("layout/activity_login_edit_account_info_0", com.selvidex.cunlintao.R.layout.activity_login_edit_account_info);
      sKeys.put("layout/activity_luck_draw_0", com.selvidex.cunlintao.R.layout.activity_luck_draw);
      sKeys.put("layout/activity_main_0", com.selvidex.cunlintao.R.layout.activity_main);
      sKeys.put("layout/activity_message_list_0", com.selvidex.cunlintao.R.layout.activity_message_list);
      sKeys.put("layout/activity_my_activities_0", com.selvidex.cunlintao.R.layout.activity_my_activities);
      sKeys.put("layout/activity_my_business_0", com.selvidex.cunlintao.R.layout.activity_my_business);
      sKeys.put("layout/activity_my_complaint_0", com.selvidex.cunlintao.R.layout.activity_my_complaint);
      sKeys.put("layout/activity_my_complaint_add_0", com.selvidex.cunlintao.R.layout.activity_my_complaint_add);
      sKeys.put("layout/activity_my_complaint_detail_0", com.selvidex.cunlintao.R.layout.activity_my_complaint_detail);
      sKeys.put("layout/activity_my_points_0", com.selvidex.cunlintao.R.layout.activity_my_points);
      sKeys.put("layout/activity_nyuan_gou_0", com.selvidex.cunlintao.R.layout.activity_nyuan_gou);
      sKeys.put("layout/activity_order_detail_0", com.selvidex.cunlintao.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_list_0", com.selvidex.cunlintao.R.layout.activity_order_list);
      sKeys.put("layout/activity_order_pay_success_0", com.selvidex.cunlintao.R.layout.activity_order_pay_success);
      sKeys.put("layout/activity_order_submit_0", com.selvidex.cunlintao.R.layout.activity_order_submit);
      sKeys.put("layout/activity_pmadd_pro_duct_0", com.selvidex.cunlintao.R.layout.activity_pmadd_pro_duct);
      sKeys.put("layout/activity_pmdetail_product_0", com.selvidex.cunlintao.R.layout.activity_pmdetail_product);
      sKeys.put("layout/activity_pmorder_fhlist_0", com.selvidex.cunlintao.R.layout.activity_pmorder_fhlist);
      sKeys.put("layout/activity_pmreview_product_list_0", com.selvidex.cunlintao.R.layout.activity_pmreview_product_list);
      sKeys.put("layout/activity_product_management_0", com.selvidex.cunlintao.R.layout.activity_product_management);
      sKeys.put("layout/activity_promotion_reward_0", com.selvidex.cunlintao.R.layout.activity_promotion_reward);
      sKeys.put("layout/activity_refund_deliver_0", com.selvidex.cunlintao.R.layout.activity_refund_deliver);
      sKeys.put("layout/activity_refund_detail_0", com.selvidex.cunlintao.R.layout.activity_refund_detail);
      sKeys.put("layout/activity_request_refund_0", com.selvidex.cunlintao.R.layout.activity_request_refund);
      sKeys.put("layout/activity_user_circle_0", com.selvidex.cunlintao.R.layout.activity_user_circle);
      sKeys.put("layout/activity_user_info_0", com.selvidex.cunlintao.R.layout.activity_user_info);
      // Id 51 in INTERNAL_LAYOUT_ID_LOOKUP, so this tag is checked in internalGetViewDataBinding1
      // even though the entries here are not split into groups.
      sKeys.put("layout/activity_violation_inquiry_add_0", com.selvidex.cunlintao.R.layout.activity_violation_inquiry_add);
      sKeys.put("layout/activity_violation_inquiry_result_0", com.selvidex.cunlintao.R.layout.activity_violation_inquiry_result);
      sKeys.put("layout/activity_welcome_0", com.selvidex.cunlintao.R.layout.activity_welcome);
      sKeys.put("layout/fragment_area_order_list_0", com.selvidex.cunlintao.R.layout.fragment_area_order_list);
      sKeys.put("layout/fragment_cm_reward_review_list_0", com.selvidex.cunlintao.R.layout.fragment_cm_reward_review_list);
      sKeys.put("layout/fragment_coupon_list_0", com.selvidex.cunlintao.R.layout.fragment_coupon_list);
      sKeys.put("layout/fragment_knowledge_list_0", com.selvidex.cunlintao.R.layout.fragment_knowledge_list);
      sKeys.put("layout/fragment_main_good_category_0", com.selvidex.cunlintao.R.layout.fragment_main_good_category);
      sKeys.put("layout/fragment_main_personal_center_0", com.selvidex.cunlintao.R.layout.fragment_main_personal_center);
      sKeys.put("layout/fragment_main_shop_cart_0", com.selvidex.cunlintao.R.layout.fragment_main_shop_cart);
      sKeys.put("layout/fragment_main_shop_mall_0", com.selvidex.cunlintao.R.layout.fragment_main_shop_mall);
      sKeys.put("layout/fragment_my_activities_lingyuanpin_0", com.selvidex.cunlintao.R.layout.fragment_my_activities_lingyuanpin);
      sKeys.put("layout/fragment_my_activities_lucky_draw_0", com.selvidex.cunlintao.R.layout.fragment_my_activities_lucky_draw);
      sKeys.put("layout/fragment_my_activities_n_yuan_gou_0", com.selvidex.cunlintao.R.layout.fragment_my_activities_n_yuan_gou);
      sKeys.put("layout/fragment_order_list_0", com.selvidex.cunlintao.R.layout.fragment_order_list);
      sKeys.put("layout/fragment_pm_order_fh_list_0", com.selvidex.cunlintao.R.layout.fragment_pm_order_fh_list);
      // Last of 67 keys. Duplicate keys would overwrite earlier values in the HashMap, so each tag
      // string here has to be distinct.
      sKeys.put("layout/fragment_pm_review_product_list_0", com.selvidex.cunlintao.R.layout.fragment_pm_review_product_list);
    }
  }
}

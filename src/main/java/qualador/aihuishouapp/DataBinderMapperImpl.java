/*
 * Maps this module's layout resource ids and layout tag strings to their generated binding
 * classes, for the androidx data binding library. getDataBinder turns an R.layout id into a dense
 * local id through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the inflated root view carries
 * the expected tag string and constructs the matching binding from the given component and view.
 * getLayoutId maps the other way, from a tag string to an R.layout id, and convertBrIdToString
 * turns a small binding-variable id into its name. Static initializers fill all the lookup tables,
 * and the methods here only read them.
 */
package qualador.aihuishouapp;

import qualador.aihuishouapp.databinding.ActivityAboutAhsBindingImpl;
import qualador.aihuishouapp.databinding.ActivityAccountManageBindingImpl;
import qualador.aihuishouapp.databinding.ActivityBalanceBindingImpl;
import qualador.aihuishouapp.databinding.ActivityBankCardManagerBindingImpl;
import qualador.aihuishouapp.databinding.ActivityBindingNewPhoneBindingImpl;
import qualador.aihuishouapp.databinding.ActivityBrowserBindingImpl;
import qualador.aihuishouapp.databinding.ActivityCategoryChooseLayoutBindingImpl;
import qualador.aihuishouapp.databinding.ActivityCategoryChooseRvHeaderBindingImpl;
import qualador.aihuishouapp.databinding.ActivityCitySelectBindingImpl;
import qualador.aihuishouapp.databinding.ActivityCouponSelectBindingImpl;
import qualador.aihuishouapp.databinding.ActivityEnvironmentRecycleBindingImpl;
import qualador.aihuishouapp.databinding.ActivityLoginBindingImpl;
import qualador.aihuishouapp.databinding.ActivityLoginPasswordValidateBindingImpl;
import qualador.aihuishouapp.databinding.ActivityMachineCouponBindingImpl;
import qualador.aihuishouapp.databinding.ActivityMachineListBindingImpl;
import qualador.aihuishouapp.databinding.ActivityPhoneValidateBindingImpl;
import qualador.aihuishouapp.databinding.ActivityQueryPriceBindingImpl;
import qualador.aihuishouapp.databinding.ActivityQuickOrderBindingImpl;
import qualador.aihuishouapp.databinding.ActivityQuotationBindingImpl;
import qualador.aihuishouapp.databinding.ActivityRealNameCertificationBindingImpl;
import qualador.aihuishouapp.databinding.ActivityRecycleCartBindingImpl;
import qualador.aihuishouapp.databinding.ActivitySelectModeChangePhoneBindingImpl;
import qualador.aihuishouapp.databinding.ActivitySettingBindingImpl;
import qualador.aihuishouapp.databinding.ActivitySettingCashPasswordBindingImpl;
import qualador.aihuishouapp.databinding.ActivityShopMapLayoutBindingImpl;
import qualador.aihuishouapp.databinding.ActivitySimpleInquiryBindingImpl;
import qualador.aihuishouapp.databinding.ActivitySimpleInquiryDetailBindingImpl;
import qualador.aihuishouapp.databinding.ActivitySystemPermissionManagerBindingImpl;
import qualador.aihuishouapp.databinding.ActivityUnionPayBindingImpl;
import qualador.aihuishouapp.databinding.ActivityWasteExchangeListBindingImpl;
import qualador.aihuishouapp.databinding.CommentTitleLayoutBindingImpl;
import qualador.aihuishouapp.databinding.CommonLoadingBindingImpl;
import qualador.aihuishouapp.databinding.CommonLoadingLayoutBindingImpl;
import qualador.aihuishouapp.databinding.CommonNoNetworkBindingImpl;
import qualador.aihuishouapp.databinding.FragmentCommonSaleBindingImpl;
import qualador.aihuishouapp.databinding.FragmentHomeNewBindingImpl;
import qualador.aihuishouapp.databinding.FragmentMemberCouponListBindingImpl;
import qualador.aihuishouapp.databinding.FragmentMemberPayBindingImpl;
import qualador.aihuishouapp.databinding.FragmentNewShopListLayoutBindingImpl;
import qualador.aihuishouapp.databinding.FragmentRecycleInquiryTopNormalBindingImpl;
import qualador.aihuishouapp.databinding.FragmentRecycleInquiryTopWasteExchangeBindingImpl;
import qualador.aihuishouapp.databinding.FragmentSetLoginPasswordBindingImpl;
import qualador.aihuishouapp.databinding.FragmentShopListTopLayoutBindingImpl;
import qualador.aihuishouapp.databinding.FragmentStoreRecycleTypeBindingImpl;
import qualador.aihuishouapp.databinding.FragmentUserCenterBindingImpl;
import qualador.aihuishouapp.databinding.IncludeInqueryPriceErrorLayoutBindingImpl;
import qualador.aihuishouapp.databinding.ItemActivityMachineLayoutBindingImpl;
import qualador.aihuishouapp.databinding.LayoutQuotationRecycleTypeBindingImpl;
import qualador.aihuishouapp.databinding.ActivityAllTypeRecyclerLayoutBinding;
import qualador.aihuishouapp.databinding.ActivityAppointSfExpressBinding;
import qualador.aihuishouapp.databinding.ActivityDeviceInfoBinding;
import qualador.aihuishouapp.databinding.ActivityExpressRecycleTypeBinding;
import qualador.aihuishouapp.databinding.ActivityFaceSelectNewBinding;
import qualador.aihuishouapp.databinding.ActivityHomeBinding;
import qualador.aihuishouapp.databinding.ActivityLockBalanceBinding;
import qualador.aihuishouapp.databinding.ActivityMyPriceSubscribeBinding;
import qualador.aihuishouapp.databinding.ActivityNewOrderDetailBinding;
import qualador.aihuishouapp.databinding.ActivityNewRecycleCartBinding;
import qualador.aihuishouapp.databinding.ActivityOrderCommentLayoutBinding;
import qualador.aihuishouapp.databinding.ActivityOrderResultBinding;
import qualador.aihuishouapp.databinding.ActivityOrderResultExpressBinding;
import qualador.aihuishouapp.databinding.ActivityOrderResultFaceBinding;
import qualador.aihuishouapp.databinding.ActivityOrderResultFooterBinding;
import qualador.aihuishouapp.databinding.ActivityOrderResultHeaderBinding;
import qualador.aihuishouapp.databinding.ActivityOrderResultStoreBinding;
import qualador.aihuishouapp.databinding.ActivityOrderSubmitSuccessBinding;
import qualador.aihuishouapp.databinding.ActivityOrderSuccessLayoutBinding;
import qualador.aihuishouapp.databinding.ActivityOrderWalletResultBinding;
import qualador.aihuishouapp.databinding.ActivityOrderWalletResultExpressBinding;
import qualador.aihuishouapp.databinding.ActivityOrderWalletResultFaceBinding;
import qualador.aihuishouapp.databinding.ActivityOrderWalletResultFooterBinding;
import qualador.aihuishouapp.databinding.ActivityOrderWalletResultHeaderBinding;
import qualador.aihuishouapp.databinding.ActivityOrderWalletResultStoreBinding;
import qualador.aihuishouapp.databinding.ActivityPersonCenterBinding;
import qualador.aihuishouapp.databinding.ActivityRecycleGuideBinding;
import qualador.aihuishouapp.databinding.ActivityRepairConfirmOrderBinding;
import qualador.aihuishouapp.databinding.ActivityRepairOrderSuccessBinding;
import qualador.aihuishouapp.databinding.ActivityReturnOrderBinding;
import qualador.aihuishouapp.databinding.ActivitySelectstoreBinding;
import qualador.aihuishouapp.databinding.ActivityShopOrderBinding;
import qualador.aihuishouapp.databinding.ActivityShopSuccessBinding;
import qualador.aihuishouapp.databinding.ActivityShowCommentBinding;
import qualador.aihuishouapp.databinding.FragmentCartNewLayoutBinding;
import qualador.aihuishouapp.databinding.FragmentCouponAbateLayoutBinding;
import qualador.aihuishouapp.databinding.FragmentCouponUnuseBinding;
import qualador.aihuishouapp.databinding.FragmentCouponUsedLayoutBinding;
import qualador.aihuishouapp.databinding.FragmentHomeBinding;
import qualador.aihuishouapp.databinding.FragmentIndexBinding;
import qualador.aihuishouapp.databinding.FragmentLoginBinding;
import qualador.aihuishouapp.databinding.FragmentOneKeyLoginBinding;
import qualador.aihuishouapp.databinding.IncludeStorelistDetailsLayoutBinding;
import qualador.aihuishouapp.databinding.ItemHomePropertyBinding;
import qualador.aihuishouapp.databinding.ItemHomePropertyFooterBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields and share only the static tables, so any number of instances give the
 * same answers. For anything outside its tables, this mapper returns null or 0 rather than
 * throwing. collectDependencies returns the mappers of other packages, which have the same type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder treats 0 as "not registered here", so a layout given local id 0 could never be
   * told apart from a miss.
   */
  private static final int LAYOUT_ACTIVITYABOUTAHS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTMANAGE = 2;

  private static final int LAYOUT_ACTIVITYBALANCE = 3;

  private static final int LAYOUT_ACTIVITYBANKCARDMANAGER = 4;

  private static final int LAYOUT_ACTIVITYBINDINGNEWPHONE = 5;

  private static final int LAYOUT_ACTIVITYBROWSER = 6;

  private static final int LAYOUT_ACTIVITYCATEGORYCHOOSELAYOUT = 7;

  private static final int LAYOUT_ACTIVITYCATEGORYCHOOSERVHEADER = 8;

  private static final int LAYOUT_ACTIVITYCITYSELECT = 9;

  private static final int LAYOUT_ACTIVITYCOUPONSELECT = 10;

  private static final int LAYOUT_ACTIVITYENVIRONMENTRECYCLE = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYLOGINPASSWORDVALIDATE = 13;

  private static final int LAYOUT_ACTIVITYMACHINECOUPON = 14;

  private static final int LAYOUT_ACTIVITYMACHINELIST = 15;

  private static final int LAYOUT_ACTIVITYPHONEVALIDATE = 16;

  private static final int LAYOUT_ACTIVITYQUERYPRICE = 17;

  private static final int LAYOUT_ACTIVITYQUICKORDER = 18;

  private static final int LAYOUT_ACTIVITYQUOTATION = 19;

  private static final int LAYOUT_ACTIVITYREALNAMECERTIFICATION = 20;

  private static final int LAYOUT_ACTIVITYRECYCLECART = 21;

  private static final int LAYOUT_ACTIVITYSELECTMODECHANGEPHONE = 22;

  private static final int LAYOUT_ACTIVITYSETTING = 23;

  private static final int LAYOUT_ACTIVITYSETTINGCASHPASSWORD = 24;

  private static final int LAYOUT_ACTIVITYSHOPMAPLAYOUT = 25;

  private static final int LAYOUT_ACTIVITYSIMPLEINQUIRY = 26;

  private static final int LAYOUT_ACTIVITYSIMPLEINQUIRYDETAIL = 27;

  private static final int LAYOUT_ACTIVITYSYSTEMPERMISSIONMANAGER = 28;

  private static final int LAYOUT_ACTIVITYUNIONPAY = 29;

  private static final int LAYOUT_ACTIVITYWASTEEXCHANGELIST = 30;

  private static final int LAYOUT_COMMENTTITLELAYOUT = 31;

  private static final int LAYOUT_COMMONLOADING = 32;

  private static final int LAYOUT_COMMONLOADINGLAYOUT = 33;

  private static final int LAYOUT_COMMONNONETWORK = 34;

  private static final int LAYOUT_FRAGMENTCOMMONSALE = 35;

  private static final int LAYOUT_FRAGMENTHOMENEW = 36;

  private static final int LAYOUT_FRAGMENTMEMBERCOUPONLIST = 37;

  private static final int LAYOUT_FRAGMENTMEMBERPAY = 38;

  private static final int LAYOUT_FRAGMENTNEWSHOPLISTLAYOUT = 39;

  private static final int LAYOUT_FRAGMENTRECYCLEINQUIRYTOPNORMAL = 40;

  private static final int LAYOUT_FRAGMENTRECYCLEINQUIRYTOPWASTEEXCHANGE = 41;

  private static final int LAYOUT_FRAGMENTSETLOGINPASSWORD = 42;

  private static final int LAYOUT_FRAGMENTSHOPLISTTOPLAYOUT = 43;

  private static final int LAYOUT_FRAGMENTSTORERECYCLETYPE = 44;

  private static final int LAYOUT_FRAGMENTUSERCENTER = 45;

  private static final int LAYOUT_INCLUDEINQUERYPRICEERRORLAYOUT = 46;

  private static final int LAYOUT_ITEMACTIVITYMACHINELAYOUT = 47;

  private static final int LAYOUT_LAYOUTQUOTATIONRECYCLETYPE = 48;

  /**
   * From 49 onward, the constants pair with binding classes that are imported without the Impl
   * suffix, and the switch constructs those classes directly. For example, case 54 builds
   * ActivityHomeBinding. The number alone links each constant, its put call and its case label, so
   * all three must stay in step.
   */
  private static final int LAYOUT_ACTIVITYALLTYPERECYCLERLAYOUT = 49;

  private static final int LAYOUT_ACTIVITYAPPOINTSFEXPRESS = 50;

  private static final int LAYOUT_ACTIVITYDEVICEINFO = 51;

  private static final int LAYOUT_ACTIVITYEXPRESSRECYCLETYPE = 52;

  private static final int LAYOUT_ACTIVITYFACESELECTNEW = 53;

  private static final int LAYOUT_ACTIVITYHOME = 54;

  private static final int LAYOUT_ACTIVITYLOCKBALANCE = 55;

  private static final int LAYOUT_ACTIVITYMYPRICESUBSCRIBE = 56;

  private static final int LAYOUT_ACTIVITYNEWORDERDETAIL = 57;

  private static final int LAYOUT_ACTIVITYNEWRECYCLECART = 58;

  private static final int LAYOUT_ACTIVITYOLDWITHNEW = 59;

  private static final int LAYOUT_ACTIVITYORDERCOMMENTLAYOUT = 60;

  private static final int LAYOUT_ACTIVITYORDERRESULT = 61;

  /**
   * A constant's name is the layout resource name in upper case with every underscore dropped. So
   * activity_order_result__express, with its double underscore, becomes
   * LAYOUT_ACTIVITYORDERRESULTEXPRESS. The tag strings and R.layout fields, by contrast, keep both
   * underscores.
   */
  private static final int LAYOUT_ACTIVITYORDERRESULTEXPRESS = 62;

  private static final int LAYOUT_ACTIVITYORDERRESULTFACE = 63;

  private static final int LAYOUT_ACTIVITYORDERRESULTFOOTER = 64;

  private static final int LAYOUT_ACTIVITYORDERRESULTHEADER = 65;

  private static final int LAYOUT_ACTIVITYORDERRESULTSTORE = 66;

  private static final int LAYOUT_ACTIVITYORDERSUBMITSUCCESS = 67;

  private static final int LAYOUT_ACTIVITYORDERSUCCESSLAYOUT = 68;

  private static final int LAYOUT_ACTIVITYORDERWALLETRESULT = 69;

  private static final int LAYOUT_ACTIVITYORDERWALLETRESULTEXPRESS = 70;

  private static final int LAYOUT_ACTIVITYORDERWALLETRESULTFACE = 71;

  private static final int LAYOUT_ACTIVITYORDERWALLETRESULTFOOTER = 72;

  private static final int LAYOUT_ACTIVITYORDERWALLETRESULTHEADER = 73;

  private static final int LAYOUT_ACTIVITYORDERWALLETRESULTSTORE = 74;

  private static final int LAYOUT_ACTIVITYPERSONCENTER = 75;

  private static final int LAYOUT_ACTIVITYPRODUCTRECYCLECHANGENEWLAYOUT = 76;

  private static final int LAYOUT_ACTIVITYPRODUCTRECYCLELAYOUT = 77;

  private static final int LAYOUT_ACTIVITYRECYCLEGUIDE = 78;

  private static final int LAYOUT_ACTIVITYREPAIRCONFIRMORDER = 79;

  private static final int LAYOUT_ACTIVITYREPAIRORDERSUCCESS = 80;

  private static final int LAYOUT_ACTIVITYRETURNORDER = 81;

  private static final int LAYOUT_ACTIVITYSELECTSTORE = 82;

  private static final int LAYOUT_ACTIVITYSHOPORDER = 83;

  private static final int LAYOUT_ACTIVITYSHOPSUCCESS = 84;

  private static final int LAYOUT_ACTIVITYSHOWCOMMENT = 85;

  private static final int LAYOUT_FRAGMENTCARTNEWLAYOUT = 86;

  private static final int LAYOUT_FRAGMENTCOUPONABATELAYOUT = 87;

  private static final int LAYOUT_FRAGMENTCOUPONUNUSE = 88;

  private static final int LAYOUT_FRAGMENTCOUPONUSEDLAYOUT = 89;

  /**
   * LAYOUT_FRAGMENTHOME is 90 while LAYOUT_FRAGMENTHOMENEW is 36. Ids 1 to 48 and 49 to 96 each
   * run alphabetically within their own group, so a value does not show a name's position across
   * the whole list.
   */
  private static final int LAYOUT_FRAGMENTHOME = 90;

  private static final int LAYOUT_FRAGMENTINDEX = 91;

  private static final int LAYOUT_FRAGMENTLOGIN = 92;

  private static final int LAYOUT_FRAGMENTONEKEYLOGIN = 93;

  private static final int LAYOUT_INCLUDESTORELISTDETAILSLAYOUT = 94;

  private static final int LAYOUT_ITEMHOMEPROPERTY = 95;

  /**
   * 96 is the highest local id and also the capacity given to both lookup tables. A new layout
   * needs four things: a constant 97, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in
   * getDataBinder, and a tag entry in InnerLayoutIdLookup. Without the put, getDataBinder reads 0
   * for that layout and never reaches its case.
   */
  private static final int LAYOUT_ITEMHOMEPROPERTYFOOTER = 96;

  /**
   * The initial capacity of 96 equals the number of local ids from 1 to 96. It is a sizing hint
   * only, and the array would grow if more layouts were added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(96);

  static {
    // Runs once, at class initialization, before any getDataBinder call can read the table. Keys
    // are real R.layout ids and values are the local ids above. A key put twice keeps only its
    // last value, so each R.layout id must appear once, or one layout would lose its local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_ahs, LAYOUT_ACTIVITYABOUTAHS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_manage, LAYOUT_ACTIVITYACCOUNTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance, LAYOUT_ACTIVITYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_card_manager, LAYOUT_ACTIVITYBANKCARDMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_new_phone, LAYOUT_ACTIVITYBINDINGNEWPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browser, LAYOUT_ACTIVITYBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_choose_layout, LAYOUT_ACTIVITYCATEGORYCHOOSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_choose_rv_header, LAYOUT_ACTIVITYCATEGORYCHOOSERVHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_select, LAYOUT_ACTIVITYCITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_select, LAYOUT_ACTIVITYCOUPONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_environment_recycle, LAYOUT_ACTIVITYENVIRONMENTRECYCLE);
    // Worked example: R.layout.activity_login maps to 12. A getDataBinder call with that id
    // therefore enters case LAYOUT_ACTIVITYLOGIN and expects the tag "layout/activity_login_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_password_validate, LAYOUT_ACTIVITYLOGINPASSWORDVALIDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_machine_coupon, LAYOUT_ACTIVITYMACHINECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_machine_list, LAYOUT_ACTIVITYMACHINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_validate, LAYOUT_ACTIVITYPHONEVALIDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_query_price, LAYOUT_ACTIVITYQUERYPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_order, LAYOUT_ACTIVITYQUICKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quotation, LAYOUT_ACTIVITYQUOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name_certification, LAYOUT_ACTIVITYREALNAMECERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycle_cart, LAYOUT_ACTIVITYRECYCLECART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_mode_change_phone, LAYOUT_ACTIVITYSELECTMODECHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_cash_password, LAYOUT_ACTIVITYSETTINGCASHPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_map_layout, LAYOUT_ACTIVITYSHOPMAPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_inquiry, LAYOUT_ACTIVITYSIMPLEINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_inquiry_detail, LAYOUT_ACTIVITYSIMPLEINQUIRYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_permission_manager, LAYOUT_ACTIVITYSYSTEMPERMISSIONMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_union_pay, LAYOUT_ACTIVITYUNIONPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waste_exchange_list, LAYOUT_ACTIVITYWASTEEXCHANGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_title_layout, LAYOUT_COMMENTTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_loading, LAYOUT_COMMONLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_loading_layout, LAYOUT_COMMONLOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_no_network, LAYOUT_COMMONNONETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_sale, LAYOUT_FRAGMENTCOMMONSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_coupon_list, LAYOUT_FRAGMENTMEMBERCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_pay, LAYOUT_FRAGMENTMEMBERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_shop_list_layout, LAYOUT_FRAGMENTNEWSHOPLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycle_inquiry_top_normal, LAYOUT_FRAGMENTRECYCLEINQUIRYTOPNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycle_inquiry_top_waste_exchange, LAYOUT_FRAGMENTRECYCLEINQUIRYTOPWASTEEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_login_password, LAYOUT_FRAGMENTSETLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_list_top_layout, LAYOUT_FRAGMENTSHOPLISTTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_recycle_type, LAYOUT_FRAGMENTSTORERECYCLETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_center, LAYOUT_FRAGMENTUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_inquery_price_error_layout, LAYOUT_INCLUDEINQUERYPRICEERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_machine_layout, LAYOUT_ITEMACTIVITYMACHINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quotation_recycle_type, LAYOUT_LAYOUTQUOTATIONRECYCLETYPE);
    // From here on, the values run from 49 to 96, and their cases construct binding classes
    // without the Impl suffix. The table itself treats both groups the same way.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_type_recycler_layout, LAYOUT_ACTIVITYALLTYPERECYCLERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appoint_sf_express, LAYOUT_ACTIVITYAPPOINTSFEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_info, LAYOUT_ACTIVITYDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_express_recycle_type, LAYOUT_ACTIVITYEXPRESSRECYCLETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_select_new, LAYOUT_ACTIVITYFACESELECTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_balance, LAYOUT_ACTIVITYLOCKBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_price_subscribe, LAYOUT_ACTIVITYMYPRICESUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_order_detail, LAYOUT_ACTIVITYNEWORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_recycle_cart, LAYOUT_ACTIVITYNEWRECYCLECART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_old_with_new, LAYOUT_ACTIVITYOLDWITHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_comment_layout, LAYOUT_ACTIVITYORDERCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_result, LAYOUT_ACTIVITYORDERRESULT);
    // The key must be this exact R.layout field, whose resource name has a double underscore; a
    // single-underscore name is a different resource.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_result__express, LAYOUT_ACTIVITYORDERRESULTEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_result__face, LAYOUT_ACTIVITYORDERRESULTFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_result__footer, LAYOUT_ACTIVITYORDERRESULTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_result__header, LAYOUT_ACTIVITYORDERRESULTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_result__store, LAYOUT_ACTIVITYORDERRESULTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_submit_success, LAYOUT_ACTIVITYORDERSUBMITSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_success_layout, LAYOUT_ACTIVITYORDERSUCCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_wallet_result, LAYOUT_ACTIVITYORDERWALLETRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_wallet_result__express, LAYOUT_ACTIVITYORDERWALLETRESULTEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_wallet_result__face, LAYOUT_ACTIVITYORDERWALLETRESULTFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_wallet_result__footer, LAYOUT_ACTIVITYORDERWALLETRESULTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_wallet_result__header, LAYOUT_ACTIVITYORDERWALLETRESULTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_wallet_result__store, LAYOUT_ACTIVITYORDERWALLETRESULTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_center, LAYOUT_ACTIVITYPERSONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_recycle_change_new_layout, LAYOUT_ACTIVITYPRODUCTRECYCLECHANGENEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_recycle_layout, LAYOUT_ACTIVITYPRODUCTRECYCLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycle_guide, LAYOUT_ACTIVITYRECYCLEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_confirm_order, LAYOUT_ACTIVITYREPAIRCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_order_success, LAYOUT_ACTIVITYREPAIRORDERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_return_order, LAYOUT_ACTIVITYRETURNORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selectstore, LAYOUT_ACTIVITYSELECTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_order, LAYOUT_ACTIVITYSHOPORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_success, LAYOUT_ACTIVITYSHOPSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_comment, LAYOUT_ACTIVITYSHOWCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart_new_layout, LAYOUT_FRAGMENTCARTNEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_abate_layout, LAYOUT_FRAGMENTCOUPONABATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_unuse, LAYOUT_FRAGMENTCOUPONUNUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_used_layout, LAYOUT_FRAGMENTCOUPONUSEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index, LAYOUT_FRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_key_login, LAYOUT_FRAGMENTONEKEYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_storelist_details_layout, LAYOUT_INCLUDESTORELISTDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_property, LAYOUT_ITEMHOMEPROPERTY);
    // Last of the 96 entries. The order of the put calls does not affect lookups, because
    // SparseIntArray keeps its keys sorted whatever order they arrive in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_property_footer, LAYOUT_ITEMHOMEPROPERTYFOOTER);
  }

  /**
   * Builds the binding for one inflated layout root: R.layout id to local id, then the tag check,
   * then the constructor. Returns null for layout ids this mapper does not hold. Throws
   * RuntimeException when a held layout's view has no tag, and IllegalArgumentException when the
   * tag is present but not the one that layout expects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when the key is missing, so a foreign R.layout id, or any other
    // int, becomes 0 here without an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local id means a registered layout. A miss skips this whole block, so the
    // view is never dereferenced for foreign layouts, and a view without a tag is no error in that
    // case.
    if(localizedLayoutId > 0) {
      // The tag is read once and kept as an Object. The cases below compare it against String
      // literals, so a tag of any other type fails every equals check and reaches that case's
      // throw.
      final Object tag = view.getTag();
      // A missing tag is rejected here with a plain RuntimeException before the switch. As a
      // result, the per-layout IllegalArgumentException messages below never report a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every constant from 1 to 96 has a case below, and each case either returns or throws. The
      // only way to reach the return null after the switch is an unregistered layout.
      switch(localizedLayoutId) {
        // Each case follows one pattern: an exact match on the "layout/<resource name>_0" tag
        // constructs the binding, and anything else throws. The literal sits on the left of
        // equals, so the comparison itself never throws.
        case  LAYOUT_ACTIVITYABOUTAHS: {
          if ("layout/activity_about_ahs_0".equals(tag)) {
            // The component is passed to the constructor unchanged, with no check here, along with
            // the root view whose tag was just matched.
            return new ActivityAboutAhsBindingImpl(component, view);
          }
          // The message appends the received tag, so a wrong tag such as
          // "layout/activity_about_ahs_1" appears in full. A tag that is not a String is rendered
          // through its toString.
          throw new IllegalArgumentException("The tag for activity_about_ahs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTMANAGE: {
          if ("layout/activity_account_manage_0".equals(tag)) {
            return new ActivityAccountManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCE: {
          if ("layout/activity_balance_0".equals(tag)) {
            return new ActivityBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKCARDMANAGER: {
          if ("layout/activity_bank_card_manager_0".equals(tag)) {
            return new ActivityBankCardManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_card_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGNEWPHONE: {
          if ("layout/activity_binding_new_phone_0".equals(tag)) {
            return new ActivityBindingNewPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_new_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROWSER: {
          if ("layout/activity_browser_0".equals(tag)) {
            return new ActivityBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORYCHOOSELAYOUT: {
          if ("layout/activity_category_choose_layout_0".equals(tag)) {
            return new ActivityCategoryChooseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_choose_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORYCHOOSERVHEADER: {
          if ("layout/activity_category_choose_rv_header_0".equals(tag)) {
            return new ActivityCategoryChooseRvHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_choose_rv_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYSELECT: {
          if ("layout/activity_city_select_0".equals(tag)) {
            return new ActivityCitySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONSELECT: {
          if ("layout/activity_coupon_select_0".equals(tag)) {
            return new ActivityCouponSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENVIRONMENTRECYCLE: {
          if ("layout/activity_environment_recycle_0".equals(tag)) {
            return new ActivityEnvironmentRecycleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_environment_recycle is invalid. Received: " + tag);
        }
        // Trace: layoutId = R.layout.activity_login gives local id 12 and lands here. A root
        // tagged "layout/activity_login_0" yields an ActivityLoginBindingImpl. A root tagged
        // "layout/fragment_login_0" throws, even though fragment_login is registered itself under
        // 92, because the tag must belong to the layout id that was passed.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPASSWORDVALIDATE: {
          if ("layout/activity_login_password_validate_0".equals(tag)) {
            return new ActivityLoginPasswordValidateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_password_validate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMACHINECOUPON: {
          if ("layout/activity_machine_coupon_0".equals(tag)) {
            return new ActivityMachineCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_machine_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMACHINELIST: {
          if ("layout/activity_machine_list_0".equals(tag)) {
            return new ActivityMachineListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_machine_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEVALIDATE: {
          if ("layout/activity_phone_validate_0".equals(tag)) {
            return new ActivityPhoneValidateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_validate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUERYPRICE: {
          if ("layout/activity_query_price_0".equals(tag)) {
            return new ActivityQueryPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_query_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUICKORDER: {
          if ("layout/activity_quick_order_0".equals(tag)) {
            return new ActivityQuickOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUOTATION: {
          if ("layout/activity_quotation_0".equals(tag)) {
            return new ActivityQuotationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quotation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALNAMECERTIFICATION: {
          if ("layout/activity_real_name_certification_0".equals(tag)) {
            return new ActivityRealNameCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_name_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECYCLECART: {
          if ("layout/activity_recycle_cart_0".equals(tag)) {
            return new ActivityRecycleCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recycle_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTMODECHANGEPHONE: {
          if ("layout/activity_select_mode_change_phone_0".equals(tag)) {
            return new ActivitySelectModeChangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_mode_change_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGCASHPASSWORD: {
          if ("layout/activity_setting_cash_password_0".equals(tag)) {
            return new ActivitySettingCashPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_cash_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPMAPLAYOUT: {
          if ("layout/activity_shop_map_layout_0".equals(tag)) {
            return new ActivityShopMapLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_map_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMPLEINQUIRY: {
          if ("layout/activity_simple_inquiry_0".equals(tag)) {
            return new ActivitySimpleInquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_inquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMPLEINQUIRYDETAIL: {
          if ("layout/activity_simple_inquiry_detail_0".equals(tag)) {
            return new ActivitySimpleInquiryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_inquiry_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMPERMISSIONMANAGER: {
          if ("layout/activity_system_permission_manager_0".equals(tag)) {
            return new ActivitySystemPermissionManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_permission_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNIONPAY: {
          if ("layout/activity_union_pay_0".equals(tag)) {
            return new ActivityUnionPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_union_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWASTEEXCHANGELIST: {
          if ("layout/activity_waste_exchange_list_0".equals(tag)) {
            return new ActivityWasteExchangeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_waste_exchange_list is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTTITLELAYOUT: {
          if ("layout/comment_title_layout_0".equals(tag)) {
            return new CommentTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_title_layout is invalid. Received: " + tag);
        }
        // common_loading and common_loading_layout have separate local ids, 32 and 33, and
        // separate cases. Their tags share a prefix, but equals demands the whole string, so
        // neither case accepts the other's tag.
        case  LAYOUT_COMMONLOADING: {
          if ("layout/common_loading_0".equals(tag)) {
            return new CommonLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLOADINGLAYOUT: {
          if ("layout/common_loading_layout_0".equals(tag)) {
            return new CommonLoadingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_loading_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONNONETWORK: {
          if ("layout/common_no_network_0".equals(tag)) {
            return new CommonNoNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_no_network is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONSALE: {
          if ("layout/fragment_common_sale_0".equals(tag)) {
            return new FragmentCommonSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_sale is invalid. Received: " + tag);
        }
        // fragment_home_new and fragment_home differ only by a suffix. Here they are separate
        // layouts, 36 and 90, each with its own tag that equals will not confuse with the other.
        case  LAYOUT_FRAGMENTHOMENEW: {
          if ("layout/fragment_home_new_0".equals(tag)) {
            return new FragmentHomeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERCOUPONLIST: {
          if ("layout/fragment_member_coupon_list_0".equals(tag)) {
            return new FragmentMemberCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERPAY: {
          if ("layout/fragment_member_pay_0".equals(tag)) {
            return new FragmentMemberPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSHOPLISTLAYOUT: {
          if ("layout/fragment_new_shop_list_layout_0".equals(tag)) {
            return new FragmentNewShopListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_shop_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECYCLEINQUIRYTOPNORMAL: {
          if ("layout/fragment_recycle_inquiry_top_normal_0".equals(tag)) {
            return new FragmentRecycleInquiryTopNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recycle_inquiry_top_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECYCLEINQUIRYTOPWASTEEXCHANGE: {
          if ("layout/fragment_recycle_inquiry_top_waste_exchange_0".equals(tag)) {
            return new FragmentRecycleInquiryTopWasteExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recycle_inquiry_top_waste_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETLOGINPASSWORD: {
          if ("layout/fragment_set_login_password_0".equals(tag)) {
            return new FragmentSetLoginPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_login_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPLISTTOPLAYOUT: {
          if ("layout/fragment_shop_list_top_layout_0".equals(tag)) {
            return new FragmentShopListTopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_list_top_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORERECYCLETYPE: {
          if ("layout/fragment_store_recycle_type_0".equals(tag)) {
            return new FragmentStoreRecycleTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_recycle_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERCENTER: {
          if ("layout/fragment_user_center_0".equals(tag)) {
            return new FragmentUserCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_center is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEINQUERYPRICEERRORLAYOUT: {
          if ("layout/include_inquery_price_error_layout_0".equals(tag)) {
            return new IncludeInqueryPriceErrorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_inquery_price_error_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYMACHINELAYOUT: {
          if ("layout/item_activity_machine_layout_0".equals(tag)) {
            return new ItemActivityMachineLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_machine_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQUOTATIONRECYCLETYPE: {
          if ("layout/layout_quotation_recycle_type_0".equals(tag)) {
            return new LayoutQuotationRecycleTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_quotation_recycle_type is invalid. Received: " + tag);
        }
        // First case of the group built from classes without the Impl suffix. The tag check and
        // the error follow the same pattern as the cases above; only the class constructed
        // differs.
        case  LAYOUT_ACTIVITYALLTYPERECYCLERLAYOUT: {
          if ("layout/activity_all_type_recycler_layout_0".equals(tag)) {
            return new ActivityAllTypeRecyclerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_type_recycler_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTSFEXPRESS: {
          if ("layout/activity_appoint_sf_express_0".equals(tag)) {
            return new ActivityAppointSfExpressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appoint_sf_express is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEINFO: {
          if ("layout/activity_device_info_0".equals(tag)) {
            return new ActivityDeviceInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPRESSRECYCLETYPE: {
          if ("layout/activity_express_recycle_type_0".equals(tag)) {
            return new ActivityExpressRecycleTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_express_recycle_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACESELECTNEW: {
          if ("layout/activity_face_select_new_0".equals(tag)) {
            return new ActivityFaceSelectNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_select_new is invalid. Received: " + tag);
        }
        // activity_home and fragment_home are distinct layouts, 54 and 90, with distinct tags. A
        // fragment_home root passed with the activity_home id fails this equals and throws.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCKBALANCE: {
          if ("layout/activity_lock_balance_0".equals(tag)) {
            return new ActivityLockBalanceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lock_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPRICESUBSCRIBE: {
          if ("layout/activity_my_price_subscribe_0".equals(tag)) {
            return new ActivityMyPriceSubscribeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_price_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWORDERDETAIL: {
          if ("layout/activity_new_order_detail_0".equals(tag)) {
            return new ActivityNewOrderDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWRECYCLECART: {
          if ("layout/activity_new_recycle_cart_0".equals(tag)) {
            return new ActivityNewRecycleCartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_recycle_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERCOMMENTLAYOUT: {
          if ("layout/activity_order_comment_layout_0".equals(tag)) {
            return new ActivityOrderCommentLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_comment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERRESULT: {
          if ("layout/activity_order_result_0".equals(tag)) {
            return new ActivityOrderResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_result is invalid. Received: " + tag);
        }
        // The tag keeps the resource name's double underscore even though the constant drops every
        // underscore. A tag written with a single underscore fails this equals and throws.
        case  LAYOUT_ACTIVITYORDERRESULTEXPRESS: {
          if ("layout/activity_order_result__express_0".equals(tag)) {
            return new ActivityOrderResultExpressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_result__express is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERRESULTFACE: {
          if ("layout/activity_order_result__face_0".equals(tag)) {
            return new ActivityOrderResultFaceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_result__face is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERRESULTFOOTER: {
          if ("layout/activity_order_result__footer_0".equals(tag)) {
            return new ActivityOrderResultFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_result__footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERRESULTHEADER: {
          if ("layout/activity_order_result__header_0".equals(tag)) {
            return new ActivityOrderResultHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_result__header is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERRESULTSTORE: {
          if ("layout/activity_order_result__store_0".equals(tag)) {
            return new ActivityOrderResultStoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_result__store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSUBMITSUCCESS: {
          if ("layout/activity_order_submit_success_0".equals(tag)) {
            return new ActivityOrderSubmitSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_submit_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSUCCESSLAYOUT: {
          if ("layout/activity_order_success_layout_0".equals(tag)) {
            return new ActivityOrderSuccessLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_success_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERWALLETRESULT: {
          if ("layout/activity_order_wallet_result_0".equals(tag)) {
            return new ActivityOrderWalletResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_wallet_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERWALLETRESULTEXPRESS: {
          if ("layout/activity_order_wallet_result__express_0".equals(tag)) {
            return new ActivityOrderWalletResultExpressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_wallet_result__express is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERWALLETRESULTFACE: {
          if ("layout/activity_order_wallet_result__face_0".equals(tag)) {
            return new ActivityOrderWalletResultFaceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_wallet_result__face is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERWALLETRESULTFOOTER: {
          if ("layout/activity_order_wallet_result__footer_0".equals(tag)) {
            return new ActivityOrderWalletResultFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_wallet_result__footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERWALLETRESULTHEADER: {
          if ("layout/activity_order_wallet_result__header_0".equals(tag)) {
            return new ActivityOrderWalletResultHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_wallet_result__header is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERWALLETRESULTSTORE: {
          if ("layout/activity_order_wallet_result__store_0".equals(tag)) {
            return new ActivityOrderWalletResultStoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_wallet_result__store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONCENTER: {
          if ("layout/activity_person_center_0".equals(tag)) {
            return new ActivityPersonCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECYCLEGUIDE: {
          if ("layout/activity_recycle_guide_0".equals(tag)) {
            return new ActivityRecycleGuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recycle_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIRCONFIRMORDER: {
          if ("layout/activity_repair_confirm_order_0".equals(tag)) {
            return new ActivityRepairConfirmOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIRORDERSUCCESS: {
          if ("layout/activity_repair_order_success_0".equals(tag)) {
            return new ActivityRepairOrderSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_order_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETURNORDER: {
          if ("layout/activity_return_order_0".equals(tag)) {
            return new ActivityReturnOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_return_order is invalid. Received: " + tag);
        }
        // The resource name activity_selectstore has no underscore between its last two words, and
        // the tag must match that spelling exactly.
        case  LAYOUT_ACTIVITYSELECTSTORE: {
          if ("layout/activity_selectstore_0".equals(tag)) {
            return new ActivitySelectstoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selectstore is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPORDER: {
          if ("layout/activity_shop_order_0".equals(tag)) {
            return new ActivityShopOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPSUCCESS: {
          if ("layout/activity_shop_success_0".equals(tag)) {
            return new ActivityShopSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWCOMMENT: {
          if ("layout/activity_show_comment_0".equals(tag)) {
            return new ActivityShowCommentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARTNEWLAYOUT: {
          if ("layout/fragment_cart_new_layout_0".equals(tag)) {
            return new FragmentCartNewLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart_new_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONABATELAYOUT: {
          if ("layout/fragment_coupon_abate_layout_0".equals(tag)) {
            return new FragmentCouponAbateLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_abate_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONUNUSE: {
          if ("layout/fragment_coupon_unuse_0".equals(tag)) {
            return new FragmentCouponUnuseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_unuse is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONUSEDLAYOUT: {
          if ("layout/fragment_coupon_used_layout_0".equals(tag)) {
            return new FragmentCouponUsedLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_used_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDEX: {
          if ("layout/fragment_index_0".equals(tag)) {
            return new FragmentIndexBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONEKEYLOGIN: {
          if ("layout/fragment_one_key_login_0".equals(tag)) {
            return new FragmentOneKeyLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_key_login is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESTORELISTDETAILSLAYOUT: {
          if ("layout/include_storelist_details_layout_0".equals(tag)) {
            return new IncludeStorelistDetailsLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_storelist_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPROPERTY: {
          if ("layout/item_home_property_0".equals(tag)) {
            return new ItemHomePropertyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_property is invalid. Received: " + tag);
        }
        // Local id 96, the highest. A new layout needs its own case with a constant above 96, plus
        // the matching put in the static block.
        case  LAYOUT_ITEMHOMEPROPERTYFOOTER: {
          if ("layout/item_home_property_footer_0".equals(tag)) {
            return new ItemHomePropertyFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_property_footer is invalid. Received: " + tag);
        }
      }
    }
    // A layout id absent from INTERNAL_LAYOUT_ID_LOOKUP reads back as 0, skips the tag check and
    // the switch, and lands here. The result is null rather than an exception, which leaves that
    // layout to other mappers such as those returned by collectDependencies.
    return null;
  }

  /**
   * Variant for a layout whose root is several views instead of one. It uses the same R.layout
   * lookup and the same null-tag rule, but reads the tag from views[0] only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // These checks come first because views[0] is read below, and an empty array would throw
    // ArrayIndexOutOfBoundsException there. Both cases return null, the same answer as an
    // unregistered layout.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: any id outside the table gives 0 and skips the block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the other views in the array are never examined
      // here.
      final Object tag = views[0].getTag();
      // As in the single-view method, a registered layout whose first view has no tag throws here,
      // while an unregistered layout never reaches this check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Every call that gets past the guards without throwing returns null here, since the switch
    // above has no case labels.
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to its R.layout id. Returns 0 for a null tag or for
   * any string outside the 96 keys, so 0 is the "unknown" value for callers.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 before the map is touched, so in that case
    // InnerLayoutIdLookup is not even initialized.
    if (tag == null) {
      return 0;
    }
    // Matching is exact and case-sensitive. "layout/activity_home_0" gives R.layout.activity_home,
    // while "layout/activity_home_1" or "Layout/activity_home_0" gives null here and 0 below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only after the null test; unboxing a null Integer to the int return
    // type would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Ids 0, 1 and 2 give "_all",
   * "viewHolder" and "viewModel". Any other id, including a negative one, gives null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This first read of InnerBrLookup.sKeys triggers that class's static initializer, so the
    // three entries are in place before the get runs.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding four new mapper instances on every call, with nothing cached, so two
   * calls return separate lists and separate objects. The initial capacity of 4 matches the four
   * add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each entry is a DataBinderMapperImpl from another package. Their position in the list
    // follows the order of these add calls.
    result.add(new qualador.aihuishouapp.basics.DataBinderMapperImpl());
    // This entry is the androidx data binding library's own mapper, from its baseAdapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.qualador.commonlibrary.DataBinderMapperImpl());
    result.add(new com.welsafen.aihuishouapp.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding-variable names keyed by small int ids. As a nested static class, it is
   * initialized only when sKeys is first read, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 3 fits the three entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all", and the next two ids follow with no gaps, so the valid ids run from 0
      // to 2.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewHolder");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * This is loaded lazily like InnerBrLookup, on the first call to getLayoutId. Its 96 keys mirror
   * the 96 entries of INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The value is the real resource id from R.layout, not the local id from 1 to 96. This is why
     * getLayoutId can return it to callers directly.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(96);

    static {
      // Each key is the same tag literal that getDataBinder compares against for that layout.
      // Changing a tag in one place but not the other makes getLayoutId and getDataBinder disagree
      // about that layout.
      sKeys.put("layout/activity_about_ahs_0", R.layout.activity_about_ahs);
      sKeys.put("layout/activity_account_manage_0", R.layout.activity_account_manage);
      sKeys.put("layout/activity_balance_0", R.layout.activity_balance);
      sKeys.put("layout/activity_bank_card_manager_0", R.layout.activity_bank_card_manager);
      sKeys.put("layout/activity_binding_new_phone_0", R.layout.activity_binding_new_phone);
      sKeys.put("layout/activity_browser_0", R.layout.activity_browser);
      sKeys.put("layout/activity_category_choose_layout_0", R.layout.activity_category_choose_layout);
      sKeys.put("layout/activity_category_choose_rv_header_0", R.layout.activity_category_choose_rv_header);
      sKeys.put("layout/activity_city_select_0", R.layout.activity_city_select);
      sKeys.put("layout/activity_coupon_select_0", R.layout.activity_coupon_select);
      sKeys.put("layout/activity_environment_recycle_0", R.layout.activity_environment_recycle);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_password_validate_0", R.layout.activity_login_password_validate);
      sKeys.put("layout/activity_machine_coupon_0", R.layout.activity_machine_coupon);
      sKeys.put("layout/activity_machine_list_0", R.layout.activity_machine_list);
      sKeys.put("layout/activity_phone_validate_0", R.layout.activity_phone_validate);
      sKeys.put("layout/activity_query_price_0", R.layout.activity_query_price);
      sKeys.put("layout/activity_quick_order_0", R.layout.activity_quick_order);
      sKeys.put("layout/activity_quotation_0", R.layout.activity_quotation);
      sKeys.put("layout/activity_real_name_certification_0", R.layout.activity_real_name_certification);
      sKeys.put("layout/activity_recycle_cart_0", R.layout.activity_recycle_cart);
      sKeys.put("layout/activity_select_mode_change_phone_0", R.layout.activity_select_mode_change_phone);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_setting_cash_password_0", R.layout.activity_setting_cash_password);
      sKeys.put("layout/activity_shop_map_layout_0", R.layout.activity_shop_map_layout);
      sKeys.put("layout/activity_simple_inquiry_0", R.layout.activity_simple_inquiry);
      sKeys.put("layout/activity_simple_inquiry_detail_0", R.layout.activity_simple_inquiry_detail);
      sKeys.put("layout/activity_system_permission_manager_0", R.layout.activity_system_permission_manager);
      sKeys.put("layout/activity_union_pay_0", R.layout.activity_union_pay);
      sKeys.put("layout/activity_waste_exchange_list_0", R.layout.activity_waste_exchange_list);
      sKeys.put("layout/comment_title_layout_0", R.layout.comment_title_layout);
      sKeys.put("layout/common_loading_0", R.layout.common_loading);
      sKeys.put("layout/common_loading_layout_0", R.layout.common_loading_layout);
      sKeys.put("layout/common_no_network_0", R.layout.common_no_network);
      sKeys.put("layout/fragment_common_sale_0", R.layout.fragment_common_sale);
      sKeys.put("layout/fragment_home_new_0", R.layout.fragment_home_new);
      sKeys.put("layout/fragment_member_coupon_list_0", R.layout.fragment_member_coupon_list);
      sKeys.put("layout/fragment_member_pay_0", R.layout.fragment_member_pay);
      sKeys.put("layout/fragment_new_shop_list_layout_0", R.layout.fragment_new_shop_list_layout);
      sKeys.put("layout/fragment_recycle_inquiry_top_normal_0", R.layout.fragment_recycle_inquiry_top_normal);
      sKeys.put("layout/fragment_recycle_inquiry_top_waste_exchange_0", R.layout.fragment_recycle_inquiry_top_waste_exchange);
      sKeys.put("layout/fragment_set_login_password_0", R.layout.fragment_set_login_password);
      sKeys.put("layout/fragment_shop_list_top_layout_0", R.layout.fragment_shop_list_top_layout);
      sKeys.put("layout/fragment_store_recycle_type_0", R.layout.fragment_store_recycle_type);
      sKeys.put("layout/fragment_user_center_0", R.layout.fragment_user_center);
      sKeys.put("layout/include_inquery_price_error_layout_0", R.layout.include_inquery_price_error_layout);
      sKeys.put("layout/item_activity_machine_layout_0", R.layout.item_activity_machine_layout);
      sKeys.put("layout/layout_quotation_recycle_type_0", R.layout.layout_quotation_recycle_type);
      // The entries from here on belong to the layouts with local ids 49 to 96. This map does not
      // use local ids, only tag strings and R.layout values.
      sKeys.put("layout/activity_all_type_recycler_layout_0", R.layout.activity_all_type_recycler_layout);
      sKeys.put("layout/activity_appoint_sf_express_0", R.layout.activity_appoint_sf_express);
      sKeys.put("layout/activity_device_info_0", R.layout.activity_device_info);
      sKeys.put("layout/activity_express_recycle_type_0", R.layout.activity_express_recycle_type);
      sKeys.put("layout/activity_face_select_new_0", R.layout.activity_face_select_new);
      // Worked example: getLayoutId("layout/activity_home_0") returns R.layout.activity_home.
      // Passing that id to getDataBinder gives local id 54 and case LAYOUT_ACTIVITYHOME, which
      // accepts the same tag, so the two methods agree.
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_lock_balance_0", R.layout.activity_lock_balance);
      sKeys.put("layout/activity_my_price_subscribe_0", R.layout.activity_my_price_subscribe);
      sKeys.put("layout/activity_new_order_detail_0", R.layout.activity_new_order_detail);
      sKeys.put("layout/activity_new_recycle_cart_0", R.layout.activity_new_recycle_cart);
      sKeys.put("layout/activity_old_with_new_0", R.layout.activity_old_with_new);
      sKeys.put("layout/activity_order_comment_layout_0", R.layout.activity_order_comment_layout);
      sKeys.put("layout/activity_order_result_0", R.layout.activity_order_result);
      // The key keeps the double underscore of the resource name, as the tag in getDataBinder's
      // matching case does.
      sKeys.put("layout/activity_order_result__express_0", R.layout.activity_order_result__express);
      sKeys.put("layout/activity_order_result__face_0", R.layout.activity_order_result__face);
      sKeys.put("layout/activity_order_result__footer_0", R.layout.activity_order_result__footer);
      sKeys.put("layout/activity_order_result__header_0", R.layout.activity_order_result__header);
      sKeys.put("layout/activity_order_result__store_0", R.layout.activity_order_result__store);
      sKeys.put("layout/activity_order_submit_success_0", R.layout.activity_order_submit_success);
      sKeys.put("layout/activity_order_success_layout_0", R.layout.activity_order_success_layout);
      sKeys.put("layout/activity_order_wallet_result_0", R.layout.activity_order_wallet_result);
      sKeys.put("layout/activity_order_wallet_result__express_0", R.layout.activity_order_wallet_result__express);
      sKeys.put("layout/activity_order_wallet_result__face_0", R.layout.activity_order_wallet_result__face);
      sKeys.put("layout/activity_order_wallet_result__footer_0", R.layout.activity_order_wallet_result__footer);
      sKeys.put("layout/activity_order_wallet_result__header_0", R.layout.activity_order_wallet_result__header);
      sKeys.put("layout/activity_order_wallet_result__store_0", R.layout.activity_order_wallet_result__store);
      sKeys.put("layout/activity_person_center_0", R.layout.activity_person_center);
      sKeys.put("layout/activity_product_recycle_change_new_layout_0", R.layout.activity_product_recycle_change_new_layout);
      sKeys.put("layout/activity_product_recycle_layout_0", R.layout.activity_product_recycle_layout);
      sKeys.put("layout/activity_recycle_guide_0", R.layout.activity_recycle_guide);
      sKeys.put("layout/activity_repair_confirm_order_0", R.layout.activity_repair_confirm_order);
      sKeys.put("layout/activity_repair_order_success_0", R.layout.activity_repair_order_success);
      sKeys.put("layout/activity_return_order_0", R.layout.activity_return_order);
      sKeys.put("layout/activity_selectstore_0", R.layout.activity_selectstore);
      sKeys.put("layout/activity_shop_order_0", R.layout.activity_shop_order);
      sKeys.put("layout/activity_shop_success_0", R.layout.activity_shop_success);
      sKeys.put("layout/activity_show_comment_0", R.layout.activity_show_comment);
      sKeys.put("layout/fragment_cart_new_layout_0", R.layout.fragment_cart_new_layout);
      sKeys.put("layout/fragment_coupon_abate_layout_0", R.layout.fragment_coupon_abate_layout);
      sKeys.put("layout/fragment_coupon_unuse_0", R.layout.fragment_coupon_unuse);
      sKeys.put("layout/fragment_coupon_used_layout_0", R.layout.fragment_coupon_used_layout);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_index_0", R.layout.fragment_index);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_one_key_login_0", R.layout.fragment_one_key_login);
      sKeys.put("layout/include_storelist_details_layout_0", R.layout.include_storelist_details_layout);
      sKeys.put("layout/item_home_property_0", R.layout.item_home_property);
      // Last of the 96 entries. A HashMap keeps only the last value for a repeated key, so each
      // tag string must appear once.
      sKeys.put("layout/item_home_property_footer_0", R.layout.item_home_property_footer);
    }
  }
}

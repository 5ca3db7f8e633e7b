/*
 * Translates between layout resource ids, layout tag strings and binding-variable ids for data
 * binding in this app. getLayoutId turns a tag such as "layout/activity_home_0" into an R.layout
 * id, and getDataBinder turns that id plus an already inflated root view into the matching
 * generated binding object. convertBrIdToString goes the other way for variable ids, reading names
 * from the nested InnerBrLookup array. The three lookups share no mutable state beyond that static
 * array, so they can be called in any order and from any thread. Unknown input yields null or 0
 * rather than an exception.
 */
package android.databinding;

import qualador.aihuishouapp.R;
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
import qualador.aihuishouapp.databinding.ActivityOldWithNewBinding;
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
import qualador.aihuishouapp.databinding.ActivityProductRecycleChangeNewLayoutBinding;
import qualador.aihuishouapp.databinding.ActivityProductRecycleLayoutBinding;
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

import android.view.View;

/**
 * Package-private mapper whose instance methods hold no state, so every instance answers the same
 * way. One layout needs entries in two switches, the id switch in getDataBinder and the tag switch
 * in getLayoutId, which this class does not check against each other.
 */
class DataBinderMapper {

  /**
   * Holds 16, the same number as the entries in InnerBrLookup.brNames and as the case labels in
   * convertBrIdToString (0 through 15). A new variable name changes all three together.
   */
  static final int a = 16;

  /**
   * Needs no setup because every lookup is a switch over constants or a read of the static name
   * array.
   */
  public DataBinderMapper() {
  }

  // Binds the given root view to the generated binding class for the layout id, or returns null.
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Each layout id picks its generated binding class, and that class's bind is handed the root
    // view and the component unchanged. Adding a layout with data binding needs a case here and a
    // matching tag in the String lookup; otherwise lookups for it return null and 0. Layouts whose
    // binding classes are of the androidx generation are bound by androidx's mapper, not here.
    switch(layoutId) {
      // Case labels in a Java switch must be compile-time constants, so these R.layout fields are
      // constant ints in this module. Because the language forbids duplicate labels, each id
      // matches at most one case, and the order of the cases has no effect on the result.
      case R.layout.activity_all_type_recycler_layout: {
        return ActivityAllTypeRecyclerLayoutBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_appoint_sf_express: {
        return ActivityAppointSfExpressBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_device_info: {
        return ActivityDeviceInfoBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_express_recycle_type: {
        return ActivityExpressRecycleTypeBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_face_select_new: {
        return ActivityFaceSelectNewBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_home: {
        return ActivityHomeBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_lock_balance: {
        return ActivityLockBalanceBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_my_price_subscribe: {
        return ActivityMyPriceSubscribeBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_new_order_detail: {
        return ActivityNewOrderDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_new_recycle_cart: {
        return ActivityNewRecycleCartBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_old_with_new: {
        return ActivityOldWithNewBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_order_comment_layout: {
        return ActivityOrderCommentLayoutBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_order_result: {
        return ActivityOrderResultBinding.bind(view, bindingComponent);
      }
      // The resource name has a double underscore, while the binding class name drops it. The
      // matching tag in getLayoutId uses a single underscore, so the tag, resource and class
      // spellings all differ here.
      case R.layout.activity_order_result__express: {
        return ActivityOrderResultExpressBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_order_result__face: {
        return ActivityOrderResultFaceBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_order_result__footer: {
        return ActivityOrderResultFooterBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_order_result__header: {
        return ActivityOrderResultHeaderBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_order_result__store: {
        return ActivityOrderResultStoreBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_order_submit_success: {
        return ActivityOrderSubmitSuccessBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_order_success_layout: {
        return ActivityOrderSuccessLayoutBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_order_wallet_result: {
        return ActivityOrderWalletResultBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_order_wallet_result__express: {
        return ActivityOrderWalletResultExpressBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_order_wallet_result__face: {
        return ActivityOrderWalletResultFaceBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_order_wallet_result__footer: {
        return ActivityOrderWalletResultFooterBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_order_wallet_result__header: {
        return ActivityOrderWalletResultHeaderBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_order_wallet_result__store: {
        return ActivityOrderWalletResultStoreBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_person_center: {
        return ActivityPersonCenterBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_product_recycle_change_new_layout: {
        // This layout's binding is built with its constructor, not a static bind method, and the
        // arguments go in the other order: component first, then the view. Swapping this for a
        // bind call needs such a method on that class.
        return new ActivityProductRecycleChangeNewLayoutBinding(bindingComponent, view);
      }
      case R.layout.activity_product_recycle_layout: {
        return ActivityProductRecycleLayoutBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_recycle_guide: {
        return ActivityRecycleGuideBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_repair_confirm_order: {
        // Built through the constructor with the component first, like the product-recycle-change
        // layout above. The bind-based cases pass the view first.
        return new ActivityRepairConfirmOrderBinding(bindingComponent, view);
      }
      case R.layout.activity_repair_order_success: {
        // Also built through its constructor, so any checks a static bind method might run on the
        // view are not applied on this path.
        return new ActivityRepairOrderSuccessBinding(bindingComponent, view);
      }
      case R.layout.activity_return_order: {
        return ActivityReturnOrderBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_selectstore: {
        return ActivitySelectstoreBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_shop_order: {
        return ActivityShopOrderBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_shop_success: {
        return ActivityShopSuccessBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_show_comment: {
        return ActivityShowCommentBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_cart_new_layout: {
        return FragmentCartNewLayoutBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_coupon_abate_layout: {
        return FragmentCouponAbateLayoutBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_coupon_unuse: {
        return FragmentCouponUnuseBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_coupon_used_layout: {
        return FragmentCouponUsedLayoutBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_home: {
        return FragmentHomeBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_index: {
        return FragmentIndexBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_login: {
        return FragmentLoginBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_one_key_login: {
        return FragmentOneKeyLoginBinding.bind(view, bindingComponent);
      }
      case R.layout.include_storelist_details_layout: {
        return IncludeStorelistDetailsLayoutBinding.bind(view, bindingComponent);
      }
      // Item layouts go through the same path as screens, so the view passed in is the root of one
      // inflated item. For a list, the result is built once per item view.
      case R.layout.item_home_property: {
        return ItemHomePropertyBinding.bind(view, bindingComponent);
      }
      case R.layout.item_home_property_footer: {
        return ItemHomePropertyFooterBinding.bind(view, bindingComponent);
      }
    }
    // Any id without a case falls through to here, including ids that getLayoutId does return. For
    // example, "layout/common_loading_0" maps to R.layout.common_loading, but there is no case for
    // that id above, so this mapper gives null for it.
    return null;
  }

  // No layout here binds multiple root views.
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Ignores its arguments, so a caller passing several root views gets null for every layout id.
    // That includes the ids that the single-view overload binds.
    return null;
  }

  // Maps a layout tag to its layout id, or 0 when unknown.
  int getLayoutId(String tag) {
    // A switch on a String calls hashCode on the value, so a null tag would throw
    // NullPointerException. Returning 0 first makes null behave like any unknown tag.
    if (tag == null) {
      return 0;
    }
    // Matching is exact and case-sensitive, through hashCode and then equals. Every tag here ends
    // in "_0", so "layout/activity_home_1" or "Layout/activity_home_0" finds no case and returns
    // 0.
    switch(tag) {
      // Has no counterpart case in getDataBinder. The id this returns therefore produces null when
      // passed to this class's getDataBinder, and several other tags in this switch behave the
      // same way.
      case "layout/activity_coupon_select_0": {
        return R.layout.activity_coupon_select;
      }
      case "layout/common_no_network_0": {
        return R.layout.common_no_network;
      }
      case "layout/fragment_home_new_0": {
        return R.layout.fragment_home_new;
      }
      case "layout/activity_new_recycle_cart_0": {
        return R.layout.activity_new_recycle_cart;
      }
      case "layout/fragment_set_login_password_0": {
        return R.layout.fragment_set_login_password;
      }
      case "layout/fragment_one_key_login_0": {
        return R.layout.fragment_one_key_login;
      }
      case "layout/activity_show_comment_0": {
        return R.layout.activity_show_comment;
      }
      case "layout/activity_real_name_certification_0": {
        return R.layout.activity_real_name_certification;
      }
      case "layout/activity_setting_cash_password_0": {
        return R.layout.activity_setting_cash_password;
      }
      case "layout/item_home_property_0": {
        return R.layout.item_home_property;
      }
      case "layout/fragment_home_0": {
        return R.layout.fragment_home;
      }
      case "layout/common_loading_0": {
        return R.layout.common_loading;
      }
      case "layout/fragment_login_0": {
        return R.layout.fragment_login;
      }
      case "layout/activity_order_comment_layout_0": {
        return R.layout.activity_order_comment_layout;
      }
      case "layout/activity_order_success_layout_0": {
        return R.layout.activity_order_success_layout;
      }
      case "layout/activity_bank_card_manager_0": {
        return R.layout.activity_bank_card_manager;
      }
      case "layout/activity_shop_order_0": {
        return R.layout.activity_shop_order;
      }
      case "layout/activity_device_info_0": {
        return R.layout.activity_device_info;
      }
      case "layout/activity_my_price_subscribe_0": {
        return R.layout.activity_my_price_subscribe;
      }
      case "layout/activity_select_mode_change_phone_0": {
        return R.layout.activity_select_mode_change_phone;
      }
      case "layout/fragment_coupon_unuse_0": {
        return R.layout.fragment_coupon_unuse;
      }
      case "layout/activity_login_password_validate_0": {
        return R.layout.activity_login_password_validate;
      }
      case "layout/include_storelist_details_layout_0": {
        return R.layout.include_storelist_details_layout;
      }
      case "layout/activity_binding_new_phone_0": {
        return R.layout.activity_binding_new_phone;
      }
      case "layout/activity_product_recycle_layout_0": {
        return R.layout.activity_product_recycle_layout;
      }
      case "layout/activity_phone_validate_0": {
        return R.layout.activity_phone_validate;
      }
      // A full round trip: "layout/activity_home_0" gives R.layout.activity_home, and
      // getDataBinder with that id returns ActivityHomeBinding.bind(view, component).
      case "layout/activity_home_0": {
        return R.layout.activity_home;
      }
      case "layout/activity_lock_balance_0": {
        return R.layout.activity_lock_balance;
      }
      case "layout/activity_person_center_0": {
        return R.layout.activity_person_center;
      }
      case "layout/fragment_cart_new_layout_0": {
        return R.layout.fragment_cart_new_layout;
      }
      case "layout/activity_shop_success_0": {
        return R.layout.activity_shop_success;
      }
      case "layout/fragment_index_0": {
        return R.layout.fragment_index;
      }
      case "layout/fragment_coupon_used_layout_0": {
        return R.layout.fragment_coupon_used_layout;
      }
      case "layout/activity_new_order_detail_0": {
        return R.layout.activity_new_order_detail;
      }
      case "layout/fragment_coupon_abate_layout_0": {
        return R.layout.fragment_coupon_abate_layout;
      }
      case "layout/common_loading_layout_0": {
        return R.layout.common_loading_layout;
      }
      case "layout/activity_express_recycle_type_0": {
        return R.layout.activity_express_recycle_type;
      }
      case "layout/activity_appoint_sf_express_0": {
        return R.layout.activity_appoint_sf_express;
      }
      case "layout/fragment_user_center_0": {
        return R.layout.fragment_user_center;
      }
      case "layout/activity_order_submit_success_0": {
        return R.layout.activity_order_submit_success;
      }
      case "layout/activity_account_manage_0": {
        return R.layout.activity_account_manage;
      }
      case "layout/activity_return_order_0": {
        return R.layout.activity_return_order;
      }
      case "layout/item_home_property_footer_0": {
        return R.layout.item_home_property_footer;
      }
      case "layout/activity_balance_0": {
        return R.layout.activity_balance;
      }
      case "layout/activity_all_type_recycler_layout_0": {
        return R.layout.activity_all_type_recycler_layout;
      }
      case "layout/activity_selectstore_0": {
        return R.layout.activity_selectstore;
      }
      case "layout/activity_face_select_new_0": {
        return R.layout.activity_face_select_new;
      }
      case "layout/activity_old_with_new_0": {
        return R.layout.activity_old_with_new;
      }
      case "layout/activity_order_result_0": {
        return R.layout.activity_order_result;
      }
      // The tag spells the name with a single underscore before "express", but the returned
      // resource has a double one. Building the tag from the resource name would produce
      // "activity_order_result__express_0", which matches no case and returns 0.
      case "layout/activity_order_result_express_0": {
        return R.layout.activity_order_result__express;
      }
      case "layout/activity_order_result_face_0": {
        return R.layout.activity_order_result__face;
      }
      case "layout/activity_order_result_footer_0": {
        return R.layout.activity_order_result__footer;
      }
      case "layout/activity_order_result_header_0": {
        return R.layout.activity_order_result__header;
      }
      case "layout/activity_order_result_store_0": {
        return R.layout.activity_order_result__store;
      }
      // The wallet-result group below follows the same single-underscore-tag to
      // double-underscore-resource mapping as the order-result group above, for express, face,
      // footer, header and store.
      case "layout/activity_order_wallet_result_0": {
        return R.layout.activity_order_wallet_result;
      }
      case "layout/activity_order_wallet_result_express_0": {
        return R.layout.activity_order_wallet_result__express;
      }
      case "layout/activity_order_wallet_result_face_0": {
        return R.layout.activity_order_wallet_result__face;
      }
      case "layout/activity_order_wallet_result_footer_0": {
        return R.layout.activity_order_wallet_result__footer;
      }
      case "layout/activity_order_wallet_result_header_0": {
        return R.layout.activity_order_wallet_result__header;
      }
      case "layout/activity_order_wallet_result_store_0": {
        return R.layout.activity_order_wallet_result__store;
      }
      case "layout/activity_product_recycle_change_new_layout_0": {
        return R.layout.activity_product_recycle_change_new_layout;
      }
      case "layout/activity_recycle_guide_0": {
        return R.layout.activity_recycle_guide;
      }
      case "layout/activity_repair_confirm_order_0": {
        return R.layout.activity_repair_confirm_order;
      }
      case "layout/activity_repair_order_success_0": {
        return R.layout.activity_repair_order_success;
      }
    }
    // Zero is never assigned to a real resource, so callers can use it to mean "no layout" without
    // clashing with a valid id.
    return 0;
  }

  // Returns the binding field name for the given BR id, or null when out of range.
  String convertBrIdToString(int localId) {
    // Only ids 0 to 15 reach the array. A negative id or one of 16 or more returns null instead of
    // throwing ArrayIndexOutOfBoundsException. Every case body is the same array read, so the
    // switch serves only as the range check.
    switch(localId) {
      case 0: {
        // Id 0 gives "_all", the entry placed before the named variables.
        return InnerBrLookup.brNames[localId];
      }
      case 1: {
        return InnerBrLookup.brNames[localId];
      }
      case 2: {
        return InnerBrLookup.brNames[localId];
      }
      case 3: {
        return InnerBrLookup.brNames[localId];
      }
      case 4: {
        return InnerBrLookup.brNames[localId];
      }
      case 5: {
        return InnerBrLookup.brNames[localId];
      }
      case 6: {
        return InnerBrLookup.brNames[localId];
      }
      case 7: {
        return InnerBrLookup.brNames[localId];
      }
      case 8: {
        return InnerBrLookup.brNames[localId];
      }
      case 9: {
        return InnerBrLookup.brNames[localId];
      }
      case 10: {
        return InnerBrLookup.brNames[localId];
      }
      case 11: {
        return InnerBrLookup.brNames[localId];
      }
      case 12: {
        return InnerBrLookup.brNames[localId];
      }
      case 13: {
        return InnerBrLookup.brNames[localId];
      }
      case 14: {
        return InnerBrLookup.brNames[localId];
      }
      case 15: {
        // The highest valid id: 15 gives "viewModel", the last array entry, while 16 falls through
        // to null.
        return InnerBrLookup.brNames[localId];
      }
    }
    // Reached for any id without a case, such as 16 or -1, so callers must treat null as "no such
    // variable".
    return null;
  }

  /**
   * Kept in a nested static class, so the array is built when the class is first used. Under Java
   * class-initialization rules, that first use is the first convertBrIdToString call with an id
   * from 0 to 15; out-of-range ids never touch it.
   */
  private static class InnerBrLookup {
    /**
     * The index is the variable id, and the entries after "_all" are in ascending alphabetical
     * order. Inserting a name shifts the ids of all later entries, so the switch cases in
     * convertBrIdToString and the value 16 in the outer class must change with it.
     */
    static String[] brNames = {
      "_all"
      ,"bankCardLast4Number"
      ,"bankName"
      ,"bottomButtonIcon"
      ,"bottomButtonTextColor"
      ,"hasBankCard"
      ,"iconColor"
      ,"iconText"
      ,"propertyName"
      ,"setWallet"
      ,"statusName"
      ,"textColor"
      ,"topButtonIcon"
      ,"topButtonText"
      ,"viewHolder"
      ,"viewModel"
    };
  }
}

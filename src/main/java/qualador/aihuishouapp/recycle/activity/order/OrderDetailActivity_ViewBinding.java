/*
 * Looks up the order-detail screen's views inside a source view tree, stores them in fields of an
 * OrderDetailActivity, and attaches click listeners that forward taps to the activity's
 * onClick(View), onClick() or onReloadBtnClicked methods. The constructor does all the lookups and
 * wiring in one pass. Every view that gets a listener is also kept in a private field of this
 * binding, so that unbind can later detach those listeners. unbind reverses the work by nulling
 * the activity's view fields, removing the listeners and dropping the target. A binding can be
 * unbound once; a second call throws.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.ui.MyScrollView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  /**
   * The activity whose view fields are filled in; it is set in the constructor and nulled at the
   * end of unbind, and a null value is what marks this binding as already cleared.
   */
  protected T target;

  /**
   * This field and the other private View fields below hold each view that received a click
   * listener, including views the activity has no field for, so unbind can call
   * setOnClickListener(null) on exactly the views the constructor wired.
   */
  private View backView;

  private View expressNoteView;

  private View productInfoView;

  private View productInfoAllView;

  private View productInfoImgView;

  private View orderFahuoView;

  private View modifyOndoorInfoView;

  private View authNowView;

  private View accountView;

  private View inspectionView;

  private View tuihuoView;

  private View sureDealView;

  private View reminderView;

  private View cancelOrderView;

  private View lookExpressView;

  private View orderCommentView;

  private View lookCommentView;

  private View tuihuoDetailView;

  private View infoValue1View;

  private View lookMapView;

  /**
   * Kept only for listener removal: the icon under iv_to_order_state is bound by method alone, so
   * the activity never receives a reference to it.
   */
  private View toOrderStateIconView;

  private View toOrderStateView;

  private View backLayoutView;

  private View kefuView;

  private View copyView;

  private View inquiryInfoView;

  private View mapView;

  /**
   * Holds the shared reload button, the one view whose listener calls onReloadBtnClicked instead
   * of an onClick overload.
   */
  private View reloadView;

  /**
   * Runs once per binding, on the UI thread, with target being the activity and source the root
   * whose descendants carry the listed ids. Each lookup throws if the id is absent or the view has
   * the wrong class, and the description string ends up in that error. Lookups happen in order, so
   * a failure partway leaves earlier fields and listeners already set on the activity.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTV'", TextView.class);
    // One temporary is reused for every view that needs both a field and a listener, because the
    // same instance must be cast for the field, remembered for unbind, and given the listener.
    View view;
    // The description names both the field and the method, so a missing iv_back reports both uses;
    // the lookup only checks presence, and the cast on the next line checks the type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'backIV' and method 'onClick'");
    // The cast checks that the found view really is an ImageView; if the layout used another
    // widget for this id, binding stops here with an error that names backIV.
    target.backIV = Utils.castView(view, R.id.iv_back, "field 'backIV'", ImageView.class);
    // Remembered here because the listener set next must be removed in unbind, and the activity's
    // own backIV field is nulled before that step runs.
    backView = view;
    // The anonymous listener captures the final constructor parameter target, not this.target, so
    // it keeps a reference to the activity even after unbind nulls this.target. This is why unbind
    // must also detach the listener. Debouncing drops a rapid second tap instead of delivering it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view, so the single onClick(View) handler receives which of its many
        // sources fired, for example the ImageView bound to iv_back.
        target.onClick(p0);
      }
    });
    // Display-only views are fetched and typed in one call and get no listener, so nothing for
    // them is kept in this binding.
    target.orderStateTV = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'orderStateTV'", TextView.class);
    target.orderState2TV = Utils.findRequiredViewAsType(source, R.id.tv_order_state2, "field 'orderState2TV'", TextView.class);
    target.orderTimeTV = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'orderTimeTV'", TextView.class);
    target.orderTypeIconIV = Utils.findRequiredViewAsType(source, R.id.iv_order_type_icon, "field 'orderTypeIconIV'", ImageView.class);
    target.orderTypeTV = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'orderTypeTV'", TextView.class);
    // The express-note row is bound to the activity field expressNoteLL as a LinearLayout and also
    // gets its own click listener.
    view = Utils.findRequiredView(source, R.id.ll_express_note, "field 'expressNoteLL' and method 'onClick'");
    target.expressNoteLL = Utils.castView(view, R.id.ll_express_note, "field 'expressNoteLL'", LinearLayout.class);
    expressNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other listeners, this one calls the no-argument onClick overload, so that
        // handler gets no view. Changing the activity's method signatures requires changing which
        // overload each listener calls.
        target.onClick();
      }
    });
    // The three product display views get no listener. Taps on the product info text, the
    // full-info text and the info image below go to onClick(View).
    target.productImgIV = Utils.findRequiredViewAsType(source, R.id.product_img, "field 'productImgIV'", ImageView.class);
    target.productNameTV = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'productNameTV'", TextView.class);
    target.productPriceTV = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'productPriceTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_product_info, "field 'productInfoTV' and method 'onClick'");
    target.productInfoTV = Utils.castView(view, R.id.tv_product_info, "field 'productInfoTV'", TextView.class);
    productInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product_info_all, "field 'productInfoAllTV' and method 'onClick'");
    target.productInfoAllTV = Utils.castView(view, R.id.tv_product_info_all, "field 'productInfoAllTV'", TextView.class);
    productInfoAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_product_info_img, "field 'productInfoImgIV' and method 'onClick'");
    target.productInfoImgIV = Utils.castView(view, R.id.iv_product_info_img, "field 'productInfoImgIV'", ImageView.class);
    productInfoImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderNoTV = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'orderNoTV'", TextView.class);
    target.createOrderTV = Utils.findRequiredViewAsType(source, R.id.tv_create_order, "field 'createOrderTV'", TextView.class);
    // Same pattern for each clickable view from here on: find, cast to the field's declared type,
    // remember for unbind, then forward the click with the view.
    view = Utils.findRequiredView(source, R.id.tv_order_fahuo, "field 'orderFahuoTV' and method 'onClick'");
    target.orderFahuoTV = Utils.castView(view, R.id.tv_order_fahuo, "field 'orderFahuoTV'", TextView.class);
    orderFahuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify_ondoor_info, "field 'tvModifyOndoorInfo' and method 'onClick'");
    target.tvModifyOndoorInfo = Utils.castView(view, R.id.tv_modify_ondoor_info, "field 'tvModifyOndoorInfo'", TextView.class);
    modifyOndoorInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auth_now, "field 'tvAuthNow' and method 'onClick'");
    target.tvAuthNow = Utils.castView(view, R.id.tv_auth_now, "field 'tvAuthNow'", TextView.class);
    authNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Although this is called a button, the id btn_account is cast to TextView, so the layout must
    // declare a TextView or subclass there. Each btn_ id in this binding is cast the same way.
    view = Utils.findRequiredView(source, R.id.btn_account, "field 'accountBtn' and method 'onClick'");
    target.accountBtn = Utils.castView(view, R.id.btn_account, "field 'accountBtn'", TextView.class);
    accountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_inspection, "field 'inspectionBtn' and method 'onClick'");
    target.inspectionBtn = Utils.castView(view, R.id.btn_inspection, "field 'inspectionBtn'", TextView.class);
    inspectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These amount and payment views are display-only and fetched with their types checked. A
    // layout change that removes any of them makes binding fail, because every lookup is required.
    target.llAmountParts = Utils.findRequiredViewAsType(source, R.id.ll_amount_parts, "field 'llAmountParts'", LinearLayout.class);
    target.tvPrepayAmountTip = Utils.findRequiredViewAsType(source, R.id.tv_prepay_amount_tip, "field 'tvPrepayAmountTip'", TextView.class);
    target.tvAmountText = Utils.findRequiredViewAsType(source, R.id.tv_amount_text, "field 'tvAmountText'", TextView.class);
    target.tvAmountPrice = Utils.findRequiredViewAsType(source, R.id.tv_amount_price, "field 'tvAmountPrice'", TextView.class);
    target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tv_payment_type, "field 'tvPaymentType'", TextView.class);
    target.tvUnuseCoupon = Utils.findRequiredViewAsType(source, R.id.tv_unuse_coupon, "field 'tvUnuseCoupon'", TextView.class);
    target.llStateTips = Utils.findRequiredViewAsType(source, R.id.ll_state_tips, "field 'llStateTips'", LinearLayout.class);
    target.tvTipsContent = Utils.findRequiredViewAsType(source, R.id.tv_tips_content, "field 'tvTipsContent'", TextView.class);
    // The btn_need_tuihuo id is bound to the activity field btnTuihuo. Its private field here is
    // named tuihuoView, and unbind uses that name.
    view = Utils.findRequiredView(source, R.id.btn_need_tuihuo, "field 'btnTuihuo' and method 'onClick'");
    target.btnTuihuo = Utils.castView(view, R.id.btn_need_tuihuo, "field 'btnTuihuo'", TextView.class);
    tuihuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure_deal, "field 'btnSureDeal' and method 'onClick'");
    target.btnSureDeal = Utils.castView(view, R.id.btn_sure_deal, "field 'btnSureDeal'", TextView.class);
    sureDealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reminder, "field 'tvReminder' and method 'onClick'");
    target.tvReminder = Utils.castView(view, R.id.tv_reminder, "field 'tvReminder'", TextView.class);
    reminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id spelled tv_cacel_order binds to the field tvCancelOrder. The id must match the layout
    // exactly as written, so renaming it on only one side breaks the lookup.
    view = Utils.findRequiredView(source, R.id.tv_cacel_order, "field 'tvCancelOrder' and method 'onClick'");
    target.tvCancelOrder = Utils.castView(view, R.id.tv_cacel_order, "field 'tvCancelOrder'", TextView.class);
    cancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name llBottomContet and the id ll_bottom_content differ in spelling. The field
    // name is what the activity must declare.
    target.llBottomContet = Utils.findRequiredViewAsType(source, R.id.ll_bottom_content, "field 'llBottomContet'", LinearLayout.class);
    target.llContainerStatusText = Utils.findRequiredViewAsType(source, R.id.ll_container_text, "field 'llContainerStatusText'", LinearLayout.class);
    target.llContainerStatus = Utils.findRequiredViewAsType(source, R.id.ll_container_status, "field 'llContainerStatus'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_look_express, "field 'btnLookExpress' and method 'onClick'");
    target.btnLookExpress = Utils.castView(view, R.id.btn_look_express, "field 'btnLookExpress'", TextView.class);
    lookExpressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_comment, "field 'tvOrderComment' and method 'onClick'");
    target.tvOrderComment = Utils.castView(view, R.id.tv_order_comment, "field 'tvOrderComment'", TextView.class);
    orderCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_lookcomment, "field 'tvLookComment' and method 'onClick'");
    target.tvLookComment = Utils.castView(view, R.id.tv_order_lookcomment, "field 'tvLookComment'", TextView.class);
    lookCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTopTips = Utils.findRequiredViewAsType(source, R.id.tv_top_tips, "field 'tvTopTips'", TextView.class);
    target.tvExceptionTips = Utils.findRequiredViewAsType(source, R.id.tv_exception_tips, "field 'tvExceptionTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_tuihuo_detail, "field 'btnTuihuoDetail' and method 'onClick'");
    target.btnTuihuoDetail = Utils.castView(view, R.id.btn_tuihuo_detail, "field 'btnTuihuoDetail'", TextView.class);
    tuihuoDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Of the three info rows, only tv_info_value1 is clickable. Its name and value siblings, and
    // the other values, are display-only.
    target.tvInfoName1 = Utils.findRequiredViewAsType(source, R.id.tv_info_name1, "field 'tvInfoName1'", TextView.class);
    target.tvInfoName2 = Utils.findRequiredViewAsType(source, R.id.tv_info_name2, "field 'tvInfoName2'", TextView.class);
    target.tvInfoName3 = Utils.findRequiredViewAsType(source, R.id.tv_info_name3, "field 'tvInfoName3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_info_value1, "field 'tvInfoValue1' and method 'onClick'");
    target.tvInfoValue1 = Utils.castView(view, R.id.tv_info_value1, "field 'tvInfoValue1'", TextView.class);
    infoValue1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInfoValue2 = Utils.findRequiredViewAsType(source, R.id.tv_info_value2, "field 'tvInfoValue2'", TextView.class);
    target.tvInfoValue3 = Utils.findRequiredViewAsType(source, R.id.tv_info_value3, "field 'tvInfoValue3'", TextView.class);
    target.llInfoLevel3 = Utils.findRequiredViewAsType(source, R.id.ll_info_level3, "field 'llInfoLevel3'", LinearLayout.class);
    target.llInfoTime = Utils.findRequiredViewAsType(source, R.id.ll_info_time, "field 'llInfoTime'", LinearLayout.class);
    target.tvInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_info_time, "field 'tvInfoTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_map, "field 'tvLookMap' and method 'onClick'");
    target.tvLookMap = Utils.castView(view, R.id.tv_look_map, "field 'tvLookMap'", TextView.class);
    lookMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two lines are fetched as plain View without a cast, so any widget type in the layout
    // satisfies them.
    target.bottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'bottomLine'");
    target.topLine = Utils.findRequiredView(source, R.id.view_top_line, "field 'topLine'");
    target.zhuliShowMsg = Utils.findRequiredViewAsType(source, R.id.tv_zhuli_show_msg, "field 'zhuliShowMsg'", TextView.class);
    target.llZhuliShowMsg = Utils.findRequiredViewAsType(source, R.id.ll_zhuli_show_msg, "field 'llZhuliShowMsg'", LinearLayout.class);
    target.llMTA = Utils.findRequiredViewAsType(source, R.id.ll_mta, "field 'llMTA'", LinearLayout.class);
    target.llNotMTA = Utils.findRequiredViewAsType(source, R.id.ll_not_mta, "field 'llNotMTA'", LinearLayout.class);
    target.llMTAQR = Utils.findRequiredViewAsType(source, R.id.ll_mta_qr_code, "field 'llMTAQR'", LinearLayout.class);
    target.qrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'qrCode'", ImageView.class);
    target.llExplainMTA = Utils.findRequiredViewAsType(source, R.id.ll_explain_mta, "field 'llExplainMTA'", LinearLayout.class);
    // The scroll container must be an instance of the app's MyScrollView; a plain ScrollView at
    // sc_content would fail the type check.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sc_content, "field 'scrollView'", MyScrollView.class);
    // The views from here to the end are bound for their click only: the description mentions just
    // the method, nothing is written to the activity, and the private field is their only
    // reference.
    view = Utils.findRequiredView(source, R.id.iv_to_order_state, "method 'onClick'");
    toOrderStateIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both iv_to_order_state and rl_to_order_state forward to the same onClick(View). The handler
    // can tell them apart only by the view passed in.
    view = Utils.findRequiredView(source, R.id.rl_to_order_state, "method 'onClick'");
    toOrderStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_back is a second back target next to iv_back, and it is wired the same way, so both reach
    // onClick(View) with their own view.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kefu, "method 'onClick'");
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inquiry_info, "method 'onClick'");
    inquiryInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_map and tv_look_map both route to onClick(View) as separate sources.
    view = Utils.findRequiredView(source, R.id.rl_map, "method 'onClick'");
    mapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The reload button uses a common id and calls onReloadBtnClicked with no argument, so its
    // handler never sees which view was tapped.
    view = Utils.findRequiredView(source, R.id.common_reload_btn_id, "method 'onReloadBtnClicked'");
    reloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReloadBtnClicked();
      }
    });
  }

  /**
   * Undoes the constructor. It may run only once, because the first call nulls this.target and the
   * check below then throws. Subclasses that override it must call this version, as the CallSuper
   * annotation requires, or the listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading the field into a local lets the method clear the activity's fields through that
    // local and still null this.target at the very end.
    T target = this.target;
    // A second unbind, or one on an instance whose target was already cleared, fails here before
    // touching any field, so no listener or field is cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling every view field the constructor assigned drops the activity's references to the
    // view tree. Afterward, code in the activity that reads these fields sees null. A field added
    // to the constructor needs a matching line here.
    target.titleTV = null;
    target.backIV = null;
    target.orderStateTV = null;
    target.orderState2TV = null;
    target.orderTimeTV = null;
    target.orderTypeIconIV = null;
    target.orderTypeTV = null;
    target.expressNoteLL = null;
    target.productImgIV = null;
    target.productNameTV = null;
    target.productPriceTV = null;
    target.productInfoTV = null;
    target.productInfoAllTV = null;
    target.productInfoImgIV = null;
    target.orderNoTV = null;
    target.createOrderTV = null;
    target.orderFahuoTV = null;
    target.tvModifyOndoorInfo = null;
    target.tvAuthNow = null;
    target.accountBtn = null;
    target.inspectionBtn = null;
    target.llAmountParts = null;
    target.tvPrepayAmountTip = null;
    target.tvAmountText = null;
    target.tvAmountPrice = null;
    target.tvPaymentType = null;
    target.tvUnuseCoupon = null;
    target.llStateTips = null;
    target.tvTipsContent = null;
    target.btnTuihuo = null;
    target.btnSureDeal = null;
    target.tvReminder = null;
    target.tvCancelOrder = null;
    target.llBottomContet = null;
    target.llContainerStatusText = null;
    target.llContainerStatus = null;
    target.btnLookExpress = null;
    target.tvOrderComment = null;
    target.tvLookComment = null;
    target.tvTopTips = null;
    target.tvExceptionTips = null;
    target.btnTuihuoDetail = null;
    target.tvInfoName1 = null;
    target.tvInfoName2 = null;
    target.tvInfoName3 = null;
    target.tvInfoValue1 = null;
    target.tvInfoValue2 = null;
    target.tvInfoValue3 = null;
    target.llInfoLevel3 = null;
    target.llInfoTime = null;
    target.tvInfoTime = null;
    target.tvLookMap = null;
    target.bottomLine = null;
    target.topLine = null;
    target.zhuliShowMsg = null;
    target.llZhuliShowMsg = null;
    target.llMTA = null;
    target.llNotMTA = null;
    target.llMTAQR = null;
    target.qrCode = null;
    target.llExplainMTA = null;
    target.scrollView = null;

    // Listeners are removed from the exact instances remembered at bind time. Each listener holds
    // the activity through the captured constructor parameter, so without this the views would
    // keep calling into the activity after unbind. Each private field is then nulled so this
    // binding no longer references the views.
    backView.setOnClickListener(null);
    backView = null;
    expressNoteView.setOnClickListener(null);
    expressNoteView = null;
    productInfoView.setOnClickListener(null);
    productInfoView = null;
    productInfoAllView.setOnClickListener(null);
    productInfoAllView = null;
    productInfoImgView.setOnClickListener(null);
    productInfoImgView = null;
    orderFahuoView.setOnClickListener(null);
    orderFahuoView = null;
    modifyOndoorInfoView.setOnClickListener(null);
    modifyOndoorInfoView = null;
    authNowView.setOnClickListener(null);
    authNowView = null;
    accountView.setOnClickListener(null);
    accountView = null;
    inspectionView.setOnClickListener(null);
    inspectionView = null;
    tuihuoView.setOnClickListener(null);
    tuihuoView = null;
    sureDealView.setOnClickListener(null);
    sureDealView = null;
    reminderView.setOnClickListener(null);
    reminderView = null;
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
    lookExpressView.setOnClickListener(null);
    lookExpressView = null;
    orderCommentView.setOnClickListener(null);
    orderCommentView = null;
    lookCommentView.setOnClickListener(null);
    lookCommentView = null;
    tuihuoDetailView.setOnClickListener(null);
    tuihuoDetailView = null;
    infoValue1View.setOnClickListener(null);
    infoValue1View = null;
    lookMapView.setOnClickListener(null);
    lookMapView = null;
    // Views that had only a click and no activity field are released here too. This list must
    // match every listener set in the constructor, or one stays attached.
    toOrderStateIconView.setOnClickListener(null);
    toOrderStateIconView = null;
    toOrderStateView.setOnClickListener(null);
    toOrderStateView = null;
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    inquiryInfoView.setOnClickListener(null);
    inquiryInfoView = null;
    mapView.setOnClickListener(null);
    mapView = null;
    // The reload button is detached last, matching its place as the final listener in the
    // constructor.
    reloadView.setOnClickListener(null);
    reloadView = null;

    // Clearing the target is the last step. It is what makes a later unbind throw rather than try
    // to detach the already-nulled views again.
    this.target = null;
  }
}

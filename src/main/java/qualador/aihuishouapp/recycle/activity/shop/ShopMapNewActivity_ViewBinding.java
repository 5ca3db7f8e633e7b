/*
 * Connects ShopMapNewActivity's view fields and click handling to a laid-out view tree, and later
 * undoes that link. The constructor looks up each view by id under source, casts it to the field's
 * type and stores it on the target. Twelve views also get a listener that forwards every click to
 * the one target.onClick method, which has to tell them apart by the view it receives. The views
 * that carry listeners are also kept in this object's own fields so unbind can detach them. unbind
 * can succeed only once: it nulls every target field and listener, then target itself, and a
 * second call throws.
 */
package qualador.aihuishouapp.recycle.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualador.commonlibrary.R;
import com.baidu.mapapi.map.MapView;

/**
 * T is bounded by ShopMapNewActivity, so the same binding also fills the inherited fields of a
 * subclass of that activity.
 */
public class ShopMapNewActivity_ViewBinding<T extends ShopMapNewActivity> implements Unbinder {
  /**
   * The activity being filled. It becomes null after unbind, which is how a repeated unbind call
   * is detected.
   */
  protected T target;

  /**
   * Each of these fields keeps the view that got a click listener, so unbind can clear the
   * listeners.
   */
  private View ivShopImgView;

  private View tvShopTabView;

  private View tvMapTabView;

  private View tvSelectThisView;

  private View tvSelectNear1View;

  private View tvSelectNear2View;

  private View tvSelectNear3View;

  private View ivBackIconView;

  private View rlShopAddressView;

  private View rlShopPhoneView;

  private View rlCommentAllView;

  private View tvMapView;

  /**
   * Runs on the UI thread after a layout holding every id below is in source. A missing id or a
   * view of the wrong class fails here with an exception whose message carries the quoted field
   * description, so a layout change that drops a view breaks at bind time.
   */
  @UiThread
  public ShopMapNewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // tv_title is looked up through the common library's R, unlike every other id here, which uses
    // the app's own R.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.R.id.ratingbarId, "field 'ratingBar'", RatingBar.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    target.tvShopPhone = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.R.id.tv_shop_phone, "field 'tvShopPhone'", TextView.class);
    target.tvUserCount = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.R.id.tv_user_count, "field 'tvUserCount'", TextView.class);
    target.tvUserRank = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.R.id.user_rank, "field 'tvUserRank'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.R.id.order_count, "field 'tvOrderCount'", TextView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.R.id.user_comment, "field 'rvComment'", RecyclerView.class);
    target.tvNearShop1 = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.R.id.tv_near_shop1, "field 'tvNearShop1'", TextView.class);
    target.tvNearShopDistance1 = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.R.id.tv_near_shop_distance1, "field 'tvNearShopDistance1'", TextView.class);
    target.tvNearShopAddress1 = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.R.id.tv_near_shop_address1, "field 'tvNearShopAddress1'", TextView.class);
    target.tvNearShop2 = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.R.id.tv_near_shop2, "field 'tvNearShop2'", TextView.class);
    target.tvNearShopDistance2 = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.R.id.tv_near_shop_distance2, "field 'tvNearShopDistance2'", TextView.class);
    target.tvNearShopAddress2 = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.R.id.tv_near_shop_address2, "field 'tvNearShopAddress2'", TextView.class);
    target.tvNearShop3 = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.R.id.tv_near_shop3, "field 'tvNearShop3'", TextView.class);
    target.tvNearShopDistance3 = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.R.id.tv_near_shop_distance3, "field 'tvNearShopDistance3'", TextView.class);
    target.tvNearShopAddress3 = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.R.id.tv_near_shop_address3, "field 'tvNearShopAddress3'", TextView.class);
    // The map view is only stored here; nothing in this binding attaches listeners to it or clears
    // anything on it beyond the field.
    target.mMapView = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.R.id.bmapView, "field 'mMapView'", MapView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast
    // separately. The same instance is therefore kept in ivShopImgView for unbind, and the
    // description string names both uses for error messages.
    View view = Utils.findRequiredView(source, qualador.aihuishouapp.R.id.iv_shop_img, "field 'ivShopImg' and method 'onClick'");
    target.ivShopImg = Utils.castView(view, qualador.aihuishouapp.R.id.iv_shop_img, "field 'ivShopImg'", ImageView.class);
    ivShopImgView = view;
    // The debouncing listener ignores a click that comes right after another one, so a quick
    // double tap reaches onClick once. The clicked view is passed on so the shared handler can
    // switch on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.R.id.sc_group, "field 'scrollView'", NestedScrollView.class);
    target.llShop = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    target.llMap = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.R.id.ll_map, "field 'llMap'", LinearLayout.class);
    // The local view variable is reused. Each listener captures target, not view, so the
    // reassignment does not change which handler runs.
    view = Utils.findRequiredView(source, qualador.aihuishouapp.R.id.tv_shop_tab, "field 'tvShopTab' and method 'onClick'");
    target.tvShopTab = Utils.castView(view, qualador.aihuishouapp.R.id.tv_shop_tab, "field 'tvShopTab'", TextView.class);
    tvShopTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, qualador.aihuishouapp.R.id.tv_map_tab, "field 'tvMapTab' and method 'onClick'");
    target.tvMapTab = Utils.castView(view, qualador.aihuishouapp.R.id.tv_map_tab, "field 'tvMapTab'", TextView.class);
    tvMapTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, qualador.aihuishouapp.R.id.tv_select_this, "field 'tvSelectThis' and method 'onClick'");
    target.tvSelectThis = Utils.castView(view, qualador.aihuishouapp.R.id.tv_select_this, "field 'tvSelectThis'", TextView.class);
    tvSelectThisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, qualador.aihuishouapp.R.id.tv_select_near1, "field 'tvSelectNear1' and method 'onClick'");
    target.tvSelectNear1 = Utils.castView(view, qualador.aihuishouapp.R.id.tv_select_near1, "field 'tvSelectNear1'", TextView.class);
    tvSelectNear1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, qualador.aihuishouapp.R.id.tv_select_near2, "field 'tvSelectNear2' and method 'onClick'");
    target.tvSelectNear2 = Utils.castView(view, qualador.aihuishouapp.R.id.tv_select_near2, "field 'tvSelectNear2'", TextView.class);
    tvSelectNear2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, qualador.aihuishouapp.R.id.tv_select_near3, "field 'tvSelectNear3' and method 'onClick'");
    target.tvSelectNear3 = Utils.castView(view, qualador.aihuishouapp.R.id.tv_select_near3, "field 'tvSelectNear3'", TextView.class);
    tvSelectNear3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The three near-shop rows are plain fields with no listener. Only the select views bound
    // above forward clicks.
    target.rlNear1 = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.R.id.rl_near1, "field 'rlNear1'", RelativeLayout.class);
    target.rlNear2 = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.R.id.rl_near2, "field 'rlNear2'", RelativeLayout.class);
    target.rlNear3 = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.R.id.rl_near3, "field 'rlNear3'", RelativeLayout.class);
    // From here on the views have no field on the target, so only a bare View is fetched and kept.
    // The activity can tell these views apart in onClick only by the view or its id.
    view = Utils.findRequiredView(source, qualador.aihuishouapp.R.id.iv_back_icon, "method 'onClick'");
    ivBackIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, qualador.aihuishouapp.R.id.rl_shop_address, "method 'onClick'");
    rlShopAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, qualador.aihuishouapp.R.id.rl_shop_phone, "method 'onClick'");
    rlShopPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, qualador.aihuishouapp.R.id.rl_comment_all, "method 'onClick'");
    rlCommentAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, qualador.aihuishouapp.R.id.tv_map, "method 'onClick'");
    tvMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * CallSuper means a subclass binding that overrides unbind must still call this one. A second
   * call throws, because target is already null.
   */
  @CallSuper
  @Override
  public void unbind() {
    // Copied to a local so that the check and all the nulling below use one reference before
    // this.target is cleared at the end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields stops the activity from holding views of a layout it no longer
    // uses. Any later use of these fields by the activity sees null.
    target.tvTitle = null;
    target.tvShopName = null;
    target.ratingBar = null;
    target.tvCommentNum = null;
    target.tvShopAddress = null;
    target.tvShopPhone = null;
    target.tvUserCount = null;
    target.tvUserRank = null;
    target.tvOrderCount = null;
    target.rvComment = null;
    target.tvNearShop1 = null;
    target.tvNearShopDistance1 = null;
    target.tvNearShopAddress1 = null;
    target.tvNearShop2 = null;
    target.tvNearShopDistance2 = null;
    target.tvNearShopAddress2 = null;
    target.tvNearShop3 = null;
    target.tvNearShopDistance3 = null;
    target.tvNearShopAddress3 = null;
    target.mMapView = null;
    target.ivShopImg = null;
    target.scrollView = null;
    target.llShop = null;
    target.llMap = null;
    target.tvShopTab = null;
    target.tvMapTab = null;
    target.tvSelectThis = null;
    target.tvSelectNear1 = null;
    target.tvSelectNear2 = null;
    target.tvSelectNear3 = null;
    target.rlNear1 = null;
    target.rlNear2 = null;
    target.rlNear3 = null;

    // The listeners are removed so the views no longer hold on to the activity.
    ivShopImgView.setOnClickListener(null);
    // Each kept view is nulled after its listener is cleared, so this binding also stops holding
    // the views themselves.
    ivShopImgView = null;
    tvShopTabView.setOnClickListener(null);
    tvShopTabView = null;
    tvMapTabView.setOnClickListener(null);
    tvMapTabView = null;
    tvSelectThisView.setOnClickListener(null);
    tvSelectThisView = null;
    tvSelectNear1View.setOnClickListener(null);
    tvSelectNear1View = null;
    tvSelectNear2View.setOnClickListener(null);
    tvSelectNear2View = null;
    tvSelectNear3View.setOnClickListener(null);
    tvSelectNear3View = null;
    ivBackIconView.setOnClickListener(null);
    ivBackIconView = null;
    rlShopAddressView.setOnClickListener(null);
    rlShopAddressView = null;
    rlShopPhoneView.setOnClickListener(null);
    rlShopPhoneView = null;
    rlCommentAllView.setOnClickListener(null);
    rlCommentAllView = null;
    tvMapView.setOnClickListener(null);
    tvMapView = null;

    // Cleared last, dropping this binding's own reference to the activity. A later unbind call
    // then fails the check at the top.
    this.target = null;
  }
}

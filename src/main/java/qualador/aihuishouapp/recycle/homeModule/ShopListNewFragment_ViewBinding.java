/*
 * Binds ShopListNewFragment's view fields to views looked up by id under a root view, and wires
 * the reload button's click to onReloadBtnClicked. The constructor must run after the layout is
 * inflated. ButterKnife's required lookups throw when an id is missing or the view has a different
 * type, and the description string names the field in that error. unbind undoes the work: it nulls
 * each bound field, removes the reload listener and drops the fragment reference. It can therefore
 * run only once.
 */
package qualador.aihuishouapp.recycle.homeModule;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.widget.ContactWechatView;

import android.support.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShopListNewFragment_ViewBinding<T extends ShopListNewFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the reload button so unbind can later remove its click listener. The fragment itself
   * holds no field for this view.
   */
  private View target1;

  /**
   * Must run on the UI thread, as the annotation marks, because it reads views and attaches a
   * listener.
   */
  @UiThread
  public ShopListNewFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mTitleRl'", RelativeLayout.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'mContentView'", CoordinatorLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mShopRv = Utils.findRequiredViewAsType(source, R.id.shop_rv, "field 'mShopRv'", RecyclerView.class);
    target.mAppBarLayout= Utils.findRequiredViewAsType(source, R.id.shop_appbar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mShopTopLL = Utils.findRequiredViewAsType(source, R.id.shop_top_ll, "field 'mShopTopLL'", LinearLayout.class);
    target.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mShopNameTv'", TextView.class);
    target.mWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'mWorkTime'", TextView.class);
    target.mWeekendTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_other_time, "field 'mWeekendTimeTv'", TextView.class);
    target.rlShopClick = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rlShopClick'", RelativeLayout.class);
    target.llMap = Utils.findRequiredViewAsType(source, R.id.ll_map, "field 'llMap'", LinearLayout.class);
    target.mShopImg = Utils.findRequiredViewAsType(source, R.id.iv_shop_img, "field 'mShopImg'", ImageView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhoneTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddressTv'", TextView.class);
    target.mDistanceTv = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mDistanceTv'", TextView.class);
    target.mSpecialServiceTv = Utils.findRequiredViewAsType(source, R.id.tv_special_service, "field 'mSpecialServiceTv'", TextView.class);
    target.mSpecialServiceLl = Utils.findRequiredViewAsType(source, R.id.ll_special_service, "field 'mSpecialServiceLl'", LinearLayout.class);
    target.mShopActivityTv = Utils.findRequiredViewAsType(source, R.id.tv_activity_info, "field 'mShopActivityTv'", TextView.class);
    target.mShopActivityLl = Utils.findRequiredViewAsType(source, R.id.ll_shop_activity, "field 'mShopActivityLl'", LinearLayout.class);
    target.rvMainService = Utils.findRequiredViewAsType(source, R.id.rv_other_service, "field 'rvMainService'", RecyclerView.class);
    target.tvAppoint = Utils.findRequiredViewAsType(source, R.id.tv_shop_list_appoint, "field 'tvAppoint'", TextView.class);
    target.mOnLineContact = Utils.findRequiredViewAsType(source, R.id.online_contact, "field 'mOnLineContact'", ContactWechatView.class);
    // The reload button is looked up only to attach the click handler. Its description names the
    // method rather than a field, so a missing id reports that method.
    view = Utils.findRequiredView(source, R.id.reload_btn, "method 'onReloadBtnClicked'");
    target1 = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on the
    // main thread. A quick double tap therefore triggers the reload only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReloadBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the fields are cleared. A second unbind finds it
    // null and throws NullPointerException at the first field write below.
    T target = this.target;

    target.mTitleRl = null;
    target.mContentView = null;
    target.mTabLayout = null;
    target.mShopRv = null;
    target.mAppBarLayout = null;
    target.mShopTopLL = null;
    target.mShopNameTv = null;
    target.mWorkTime = null;
    target.mWeekendTimeTv = null;
    target.rlShopClick = null;
    target.llMap = null;
    target.mShopImg = null;
    target.mPhoneTv = null;
    target.mAddressTv = null;
    target.mDistanceTv = null;
    target.mSpecialServiceTv = null;
    target.mSpecialServiceLl = null;
    target.mShopActivityTv = null;
    target.mShopActivityLl = null;
    target.rvMainService = null;
    target.tvAppoint = null;
    target.mOnLineContact = null;

    // Removing the listener drops the button's reference to the anonymous class. That class had
    // captured the fragment, so removing it stops the view from keeping the fragment reachable.
    target1.setOnClickListener(null);
    target1 = null;

    // The target is cleared last, after every field and the listener are released, so this binding
    // no longer holds the fragment.
    this.target = null;
  }

  }

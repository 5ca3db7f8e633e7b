/*
 * Connects BrandActivity's view fields and click handlers to views found in a source view. The
 * constructor looks up each required view by id, casts it to the field's type and stores it on the
 * target. Where a handler is needed, it also attaches a DebouncingOnClickListener that forwards
 * clicks to the matching target method, and keeps that view in a private field. unbind reverses
 * all of this, nulling the target's fields, removing each listener and dropping the target, so it
 * can run only once.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import io.codetail.widget.RevealFrameLayout;

public class BrandActivity_ViewBinding<T extends BrandActivity> implements Unbinder {
  /**
   * The activity this binding fills; it is null once unbind has run, which is how a second unbind
   * is detected.
   */
  protected T target;

  /**
   * Each private View field below keeps one view that got a click listener in the constructor, so
   * unbind can clear that listener later.
   */
  private View view2131755359;

  private View view2131755340;

  private View view2131755353;

  private View view2131755354;

  private View view2131755355;

  private View view2131755356;

  private View view2131755357;

  private View view2131755358;

  private View view2131755341;

  private View view2131755348;

  @UiThread
  public BrandActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", SmartTabLayout.class);
    target.brandRV = Utils.findRequiredViewAsType(source, R.id.brand_rv, "field 'brandRV'", RecyclerView.class);
    target.productRV = Utils.findRequiredViewAsType(source, R.id.product_rv, "field 'productRV'", RecyclerView.class);
    // One lookup serves two uses: the view is cast to ImageView for the field and also gets a
    // click listener, so the description names both.
    view = Utils.findRequiredView(source, R.id.show_more_category_iv, "field 'showMoreCategoryIV' and method 'onClickShowMoreCategory'");
    target.showMoreCategoryIV = Utils.castView(view, R.id.show_more_category_iv, "field 'showMoreCategoryIV'", ImageView.class);
    view2131755359 = view;
    // DebouncingOnClickListener ignores further clicks until the current one is handled, so a fast
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam turns the clicked View into an ImageView, because onClickShowMoreCategory
        // takes an ImageView parameter.
        target.onClickShowMoreCategory(Utils.<ImageView>castParam(p0, "doClick", 0, "onClickShowMoreCategory", 0));
      }
    });
    target.tabLL = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLL'", LinearLayout.class);
    target.revealFL = Utils.findRequiredViewAsType(source, R.id.reveal_fl, "field 'revealFL'", RevealFrameLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ivBranchGuide = Utils.findRequiredViewAsType(source, R.id.iv_branch_guide, "field 'ivBranchGuide'", ImageView.class);
    target.ivRecycling = Utils.findRequiredViewAsType(source, R.id.iv_recycling, "field 'ivRecycling'", ImageView.class);
    target.gridLayout = Utils.findRequiredViewAsType(source, R.id.grid_layout, "field 'gridLayout'", GridLayout.class);
    // Only a listener is needed here; no target field receives this view.
    view2131755340 = Utils.findRequiredView(source, R.id.back_iv, "method 'onClickBack'");
    view2131755340.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // All six category tabs share onClickHeaderTab and pass the clicked view, so the handler must
    // tell the tabs apart from that argument.
    view2131755353 = Utils.findRequiredView(source, R.id.phone_tv, "method 'onClickHeaderTab'");
    view2131755353.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHeaderTab(p0);
      }
    });
    view2131755354 = Utils.findRequiredView(source, R.id.tablet_tv, "method 'onClickHeaderTab'");
    view2131755354.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHeaderTab(p0);
      }
    });
    view2131755355 = Utils.findRequiredView(source, R.id.laptop_tv, "method 'onClickHeaderTab'");
    view2131755355.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHeaderTab(p0);
      }
    });
    view2131755356 = Utils.findRequiredView(source, R.id.photography_tv, "method 'onClickHeaderTab'");
    view2131755356.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHeaderTab(p0);
      }
    });
    view2131755357 = Utils.findRequiredView(source, R.id.digital_tv, "method 'onClickHeaderTab'");
    view2131755357.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHeaderTab(p0);
      }
    });
    view2131755358 = Utils.findRequiredView(source, R.id.appliance_tv, "method 'onClickHeaderTab'");
    view2131755358.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHeaderTab(p0);
      }
    });
    view2131755341 = Utils.findRequiredView(source, R.id.search_ll, "method 'onClickSearch'");
    view2131755341.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch(p0);
      }
    });
    view2131755348 = Utils.findRequiredView(source, R.id.go_to_top_iv, "method 'onClickGoToTop'");
    view2131755348.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoToTop(p0);
      }
    });
    // The same six tab ids are looked up again as TextViews and stored in this order: phone,
    // tablet, laptop, photography, digital, appliance.
    target.tabTVs = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'tabTVs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tablet_tv, "field 'tabTVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.laptop_tv, "field 'tabTVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.photography_tv, "field 'tabTVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.digital_tv, "field 'tabTVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.appliance_tv, "field 'tabTVs'", TextView.class));
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.brandRV = null;
    target.productRV = null;
    target.showMoreCategoryIV = null;
    target.tabLL = null;
    target.revealFL = null;
    target.swipeRefreshLayout = null;
    target.ivBranchGuide = null;
    target.ivRecycling = null;
    target.gridLayout = null;
    target.tabTVs = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which capture
    // target; the view fields are then nulled.
    view2131755359.setOnClickListener(null);
    view2131755359 = null;
    view2131755340.setOnClickListener(null);
    view2131755340 = null;
    view2131755353.setOnClickListener(null);
    view2131755353 = null;
    view2131755354.setOnClickListener(null);
    view2131755354 = null;
    view2131755355.setOnClickListener(null);
    view2131755355 = null;
    view2131755356.setOnClickListener(null);
    view2131755356 = null;
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
    view2131755358.setOnClickListener(null);
    view2131755358 = null;
    view2131755341.setOnClickListener(null);
    view2131755341 = null;
    view2131755348.setOnClickListener(null);
    view2131755348 = null;

    // Clearing target last marks the binding as spent for the check at the top.
    this.target = null;
  }
}

/*
 * Binds views from a RecycleHomeActivity layout into the activity's fields and routes clicks on
 * five views to its handler methods. The constructor looks up every view in source by resource id
 * and casts each to its field's type. It also keeps the five clickable views in private fields so
 * unbind can detach their listeners. unbind runs once after construction: it nulls the target's
 * view fields, removes the listeners and clears target, and a second call throws
 * IllegalStateException.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RecycleHomeActivity_ViewBinding<T extends RecycleHomeActivity> implements Unbinder {

	/**
	 * target is non-null from construction until unbind, and unbind uses that to detect a repeated
	 * call.
	 */
	protected T target;

	/**
	 * These are kept apart from the target's fields because unbind nulls those first and still
	 * needs the views to remove their listeners.
	 */
	private View mineView;
	private View homeView;
	private View carView;
	private View saleView;
	private View recycleView;

	@UiThread public RecycleHomeActivity_ViewBinding(final T target, View source) {
		this.target = target;

		// findRequiredViewAsType fails if the id is missing or the view has another type. The
		// quoted text names the field in that error.
		target.mContentFL = Utils.findRequiredViewAsType(source, R.id.content_fl_id, "field 'mContentFL'", FrameLayout.class);
		// For a view that is both a field and a click target, the view is looked up once, cast
		// separately for the field, and the uncast view is kept for the listener.
		View mineLl = Utils.findRequiredView(source, R.id.mine_ll_id, "field 'mMineLL' and method 'onMineLLBtnClicked'");
		target.mMineLL = Utils.castView(mineLl, R.id.mine_ll_id, "field 'mMineLL'", LinearLayout.class);
		mineView = mineLl;
		// DebouncingOnClickListener ignores further clicks until its reset runs on the main
		// thread, so a quick double tap calls onMineLLBtnClicked once.
		mineLl.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onMineLLBtnClicked();
			}
		});
		View homeLl = Utils.findRequiredView(source, R.id.home_ll_id, "field 'mHomeLL' and method 'onHomeLLBtnClicked'");
		target.mHomeLL = Utils.castView(homeLl, R.id.home_ll_id, "field 'mHomeLL'", LinearLayout.class);
		homeView = homeLl;
		homeLl.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onHomeLLBtnClicked();
			}
		});
		View carLl = Utils.findRequiredView(source, R.id.car_ll_id, "field 'mOrderCarLL' and method 'onCarLLBtnClicked'");
		target.mOrderCarLL = Utils.castView(carLl, R.id.car_ll_id, "field 'mOrderCarLL'", LinearLayout.class);
		carView = carLl;
		carLl.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onCarLLBtnClicked();
			}
		});
		View saleLl = Utils.findRequiredView(source, R.id.sale_ll_id, "field 'mSaleLL' and method 'onSaleLLBtnClicked'");
		target.mSaleLL = Utils.castView(saleLl, R.id.sale_ll_id, "field 'mSaleLL'", LinearLayout.class);
		saleView = saleLl;
		saleLl.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onSaleLLBtnClicked();
			}
		});
		target.toolBarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_ll_id, "field 'toolBarLayout'", LinearLayout.class);
		target.badgeNumberTV = Utils.findRequiredViewAsType(source, R.id.badge_number_tv, "field 'badgeNumberTV'", TextView.class);
		target.mHomeIv = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'mHomeIv'", ImageView.class);
		target.mCartIv = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'mCartIv'", ImageView.class);
		target.mMineIv = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'mMineIv'", ImageView.class);
		target.mSaleIv = Utils.findRequiredViewAsType(source, R.id.iv_sale, "field 'mSaleIv'", ImageView.class);
		target.iv_sale_activity = Utils.findRequiredViewAsType(source, R.id.iv_sale_activity, "field 'iv_sale_activity'", ImageView.class);
		target.mTvActivity = Utils.findRequiredViewAsType(source, R.id.tv_sale_activity, "field 'mTvActivity'", TextView.class);
		target.rl_activity = Utils.findRequiredViewAsType(source, R.id.rl_activity, "field 'rl_activity'", RelativeLayout.class);
		// The recycle view has a click handler but no field on target, so it is held only in
		// recycleView.
		View view;
		view = Utils.findRequiredView(source, R.id.recycle, "method 'onRecycleClicked'");
		recycleView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onRecycleClicked();
			}
		});
	}

	@Override @CallSuper public void unbind() {
		T target = this.target;
		// A second unbind fails here before any view is touched.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mContentFL = null;
		target.mMineLL = null;
		target.mHomeLL = null;
		target.mOrderCarLL = null;
		target.mSaleLL = null;
		target.toolBarLayout = null;
		target.badgeNumberTV = null;
		target.mHomeIv = null;
		target.mCartIv = null;
		target.mMineIv = null;
		target.mSaleIv = null;
		target.iv_sale_activity = null;
		target.mTvActivity = null;
		target.rl_activity = null;

		// Clearing the listeners stops these views from referencing the anonymous listeners, which
		// capture target.
		mineView.setOnClickListener(null);
		mineView = null;
		homeView.setOnClickListener(null);
		homeView = null;
		carView.setOnClickListener(null);
		carView = null;
		saleView.setOnClickListener(null);
		saleView = null;
		recycleView.setOnClickListener(null);
		recycleView = null;

		this.target = null;
	}
}

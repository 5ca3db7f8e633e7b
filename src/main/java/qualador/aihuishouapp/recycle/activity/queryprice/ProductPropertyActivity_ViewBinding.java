/*
 * Connects the product-property screen's views to fields of a ProductPropertyActivity and sends
 * their clicks to its handlers, using ButterKnife helpers. The constructor finds each view by id
 * in source, casts it to the field's type, and attaches debounced click listeners to four views.
 * Those four views are also kept in private fields so that unbind can detach their listeners.
 * unbind then nulls every bound field. It may run only once per binding, because a second call
 * throws.
 */
package qualador.aihuishouapp.recycle.activity.queryprice;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meetme.android.horizontallistview.HorizontalListView;

public class ProductPropertyActivity_ViewBinding<T extends ProductPropertyActivity> implements Unbinder {
  /**
   * Stays set from construction until unbind. A null value means the bindings were already
   * cleared.
   */
  protected T target;

  /**
   * This field and the three below exist only so that unbind can reach the listener views again.
   * They have no counterpart field on target.
   */
  private View finishNextView;

  private View backView;

  private View closeView;

  private View reloadButtonView;

  @UiThread
  public ProductPropertyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
		// findRequiredViewAsType fails if the id is missing from source or the view has the wrong
		// type. The description string names the field in that error.
		target.mBackLastTV = Utils.findRequiredViewAsType(source, R.id.tv_back_last, "field 'mBackLastTV'", TextView.class);
    target.mPropertyTV = Utils.findRequiredViewAsType(source, R.id.tv_property, "field 'mPropertyTV'", TextView.class);
    target.mProgressBarIdPB = Utils.findRequiredViewAsType(source, R.id.progress_bar_id, "field 'mProgressBarIdPB'", ProgressBar.class);
    target.mProgressBarIdTV = Utils.findRequiredViewAsType(source, R.id.progress_text_view_id, "field 'mProgressBarIdTV'", TextView.class);
    target.mProductPropertyListRV = Utils.findRequiredViewAsType(source, R.id.rv_product_property_list, "field 'mProductPropertyListRV'", RecyclerView.class);
    // tv_finish_next is both a field and a click source. It is therefore found once with
    // findRequiredView and then cast separately, so the same View object is stored and wired.
    view = Utils.findRequiredView(source, R.id.tv_finish_next, "field 'mFinishNextTV' and method 'onClickFinish'");
    target.mFinishNextTV = Utils.castView(view, R.id.tv_finish_next, "field 'mFinishNextTV'", TextView.class);
    finishNextView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFinish(p0);
      }
    });
    target.mFinishNextLL = Utils.findRequiredViewAsType(source, R.id.ll_to_finish_next, "field 'mFinishNextLL'", LinearLayout.class);
    target.pricePropertyTv = Utils.findRequiredViewAsType(source, R.id.price_property_tv, "field 'pricePropertyTv'", TextView.class);
    target.pricePropertySv = Utils.findRequiredViewAsType(source, R.id.price_property_sv, "field 'pricePropertySv'", ImageView.class);
    target.llOperateCategory = Utils.findRequiredViewAsType(source, R.id.ll_operate_category, "field 'llOperateCategory'", LinearLayout.class);
    target.mCategoryListView = Utils.findRequiredViewAsType(source, R.id.hlv_operate_category, "field 'mCategoryListView'", HorizontalListView.class);
    target.llLockInfo = Utils.findRequiredViewAsType(source, R.id.ll_loca_unlock, "field 'llLockInfo'", LinearLayout.class);
    // rl_back and iv_close have no field on target. They share onClickFinish with tv_finish_next,
    // which receives whichever view was clicked.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClickFinish'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFinish(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickFinish'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFinish(p0);
      }
    });
    // onReloadBtnClicked takes no arguments, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.common_reload_btn_id, "method 'onReloadBtnClicked'");
    reloadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReloadBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, or one after this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBackLastTV = null;
    target.mPropertyTV = null;
    target.mProgressBarIdPB = null;
    target.mProgressBarIdTV = null;
    target.mProductPropertyListRV = null;
    target.mFinishNextTV = null;
    target.mFinishNextLL = null;
    target.pricePropertyTv = null;
    target.pricePropertySv = null;
    target.llOperateCategory = null;
    target.mCategoryListView = null;
    target.llLockInfo = null;

    // The anonymous listeners capture target. Clearing them stops these views from keeping the
    // activity reachable after unbind.
    finishNextView.setOnClickListener(null);
    finishNextView = null;
    backView.setOnClickListener(null);
    backView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    reloadButtonView.setOnClickListener(null);
    reloadButtonView = null;

    // Clearing target makes any later unbind hit the guard above.
    this.target = null;
  }
}

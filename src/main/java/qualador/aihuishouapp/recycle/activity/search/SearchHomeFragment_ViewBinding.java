/*
 * Binds SearchHomeFragment's views from its inflated layout. Six fields are filled from required
 * views. The delete icon is both a field and a click target for onDelete, and six category tabs
 * all share onTabClick, so only the view passed in tells them apart. Each clicked view is kept in
 * its own field so unbind can detach its listener later. unbind clears the fields, removes every
 * listener and drops target, and a second call throws.
 */
package qualador.aihuishouapp.recycle.activity.search;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.FlowLayout;

public class SearchHomeFragment_ViewBinding<T extends SearchHomeFragment> implements Unbinder {
  protected T target;

  private View viewDelete;

  private View viewCategory0;

  private View viewCategory1;

  private View viewCategory2;

  private View viewCategory3;

  private View viewCategory4;

  private View viewCategory5;

  @UiThread
  public SearchHomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // mHistorySearchRv is filled from the view with id hot_search_rv, so look up that id when
    // changing the layout.
    target.mHistorySearchRv = Utils.findRequiredViewAsType(source, R.id.hot_search_rv, "field 'mHistorySearchRv'", RecyclerView.class);
    target.llBrandContainer = Utils.findRequiredViewAsType(source, R.id.ll_brand_container, "field 'llBrandContainer'", LinearLayout.class);
    // One lookup serves both roles: the view is cast to ImageView for ivDelete and also gets the
    // onDelete listener. castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onDelete'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    viewDelete = view;
    // The debouncing listener drops a tap that comes right after another one, so a double tap
    // calls onDelete once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDelete(v);
      }
    });
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_price_attr_all, "field 'flowLayout'", FlowLayout.class);
    target.headTv = Utils.findRequiredViewAsType(source, R.id.header_tv, "field 'headTv'", TextView.class);
    target.llRecentSearch = Utils.findRequiredViewAsType(source, R.id.ll_recent_search, "field 'llRecentSearch'", LinearLayout.class);
    // Ids tv_category_0 through tv_category_5 each get their own listener object, but all of them
    // call the same onTabClick with the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_category_0, "method 'onTabClick'");
    viewCategory0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category_1, "method 'onTabClick'");
    viewCategory1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category_2, "method 'onTabClick'");
    viewCategory2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category_3, "method 'onTabClick'");
    viewCategory3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category_4, "method 'onTabClick'");
    viewCategory4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category_5, "method 'onTabClick'");
    viewCategory5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Target is cleared last, so a null here means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHistorySearchRv = null;
    target.llBrandContainer = null;
    target.ivDelete = null;
    target.flowLayout = null;
    target.headTv = null;
    target.llRecentSearch = null;

    // Listeners are removed before the references are dropped, so released views no longer call
    // into the fragment.
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewCategory0.setOnClickListener(null);
    viewCategory0 = null;
    viewCategory1.setOnClickListener(null);
    viewCategory1 = null;
    viewCategory2.setOnClickListener(null);
    viewCategory2 = null;
    viewCategory3.setOnClickListener(null);
    viewCategory3 = null;
    viewCategory4.setOnClickListener(null);
    viewCategory4 = null;
    viewCategory5.setOnClickListener(null);
    viewCategory5 = null;

    this.target = null;
  }
}

/*
 * Butter Knife binding for SearchActivity. The constructor looks up each required view in source,
 * stores it in the activity's fields and attaches debounced click listeners that forward to the
 * activity's handlers. The clickable views are kept here so unbind can detach their listeners.
 * unbind then clears every field it set and drops the target.
 */
package qualador.aihuishouapp.recycle.activity.search;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.widget.ClearableEditText;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.FlowLayout;

/**
 * Binds SearchActivity's views, the back click of the cancel text, the delete click of the recent
 * searches and the category clicks; unbind releases them.
 */
public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  private View viewBack;

  private View viewDelete;

  /**
   * One entry per id in categoryIds, in the same order, so unbind can remove every listener.
   */
  private View[] viewCategories;

  @UiThread
  public SearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when source lacks the id or the view has another type, so a
    // layout change fails at bind time and the message names the field.
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", ClearableEditText.class);
    target.mSearchHeaderLl = Utils.findRequiredViewAsType(source, R.id.search_header_ll, "field 'mSearchHeaderLl'", LinearLayout.class);
    target.mSearchRecentRl = Utils.findRequiredViewAsType(source, R.id.search_recent_rl, "field 'mSearchRecentRl'", RelativeLayout.class);
    target.mSearchHotRv = Utils.findRequiredViewAsType(source, R.id.search_hot_rv, "field 'mSearchHotRv'", RecyclerView.class);
    target.mSearchHotLl = Utils.findRequiredViewAsType(source, R.id.search_hot_ll, "field 'mSearchHotLl'", LinearLayout.class);
    target.mSearchResultRl = Utils.findRequiredViewAsType(source, R.id.search_result_rl, "field 'mSearchResultRl'", RelativeLayout.class);
    target.mSearchResultRv = Utils.findRequiredViewAsType(source, R.id.search_result_rv, "field 'mSearchResultRv'", RecyclerView.class);
    target.mSimpleInquiryLl = Utils.findRequiredViewAsType(source, R.id.simple_inquiry_ll, "field 'mSimpleInquiryLl'", LinearLayout.class);
    viewBack = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickBack'");
    // Butter Knife's debouncing listener ignores further clicks until its reset runs on the main
    // thread, so a quick double tap reaches the handler once.
    viewBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    // The delete icon is both a field and a click target, so it is looked up once and then cast
    // into mDeleteIv.
    viewDelete = Utils.findRequiredView(source, R.id.iv_delete, "field 'mDeleteIv' and method 'onClickDelete'");
    target.mDeleteIv = Utils.castView(viewDelete, R.id.iv_delete, "field 'mDeleteIv'", ImageView.class);
    viewDelete.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDelete();
      }
    });
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.fl_recent, "field 'flowLayout'", FlowLayout.class);
    // All five category views share one handler; onTabClick tells them apart by the view it
    // receives.
    int[] categoryIds = {R.id.fl_category_iphone, R.id.fl_category_ipad, R.id.fl_category_computer,
        R.id.fl_category_camera, R.id.fl_category_device};
    viewCategories = new View[categoryIds.length];
    for (int i = 0; i < categoryIds.length; i++) {
      viewCategories[i] = Utils.findRequiredView(source, categoryIds[i], "method 'onTabClick'");
      viewCategories[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onTabClick(v);
        }
      });
    }
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The views are nulled so the activity stops holding a torn-down layout through these fields.
    target.mSearchEdit = null;
    target.mSearchHeaderLl = null;
    target.mSearchRecentRl = null;
    target.mSearchHotRv = null;
    target.mSearchHotLl = null;
    target.mSearchResultRl = null;
    target.mSearchResultRv = null;
    target.mSimpleInquiryLl = null;
    target.mDeleteIv = null;
    target.flowLayout = null;

    // The listeners are removed too, because each one holds the target and would keep it reachable
    // from the views.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    for (View view : viewCategories) view.setOnClickListener(null);
    viewCategories = null;

    this.target = null;
  }
}

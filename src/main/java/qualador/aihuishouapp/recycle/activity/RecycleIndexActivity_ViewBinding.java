/*
 * Connects RecycleIndexActivity's fields to views inside the given root view. The constructor
 * finds the tab layout, the notification container and the report-price text, stores them in the
 * activity, and makes a click on the container call jumpToReportPage. unbind reverses this by
 * clearing those fields and removing the click listener. A second unbind throws, because the first
 * one nulls target.
 */
package qualador.aihuishouapp.recycle.activity;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.widget.MyRecycleIndexTabLayout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RecycleIndexActivity_ViewBinding implements Unbinder {
  private RecycleIndexActivity target;

  private View notificationView;

  public RecycleIndexActivity_ViewBinding(final RecycleIndexActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", MyRecycleIndexTabLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_notification_parent, "field 'llNotification' and method 'jumpToReportPage'");
    target.llNotification = Utils.castView(view, R.id.ll_notification_parent, "field 'llNotification'", LinearLayout.class);
    // Kept here so unbind can still remove the click listener after it has cleared the activity's
    // own field.
    notificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToReportPage(p0);
      }
    });
    target.mTvReportPrice = Utils.findRequiredViewAsType(source, R.id.tv_report_price, "field 'mTvReportPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    RecycleIndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.llNotification = null;
    target.mTvReportPrice = null;

    notificationView.setOnClickListener(null);
    notificationView = null;
  }
}

/*
 * Butter Knife view binding for the order detail screen. The constructor fills the title and
 * right-icon fields and wires six clickable views through debouncing listeners that suppress rapid
 * repeat clicks. Four of those views, the right icon, copy, inquiry info and more-attention, all
 * call the same onClick(View), so the activity must tell them apart by view id. unbind clears the
 * two fields and all six listeners and refs, and may run only once.
 */
package qualador.aihuishouapp.recycle.userModule.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualador.commonlibrary.R;

public class OrderNewDetailActivity_ViewBinding<T extends OrderNewDetailActivity> implements Unbinder {
  protected T target;

  private View viewIvRight;

  private View viewBtnReload;

  private View viewLayoutBack;

  private View viewTvCopy;

  private View viewTvInquiryInfo;

  private View viewRlMoreAttention;

  @UiThread
  public OrderNewDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    // iv_right is both a bound field and a click source, so the view is found once, then cast to
    // ImageView for the field.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onClick can branch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reload, "method 'onReloadBtnClicked'");
    viewBtnReload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReloadBtnClicked();
      }
    });
    // Unlike onBackClick on the search screen, this handler takes the clicked view.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'OnBackClick'");
    viewLayoutBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBackClick(p0);
      }
    });
    // These three ids come from the app module's R class, while the ids above come from the
    // imported common library R.
    view = Utils.findRequiredView(source, qualador.aihuishouapp.R.id.tv_copy, "method 'onClick'");
    viewTvCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, qualador.aihuishouapp.R.id.tv_inquiry_info, "method 'onClick'");
    viewTvInquiryInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, qualador.aihuishouapp.R.id.rl_more_attention, "method 'onClick'");
    viewRlMoreAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a repeat call is caught here instead of hitting
    // null view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleTv = null;
    target.mIvRight = null;

    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewBtnReload.setOnClickListener(null);
    viewBtnReload = null;
    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
    viewTvCopy.setOnClickListener(null);
    viewTvCopy = null;
    viewTvInquiryInfo.setOnClickListener(null);
    viewTvInquiryInfo = null;
    viewRlMoreAttention.setOnClickListener(null);
    viewRlMoreAttention = null;

    this.target = null;
  }
}

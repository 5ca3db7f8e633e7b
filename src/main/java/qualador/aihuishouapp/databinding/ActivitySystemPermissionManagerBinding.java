/*
 * Holds the permission manager screen's views, reached by id, plus the binding of its included
 * title layout. The constructor stores each view in parameter order and attaches the title binding
 * as a child of this one, so the two work as one binding.
 */
package qualador.aihuishouapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import qualador.aihuishouapp.basics.databinding.BasicsTitleLayoutBinding;

/**
 * Permission manager screen binding: the included title and the views reached by id.
 */
public abstract class ActivitySystemPermissionManagerBinding extends ViewDataBinding {
  /**
   * A binding of its own for the included title, not a view; its views are reached through that
   * binding's fields.
   */
  public final BasicsTitleLayoutBinding titleLayout;

  public final LinearLayout linearlayout;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final TextView text5;

  public final TextView text6;

  public final TextView text7;

  public final TextView text8;

  public final TextView text9;

  public final TextView tvSetting1;

  public final TextView tvSetting2;

  public final TextView tvSetting3;

  public final TextView tvSetting4;

  /**
   * Views arrive by position, and _localFieldCount sets how many observable slots the base class
   * reserves.
   */
  protected ActivitySystemPermissionManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BasicsTitleLayoutBinding titleLayout, LinearLayout linearlayout, TextView text1, TextView text2,
      TextView text3, TextView text4, TextView text5, TextView text6, TextView text7, TextView text8,
      TextView text9, TextView tvSetting1, TextView tvSetting2, TextView tvSetting3, TextView tvSetting4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    // Must come after the field assignment because it reads the field. It ties the included
    // binding to this one, so rebind requests from the title are routed through this binding.
    setContainedBinding(this.titleLayout);
    this.linearlayout = linearlayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.tvSetting1 = tvSetting1;
    this.tvSetting2 = tvSetting2;
    this.tvSetting3 = tvSetting3;
    this.tvSetting4 = tvSetting4;
  }
}

/*
 * Holds references to a title bar's back image, right image, title text and root RelativeLayout. A
 * subclass constructor assigns them once after mapping the inflated layout. There is no bound
 * variable.
 */
package qualador.aihuishouapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CommentTitleLayoutBinding extends ViewDataBinding {
  public final ImageView backImage;

  public final ImageView rightImage;

  public final RelativeLayout rootLayout;

  public final TextView titleText;

  protected CommentTitleLayoutBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount, ImageView backImage, ImageView rightImage,
                                      RelativeLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.rightImage = rightImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}

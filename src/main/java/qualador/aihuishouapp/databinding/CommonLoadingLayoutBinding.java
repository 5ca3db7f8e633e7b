/*
 * Holds the GIF ImageView and root LinearLayout of a loading layout. A subclass constructor
 * assigns both once. No variables are bound.
 */
package qualador.aihuishouapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CommonLoadingLayoutBinding extends ViewDataBinding {
  public final ImageView gifImage;

  public final LinearLayout rootLayout;

  protected CommonLoadingLayoutBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, ImageView gifImage, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifImage = gifImage;
    this.rootLayout = rootLayout;
  }
}

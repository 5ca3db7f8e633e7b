/*
 * Holds the GIF view and root LinearLayout of a loading layout. A subclass constructor sets them
 * once. The class exposes views only and binds no variables.
 */
package qualador.aihuishouapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import pl.droidsonroids.gif.GifImageView;

public abstract class CommonLoadingBinding extends ViewDataBinding {
  public final GifImageView loadingGifView;

  public final LinearLayout rootLayout;

  protected CommonLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 GifImageView loadingGifView, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingGifView = loadingGifView;
    this.rootLayout = rootLayout;
  }
}

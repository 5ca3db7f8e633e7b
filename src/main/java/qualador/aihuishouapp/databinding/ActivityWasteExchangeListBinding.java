/*
 * Exposes the banner, close image and image RecyclerView of a screen layout. A subclass that maps
 * the views from the layout fills these fields. No variables are bound, only view references.
 */
package qualador.aihuishouapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

public abstract class ActivityWasteExchangeListBinding extends ViewDataBinding {
  public final Banner bannerView;

  public final ImageView closeImage;

  public final RecyclerView imageRecyclerView;

  protected ActivityWasteExchangeListBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, Banner bannerView, ImageView closeImage,
                                             RecyclerView imageRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.closeImage = closeImage;
    this.imageRecyclerView = imageRecyclerView;
  }
}

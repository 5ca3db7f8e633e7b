/*
 * Exposes the views of a layout built around a Baidu MapView, with two CardViews, a floor
 * RecyclerView and several text and image views. It also holds a ShopMapViewModel slot, filled by
 * the generated subclass's setViewModel and read back through getViewModel.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.recycle.homeModule.viewModel.ShopMapViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;

/**
 * Generated base holding the views of the shop map: the map, floor list and zoom and send-location
 * controls.
 */
public abstract class ActivityShopMapLayoutBinding extends ViewDataBinding {

    @Bindable
    protected ShopMapViewModel mViewModel;

    /**
     * Exposed as the map SDK's MapView type, so the owning screen can call its methods directly.
     */
    public final MapView mapView;

    public final CardView floorCard;

    public final CardView cvSendLocation;

    public final ImageView zoomInView;

    public final RecyclerView rvFloor;

    public final TextView noteText;

    /**
     * A TextView, while zoomInView is an ImageView; code treating the pair alike must allow for
     * that.
     */
    public final TextView zoomOutView;

    public final TextView floorLabel;

    public final TextView backText;

    public final TextView subtitleText;

    /**
     * Stores ten views in argument order after the superclass call.
     */
    protected ActivityShopMapLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView mapView, CardView floorCard, CardView cvSendLocation, ImageView zoomInView, RecyclerView rvFloor, TextView noteText, TextView zoomOutView, TextView floorLabel, TextView backText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
        this.floorCard = floorCard;
        this.cvSendLocation = cvSendLocation;
        this.zoomInView = zoomInView;
        this.rvFloor = rvFloor;
        this.noteText = noteText;
        this.zoomOutView = zoomOutView;
        this.floorLabel = floorLabel;
        this.backText = backText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(@Nullable ShopMapViewModel viewModel);

    /**
     * Null until a model is set.
     */
    @Nullable
    public ShopMapViewModel getViewModel() {
        return mViewModel;
    }
}

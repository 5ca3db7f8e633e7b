/*
 * Adapts a shop entity to the Baidu map clustering library. The position is fixed when the item is
 * built. The marker icon and region data are read from the shop on each call, so the shop must not
 * be null when they are asked for.
 */
package qualador.aihuishouapp.recycle.entity;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.homeModule.activity.SelectStoreActivity;

import com.baidu.mapapi.clusterutil.clustering.ClusterItem;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;

public class MyItem implements ClusterItem {
    /**
     * Final, so an item keeps one position for its whole life; moving a marker means building a
     * new item.
     */
    private final LatLng mPosition;
    private ShopEntity shopEntity;

    public MyItem(LatLng latLng, ShopEntity shopEntity) {
        this.mPosition = latLng;
        this.shopEntity = shopEntity;
    }

    public ShopEntity getShopEntity() {
        return shopEntity;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        // A store of the normal type gets the store icon, and every other type value gets the
        // second icon.
        if(shopEntity.getStoreType() == SelectStoreActivity.STORE_TYPE_NORMAL) {
            return BitmapDescriptorFactory.fromResource(R.drawable.icon_map_store);
        }
        return BitmapDescriptorFactory.fromResource(R.drawable.icon_map_mta);
    }

    /**
     * Region name, region id and store type are all read from the shop on each call.
     */
    public String getRegionName() {
        return shopEntity.getRegionName();
    }

    public int getRegionId() {
        return shopEntity.getRegionId();
    }

    public int getStoreType() {
        return shopEntity.getStoreType();
    }
}

/*
 * Backs a store-picking screen with data-binding fields and shop data. bindShop copies one
 * ShopEntity into the observable fields, marks it selected when its name matches selectedName, and
 * switches the visibility fields from the empty view to the content. The fetch methods load a
 * region's shops or mail points through the injected CommonService and turn any reply whose code
 * is not "200" into an error. The sort methods reorder shop lists in place around the user's
 * stored coordinates, and do nothing when no city name is known or the latitude is 0.
 */
package qualador.aihuishouapp.recycle.homeModule.model;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.activity.shop.ShopMapNewActivity;
import qualador.aihuishouapp.recycle.adapter.ShopRecyclerViewAdapter;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.entity.RegionMtaPointEntity;
import qualador.aihuishouapp.recycle.entity.RegionShopEntity;
import qualador.aihuishouapp.recycle.entity.ShopEntity;
import qualador.aihuishouapp.recycle.homeModule.activity.SelectStoreActivity;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import android.location.Location;
import android.text.TextUtils;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 选择门店
 *
 */

public class SelectStoreModel {

    /**
     * Set by the injection call in the constructor; both fetch methods dereference it, so
     * instances need to come from that constructor.
     */
    @Inject
    CommonService commonService;

    public SelectStoreModel()
    {
        AppApplication.getInstance().getAppComponent().inject(this);
    }

    /**
     * Last shop passed to bindShop; openMap hands it on, so it is null until bindShop has run.
     */
    public ShopEntity shop;

    public ObservableField<String> storeLabel = new ObservableField<>("门店");
    public ObservableInt initialType = new ObservableInt(SelectStoreActivity.STORE_TYPE_NORMAL);
    public ObservableField<String> selectedName = new ObservableField<>(); // 选中门店的名字

    public ObservableInt emptyViewVisibility = new ObservableInt(View.GONE); // 加载 / 空布局
    public ObservableInt loadingVisibility = new ObservableInt(View.GONE); // 加载视图
    public ObservableInt contentVisibility = new ObservableInt(View.GONE); // 主布局

    public ObservableInt selectedVisibility = new ObservableInt(View.GONE); // 已选中文案

    public ObservableBoolean selected = new ObservableBoolean(false);
    public ObservableBoolean loading = new ObservableBoolean();
    public ObservableField<String> name = new ObservableField<>(); // 门店名称
    public ObservableField<String> address = new ObservableField<>(); // 门店地址
    public ObservableInt storeType = new ObservableInt(SelectStoreActivity.STORE_TYPE_NORMAL.intValue()); // 门店类型
    public ObservableField<String> distance = new ObservableField<>(); // 距离

    public void bindShop(ShopEntity shop) {
        this.shop = shop;
        String name = shop.getName();
        this.name.set(name);
        this.address.set(shop.getAddress());
        this.storeType.set(shop.getStoreType());
        // Coordinates are narrowed to float before the adapter's formatter turns them into display
        // text.
        this.distance.set(ShopRecyclerViewAdapter.formatDistance(shop.getLatitude().floatValue(), shop.getLongitude().floatValue()));

        if (name.equals(selectedName.get())){
            selected.set(true);
        }else {
            selected.set(false);
        }
        emptyViewVisibility.set(View.GONE);
        contentVisibility.set(View.VISIBLE);
        // Only ever sets the label visible; nothing here hides it again, so once shown it stays
        // shown across later binds.
        if (selectedName.get() != null && !"".equals(selectedName.get())) {
            selectedVisibility.set(View.VISIBLE);
        }
    }

    /**
     * Click handler for binding layouts; the View argument is ignored, and the map starts from the
     * application context with the currently bound shop.
     */
    public void openMap(View view){
        ShopMapNewActivity.start(AppApplication.getAppContext(), shop, true);
    }

    /**
     * 获取某一地区下所有回收店接口
     */
    public Observable<List<RegionShopEntity>> fetchRegionShops(int id) {
        // retryWhen sits before flatMap, so RetryWithDelay resubscribes only when the request
        // itself fails. A reply whose code is not "200" becomes an error carrying the server
        // message and is not retried. No observeOn is applied, so results arrive on an io thread.
        return commonService.getRegionShops(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .flatMap((Function<ListResponseEntity<RegionShopEntity>,
                        ObservableSource<List<RegionShopEntity>>>) responseEntity -> {
                    if ("200".equals(responseEntity.getCode())) {
                        return Observable.just(responseEntity.getData());
                    } else {
                        return Observable.error(new Throwable(responseEntity.getMessage()));
                    }
                });
    }

    /**
     * 获取某一地区下所有邮寄点接口
     */
    public Observable<List<RegionMtaPointEntity>> fetchRegionMtaPoints(int id) {
        // Same shape as fetchRegionShops, but RetryWithDelay is built with the arguments 3 and
        // 2000 instead of its no-argument form.
        return commonService.getRegionMtaPoints(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .flatMap((Function<ListResponseEntity<RegionMtaPointEntity>,
                        ObservableSource<List<RegionMtaPointEntity>>>) responseEntity -> {
                    if ("200".equals(responseEntity.getCode())) {
                        return Observable.just(responseEntity.getData());
                    } else {
                        return Observable.error(new Throwable(responseEntity.getMessage()));
                    }
                });
    }

    /**
     * 将离用户距离最近的门店放在最前面
     */
    public void sortShopsByNearest(List<ShopEntity> shops) {

        double lat = UserUtils.getLatitude();
        double lng = UserUtils.getLongitude();

        // Returns unchanged when no city name is known, the latitude is exactly 0, or Util.isEmpty
        // reports the list empty; no shop is flagged nearest then.
        if (TextUtils.isEmpty(LocationUtil.getCityName()) || !(UserUtils.getLatitude() != 0d)
                || Util.isEmpty(shops)) {
            return;
        }

        Location myLocation = new Location("");
        myLocation.setLatitude(lat);
        myLocation.setLongitude(lng);

        // Linear scan for the smallest straight-line distance; the strict less-than keeps the
        // first of equally near shops. For example, distances of 5000, 1200 and 3000 metres give
        // nearestPos 1.
        double minDistance = Double.MAX_VALUE;
        int nearestPos = 0;
        Location location = new Location("");
        for (int i = 0; i < shops.size(); i++) {
            ShopEntity s = shops.get(i);
            location.setLatitude(s.getLatitude().floatValue());
            location.setLongitude(s.getLongitude().floatValue());
            double distance = myLocation.distanceTo(location);
            if (distance < minDistance) {
                minDistance = distance;
                nearestPos = i;
            }
        }

        // Moves only the nearest shop and keeps the rest in order: [A, B, C] with B nearest
        // becomes [B, A, C], with B flagged. The list must support remove and add.
        ShopEntity newNearest = shops.get(nearestPos);
        shops.remove(nearestPos);
        shops.add(0, newNearest);
        shops.get(0).setNearest(true);
    }
    /**
     * 将离用户距离最近的门店放在最前面, 并按距离排序各地区的门店
     */
    public void sortRegionShopsByDistance(List<RegionShopEntity> regionShops) {

        double lat = UserUtils.getLatitude();
        double lng = UserUtils.getLongitude();

        if (TextUtils.isEmpty(LocationUtil.getCityName()) || !(UserUtils.getLatitude() != 0d)) {
            return;
        }

        Location myLocation = new Location("");
        myLocation.setLatitude(lat);
        myLocation.setLongitude(lng);

        // Any exception jumps to the catch and skips every later step, including the per-region
        // sorts. This includes get(0) on an empty region list or on a first region with no shops.
        try {
            double minDistance = Double.MAX_VALUE;
            int nearestPos = 0;
            Location location = new Location("");
            for (int i = 0; i < regionShops.get(0).getShops().size(); i++) {
                ShopEntity s = regionShops.get(0).getShops().get(i);
                location.setLatitude(s.getLatitude().floatValue());
                location.setLongitude(s.getLongitude().floatValue());
                double distance = myLocation.distanceTo(location);
                if (distance < minDistance) {
                    minDistance = distance;
                    nearestPos = i;
                }
            }

            // The first region's nearest shop is flagged, then moved to index 0.
            ShopEntity newNearest = regionShops.get(0).getShops().get(nearestPos);
            newNearest.setNearest(true);
            regionShops.get(0).getShops().remove(nearestPos);
            regionShops.get(0).getShops().add(0, newNearest);

            // Every region, the first included, is then sorted by distance from the user. Here the
            // distance comes from Baidu's DistanceUtil rather than Location.distanceTo.
            for (int i = 0; i < regionShops.size(); i++) {
                Collections.sort(regionShops.get(i).getShops(), (e1, e2) -> {
                    Location mTempLocationFrom = new Location("");
                    mTempLocationFrom.setLongitude(e1.getLongitude().floatValue());
                    mTempLocationFrom.setLatitude(e1.getLatitude().floatValue());
                    Location mTempLocationTo = new Location("");
                    mTempLocationTo.setLongitude(e2.getLongitude().floatValue());
                    mTempLocationTo.setLatitude(e2.getLatitude().floatValue());
                    // Returns -1 when e1 is closer and 1 otherwise, never 0. For example, shops at
                    // 800 and 300 metres compare as 1, so the 300-metre shop goes first.
                    return DistanceUtil.getDistance(new LatLng(lat, lng), new LatLng(mTempLocationFrom.getLatitude(),
                            mTempLocationFrom.getLongitude())) < DistanceUtil.getDistance(new LatLng(lat,
                            lng), new LatLng(mTempLocationTo.getLatitude(), mTempLocationTo.getLongitude())) ?
                            -1 : 1;
                });
            }
        } catch (Exception e) {
            // Failures are only printed; the lists keep whatever changes were made before the
            // exception.
            e.printStackTrace();
        }
    }

}

/*
 * Binds shop entries into recycler rows with the name, address, a nearest-shop badge, the distance
 * from the user's stored location, and an optional check box for picking a shop. Check mode and
 * the selected name are plain fields read at bind time, so they apply to rows bound after the
 * setters run. The static formatters measure distance with the Baidu map utilities and return an
 * empty string when any coordinate is zero or location permission is not granted.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.common.AppConfigUtil;
import qualador.aihuishouapp.recycle.entity.ShopEntity;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class ShopRecyclerViewAdapter extends BaseQuickAdapter<ShopEntity, BaseViewHolder> {

    /**
     * In check mode a shop is checked when its name equals selectedName, so every shop that shares
     * that name is checked.
     */
    private boolean checkMode;
    private String selectedName;


    public ShopRecyclerViewAdapter(List<ShopEntity> data) {

        // The map SDK is initialized with the application instance at construction, before any
        // bind reaches DistanceUtil.
        super(R.layout.item_shop__shop, data);
        //初始化地图
        SDKInitializer.initialize(AppApplication.getInstance()
        );
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopEntity shopEntity) {
        bindShop(holder, shopEntity);

    }

    protected void bindShop(BaseViewHolder holder, ShopEntity shopEntity) {
        // Outside check mode the box is only hidden, and its checked state is left as it was.
        if (checkMode) {
            holder.setVisible(R.id.cb_store, true);
            holder.setChecked(R.id.cb_store, Util.isEmpty(selectedName) ? false : selectedName.equals(shopEntity.getName())
            );
        } else {
            holder.setVisible(R.id.cb_store, false);
        }
        if (shopEntity.isNearest()) {
            holder.setVisible(R.id.tv_nearist, true);
        } else {
            holder.setVisible(R.id.tv_nearist, false);
        }
        holder.setText(R.id.shop_name_tv, shopEntity.getName());
        holder.setText(R.id.shop_address_tv, shopEntity.getAddress());
        // The latitude and longitude objects must be non-null because they are unboxed here.
        holder.setText(R.id.tv_distance,formatDistance(shopEntity.getLatitude().floatValue(),shopEntity.getLongitude().floatValue()));
        holder.setOnClickListener(R.id.call_fl, new BaseQuickAdapter.OnItemChildClickListener());
        holder.setOnClickListener(R.id.fl_call_phone, new BaseQuickAdapter.OnItemChildClickListener());
        holder.setOnClickListener(R.id.fl_look_map, new BaseQuickAdapter.OnItemChildClickListener());
    }


    /**
     * Returns an empty string unless the shop and user coordinates are all non-zero and permission
     * is granted. Below 1000 m the metres are truncated, so 999.7 gives 999m. From 1000 m on,
     * kilometres are shown with no decimals and DecimalFormat's default half-even rounding, so
     * 1600 gives 2km.
     */
    public static String formatDistance(double lat, double lon) {
        String distance_result = "";
        if (lat != 0 && lon != 0) {
            if (UserUtils.getLatitude() != 0 && UserUtils.getLongitude() != 0) {
                if (AppConfigUtil.isLocationPermissionGranted()) {
                    LatLng startLatLng = new LatLng(lat, lon);
                    LatLng endLatLng = new LatLng(UserUtils.getLatitude(),
                            UserUtils.getLongitude());
                    double distance = DistanceUtil.getDistance(startLatLng,
                            endLatLng);
                    DecimalFormat df = new DecimalFormat("######0");
                    if (distance < 1000) {
                        distance_result = (int) distance + "m";
                    } else {
                        double distancKm = distance / 1000;
                        distance_result = df.format(distancKm) + "km";
                    }
                    return distance_result;
                }
            }
        }
        return distance_result;
    }


    /**
     * Uses the same guards but always reports kilometres with two decimals and no unit, so 1234 m
     * gives 1.23 and 500 m gives 0.50.
     */
    public static String formatDistanceKm(double lat, double lon) {
        String distance_result = "";
        if (lat != 0 && lon != 0) {
            if (UserUtils.getLatitude() != 0 && UserUtils.getLongitude() != 0) {
                if (AppConfigUtil.isLocationPermissionGranted()) {
                    LatLng startLatLng = new LatLng(lat, lon);
                    LatLng endLatLng = new LatLng(UserUtils.getLatitude(),
                            UserUtils.getLongitude());
                    double distance = DistanceUtil.getDistance(startLatLng,
                            endLatLng);
                    DecimalFormat df = new DecimalFormat("#0.00");
                    double distancKm = distance / 1000;
                    distance_result = df.format(distancKm);
                    return distance_result;
                }
            }
        }
        return distance_result;
    }




    public void setCheckMode(boolean checkMode) {
        this.checkMode = checkMode;
    }

    public void setSelectedName(String selectedName) {
        this.selectedName = selectedName;
    }
}

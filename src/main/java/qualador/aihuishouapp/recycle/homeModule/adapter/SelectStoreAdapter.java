/*
 * Adapter for a store list that shows each shop's name, address, distance from the user's stored
 * location, nearest tag, navigation icon and selection highlight. The selected name and the
 * navigation flag are adapter state read during binding. formatDistance is static and can be
 * called on its own.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.entity.ShopEntity;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 选择门店
 */
public class SelectStoreAdapter extends BaseQuickAdapter<ShopEntity, BaseViewHolder> {
    private String selectedStoreName;
    private boolean showNavigation;

    public SelectStoreAdapter(List<ShopEntity> data) {
        super(R.layout.item_storelist_layout, data);
        // Initializes the Baidu map SDK with the application context so DistanceUtil is ready when
        // formatDistance runs.
        SDKInitializer.initialize(AppApplication.getContext());
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopEntity item) {
        bindStore(helper, item);
    }

    /**
     * 绑定门店
     */
    protected void bindStore(BaseViewHolder helper, ShopEntity entity) {
        // Both branches set visibility because item views are recycled.
        if (entity.isNearest()) {
            helper.setVisible(R.id.tv_nearist, true);
        } else {
            helper.setVisible(R.id.tv_nearist, false);
        }
        helper.setText(R.id.shop_name_tv, entity.getName());
        helper.setText(R.id.shop_address_tv, entity.getAddress());
        helper.setText(R.id.tv_distance, formatDistance(entity.getLatitude().floatValue(), entity.getLongitude().floatValue()));
        helper.setOnClickListener(R.id.fl_look_map, new BaseQuickAdapter.OnItemChildClickListener());
        helper.setOnClickListener(R.id.iv_navigation_image, new BaseQuickAdapter.OnItemChildClickListener());
        // Visibility of the navigation icon comes from the adapter-wide flag, not from the shop.
        helper.setVisible(R.id.iv_navigation_image, showNavigation);
        // Stores are matched by name. A null selectedStoreName highlights none, and every shop
        // sharing the selected name is highlighted.
        if (entity.getName().equals(selectedStoreName)) {
            helper.setBackgroundRes(R.id.content_layout, R.drawable.bg_storelist_selected);
        } else {
            helper.setBackgroundColor(R.id.content_layout, mContext.getResources().getColor(R.color.white));
        }
    }

    /**
     * 和当前定位比较经纬度
     */
    public static String formatDistance(double latitude, double longitude) {
        // Returns an empty string when either coordinate is exactly 0, when the stored user
        // position has a 0 coordinate, or when LocationUtil reports no valid location.
        if (latitude == 0 || longitude == 0) return "";
        if (UserUtils.getLatitude() == 0 || UserUtils.getLongitude() == 0) {
            return "";
        }

        if (!LocationUtil.hasValidLocation()) {
            return "";
        }
        LatLng p1LL = new LatLng(latitude, longitude);
        LatLng p2LL = new LatLng(UserUtils.getLatitude(), UserUtils.getLongitude());
        double metersTemp = DistanceUtil.getDistance(p1LL, p2LL);
        DecimalFormat df = new DecimalFormat("######0");
        // Under 1000 m the distance is truncated to whole meters; for example, 734.9 gives "734m".
        // Otherwise it is divided by 1000 and formatted with no decimals using DecimalFormat's
        // default half-even rounding, so 2600 gives "3km" and 2500 gives "2km".
        if (metersTemp < 1000) {
            return (int) metersTemp + "m";
        } else {
            return df.format(metersTemp / 1000) + "km";
        }

    }

    /**
     * These setters only store values. The adapter must be notified before rows redraw with the
     * new state.
     */
    public void setSelectedStoreName(String selectedStoreName) {
        this.selectedStoreName = selectedStoreName;
    }

    public void setShowNavigation(boolean showNavigation) {
        this.showNavigation = showNavigation;
    }
}

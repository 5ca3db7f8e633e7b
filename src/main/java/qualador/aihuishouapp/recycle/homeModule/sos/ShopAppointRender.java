/*
 * Fills a home-screen shop card inside a caller-supplied view from a ShopOrderEntity, in one of
 * two modes. renderAppoint shows the booked-appointment panel. renderNearby shows the nearest-shop
 * panel with its offers, service tiles and a horizontal list of other nearby shops. Both modes
 * write into the same view tree: each shows its own panel, hides the other, and hides the whole
 * root when the order is null. The class has no fields, so click handlers are lambdas capturing
 * the activity and entity given to the render call, and several of them hand off to the helpers
 * below.
 */
package qualador.aihuishouapp.recycle.homeModule.sos;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.common.Permission;
import qualador.aihuishouapp.recycle.common.SensorsDataUtil;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterRNManage;
import qualador.aihuishouapp.recycle.common.helper.SocialShareHelper;
import qualador.aihuishouapp.recycle.entity.ShopEntity;
import qualador.aihuishouapp.recycle.entity.ShopOrderEntity;
import qualador.aihuishouapp.recycle.events.RefreshEvent;
import qualador.aihuishouapp.recycle.homeModule.activity.ShopDetailActivity;
import qualador.aihuishouapp.recycle.homeModule.activity.ShopMapActivity;
import qualador.aihuishouapp.recycle.homeModule.adapter.SosShopNearbyAdapter;
import qualador.aihuishouapp.recycle.homeModule.bean.shop.ShopActivityItem;
import qualador.aihuishouapp.recycle.homeModule.bean.shop.ShopNearbyInfo;
import qualador.aihuishouapp.recycle.homeModule.bean.shop.ShopServiceItem;
import qualador.aihuishouapp.recycle.image.GlideLoadImageManager;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualador.commonlibrary.utils.DensityUtil;
import qualador.aihuishouapp.basics.utils.RxPermissionUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopAppointRender {
    /**
     * Returns a fresh instance on each call; since there are no fields, instances share nothing
     * and any one can render any view.
     */
    public static ShopAppointRender create() {
        return new ShopAppointRender();

    }
    /**
     * Looks up both panels by id, so it needs the same layout that renderNearby uses. It shows
     * this panel and hides the nearby one, then fills in the time, shop name, shop image and, when
     * a URL is present, the map image.
     */
    public void renderAppoint(Activity activity, View view, ShopOrderEntity orderEntity){
        // A null order hides ll_root and returns before any text, image or listener is touched.
        if(orderEntity == null){
            view.findViewById(R.id.ll_root).setVisibility(View.GONE);
            return;
        }
        view.findViewById(R.id.ll_root).setVisibility(View.VISIBLE);
        LinearLayout ll_appoint = view.findViewById(R.id.ll_appoint);
        LinearLayout ll_shop_nearby = view.findViewById(R.id.ll_shop_nearby);

        ll_appoint.setVisibility(View.VISIBLE);
        ll_shop_nearby.setVisibility(View.GONE);
        TextView tv_appoint_time = view.findViewById(R.id.tv_appoint_time);//时间
        TextView tv_appoint_shop_name = view.findViewById(R.id.tv_appoint_shop_name); //店名
        ImageView tv_map = view.findViewById(R.id.iv_map);//查看地图
        ImageView appoint_shop_img = view.findViewById(R.id.appoint_shop_img);//店头像
        String dateStr = orderEntity.getDateStr();
        // TextUtils.isEmpty treats null and an empty string alike, so a missing date clears any
        // text left by an earlier render.
        if (!TextUtils.isEmpty(dateStr)) {
            tv_appoint_time.setText(dateStr);
        } else {
            tv_appoint_time.setText("");
        }
        tv_appoint_shop_name.setText(orderEntity.getAppointShopName());
        // The map image is only made visible here, never hidden, so with an empty URL its
        // visibility is whatever the layout or an earlier render set.
        if (!TextUtils.isEmpty(orderEntity.getAppointmentImageUrl())) {
            tv_map.setVisibility(View.VISIBLE);
            ImageLoadFactory.getLoadImageManager().loadImageFromUrl(tv_map, orderEntity.getAppointmentImageUrl());
        }
        ImageLoadFactory.getLoader().loadRoundImage(appoint_shop_img, orderEntity.getAppointShopImg(), 4,
                R.drawable.icon_shop_default, R.drawable.icon_shop_default);
        // The map click passes the id of getShop() without a null check, so the map screen gets
        // whatever the order holds.
        tv_map.setOnClickListener(v -> ShopMapActivity.Companion.start(activity, orderEntity.getShop().getId()));
        // With no appointment response the button does nothing; otherwise it opens the appointment
        // detail by that response's id.
        view.findViewById(R.id.tv_appoint_btn).setOnClickListener(v -> {
            ShopOrderEntity.AppointEntity appointmentResponse = orderEntity.getAppointmentResponse();
            if (appointmentResponse != null) {
                ARouterRNManage.INSTANCE.openAppointmentDetail(activity, appointmentResponse.getId());
            }
        });
    }

    /**
     * With a nearest shop, shows that shop's name, distance, status, offers and consultation
     * entry. Without one, shows a sample card with the city's shop count and, depending on the
     * cached latitude, a locate button. The service tiles and the other-nearby list each also need
     * shopNearbyInfo.
     */
    public void renderNearby(Activity activity, View view, ShopOrderEntity orderEntity){
        if(orderEntity == null){
            view.findViewById(R.id.ll_root).setVisibility(View.GONE);
            return;
        }
        view.findViewById(R.id.ll_root).setVisibility(View.VISIBLE);

        LinearLayout ll_appoint = view.findViewById(R.id.ll_appoint);
        LinearLayout ll_shop_nearby = view.findViewById(R.id.ll_shop_nearby);

        ll_appoint.setVisibility(View.GONE);
        ll_shop_nearby.setVisibility(View.VISIBLE);

        TextView mShopLabel = view.findViewById(R.id.tv_shop_title); //店铺的标签 如附近门店
        ImageView iv_shop_icon = view.findViewById(R.id.iv_shop_icon);
        TextView mShopState = view.findViewById(R.id.tv_nearest_status);//当前店铺营业状态
        TextView mShopName = view.findViewById(R.id.tv_shop_name);
        TextView mShopDistance = view.findViewById(R.id.tv_shop_distance);
        TextView mShopLocation = view.findViewById(R.id.btn_location);
        TextView mShopEnterBtn = view.findViewById(R.id.tv_shop_btn);
        FrameLayout mOnlineService = view.findViewById(R.id.fl_contact_wechat);                         //在线咨询
        LinearLayout mShopActivityZoom = view.findViewById(R.id.ll_shop_activity);                      //店铺优惠活动区域
        TextView mShopActivityText = view.findViewById(R.id.tv_shop_activity);      //店铺优惠活动
        LinearLayout mShopServiceZoom = view.findViewById(R.id.ll_shop_service);
        LinearLayout rv_service = view.findViewById(R.id.rv_service);               //服务
        LinearLayout ll_special_service = view.findViewById(R.id.ll_special_service);
        TextView tv_special_service = view.findViewById(R.id.tv_special_service);
        LinearLayout rl_other_nearby = view.findViewById(R.id.ll_other_nearby);          //附近门店
        RecyclerView rvNearbyShop = view.findViewById(R.id.rv_nearby_shop);
        TextView tvNearby = view.findViewById(R.id.tv_nearby);                                          //附近门店
        // Optional sections start hidden on every call, so a re-render with less data does not
        // keep sections from the previous one; the code below turns on only what the data
        // supports.
        mShopLocation.setVisibility(View.GONE);
        mOnlineService.setVisibility(View.GONE);
        mShopActivityZoom.setVisibility(View.GONE);
        mShopServiceZoom.setVisibility(View.GONE);
        rl_other_nearby.setVisibility(View.GONE);

        ShopNearbyInfo shopNearbyInfo = orderEntity.getShopNearbyInfo();
        ShopEntity nearestShop = orderEntity.getNearestShop();
        // Taken from the nearest shop when there is one, else from the order's fallback list; the
        // service section below reads only this variable.
        List<ShopServiceItem> shopServiceConfigs = null;
        if(nearestShop!=null){
            shopServiceConfigs = nearestShop.getShopServiceConfigs();

            ImageLoadFactory.getLoader().loadRoundImage(iv_shop_icon, nearestShop.getImgUrl(), 4,
                    R.drawable.icon_shop_default, R.drawable.icon_shop_default);
            mShopLabel.setText("附近门店");
            mShopState.setVisibility(View.VISIBLE);
            mShopEnterBtn.setText("查看门店详情");

            mShopName.setText(nearestShop.getName());
            mShopDistance.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(nearestShop.getDistanceStr())) {
                mShopDistance.setText("距您" + nearestShop.getDistanceStr());
            } else {
                mShopDistance.setText("");
            }
            // The enter button's background depends on whether the consultation entry sits beside
            // it: the golden drawable when it is hidden, the other drawable when it is shown.
            if (!nearestShop.isOnlineConsultation()) {
                mOnlineService.setVisibility(View.GONE);
                mShopEnterBtn.setBackgroundResource(R.drawable.golden_radius_22dp);
            } else {
                mOnlineService.setVisibility(View.VISIBLE);
                mShopEnterBtn.setBackgroundResource(R.drawable.btn_radius_cfd5d7_22dp);
            }

            // Joins activity titles with " | ": titles A, B and C become "A | B | C", and a single
            // title gets no separator.
            StringBuffer shopActivity = new StringBuffer();
            List<ShopActivityItem> shopActivities = nearestShop.getShopActivities();
            if(!Util.isListEmpty(shopActivities)){
                for (int i = 0; i < shopActivities.size(); i++) {
                    if (i != 0) {
                        shopActivity.append(" | ");
                    }
                    shopActivity.append(shopActivities.get(i).getTitle());
                }
            }
            // An empty activity list leaves the buffer empty, which hides the offers strip.
            if(!TextUtils.isEmpty(shopActivity)){
                mShopActivityZoom.setVisibility(View.VISIBLE);
                mShopActivityText.setText(shopActivity.toString());
            }else {
                mShopActivityZoom.setVisibility(View.GONE);
            }
        }else {
            // No nearest shop: the card becomes a sample card using the order's own image, shop
            // count and service list, with the distance and status views hidden.
            shopServiceConfigs = orderEntity.getDubaiShopServiceConfigList();
            ImageLoadFactory.getLoader().loadRoundImage(iv_shop_icon, orderEntity.getAppointShopImg(), 4,
                    R.drawable.icon_shop_default, R.drawable.icon_shop_default);
            mShopLabel.setText("示例门店");
            mShopState.setVisibility(View.GONE);
            mShopEnterBtn.setBackgroundResource(R.drawable.golden_radius_22dp);
            mShopEnterBtn.setText("查看门店服务");
            mShopDistance.setVisibility(View.GONE);

            mShopName.setText(activity.getString(R.string.home_shop_size,AppApplication.getInstance().getCityName(),orderEntity.getShopCount()));

            // A cached latitude above 1 hides the locate button; any value at or below 1 shows it,
            // so the user can trigger the permission request wired up further down.
            if (LocationUtil.getCachedLatitude() > 1) {
                mShopLocation.setVisibility(View.GONE);
            } else {
                mShopLocation.setVisibility(View.VISIBLE);
            }
        }
        // Tiles need both a non-empty service list and shopNearbyInfo, because the tile background
        // images come from shopNearbyInfo.
        if (!Util.isListEmpty(shopServiceConfigs) && shopNearbyInfo != null) {
            mShopServiceZoom.setVisibility(View.VISIBLE);
            StringBuffer specialService = new StringBuffer();
            List<ShopServiceItem> mainServiceConfigs = new ArrayList<>();
            // Items whose getMainService() is false are joined by subtitle into one text line, so
            // subtitles X and Y give "X | Y". Main items become tiles. A separator is added only
            // once the buffer already holds text.
            for(ShopServiceItem item:shopServiceConfigs){
                if(!item.getMainService()){
                    if (!TextUtils.isEmpty(specialService)) {
                        specialService.append(" | ");
                    }
                    specialService.append(item.getSubTitle());
                }else {
                    mainServiceConfigs.add(item);
                }
            }
            List<String> mainServiceIndexBackgroundImgs = shopNearbyInfo.getMainServiceIndexBackgroundImgs();
            // Clears the tiles from an earlier render; without this, each call would append
            // another full set.
            rv_service.removeAllViews();
            for(int i = 0;i<mainServiceConfigs.size();i++){
                ShopServiceItem item = mainServiceConfigs.get(i);
                // A single main service uses the type_one layout, while two or more use type_two
                // for every tile. The view is inflated with a null parent, so its layout params
                // are set by hand below.
                View serviceItemView = LayoutInflater.from(activity).inflate(mainServiceConfigs.size()==1?
                        R.layout.home_sos_shop_service_type_one:R.layout.home_sos_shop_service_type_two,null);
                TextView tvServiceName = serviceItemView.findViewById(R.id.tv_nearby);
                TextView tvSubTitle = serviceItemView.findViewById(R.id.tv_sub_title);
                ImageView ivBg = serviceItemView.findViewById(R.id.iv_background);
                tvServiceName.setText(item.getSubTitle());
                // Only items whose newType is 3 show their description under the name.
                if(item.getNewType().intValue() == 3){
                    tvSubTitle.setVisibility(View.VISIBLE);
                    tvSubTitle.setText(item.getDescription());
                }else {
                    tvSubTitle.setVisibility(View.GONE);
                }
                // Background images are matched by tile position; a tile past the list's end, or
                // any tile when the list is null, gets no image loaded.
                if(mainServiceIndexBackgroundImgs!=null&&i<mainServiceIndexBackgroundImgs.size()){
                    GlideLoadImageManager.getInstance().loadImageFromUrl(ivBg,mainServiceIndexBackgroundImgs.get(i));
                }
                LinearLayout.LayoutParams lp = null;
                // The first tile has zero width and weight 1, so it fills whatever is left; later
                // tiles are fixed at 80dp. With three tiles in a row of width W, tiles two and
                // three take 80dp each, two 5dp margins take 10dp, and tile one gets W minus
                // 170dp.
                if(i == 0){
                    lp = new LinearLayout.LayoutParams(0,ViewGroup.LayoutParams.MATCH_PARENT,1);
                } else{
                    lp = new LinearLayout.LayoutParams(DensityUtil.dip2px(activity,80),ViewGroup.LayoutParams.MATCH_PARENT);
                }
                serviceItemView.setLayoutParams(lp);
                // Every tile except the last gets a 5dp right margin; lp is the object already
                // attached to the view, so changing it here still takes effect.
                if(i!=mainServiceConfigs.size()-1){
                    lp.rightMargin = DensityUtil.dip2px(activity, 5F);
                }
                rv_service.addView(serviceItemView);
                // Each listener captures its own item, so a tile opens the URL of the service it
                // shows.
                serviceItemView.setOnClickListener(v->openServiceUrl(activity,item,v));
            }
            if(!TextUtils.isEmpty(specialService)){
                tv_special_service.setText(specialService.toString());
                ll_special_service.setVisibility(View.VISIBLE);
            }else {
                ll_special_service.setVisibility(View.GONE);
            }
        } else {
            mShopServiceZoom.setVisibility(View.GONE);
        }
        // The other-nearby list is filled only when shopNearbyInfo has shops; otherwise it stays
        // hidden from the reset above.
        if(shopNearbyInfo!=null){
            List<ShopEntity> otherNearbyShops = shopNearbyInfo.getOtherNearbyShops();//附近门店
            if(!Util.isListEmpty(otherNearbyShops)){
                rl_other_nearby.setVisibility(View.VISIBLE);
                tvNearby.setText(activity.getString(R.string.home_sos_nearby_shop,shopNearbyInfo.getRangeText(),otherNearbyShops.size()));
                // Copied into a new list so that appending the summary entry leaves the info
                // object's own list unchanged.
                List<ShopEntity> newNearbyShop = new ArrayList<>();
                newNearbyShop.addAll(otherNearbyShops);
                // 末尾追加一项，展示当前城市的门店总数，点击进入全部门店
                ShopEntity shopEntity = new ShopEntity();
                // The summary entry's name is the cached city name with the given character
                // removed. This entry is never given an id, and the click handler uses a null id
                // to tell it apart.
                shopEntity.setName("- "+LocationUtil.getCityName().replace("市","")+" -");
                shopEntity.setDistanceStr("共"+shopNearbyInfo.getShopCount()+"家门店");
                newNearbyShop.add(shopEntity);
                // Item width is (screen width − 70dp) / 2.5, truncated to an int, so about two and
                // a half cards fit. If dip2px(activity,70) returns 210 on a 1080-pixel-wide
                // screen, each card is (1080 − 210) / 2.5 = 348 pixels.
                SosShopNearbyAdapter sosShopNearbyAdapter = new SosShopNearbyAdapter(newNearbyShop,(int)((CommonUtil.getScreenWidth(activity)-DensityUtil.dip2px(activity,70))/2.5));
                rvNearbyShop.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                rvNearbyShop.setAdapter(sosShopNearbyAdapter);
                sosShopNearbyAdapter.setOnRecyclerViewItemClickListener((view1, position) -> {
                    ShopEntity shopEntity1 = sosShopNearbyAdapter.getItem(position);
                    SensorsDataUtil.trackClick(RecycleIndexActivity.class.getName(), "附近3km门店", "首页");
                    // A null id, as on the appended summary entry, opens the full store list; any
                    // other entry opens that shop's detail page.
                    if(shopEntity1.getId() == null){
                        ARouterManage.openStoreList(activity);
                    }else {
                        ShopDetailActivity.start(activity, shopEntity1.getId());
                    }
                });
                // The show event is tracked each time the list is rendered with shops, not once
                // per screen.
                SensorsDataUtil.trackEvent(RecycleIndexActivity.class.getName(), "show_nearby_3km_shop", "首页");
            }


        }
        // The listeners from here down are set on every non-null call, whichever branch ran, and
        // they capture nearestShop, which may be null.
        view.findViewById(R.id.rl_all_shop).setOnClickListener(v->ARouterManage.openStoreList(activity));
        // One listener serves the header, the offers strip and the button; with no nearest shop it
        // opens the store list instead of a detail page.
        View.OnClickListener shopEnterClickListener = v -> openShopDetail(nearestShop,activity,v);
        view.findViewById(R.id.ll_shop_top).setOnClickListener(shopEnterClickListener);
        view.findViewById(R.id.ll_shop_activity).setOnClickListener(shopEnterClickListener);
        mShopEnterBtn.setOnClickListener(shopEnterClickListener);
        // The consultation entry is visible only when the nearest shop offers online consultation,
        // but its listener is attached in every case.
        mOnlineService.setOnClickListener(v->contactWechat(activity,nearestShop,v));

        mShopLocation.setOnClickListener(v->{
            // The rationale flag is read before the request, and the result's own flag is read
            // after it; both are compared below.
            final boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION);
            RxPermissionUtil.createRxPermissions(activity)
                    .requestEach(Permission.LOCATION)
                    .subscribe(permission -> {
                        // Granted: posts a location refresh event for whatever subscriber reloads
                        // the data; this class does not re-render on its own.
                        if (permission.granted) {
                            EventBus.getDefault().post(new RefreshEvent(RefreshEvent.REFRESH_LOCATION));
                        } else {
                            // A denial shows the settings dialog only when neither the pre-request
                            // flag nor the result's flag is set; any other denial is dropped
                            // silently.
                            if (!permission.shouldShowRequestPermissionRationale && !shouldShowRequestPermissionRationale) {
                                showLocationPermissionDialog(activity);
                            }
                        }
                    });
        });
    }

    /**
     * Ignores the clicked view and opens the item's Android URL through CommonUtil.
     */
    final static void openServiceUrl(Activity activity, ShopServiceItem shopServiceItem, View v){
        CommonUtil.openUrl(activity,shopServiceItem.getAndroidUrl());
    }
    /**
     * A null shop, which is the sample-card case, goes to the store list instead of a detail page.
     */
    final static void openShopDetail(ShopEntity nearestShop ,Activity activity, View v){
        if(nearestShop!=null){
            ShopDetailActivity.start(activity,nearestShop.getId());
        }else {
            ARouterManage.openStoreList(activity);
        }
    }

    /**
     * Tracks the click first, then asks for confirmation. On confirm, it opens the shop page in a
     * WeChat mini program when the shop and its id are non-null and WeChat is installed. It shows
     * a toast when WeChat is missing, and with a null shop or id it only closes the dialog.
     */
    final static void contactWechat(Activity activity, ShopEntity shopEntity, View view){
        SensorsDataUtil.trackClick(RecycleIndexActivity.class.getName(), "在线咨询", "首页");
        DialogUtils.createConfirmDialog(activity, "即将跳转微信小程序", "取消", "跳转微信", (dialog, v1) -> {
            switch (v1.getId()) {
                case R.id.tv_btn_cancel:
                    dialog.dismiss();
                    break;
                case R.id.tv_btn_sure:
                    if(shopEntity!=null && shopEntity.getId()!=null){
                        if(SocialShareHelper.isWechatInstalled(activity)){
                            // The path carries the shop id as qywxShopId, so id 12 gives
                            // /pages/shop/main?isTab=1&qywxShopId=12&scene=shop.
                            CommonUtil.openMiniProgram(activity,"MINI_PROGRAM_ORIGIN_ID","/pages/shop/main?isTab=1" + "&qywxShopId=" + shopEntity.getId()  + "&scene=shop");
                        }else {
                            ToastUtils.showToast(activity,"请先安装微信客户端");
                        }
                    }
                    dialog.dismiss();
                    break;
                default:
                    break;
            }
        }).show();
    }
    private void showLocationPermissionDialog(Activity activity) {
        if (activity == null) return;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_location_permisson, null);
        // Only a click on the view with id button opens app settings and closes the dialog; any
        // other click reaching this callback does nothing.
        DialogUtils.createDialog(activity, contentView, true, true, Gravity.CENTER, (dialog, v) -> {
            if (v.getId() == R.id.button) {
                openAppSettings(activity);
                dialog.dismiss();
            }
        }, null).show();
    }

    private void openAppSettings(Activity activity) {
        // Points at this app's own details page in system settings by putting its package name in
        // a package: URI.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        // If the settings screen fails to start, the exception is only printed, and the user stays
        // on the current screen.
        try {
            activity.startActivityForResult(intent, 20002);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

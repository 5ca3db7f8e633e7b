/*
 * Shows one shop's details and its place on a Baidu map, with two tabs that switch between a
 * scrolling detail pane and the map pane. start packs the shop and two flags into an Intent.
 * initVars unpacks them into fields, initViews fills the detail views and builds the phone dialog,
 * and loadData draws the map, fills the three nearby-shop rows from the locally stored shop list
 * and then requests comments. When the screen is opened for picking a shop, each select button
 * posts a ShopEntity on EventBus and closes the screen. The activity forwards its own pause,
 * resume and destroy to the map view.
 */
package qualador.aihuishouapp.recycle.activity.shop;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.shop.adapter.ShopCommentAdapter;
import qualador.aihuishouapp.recycle.adapter.ShopRecyclerViewAdapter;
import qualador.aihuishouapp.recycle.dialog.ShopImgDialog;
import qualador.aihuishouapp.recycle.entity.ShopEntity;
import qualador.aihuishouapp.recycle.entity.UserCommentEntity;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

public class ShopMapNewActivity extends AppBaseActivity{


    @BindView(R.id.mMapView)
    MapView mMapView;
    @BindView(R.id.iv_shop_img)
    ImageView ivShopImg;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;
    @BindView(R.id.tv_shop_phone)
    TextView tvShopPhone;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.tv_select_near1)
    TextView tvSelectNear1;
    @BindView(R.id.tv_select_near2)
    TextView tvSelectNear2;
    @BindView(R.id.tv_select_near3)
    TextView tvSelectNear3;
    @BindView(R.id.tv_select_this)
    TextView tvSelectThis;
    @BindView(R.id.tv_near_shop1)
    TextView tvNearShop1;
    @BindView(R.id.tv_near_shop2)
    TextView tvNearShop2;
    @BindView(R.id.tv_near_shop3)
    TextView tvNearShop3;
    @BindView(R.id.tv_near_shop_address1)
    TextView tvNearShopAddress1;
    @BindView(R.id.tv_near_shop_address2)
    TextView tvNearShopAddress2;
    @BindView(R.id.tv_near_shop_address3)
    TextView tvNearShopAddress3;
    @BindView(R.id.rating_bar)
    RatingBar ratingBar;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.tv_user_count)
    TextView tvUserCount;
    @BindView(R.id.tv_user_rank)
    TextView tvUserRank;
    @BindView(R.id.tv_near_shop_distance1)
    TextView tvNearShopDistance1;
    @BindView(R.id.tv_near_shop_distance2)
    TextView tvNearShopDistance2;
    @BindView(R.id.tv_near_shop_distance3)
    TextView tvNearShopDistance3;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Latest comment response, kept so the all-comments row can pass it whole to CommentActivity;
     * it stays null until the request succeeds.
     */
    private UserCommentEntity userComment;
    @Inject
    UserService userService;
    @BindView(R.id.tv_order_count)
    TextView tvOrderCount;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.tv_shop_tab)
    TextView tvShopTab;
    @BindView(R.id.tv_map_tab)
    TextView tvMapTab;
    @BindView(R.id.rl_near1)
    RelativeLayout rlNear1;
    @BindView(R.id.rl_near2)
    RelativeLayout rlNear2;
    @BindView(R.id.rl_near3)
    RelativeLayout rlNear3;
    @BindView(R.id.ll_map)
    LinearLayout llMap;
    @BindView(R.id.nsc_shop)
    NestedScrollView scrollView;

    private BaiduMap baiduMap;

    private String shopId;
    private String shopName;
    private String shopMobile;
    private String shopImgUrl;
    private String shopAddress;
    /**
     * Shop coordinates copied from the entity in initVars; they centre the map, place the marker
     * and anchor the info window, and they are the point that nearby shops are ranked from.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Copied from the entity and set again on the ShopEntity that tv_select_this rebuilds, because
     * that constructor does not take this flag.
     */
    private boolean isNearest;

    /**
     * True when the screen is opened to pick a shop; when false, initViews hides all four select
     * buttons.
     */
    private boolean isSelected;
    /**
     * When true, loadData switches to the map tab after the comment request succeeds.
     */
    private boolean isLookMap;

    /**
     * Locally stored shops sorted by distance from this shop; indices 1 to 3 feed the three nearby
     * rows and their select buttons.
     */
    private List<ShopEntity> nearShops;
    private ShopEntity shopEntity;
    private ShopCommentAdapter commentAdapter;
    /**
     * Backing list shared with commentAdapter; loadData adds at most one comment to it and then
     * notifies the adapter.
     */
    private List<UserCommentEntity.CommentsBean> comments=new ArrayList<>();
    private View infoWindowView;
    /**
     * Built once in showPhoneDialog and only shown on later clicks.
     */
    private DialogPlus phoneDialog;

    /**
     * Opens the screen for viewing only: nothing can be selected and the detail tab shows first.
     */
    public static void start(Context context, ShopEntity shop) {
        start(context, shop,false);
    }
    public static void start(Context context, ShopEntity shop,boolean isSelected) {
        start(context, shop,isSelected,false);
    }
    /**
     * Does nothing for a null shop. The shop goes in as a Serializable extra under the keys that
     * initVars reads back.
     */
    public static void start(Context context, ShopEntity shop,boolean isSelected ,boolean isLookMap) {
        if(shop==null){return;}
        Intent intent = new Intent(context, ShopMapNewActivity.class);
        intent.putExtra("shopEntity", shop);
        intent.putExtra("isSelected", isSelected);
        intent.putExtra("isLookMap", isLookMap);
        context.startActivity(intent);
    }
    @Override
    protected void initVars() {
        // 在使用SDK各组件之前初始化context信息，传入ApplicationContext


        SDKInitializer.initialize(getApplicationContext());
        // Fills userService, which loadData needs for the comment request.
        AppApplication.getInstance().getAppComponent().inject(this);
        Intent intent = getIntent();
        isSelected=intent.getBooleanExtra("isSelected",false);
        isLookMap=intent.getBooleanExtra("isLookMap",false);
        shopEntity = (ShopEntity) intent.getSerializableExtra("shopEntity");

        // With no entity in the Intent, every shop field stays null.
        if(shopEntity!=null){
            shopName=shopEntity.getName();
            // Stored as a string; tv_select_this parses it back with Integer.parseInt, and the
            // address row passes it to ShopListMapActivity.
            shopId=shopEntity.getId()+"";
            shopImgUrl=shopEntity.getImgUrl();
            shopMobile=shopEntity.getMobile();
            shopAddress=shopEntity.getAddress();
            latitude=shopEntity.getLatitude().doubleValue();
            longitude=shopEntity.getLongitude().doubleValue();
            isNearest=shopEntity.isNearest();
        }

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shop_map_new_layout);
        ButterKnife.bind(this);
        // The detail tab starts out selected with its pane visible; the tab clicks or isLookMap in
        // loadData can switch to the map.
        tvShopTab.setSelected(true);
        scrollView.setVisibility(View.VISIBLE);
        Glide.with(this).load(shopImgUrl).into(ivShopImg);

        tvTitle.setText(shopName);
        tvShopName.setText(shopName);
        tvShopAddress.setText(shopAddress);
        // A comma separates the number from the extension, so "021-1234,56" shows as
        // "021-1234转分机号56". The dial intent still uses the raw shopMobile.
        if (!TextUtils.isEmpty(shopMobile) && shopMobile.contains(",")) {
            tvShopPhone.setText(shopMobile.replaceFirst(",","转分机号"));
        } else {
            tvShopPhone.setText(shopMobile);
        }
        tvUserCount.setText(UserUtils.getUserCount());
        tvUserRank.setText(UserUtils.getUserRank());
        tvOrderCount.setText(UserUtils.getOrderCount());
        commentAdapter=new ShopCommentAdapter(comments);
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        rvComment.setAdapter(commentAdapter);
        // Nested scrolling is turned off so the list scrolls with the outer NestedScrollView
        // instead of on its own.
        rvComment.setNestedScrollingEnabled(false);



        // When the screen is not for picking, the select buttons for this shop and the three
        // nearby shops are hidden.
        if(!isSelected){
            tvSelectThis.setVisibility(View.GONE);
            tvSelectNear1.setVisibility(View.GONE);
            tvSelectNear2.setVisibility(View.GONE);
            tvSelectNear3.setVisibility(View.GONE);
        }
        // Built here once so that the phone row only has to call show.
        showPhoneDialog();
    }

    @Override
    protected void loadData() {

        // The map is set up first, so it is drawn even if the nearby-shop block below throws.
        initMap();
        try {
            nearShops = UserUtils.getShopList();

            // The reference point is this shop, not the device, so "near" means near this shop.
            final Location location = new Location("");
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            // 按与当前门店的距离从近到远排序
            Collections.sort(nearShops, new Comparator<ShopEntity>() {
                // Compares each shop's Baidu DistanceUtil distance from this shop after its
                // coordinates pass through float. It returns -1 when the first shop is strictly
                // closer and 1 otherwise.
                @Override
                public int compare(ShopEntity first, ShopEntity second) {
                    Location location1 = new Location("");
                    location1.setLongitude(first.getLongitude().floatValue());
                    location1.setLatitude(first.getLatitude().floatValue());
                    Location location2 = new Location("");
                    location2.setLongitude(second.getLongitude().floatValue());
                    location2.setLatitude(second.getLatitude().floatValue());

                    return DistanceUtil.getDistance(
                            new LatLng(location.getLatitude(), location.getLongitude()),
                            new LatLng(location1.getLatitude(), location1.getLongitude()))
                            < DistanceUtil.getDistance(
                            new LatLng(location.getLatitude(), location.getLongitude()),
                            new LatLng(location2.getLatitude(), location2.getLongitude()))
                            ? -1 : 1;
                }
            });

            // Index 0 is the closest entry (this shop itself at zero distance when the list holds
            // it), so the rows use indices 1 to 3. For example, a list of 3 shops hides only row
            // 3, and a list of fewer than 2 hides all three rows.
            if (Util.isEmpty(nearShops) || nearShops.size() < 2) {
                rlNear1.setVisibility(View.GONE);
                rlNear2.setVisibility(View.GONE);
                rlNear3.setVisibility(View.GONE);

            } else if (nearShops.size() < 3) {
                rlNear2.setVisibility(View.GONE);
                rlNear3.setVisibility(View.GONE);
            }else if (nearShops.size() < 4) {
                rlNear3.setVisibility(View.GONE);
            }
            // With fewer than four shops, one of these get calls runs past the end and the catch
            // below stops the filling. The rows for the missing shops were already hidden above.
            tvNearShop1.setText(nearShops.get(1).getName());
            tvNearShopAddress1.setText(nearShops.get(1).getAddress());
            // formatDistance gets only the nearby shop's coordinates; this shop's position is not
            // passed to it.
            tvNearShopDistance1.setText("路程" + ShopRecyclerViewAdapter.formatDistance(nearShops.get(1).getLatitude(), nearShops.get(1).getLongitude()));
            tvNearShopAddress2.setText(nearShops.get(2).getAddress());
            tvNearShop2.setText(nearShops.get(2).getName());
            tvNearShopDistance2.setText("路程" + ShopRecyclerViewAdapter.formatDistance(nearShops.get(2).getLatitude(), nearShops.get(2).getLongitude()));
            tvNearShopAddress3.setText(nearShops.get(3).getAddress());
            tvNearShop3.setText(nearShops.get(3).getName());
            tvNearShopDistance3.setText("路程" + ShopRecyclerViewAdapter.formatDistance(nearShops.get(3).getLatitude(), nearShops.get(3).getLongitude()));


        } catch (Exception e) {
            // A failure anywhere in the nearby-shop block is only logged, so the comment request
            // below still runs.
            e.printStackTrace();
        }

        showLoadingDialog();
        // Requests the first page of 10 comments on the schedulers that RxUtil applies for this
        // activity.
        userService.getComments(0, 10).compose(RxUtil.applySchedulers(this))
                .subscribe(data -> {
                    userComment=data;
                    // The rating is fixed at 4 whatever the response holds.
                    ratingBar.setRating(4);
                    tvCommentNum.setText(data.getTotalCount()+"条评论");
                    if(!Util.isEmpty(data.getComments())){
                        // Only the first comment is listed here; the full response goes to
                        // CommentActivity through userComment.
                        comments.add(data.getComments().get(0));
                    }
                    commentAdapter.notifyDataSetChanged();
                    // The switch to the map waits for a successful response; on an error the
                    // detail pane stays in view.
                    if(isLookMap){
                        tvShopTab.setSelected(false);
                        tvMapTab.setSelected(true);
                        scrollView.setVisibility(View.GONE);
                        llMap.setVisibility(View.VISIBLE);
                    }

                }, throwable -> {
                    ToastUtils.showError(this, throwable);
                });

    }


    private void initMap() {
        // The marker, centring, zoom and info window below all act on this map instance.
        baiduMap = mMapView.getMap();
        // 开启定位图层
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setMyLocationEnabled(true);
        MyLocationConfiguration config = new MyLocationConfiguration(null, true, null);
        baiduMap.setMyLocationConfigeration(config);
        addShopMarker();
//            初始地标，也就是地图刷新的中心位置
        //获取经纬度
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude));
        baiduMap.animateMapStatus(update); //刷新地图
        //设置地图的缩放级别
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16f));
        infoWindowView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_map_leader_loca, null);
        // These assignments point the name and address fields at the info window's views. From
        // here on they no longer refer to the detail pane's views, which already got their text in
        // initViews.
        tvShopName = infoWindowView.findViewById(R.id.tv_shop_name);
        tvShopAddress = infoWindowView.findViewById(R.id.tv_shop_address);
        tvShopName.setText(shopName);
        tvShopAddress.setText(shopAddress);
        LatLng ll = new LatLng(latitude, longitude);
        InfoWindow  mInfoWindow =new InfoWindow(infoWindowView, ll, -127);
        baiduMap.showInfoWindow(mInfoWindow);
        //设置地图标题
        tvTitle.setText(shopName);
    }
    /**
     * Adds a single marker with the shop icon at the shop's coordinates and gives it an empty
     * Bundle as extra info.
     */
    private void addShopMarker() {
        LatLng point = new LatLng(latitude, longitude);
        //创建BitmapDescriptor对象，用于识别addOverlay()添加的图层，设置图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.map_icon_mendianditu);
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions().position(point).icon(bitmap);
        //在地图上添加Marker，并显示
        Marker marker = (Marker) baiduMap.addOverlay(option);
        marker.setExtraInfo(new Bundle());
    }
    @OnClick({R.id.tv_map, R.id.iv_back_icon, R.id.iv_shop_img, R.id.rl_shop_phone, R.id.rl_shop_address, R.id.rl_comment_all,R.id.tv_shop_tab,R.id.tv_map_tab,R.id.tv_select_this,R.id.tv_select_near1,R.id.tv_select_near2,R.id.tv_select_near3,})
    @Instrumented
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Analytics hooks run for every click before the id is handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        VdsAgent.onClick(this, view);
        Tracker tracker=AppApplication.getTracker();

        switch (view.getId()) {

            case R.id.iv_back_icon:
                if(tracker!=null){
                    TrackHelper.track().event("ShopDetailMap", "onBack").with(tracker);
                }
                finish();
                break;
            case R.id.rl_comment_all:
                // userComment is still null if the comments have not loaded yet.
                startActivity(new Intent(ShopMapNewActivity.this, CommentActivity.class)
                        .putExtra("comment", userComment));
                if(tracker!=null){
                    TrackHelper.track().event("ShopDetailMap", "showMore").with(tracker);
                }
                break;
            case R.id.rl_shop_phone:
                phoneDialog.show();
                break;

            case R.id.rl_shop_address:
                ShopListMapActivity.start(ShopMapNewActivity.this, shopId);
                break;

            // The tv_map link and the map tab both show the map pane and hide the detail pane.
            case R.id.tv_map:
            case R.id.tv_map_tab:
                tvShopTab.setSelected(false);
                tvMapTab.setSelected(true);
                scrollView.setVisibility(View.GONE);
                llMap.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_shop_img:
                // Shows the shop image in a dialog and then widens the dialog's window to the full
                // screen width, with its height fitted to the content.
                ShopImgDialog RootView=new ShopImgDialog(this,shopImgUrl);
                RootView.show();
                Display d = this.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
                WindowManager.LayoutParams p = RootView.getWindow().getAttributes();  //获取对话框当前的参值
                p.width = WindowManager.LayoutParams.MATCH_PARENT;
                p.height = WindowManager.LayoutParams.WRAP_CONTENT;
                RootView.getWindow().setAttributes(p);     //设置生效
                break;
            case R.id.tv_select_this:
                // Builds a new ShopEntity from the fields instead of posting shopEntity, then
                // restores isNearest with its own setter.
                ShopEntity shop=new ShopEntity(Integer.parseInt(shopId),shopName,shopAddress,latitude.floatValue(),longitude.floatValue(),shopMobile,shopImgUrl);
                shop.setNearest(isNearest);
                // Posts before finishing so that the screen listening for a ShopEntity gets the
                // chosen shop.
                EventBus.getDefault().post(shop);
                finish();
                if(tracker!=null){
                    TrackHelper.track().event("ShopDetailMap", "chooseStore").with(tracker);
                }
                break;
            case R.id.tv_select_near1:
                // Uses the same index as row 1 in loadData; this button sits on that row, which is
                // hidden when that shop is missing.
                EventBus.getDefault().post(nearShops.get(1));
                finish();
                if(tracker!=null){
                    TrackHelper.track().event("ShopDetailMap", "chooseNearStore").with(tracker);
                }
                break;
            case R.id.tv_select_near2:
                EventBus.getDefault().post(nearShops.get(2));
                finish();
                if(tracker!=null){
                    TrackHelper.track().event("ShopDetailMap", "chooseNearStore").with(tracker);
                }
                break;
            case R.id.tv_select_near3:
                EventBus.getDefault().post(nearShops.get(3));
                finish();
                if(tracker!=null){
                    TrackHelper.track().event("ShopDetailMap", "chooseNearStore").with(tracker);
                }
                break;
            // Returns to the detail pane, the reverse of the map-tab case.
            case R.id.tv_shop_tab:
                tvShopTab.setSelected(true);
                tvMapTab.setSelected(false);
                scrollView.setVisibility(View.VISIBLE);
                llMap.setVisibility(View.GONE);
                break;

            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The MapView needs the activity's lifecycle calls forwarded to it to pause, resume and
        // release its rendering.
        mMapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }
    /**
     * Inflates the dial layout with the raw shopMobile and wraps it in a centred, cancelable
     * DialogPlus. Its click listener handles only the call and cancel views.
     */
    protected void showPhoneDialog() {
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_dial, null);
        ((TextView) view.findViewById(R.id.phone_tv)).setText(shopMobile);

        phoneDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(view))
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentWidth(WindowManager.LayoutParams.WRAP_CONTENT)
                .setContentHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener((dialog, v) -> {
                    switch (v.getId()) {
                        case R.id.call_tv:
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            // ACTION_DIAL opens the dialer with the number filled in but does not
                            // place the call; the raw shopMobile is used, including any comma.
                            intent.setData(Uri.parse(String.format(Locale.getDefault(), "tel:%s", shopMobile)));
                            startActivity(intent);
                            dialog.dismiss();
                            break;
                        case R.id.cancel_tv:
                            dialog.dismiss();
                            break;
                    }
                }).create();
    }
}

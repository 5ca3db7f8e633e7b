/*
 * Turns a list of server configuration blocks (SosConfigEntity) into typed BaseComponentEntity
 * rows, then binds each row type to its layout in a multi-type list. buildComponents maps each
 * config typeId to zero, one or several rows: it expands new-product groups into per-product rows
 * and re-types a product block that has a coupon as a time-limit row. While building it also
 * records side state, the float-icon NavigationItem and the evaluate block's position, which
 * callers read through the getters. convertEntity dispatches on the row's view type to a renderer
 * or a local bind method. The in-progress order and nearby-shop rows render at once with what they
 * hold, fetch missing data asynchronously, store it back on the row's entity and render again.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.shop.CommonShopViewModel;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.common.SensorsDataUtil;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.entity.ShopOrderEntity;
import qualador.aihuishouapp.recycle.events.TitleBarColorEvent;
import qualador.aihuishouapp.recycle.homeModule.HomeRecommendFragment;
import qualador.aihuishouapp.recycle.homeModule.bean.common.BaseComponentEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.common.NavigationItem;
import qualador.aihuishouapp.recycle.homeModule.bean.common.SosComponentType;
import qualador.aihuishouapp.recycle.homeModule.bean.home.BaseEleEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleMachineEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleOfNewProductEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleOfOldProductEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleOrderProcessEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleProductEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.home.OfNewProductEntity;
import qualador.aihuishouapp.recycle.homeModule.sos.MyMachineRender;
import qualador.aihuishouapp.recycle.homeModule.sos.OfNewRender;
import qualador.aihuishouapp.recycle.homeModule.sos.OrderProcessRender;
import qualador.aihuishouapp.recycle.homeModule.sos.SelfPhoneRednder;
import qualador.aihuishouapp.recycle.homeModule.sos.ShopAppointRender;
import qualador.aihuishouapp.recycle.homeModule.sos.TimeLimitRender;
import qualador.aihuishouapp.recycle.homeModule.viewModel.SosRequestViewModel;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;
import qualador.aihuishouapp.recycle.userModule.bean.SosConfigEntity;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.os.Build;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualador.commonlibrary.base.BaseLazyFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 配置组件展示adapter
 */
public class CommonConfigAdapter extends BaseConfigAdapter {
    //项索引
    private int evaluateIndex = -1;
    //导航栏
    private NavigationItem navigationItem = null;
    /**
     * Host activity passed to every renderer and router call; bindShopOrder also casts it to
     * ViewModelStoreOwner when it fetches nearby shop info.
     */
    private Activity activity;
    /**
     * Created only when the activity is a BaseCompatActivity; while null, order-process and
     * nearby-shop rows never fetch missing data and keep their first render.
     */
    private SosRequestViewModel sosViewModel;
    /**
     * Null when built through the two-argument constructor; the shop-show event is reported only
     * when it is set, and only a HomeRecommendFragment receives the recycle button.
     */
    private BaseLazyFragment fragment;

    /**
     * Every item in this adapter is treated as a BaseComponentEntity; any other item type fails
     * this cast.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        convertEntity(helper, (BaseComponentEntity) item);
    }

    /**
     * Passes a null fragment, which turns off shop-show tracking and the sticky title hookup.
     */
    public CommonConfigAdapter(Activity context, List<BaseComponentEntity> data) {
        this(null, context, data);
    }

    public CommonConfigAdapter(BaseLazyFragment fragment, Activity context, List<BaseComponentEntity> data) {
        super(context, data);
        this.activity = context;
        if (context instanceof BaseCompatActivity) {
            this.sosViewModel = new SosRequestViewModel((BaseCompatActivity) context);
        }
        this.fragment = fragment;
        //注册评估模块
        addItemType(SosComponentType.KEY_HOME_SELF_EVALUATE_ITEM, R.layout.home_self_evaluate_item);
        //注册标签的卖手机模块
        addItemType(SosComponentType.KEY_HOME_EVALUATE_ITEM, R.layout.home_evaluate_item);
        //注册我的机器模块
        addItemType(103, R.layout.config_component_my_machine);
        //注册门店信息
        addItemType(SosComponentType.KEY_HOME_SHOP_INFO_ITEM, R.layout.home_shop_info_item);
        //注册限时活动
        addItemType(SosComponentType.KEY_HOME_TIME_LIMIT_ACTIVITY_ITEM, R.layout.home_limit_time_activity_new);
        //注册订单进行中模块
        addItemType(106, R.layout.home_sos_process_order);
        //注册原生的最新产品
        addItemType(SosComponentType.KEY_COMMON_OFNEW_ITEM_LEFT, R.layout.config_component_ofnew_left);
        //注册原生的最新产品
        addItemType(SosComponentType.KEY_COMMON_OFNEW_ITEM_RIGHT, R.layout.config_component_ofnew_right);
        //注册原生的最新产品
        addItemType(SosComponentType.KEY_COMMON_OFNEW_ITEM_TOP, R.layout.config_component_mobile_show_layout);
        //注册原生的旧机导航
        addItemType(SosComponentType.KEY_HOME_OF_OLD_ITEM, R.layout.config_old_product_layout);
    }

    /**
     * The base adapter binds the types it handles first; then the holder's view type picks a case.
     * Each case casts item.getData() to the payload type buildComponents stored for that typeId,
     * so the two switches must agree, and every type handled here is registered with addItemType
     * in the constructor.
     */
    @Override
    protected void convertEntity(BaseViewHolder holder, BaseComponentEntity item) {
        super.convertEntity(holder, item);
        switch (holder.getItemViewType()) {
            case SosComponentType.KEY_HOME_EVALUATE_ITEM:
                //绑定回收按钮
                bindRecycleButton((TextView) holder.getView(R.id.btn_recycle));
                break;
            case SosComponentType.KEY_HOME_SELF_EVALUATE_ITEM:
                SelfPhoneRednder.newInstance().render(activity, holder.getConvertView(), (EleProductEntity) item.getData());
                break;
            // Type 103 rows are only built with a non-null EleMachineEntity.
            case 103:
                MyMachineRender.create().bindMachineSection(activity, holder.getConvertView(), (EleMachineEntity) item.getData());
                break;
            case SosComponentType.KEY_HOME_TIME_LIMIT_ACTIVITY_ITEM:
                TimeLimitRender.newInstance().bindTimeLimitView(activity, holder.getConvertView(), (EleProductEntity) item.getData());
                break;
            // Type 106 rows start with null data, so their first bind goes down the fetch path.
            case 106:
                //进行中订单
                bindOrderProcess(holder.getConvertView(), item);
                break;
            case SosComponentType.KEY_HOME_SHOP_INFO_ITEM:
                //门店节点
                bindShopOrder(holder.getConvertView(), (ShopOrderEntity) item.getData());
                break;
            // Left and right rows each hold a single OfNewProductEntity, while the top row holds
            // the whole product list.
            case SosComponentType.KEY_COMMON_OFNEW_ITEM_LEFT:
            case SosComponentType.KEY_COMMON_OFNEW_ITEM_RIGHT:
                OfNewRender.create().bindProduct(holder.getConvertView(), activity, (OfNewProductEntity) item.getData());
                break;
            case SosComponentType.KEY_COMMON_OFNEW_ITEM_TOP:
                OfNewRender.create().bindProductList(holder.getConvertView(), activity, (List<OfNewProductEntity>) item.getData());
                break;
            case SosComponentType.KEY_HOME_OF_OLD_ITEM:
                bindOldProducts(holder.getConvertView(), (List<EleOfOldProductEntity>) item.getData());
                break;
        }
    }

    /**
     * 绑定旧手机
     */
    private void bindOldProducts(View convertView, List<EleOfOldProductEntity> productList) {
        // Copies into a fresh list that the click listener captures, so clicks always see the
        // products of this bind; an empty input gives an empty grid.
        final List<EleOfOldProductEntity> products = new ArrayList<>();
        if (!Util.isEmpty(productList)) {
            products.addAll(productList);
        }
        RecyclerView rvPicNav = convertView.findViewById(R.id.rv_pic_navigation);
        ConfigOldPhoneAdapter adapter = new ConfigOldPhoneAdapter(products);
        // 列数至少为1
        rvPicNav.setLayoutManager(new GridLayoutManager(activity, Math.max(1, products.size())));
        rvPicNav.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores a position beyond the copied list.
                if (products.size() <= position) {
                    return;
                }
                EleOfOldProductEntity product = products.get(position);
                EleOfOldProductEntity.OldProductInfo oldProductInfo = product.getOldProductInfo();
                // A product without old-product info has no id to open, so its click does nothing.
                if (oldProductInfo == null) {
                    return;
                }
                ARouterManage.openPriceProperty(activity, String.valueOf(oldProductInfo.getId()));
            }
        });

    }

    /**
     * With a cached EleOrderProcessEntity it renders directly. Otherwise it first renders the
     * empty state (null), then requests the order process. The result is written into item so that
     * later binds of this row take the cached branch. Request failures are ignored, which leaves
     * the empty render in place.
     */
    private void bindOrderProcess(View convertView, BaseComponentEntity item) {
        Object object = item.getData();
        if (object != null && object instanceof EleOrderProcessEntity) {
            OrderProcessRender.newInstance().render(activity, convertView, (EleOrderProcessEntity) object);
        } else {
            OrderProcessRender.newInstance().render(activity, convertView, null);
            if (sosViewModel != null) {
                sosViewModel.getOrderProcess()
                        .subscribe(result -> {
                            EleOrderProcessEntity data = result.getData();
                            // Storing the result on the row entity is what makes later binds skip
                            // the request.
                            item.setData(data);
                            OrderProcessRender.newInstance().render(activity, convertView, data);
                        }, throwable -> {
                        });
            }
        }
    }

    /**
     * Rows with an order render the appointment view. Rows without one render the nearby view
     * first; when sosViewModel exists and no nearby info is cached, they fetch it, cache it on the
     * item and render again. The item must be non-null, which buildComponents ensures for this
     * type.
     */
    private void bindShopOrder(View convertView, ShopOrderEntity item) {
        if (item.isHasOrder()) {
            //有订单
            ShopAppointRender.create().renderAppoint(activity, convertView, item);
        } else {
            //无订单
            ShopAppointRender.create().renderNearby(activity, convertView, item);
            // After one successful fetch the info is cached on the item, so later binds skip both
            // the request and the store_show event; a failed fetch is retried on the next bind.
            if (sosViewModel != null && item.getShopNearbyInfo() == null) {
                // ViewModelProvider scopes CommonShopViewModel to the activity, so every caller in
                // that activity shares the same instance.
                new ViewModelProvider((ViewModelStoreOwner) activity).get(CommonShopViewModel.class).getNearbyShop(null, true)
                        .subscribe(result -> {
                            item.setShopNearbyInfo(result);
                            ShopAppointRender.create().renderNearby(activity, convertView, item);
                            //页面展示sensor上报
                            trackShopShow(item);

                        }, throwable -> {
                        });
            }
        }
    }

    /**
     * Reports a store_show event for the home screen with the shop item's type, only when the
     * adapter has a fragment; any exception is caught and printed so tracking cannot break
     * binding.
     */
    private void trackShopShow(ShopOrderEntity item) {
        try
        {
            if (fragment != null) {
                String type = item.getType();
                JSONObject object = new JSONObject();
                object.put("type", type);
                object.put("sensors_event_name", "store_show");
                object.put("sensors_screen_name", "qualador.aihuishouapp.recycle.activity.RecycleIndexActivity");
                object.put("sensors_title", "首页");
                SensorsDataUtil.trackEvent("qualador.aihuishouapp.recycle.activity.RecycleIndexActivity",
                        "store_show", "首页", new Pair<>("type", type));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives the button's TextView to the home fragment as its sticky title reference, then wires
     * the click to open the product category and report the click to auto-track analytics.
     */
    private void bindRecycleButton(TextView text) {
        if (fragment != null && fragment instanceof HomeRecommendFragment) {
            HomeRecommendFragment homeFragment = (HomeRecommendFragment) fragment;
            homeFragment.stickyTitleTv = text;
        }
        text.setOnClickListener(v -> {
            onRecycleClick(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Logs the sale-phone analytics event, then opens the product category screen with the fixed
     * argument 1.
     */
    final void onRecycleClick(View view) {
        // 回收按钮
        MobclickAgent.onEvent(activity, "home_new_sale_phone");
        //去回收
        ARouterManage.openProductCategory(activity, 1);
    }

    /**
     * Config-list index of the last evaluate block that buildComponents met, or -1 before any; it
     * is not reset between calls. It indexes the input list, not the built rows: with a float icon
     * at index 0 and the evaluate block at index 1, this returns 1 while the evaluate row is row
     * 0.
     */
    public int getEvaluateIndex() {
        return evaluateIndex;
    }

    /**
     * First item of the last float-icon block that buildComponents met, or null before any; it is
     * not cleared between calls.
     */
    public NavigationItem getNavigationItem() {
        return navigationItem;
    }

    /**
     * 构建组件
     */
    public List<BaseComponentEntity> buildComponents(List<SosConfigEntity> components) {
        // Each call builds a new list; an empty input returns it empty and leaves evaluateIndex
        // and navigationItem untouched.
        List<BaseComponentEntity> newData = new ArrayList<>();
        if (Util.isEmpty(components)) {
            return newData;
        }
        int size = components.size();
        // Rows follow config order, and any typeId without a case here is dropped.
        for (int i = 0; i < size; i++) {
            SosConfigEntity component = components.get(i);
            //当前模块的类型
            int typeId = component.getTypeId();
            switch (typeId) {
                case SosComponentType.KEY_COMMON_BANNER_ITEM:
                case SosComponentType.KEY_COMMON_LEGAO_MULTITY_IMG_ITEM:
                case SosComponentType.KEY_COMMON_LEGAO_SINGLE_IMG_ITEM:
                case SosComponentType.KEY_COMMON_PIC_NAVIGATION4_ITEM:
                case SosComponentType.KEY_COMMON_PIC_NAVIGATION5_ITEM:
                // Banner, image and picture-navigation blocks, plus type 7, keep their raw items
                // list unchanged as the row payload.
                case 7:
                    BaseComponentEntity baseComponentEntity = new BaseComponentEntity(typeId, component.getItems());
                    newData.add(baseComponentEntity);
                    break;
                case 103:
                    EleMachineEntity eleMachineEntity = component.getMachineEntity(EleMachineEntity.class);
                    // A missing machine payload drops the block entirely.
                    if(eleMachineEntity != null) {
                        newData.add(new BaseComponentEntity(typeId, eleMachineEntity));
                    }
                    break;
                case SosComponentType.KEY_HOME_SELF_EVALUATE_ITEM:
                    // The row may be re-typed to a time-limit row inside addProductComponent.
                    addProductComponent(newData, typeId, component.getItemEntity(EleProductEntity.class));
                    break;
                case SosComponentType.KEY_COMMON_FLOAT_ICON_ITEM:
                    // Adds no row; a later float-icon block in the same list overwrites this one.
                    navigationItem = component.getItemsFirst(NavigationItem.class);
                    break;
                case SosComponentType.KEY_HOME_SHOP_INFO_ITEM:
                    ShopOrderEntity eleProductEntity = component.getItemEntity(ShopOrderEntity.class);
                    if (eleProductEntity != null) {
                        newData.add(new BaseComponentEntity(typeId, eleProductEntity));
                    }
                    break;
                case 106:
                    // Added with null data; bindOrderProcess finds no EleOrderProcessEntity and
                    // fetches it on first bind.
                    newData.add(new BaseComponentEntity(typeId, null));
                    break;
                case SosComponentType.KEY_HOME_OF_NEW_ITEM_NEW_PHONE:
                    // Expands into several rows: a left group of 2 products plus a top group give
                    // 2 left rows and 1 top row; a null result adds nothing.
                    List<BaseComponentEntity> listTop = buildOfNewComponents(component.getItemsListEntity(EleOfNewProductEntity.class));
                    if (listTop != null && listTop.size() > 0) {
                        newData.addAll(listTop);
                    }
                    break;
                case SosComponentType.KEY_HOME_OF_OLD_ITEM:
                    // The list is stored as it is; bindOldProducts copies it into a fresh list
                    // when the row is bound.
                    BaseComponentEntity baseComponentOldPhoneEntity = new BaseComponentEntity(typeId, component.getItemsListEntity(EleOfOldProductEntity.class));
                    newData.add(baseComponentOldPhoneEntity);
                    break;
                case SosComponentType.KEY_HOME_EVALUATE_ITEM:
                    // Records the config index i, not newData.size(); the row is added without a
                    // null check on the entity.
                    evaluateIndex = i;
                    BaseEleEntity baseEntity = component.getItemEntity(BaseEleEntity.class);
                    newData.add(new BaseComponentEntity(typeId, baseEntity));
                    break;
            }
        }
        return newData;
    }

    /**
     * 绑定导航栏
     *
     * @param ivNavigation 导航栏image
     * @param item         item数据
     */
    public void bindNavigation(final ImageView ivNavigation, final NavigationItem item) {
        //开启动画
        animateIn(ivNavigation, 38 * mContext.getResources().getDisplayMetrics().density, 0, 0.3f, 1f);
        //延时100展示导航栏
        ivNavigation.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The icon becomes visible 100 ms after the animation starts. The animation slides
                // the icon in from 38 dp to the right (38 times the display density in pixels,
                // e.g. 114 px at density 3) to 0 while alpha rises from 0.3 to 1.
                ivNavigation.setVisibility(View.VISIBLE);
            }
        }, 100);

        //加载网络图片
        ImageLoadFactory.getLoadImageManager().loadImageFromUrl(ivNavigation, item.getImageUrl());
        //按钮点击事件
        ivNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                //跳转地址
                String link = item.getUrl();
                //跳转地址以http开头时，处理链接
                if (!TextUtils.isEmpty(link) && link.startsWith("http")) {
                    // Only links starting with http go through formatUrl; any other link reaches
                    // openLink unchanged.
                    link = CommonUtil.formatUrl(item.getUrl());
                }
                //打开链接
                CommonUtil.openLink(activity, item.getWechatAppidOrigin(), item.getTitle(), link);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Runs alpha and translationX together over 800 ms; below Honeycomb nothing is animated and
     * the view keeps its current state.
     */
    private void animateIn(View view, float translationMaxX, float translationMinX, float alphaMin, float alphaMax) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            PropertyValuesHolder transAlpha = PropertyValuesHolder.ofFloat("alpha", alphaMin, alphaMax);
            PropertyValuesHolder transX = PropertyValuesHolder.ofFloat("translationX", translationMaxX, translationMinX);
            ObjectAnimator.ofPropertyValuesHolder(view, transAlpha, transX).setDuration(800).start();
        }
    }

    /**
     * A null product adds nothing. A product with a coupon becomes a time-limit row and posts the
     * coupon's title bar and status bar colors on the default EventBus while the list is still
     * being built; otherwise it keeps the given typeId. A native product also has its product id
     * saved through UserUtils.
     */
    private void addProductComponent(List<BaseComponentEntity> newData, int typeId, EleProductEntity eleProductEntity) {
        if (eleProductEntity != null) {
            if (eleProductEntity.getCoupon() != null) {
                typeId = SosComponentType.KEY_HOME_TIME_LIMIT_ACTIVITY_ITEM;
                EventBus.getDefault().post(new TitleBarColorEvent(eleProductEntity.getCoupon().getTitleBackgroundColor(), eleProductEntity.getCoupon().getTitleIconColor(), eleProductEntity.getCoupon().isStatusBarTextDeepColor()));
            }
            newData.add(new BaseComponentEntity(typeId, eleProductEntity));
            if (eleProductEntity.isNative()) {
                UserUtils.saveProductId(eleProductEntity.getProductId());
            }
        }
    }

    /**
     * Returns null, not an empty list, for a null or empty input, so callers must check. Left and
     * right groups give one row per product, each keeping the group's typeId; empty groups give
     * none. A top group becomes one row holding its whole items list, and other typeIds are
     * skipped. For example, a left group of 3 and a top group of 5 give 4 rows.
     */
    public List<BaseComponentEntity> buildOfNewComponents(List<EleOfNewProductEntity> ofNewProducts) {
        List<BaseComponentEntity> newData = null;
        if (ofNewProducts != null && ofNewProducts.size() > 0) {
            newData = new ArrayList<>();
            for (EleOfNewProductEntity product : ofNewProducts) {
                switch (product.getTypeId()) {
                    case SosComponentType.KEY_COMMON_OFNEW_ITEM_LEFT:
                    case SosComponentType.KEY_COMMON_OFNEW_ITEM_RIGHT:
                        List<OfNewProductEntity> products = product.getItems();
                        if (products != null && products.size() > 0) {
                            for (OfNewProductEntity pr : products) {
                                BaseComponentEntity componentEntity = new BaseComponentEntity(product.getTypeId(), pr);
                                newData.add(componentEntity);
                            }
                        }
                        break;
                    case SosComponentType.KEY_COMMON_OFNEW_ITEM_TOP:
                        newData.add(new BaseComponentEntity(SosComponentType.KEY_COMMON_OFNEW_ITEM_TOP, product.getItems()));
                        break;
                    default:
                        break;
                }
            }
        }
        return newData;
    }
}

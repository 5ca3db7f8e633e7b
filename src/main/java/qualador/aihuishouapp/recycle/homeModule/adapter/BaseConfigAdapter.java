/*
 * Abstract RecyclerView adapter for server-configured home components: the constructor maps six
 * component types to layouts, and convertEntity routes each row's list of NavigationItem to a
 * banner, icon grid, side-image grid, single image or popup binder. Clicks in every binder either
 * open the item's link through CommonUtil.openLink or first show a confirmation sheet when
 * needsPrompt asks for one. Type 7 rows drive popups: showDialog builds an image dialog,
 * fetchDialogConfig asks the server whether to show it, and on yes the dialog is queued in
 * DialogPriorityQueue and recorded under its trackKey so it is not queued twice.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.common.AppConfigUtil;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.DialogPriorityQueue;
import qualador.aihuishouapp.recycle.common.DubaiConfig;
import qualador.aihuishouapp.recycle.common.ImageUtil;
import qualador.aihuishouapp.recycle.common.SensorsDataUtil;
import qualador.aihuishouapp.recycle.common.helper.NetHelper;
import qualador.aihuishouapp.recycle.homeModule.bean.common.BaseComponentEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.common.NavigationItem;
import qualador.aihuishouapp.recycle.homeModule.bean.common.SosComponentType;
import qualador.aihuishouapp.recycle.image.GlideLoadImageManager;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.orhanobut.dialogplus.DialogPlus;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public abstract class BaseConfigAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Used for dialogs, grid managers, screen width and opening links; isDialogShown treats a null
     * activity as nothing to show.
     */
    public Activity activity;
    /**
     * Item from the last bound type-7 row, kept so showConfigDialog can try again; null when that
     * row's list was empty.
     */
    private NavigationItem navItem = null;
    /**
     * Most recently built popup; fetchDialogConfig copies it into a local before the request,
     * because a later showDialog call overwrites this field.
     */
    DialogPlus bannerDialog = null;
    //用来保存每个弹窗的引用，判断弹窗是否弹出过
    HashMap<String, DialogPlus> dialogsByTrackKey = new HashMap<>();
    /**
     * Shared confirmation sheet; showPrompt builds it only while it is null, and its dismiss
     * listener sets it back to null so the next prompt is built around the item then clicked.
     */
    private DialogPlus sheetDialog;
    /**
     * Track keys with a show-state request in flight: added in showDialog, removed on both
     * outcomes in fetchDialogConfig, so one key has at most one request running.
     */
    private final HashSet<String> pendingTrackKeys = new HashSet<>();

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        convertEntity(helper, (BaseComponentEntity) item);
    }

    public BaseConfigAdapter(Activity activity, List<BaseComponentEntity> entityList) {
        super(entityList);
        this.activity = activity;
        navItem = null;
        addItemType(SosComponentType.KEY_COMMON_BANNER_ITEM, R.layout.config_component_banner_item);
        addItemType(SosComponentType.KEY_COMMON_LEGAO_MULTITY_IMG_ITEM, R.layout.config_component_pic_no_margin_layout);
        addItemType(SosComponentType.KEY_COMMON_LEGAO_SINGLE_IMG_ITEM, R.layout.config_component_legao_banner_single_pic);
        // Both icon navigation types share a layout; they differ only by the span count, 4 or 5,
        // that convertEntity passes to bindPicNavigation.
        addItemType(SosComponentType.KEY_COMMON_PIC_NAVIGATION4_ITEM, R.layout.config_component_pic_navigation_layout);
        addItemType(SosComponentType.KEY_COMMON_PIC_NAVIGATION5_ITEM, R.layout.config_component_pic_navigation_layout);
        // Type 7 is the popup placeholder; its layout only reserves height while convertEntity
        // uses the row to start the dialog.
        addItemType(7, R.layout.config_component_placeholder_layout);
    }

    protected void convertEntity(BaseViewHolder helper, BaseComponentEntity item) {
        // Only the list types (1 to 7) are drawn here; a subclass's own types carry single entities.
        if (!(item.getData() instanceof List)) return;
        List itemData = (List) item.getData();
        switch (helper.getItemViewType()) {
            case SosComponentType.KEY_COMMON_BANNER_ITEM:
                // 轮播图
                Banner banner = helper.getView(R.id.banner);
                bindBanner(banner, itemData);
                break;
            case SosComponentType.KEY_COMMON_PIC_NAVIGATION4_ITEM:
                // 图标导航栏
                this.bindPicNavigation(helper, itemData, 4);
                break;
            case SosComponentType.KEY_COMMON_PIC_NAVIGATION5_ITEM:
                // 图标导航栏
                this.bindPicNavigation(helper, itemData, 5);
                break;
            case SosComponentType.KEY_COMMON_LEGAO_SINGLE_IMG_ITEM:
                //通栏单张图片广告
                if (!Util.isEmpty(itemData)) {
                    NavigationItem data = (NavigationItem) itemData.get(0);
                    bindSinglePic(helper.getConvertView(), data);
                }
                break;
            case SosComponentType.KEY_COMMON_LEGAO_MULTITY_IMG_ITEM:
                //多个侧边图标导航
                this.bindMultiNavigation(helper, (List<NavigationItem>) itemData);
                break;
            case 7:
                //高度占位
                navItem = Util.isEmpty(itemData) ? null : (NavigationItem) itemData.get(0);
                // Runs on every bind of this row, such as when it scrolls back into view; the
                // trackKey checks in showDialog stop a second request while one is running or
                // after the dialog was queued.
                showNavigationDialog(navItem);
                break;
        }
    }

    /**
     * Shows the popup of the list's placeholder component (type 7) again, e.g. once the opening
     * animation that covered it is gone.
     */
    public void showConfigDialog() {
        // Does nothing until a type-7 row has been bound with a non-empty list.
        if (navItem != null) {
            showNavigationDialog(navItem);
        }
    }

    /**
     * 乐高数据的弹窗处理
     */
    private void showNavigationDialog(NavigationItem navItem) {
        // A global switch in AppConfigUtil turns off all config popups before any request is made.
        if (AppConfigUtil.isConfigDialogDisabled()) return;
        showDialog(navItem);
    }

    /**
     * 展示首页乐高弹窗
     */
    private void showDialog(final NavigationItem navItem) {
        //判断是否需要展示
        //1.需要显示的弹窗占位实体为空，return
        if (isDialogShown(navItem) || !pendingTrackKeys.add(navItem.getTrackKey())) return;
        // Reaching this line means the key was neither queued nor reserved, and the add above has
        // now reserved it. The dialog is built here, before the server decides, and is queued only
        // if the answer is yes.
        bannerDialog = DialogUtils.createImageDialog(activity, navItem.getImageUrl(), (dialog, v) -> {
            int id = v.getId();
            if (id == com.qualador.commonlibrary.R.id.iv_close) {
                dialog.dismiss();
            } else if (id == R.id.iv_show_img) {
                //跳转广告内容
                CommonUtil.openLink(activity, navItem.getWechatAppidOrigin(), navItem.getTitle(), navItem.getUrl());
                dialog.dismiss();
            }
        });
        //判断之前是否展示过
        //判断展示时间类型
        fetchDialogConfig(navItem.getControlShowRule(), navItem.getTargetDeviceRule(), navItem.getTrackKey());
    }

    /**
     * 此弹窗是否无需展示（数据为空或已展示过）
     */
    private boolean isDialogShown(NavigationItem navItem) {
        // True means skip: no activity, no item, or a dialog already stored for this trackKey. A
        // null trackKey is a valid HashMap key, so items without one share a single slot.
        return activity == null || navItem == null || dialogsByTrackKey.get(navItem.getTrackKey()) != null;
    }

    /**
     * 展示弹窗
     *
     * @param controlShowRule  展示次数规则
     * @param targetDeviceRule 适用设备规则
     * @param trackKey         弹窗唯一标示
     */
    private void fetchDialogConfig(Integer controlShowRule, Integer targetDeviceRule, String trackKey) {
        final DialogPlus pendingDialog = bannerDialog;
        // Sends the show-count and device rules, the client type, the last time this trackKey was
        // shown (written in the success branch below) and whether this is a new install.
        NetHelper.createService(DubaiConfig.getBaseUrl(), CommonService.class)
                .getDialogShowState(controlShowRule, targetDeviceRule, AppApplication.getInstance().getClientType(),
                        AppConfigUtil.getLongValue(trackKey), AppConfigUtil.isNewDeviceInstallApp())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .flatMap(responseEntity -> {
                    // retryWhen sits before flatMap, so it retries only failures of the request
                    // itself; a reply whose code is not "200" becomes an error that goes straight
                    // to the error consumer without retrying.
                    if ("200".equals(responseEntity.getCode())) {
                        return Observable.just(responseEntity.getData());
                    }
                    return Observable.error(new Throwable(responseEntity.getMessage()));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(show -> {
                    // Released first on both paths, so after a no or a failure a later bind of the
                    // row can ask again.
                    pendingTrackKeys.remove(trackKey);
                    if (show) {
                        // Uses the dialog built for this trackKey, not the shared field.
                        pendingDialog.setPriority(5).setPage("sos_config_activity_dialog");
                        //弹窗加入队列
                        DialogPriorityQueue.INSTANCE.enqueue(pendingDialog);
                        //弹窗展示，加入集合
                        dialogsByTrackKey.put(trackKey, pendingDialog);
                        // This timestamp is what getLongValue(trackKey) sends as the last-shown
                        // time on the next request for this key.
                        AppConfigUtil.setLongValue(trackKey, System.currentTimeMillis());
                    }
                }, throwable -> {
                    pendingTrackKeys.remove(trackKey);
                });
    }

    /**
     * 绑定单行图标导航
     */
    private void bindPicNavigation(BaseViewHolder helper, List<NavigationItem> itemData, int itemType) {
        RecyclerView navigationRecyclerView = helper.getView(R.id.rv_pic_navigation);
        // A fresh copy each bind, so the click handler indexes the same list the new adapter
        // shows; a null or empty list gives an empty grid.
        final List<NavigationItem> navigationItems = new ArrayList<>();
        if (itemData != null && itemData.size() > 0) {
            navigationItems.addAll(itemData);
        }
        final PicNavigationAdapter navigationAdapter = new PicNavigationAdapter(navigationItems, itemType);
        navigationAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                if (navigationItems.size() <= i) return;
                final NavigationItem navigationItem = navigationItems.get(i);
                if (navigationItem == null) {
                    return;
                }
                //需要弹窗
                if (needsPrompt(navigationItem)) {
                    showPrompt(navigationItem);
                } else {
                    //无需弹窗,跳转
                    CommonUtil.openLink(activity, navigationItem.getWechatAppidOrigin(), navigationItem.getTitle(), navigationItem.getUrl());
                }

            }
        });
        navigationRecyclerView.setNestedScrollingEnabled(false);
        // Columns equal itemType, 4 or 5, the same value PicNavigationAdapter uses to size each
        // cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, itemType);
        navigationRecyclerView.setLayoutManager(gridLayoutManager);

        // With false, swapAdapter keeps the existing views and pool; every bind here installs an
        // adapter with the same item layout.
        navigationRecyclerView.swapAdapter(navigationAdapter, false);

    }

    /**
     * Top Banner设置
     */
    private void bindBanner(Banner banner, List<NavigationItem> itemData) {
        int screenWidth = CommonUtil.getScreenWidth(activity);
        // Fallback height is a third of the screen width, for example 1080 px gives 360 px, used
        // when the first item has no image URL.
        int height = screenWidth / 3;
        // Only the first image's ratio sizes the whole banner.
        if (!Util.isEmpty(itemData) && itemData.get(0) != null && !TextUtils.isEmpty(itemData.get(0).getImageUrl())) {

            ImageUtil.loadImageAspectRatio(mContext, itemData.get(0).getImageUrl(), new ImageUtil.ImageAspectRatioCallBack() {
                @Override
                public void onRatioReady(float aspectRatio) {
                    // The ratio is multiplied by the width, so it acts as height over width: 0.5
                    // on a 1080 px screen gives 540 px.
                    CommonUtil.setViewSize(banner, screenWidth, (int) (aspectRatio * screenWidth));
                }
            });
        } else {
            CommonUtil.setViewSize(banner, screenWidth, 0 + height);
        }

        banner.setIndicatorGravity(6);
        // The index refers to itemData, the same list passed to setImages; items with an empty URL
        // do nothing on click.
        banner.setOnBannerListener((data, i) -> {
            if (TextUtils.isEmpty(itemData.get(i).getUrl())) {
                return;
            }
            // Only banner clicks pass the URL through CommonUtil.formatUrl; the other binders here
            // open the raw URL.
            String loginUrl = CommonUtil.formatUrl(itemData.get(i).getUrl());
            CommonUtil.openLink(activity, itemData.get(i).getWechatAppidOrigin(), itemData.get(i).getTitle(), loginUrl);
        });
        // The images are the NavigationItem objects themselves; the loader casts each one back and
        // loads its imageUrl.
        banner.setImages(itemData)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        NavigationItem navigation = (NavigationItem) path;
                        String bannerUrl = navigation.getImageUrl();
                        ImageLoadFactory.getLoadImageManager().loadImageFromUrl(imageView, bannerUrl);
                    }
                }).start();
    }

    /**
     * 多个侧边图标导航的视图绑定
     */
    private void bindMultiNavigation(BaseViewHolder helper, List<NavigationItem> itemData) {
        RecyclerView navigationRecyclerView = helper.getView(R.id.rv_pic_navigation);
        final List<NavigationItem> navigationItems = new ArrayList<>();
        if (itemData != null && itemData.size() > 0) {
            navigationItems.addAll(itemData);
        }
        final MultiNavigationAdapter navigationAdapter = new MultiNavigationAdapter(navigationItems);
        navigationAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                if (navigationItems.size() <= position) return;
                NavigationItem navigationItem = navigationItems.get(position);
                if (navigationItem == null) {
                    return;
                }
                if (needsPrompt(navigationItem)) {
                    showPrompt(navigationItem);
                } else {
                    //无需弹窗,跳转
                    CommonUtil.openLink(activity, navigationItem.getWechatAppidOrigin(), navigationItem.getTitle(), navigationItem.getUrl());
                }
            }
        });

        // If the current manager already has one column per item, a new manager with the same
        // count is set and swapAdapter keeps the views; otherwise the new manager and setAdapter
        // replace both. In both branches three items give three columns, and only the first branch
        // turns off nested scrolling.
        GridLayoutManager layoutManager = (GridLayoutManager) navigationRecyclerView.getLayoutManager();
        if (layoutManager != null && layoutManager.getSpanCount() == navigationItems.size()) {
            navigationRecyclerView.setNestedScrollingEnabled(false);
            // 设置 GridLayoutManager 的跨度
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, navigationItems.size());
            navigationRecyclerView.setLayoutManager(gridLayoutManager);
            // 更新适配器
            navigationRecyclerView.swapAdapter(navigationAdapter, false);
        } else {
            // GridLayoutManager rejects a span count below 1, so an empty list still gets one
            // column.
            navigationRecyclerView.setLayoutManager(new GridLayoutManager(activity, Math.max(1, navigationItems.size())));
            navigationRecyclerView.setAdapter(navigationAdapter);
        }
    }

    /**
     * 图片绑定
     */
    private void bindSinglePic(View view, final NavigationItem navigationItem) {
        if (navigationItem == null) return;
        final ImageView legaoBannerSinglePic = view.findViewById(R.id.legao_banner_single_pic);
        final String imageUrl = navigationItem.getImageUrl();
        final String url = navigationItem.getUrl();
        //设置图片ImageView的大小
        //根据bitmap比例调整ImageView的宽高
        ImageUtil.loadImageAspectRatio(mContext, imageUrl, aspectRatio -> {
            final int width = CommonUtil.getScreenWidth(activity);
            // The height follows the image: a 1080 px screen and a ratio of 0.25 give 270 px. The
            // image is loaded only inside this callback, once the ratio is known.
            int height = (int) (width * aspectRatio);
            CommonUtil.setViewSize(legaoBannerSinglePic, width, height);
            GlideLoadImageManager.getInstance().loadImageFromUrl(legaoBannerSinglePic, imageUrl);
        });
        legaoBannerSinglePic.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (needsPrompt(navigationItem)) {
                    showPrompt(navigationItem);
                } else {
                    // 跳转
                    CommonUtil.openLink(activity, navigationItem.getWechatAppidOrigin(), navigationItem.getTitle(), url);
                }
                // Hands the click to the Sensors Data SDK after the prompt or link has been
                // handled.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        SensorsDataUtil.setTrackKey(legaoBannerSinglePic, navigationItem.getTrackKey());
    }

    /**
     * 是否需要弹窗
     *
     * @param navigationItem 数据实体
     */
    private boolean needsPrompt(NavigationItem navigationItem) {
        // Only navType 1 can prompt. The flag key is the title if present, otherwise the URL, and
        // the prompt is due until showPrompt's confirm button sets that flag. With neither a title
        // nor a URL, the link opens without a prompt.
        if (navigationItem.getNavType() != 1) {
            return false;
        }
        if (!TextUtils.isEmpty(navigationItem.getTitle())) {
            return !AppConfigUtil.isFlagSet(navigationItem.getTitle());
        }
        if (!TextUtils.isEmpty(navigationItem.getUrl())) {
            return !AppConfigUtil.isFlagSet(navigationItem.getUrl());
        }
        return false;
    }

    /**
     * 展示提示弹窗
     */
    private void showPrompt(final NavigationItem navigationItem) {
        //展示提示弹窗
        if (sheetDialog == null) {
            // Confirm sets the same key that needsPrompt checks (title, otherwise URL) before
            // opening the link, so later clicks on this item skip the sheet; close only dismisses
            // it.
            sheetDialog = DialogUtils.createTripartiteLinkDialog(activity, (dialog, v) -> {
                int i = v.getId();
                if (i == R.id.button) {
                    dialog.dismiss();
                    if (!TextUtils.isEmpty(navigationItem.getTitle())) {
                        AppConfigUtil.setFlagTrue(navigationItem.getTitle());
                    } else {
                        AppConfigUtil.setFlagTrue(navigationItem.getUrl());
                    }
                    CommonUtil.openLink(activity, navigationItem.getWechatAppidOrigin(), navigationItem.getTitle(), navigationItem.getUrl());
                } else if (i == com.qualador.commonlibrary.R.id.iv_close) {
                    dialog.dismiss();
                }
            }, dialog -> sheetDialog = null);
        }
        sheetDialog.show();

    }

    /**
     * True for exactly the six types registered in this class's constructor.
     */
    public boolean isSupportedItemType(int type) {
        return (type == SosComponentType.KEY_COMMON_BANNER_ITEM
                || type == SosComponentType.KEY_COMMON_LEGAO_MULTITY_IMG_ITEM
                || type == SosComponentType.KEY_COMMON_LEGAO_SINGLE_IMG_ITEM
                || type == SosComponentType.KEY_COMMON_PIC_NAVIGATION4_ITEM
                || type == SosComponentType.KEY_COMMON_PIC_NAVIGATION5_ITEM
                || type == 7);
    }
}

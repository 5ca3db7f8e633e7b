/*
 * Drives the phone-check home screen: it loads the stored check items, runs them one at a time
 * through a TestManager, and turns the results into a price query. Progress is shared through
 * completedCount, which indexes pendingProperties and is persisted via AppConfig, so a later
 * launch resumes at the saved position. checkNext starts an item, and TestManager reports back
 * through updatePropertyView, which advances the count and calls checkNext again until the list is
 * done. Before starting an item, checkNext may first upload the test report and merge the
 * server-selected price values, then re-enter itself with addPosition false. The context must
 * implement DataListener and be an Activity, since both casts are unchecked.
 */
package com.qualador.official.phonechecksystem.business.home.viewmodel;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.common.SensorsDataUtil;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.dialog.ImageCodeDialog;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.JkxService;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.qualador.official.phonechecksystem.base.ApiViewModel;
import com.qualador.official.phonechecksystem.business.test.TestManager;
import com.qualador.official.phonechecksystem.config.AppConfig;
import com.qualador.official.phonechecksystem.di.service.PhoneCheckService;
import com.qualador.official.phonechecksystem.entity.SelectedPricePropertyEntity;
import com.qualador.official.phonechecksystem.entity.SkuPropertyDetailEntity;
import com.qualador.official.phonechecksystem.entity.report.TestReportEntity;
import com.qualador.official.phonechecksystem.model.AppProperty;
import com.qualador.official.phonechecksystem.util.ApiUtils;
import com.qualador.official.phonechecksystem.util.DeviceUtils;
import com.qualador.official.phonechecksystem.util.DialogUtils;
import com.qualador.official.phonechecksystem.widget.NumberProgressBar;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements TestManager.UpdatePropertyViewListener so that the TestManager built in
 * reloadProperties can report each ended item back through updatePropertyView.
 */
public class HomeViewModel extends ApiViewModel implements TestManager.UpdatePropertyViewListener {

    /**
     * The injected services are set by the component call in the constructor, so they are null
     * until that call returns.
     */
    @Inject
    ProductService productService;
    @Inject
    CommonService commonService;
    @Inject
    protected PhoneCheckService phoneCheckService;
    @Inject
    JkxService jkxService;

    // 所有机型检测项
    private List<AppProperty> allProperties;
    // 待检测项
    private List<AppProperty> pendingProperties;
    /**
     * Cast to DataListener for list and position updates and to Activity in onBackClick, so it
     * must be both.
     */
    private Context context;
    private DialogPlus loadingDialog;

    /**
     * The constructor sets these bound texts from the product name, the memory size text and the
     * storage size text.
     */
    public ObservableField<String> priceText = new ObservableField<>();
    public ObservableField<String> deviceModel = new ObservableField<>();
    public ObservableField<String> deviceBrand = new ObservableField<>();
    /**
     * Percentage of pendingProperties done, from 0 to 100, computed with integer division; for
     * example, 3 of 7 gives 300 / 7 = 42.
     */
    public ObservableInt progress = new ObservableInt();

    /**
     * Replaced on every reloadProperties call and registered with EventBus there; restartChecking
     * unregisters the old one first, so the replaced manager stops receiving events.
     */
    public TestManager testManager;
    // 自动检测时，当前测试项的下标
    private int completedCount;

    /**
     * True while a test runs; the bound play icon, button text and replay state read it after each
     * notifyChange.
     */
    private boolean checking;
    /**
     * True when checkNext started the test and false when a tapped item did; only in auto mode
     * does updatePropertyView advance completedCount.
     */
    private boolean autoMode;
    private DialogPlus checkAgainDialog;
    private ImageCodeDialog imageCodeDialog;


    /**
     * Builds the dialogs, fills the bound texts and loads the stored items. The context's
     * DataListener receives the initial pending list before the constructor returns.
     */
    public HomeViewModel(Context context) {
        this.context = context;
        // inject dependency
        AppApplication.getInstance().getPhoneCheckComponent().injectHomeViewModel(this);
        // Made once here and reused by every request, which show it and then close it with dismiss().
        loadingDialog = DialogUtils.createLoadingDialog(context, "载入中");
        priceText.set(AppConfig.getProductName(""));
        deviceModel.set(DeviceUtils.getMemorySizeText());
        deviceBrand.set(DeviceUtils.getStorageSizeText());

        initCheckAgainDialog();
        reloadProperties();
    }

    /**
     * Clears every item's result and the saved position and persists both. It then reloads from
     * storage, registering a new TestManager, and starts automatic checking at index 0.
     */
    public void restartChecking() {
        // 清空机型检测项的状态
        for (AppProperty property : allProperties) {
            property.reset();
        }
        AppConfig.saveAppProperties(allProperties);
        completedCount = 0;
        AppConfig.setCurrentTestItemPos(completedCount);

        checking = false;
        EventBus.getDefault().unregister(testManager);
        // 从头开始自动检测
        reloadProperties();
        checkNext(true);
    }

    /**
     * The confirm button calls restartChecking and then closes the dialog; cancel only closes it.
     * onReplayClick shows it.
     */
    private void initCheckAgainDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_check_again, null);
        checkAgainDialog = DialogPlus.newDialog(context).setContentHolder(new ViewHolder(view))
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_bg_color)
                .setGravity(Gravity.CENTER)
                .setCancelable(true).setOnClickListener((dialog, v) -> {
                    switch (v.getId()) {
                        case R.id.text_cancel:
                            dialog.dismiss();
                            break;
                        case R.id.text_check_again:
                            restartChecking();
                            dialog.dismiss();
                            break;
                    }
                }).create();
    }

    private void reloadProperties() {
        // 从本地存储读取全部检测项
        allProperties = AppConfig.getAppProperties();
        // 初始化测试管理器
        testManager = new TestManager(context, this, allProperties);
        EventBus.getDefault().register(testManager);
        // 从全部检测项中查找出待检测项
        pendingProperties = filterPending(allProperties);
        // 把待检测项列表发送给Activity
        ((DataListener) context).onListChanged(pendingProperties);
        // 读取当前检测项的进度
        completedCount = AppConfig.getCurrentTestItemPos(0);
        // 更新播放按钮
        notifyChange();
        // An empty pending list counts as 100%, which also keeps the division below from dividing
        // by zero; otherwise, for example, completedCount 2 of 5 gives 40.
        if(pendingProperties.size() == 0){
            progress.set(100);
        }else {
            progress.set(completedCount * 100 / pendingProperties.size());
        }
    }

    public void onBackClick(View view) {
        ((Activity) context).finish();
    }

    /**
     * Offered only when idle and at least one item has been completed automatically, which is the
     * same rule that makes the replay icon and color active.
     */
    public void onReplayClick(View view) {
        if (!checking && completedCount > 0) {
            checkAgainDialog.show();
        }
    }

    /**
     * Pauses a running test, requests a quote once completedCount has reached the pending count,
     * or otherwise runs the next item automatically.
     */
    public void onMainButtonClick(View view) {
        if (checking) {
            pauseChecking();
        } else if (completedCount >= pendingProperties.size()) {
            requestQuote();
        } else {
            checkNext(true);
        }
    }

    @Bindable
    @DrawableRes
    public int getPlayButtonIcon() {
        if (checking) {
            return R.drawable.scan_icon_pause;
        } else {
            return R.drawable.scan_icon_play;
        }
    }

    /**
     * Checked in order: running, then all done, then not started, else resume. With an empty
     * pending list and a count of 0, the quote label is shown.
     */
    @Bindable
    public String getPlayButtonText() {
        if (checking) {
            return "暂停检测";
        } else if (completedCount == pendingProperties.size()) {
            return "马上询价";
        } else if (completedCount == 0) {
            return "开始检测";
        } else {
            return "继续检测";
        }
    }

    /**
     * The active icon and color use the same idle-and-started rule as onReplayClick.
     */
    @Bindable
    @DrawableRes
    public int getReplayIconRes() {
        if (!checking && completedCount > 0) {
            return R.drawable.scan_icon_replay_active;
        } else {
            return R.drawable.scan_icon_replay;
        }
    }

    @Bindable
    @ColorInt
    public int getReplayIconColor() {
        if (!checking && completedCount > 0) {
            return context.getResources().getColor(R.color.primary_text_color);
        } else {
            return context.getResources().getColor(R.color.icon_default_color);
        }
    }

    /**
     * With addPosition false the upload branch is skipped, which is how fetchSelectedProperties
     * calls back here without triggering itself again.
     */
    private void checkNext(boolean addPosition) {
        boolean isCheckFailed = false;

        // At position 0, the flag is set when the first pending item exists and is not custom.
        // Later, it reflects isFinished() of the item just completed; for example, completedCount
        // 3 checks pendingProperties.get(2).
        if (addPosition) {
            if (completedCount == 0) {
                isCheckFailed = !pendingProperties.isEmpty() && !pendingProperties.get(0).isCustom();
            } else {
                isCheckFailed = pendingProperties.get(completedCount - 1).isFinished();
            }
        }

        if (isCheckFailed) {
            // In the DeviceUtils.isXiaomi() branch, the find-phone status is checked and stored
            // first. doAfterTerminate moves on to fetchSelectedProperties whether that call
            // succeeded or failed.
            if (DeviceUtils.isXiaomi()) {
                loadingDialog.show();
                phoneCheckService.checkFindPhoneEnabled(DeviceUtils.getDeviceId())
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new ApiUtils.RetryWithDelay())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(this::fetchSelectedProperties)
                        .subscribe(baseResponseEntity -> {
                            // The status is stored only for a non-null response with code 200; any
                            // other result leaves the saved value unchanged.
                            if (baseResponseEntity != null && 200 == baseResponseEntity.getCode()) {
                                AppConfig.setXiaoMiAccountStatus(baseResponseEntity.getData());
                            }
                        }, Throwable::printStackTrace);
            } else {
                fetchSelectedProperties();
            }
        } else {
            // The item at completedCount is marked confirmed so that its row shows the in-progress
            // text, then it is passed to TestManager with a 1-based position; for example, index 0
            // of 6 is reported as 1 of 6.
            if (completedCount < pendingProperties.size()) {
                AppProperty property = pendingProperties.get(completedCount);
                checking = true;
                autoMode = true;
                notifyChange();
                property.setConfirmed(true);
                ((DataListener) context).onPositionChanged(completedCount);
                Log.d("FFF", property.getName());
                testManager.startTest(null, property, completedCount + 1, pendingProperties.size());
            } else {
                // All pending items are done, so progress is pinned to 100, the check time is
                // saved and the quote is requested straight away.
                notifyChange();
                progress.set(100);
                AppConfig.saveLastCheckTime();
                // 全部测试完成后跳转至询价界面
                requestQuote();
            }
        }
    }

    /**
     * Uploads the current test report. On code 200, the returned price-value ids are applied to
     * the items, then the list is saved, refiltered and sent to the context, and checkNext(false)
     * starts the item at completedCount. Any other code becomes an error and shows a toast
     * instead.
     */
    private void fetchSelectedProperties() {
        // 上传检测报告并获取自动选中的价格属性
        loadingDialog.show();
        phoneCheckService.saveInspection(TestReportEntity.getTestReport())
                .subscribeOn(Schedulers.io())
                .retryWhen(new ApiUtils.RetryWithDelay())
                .flatMap(baseResponseEntity -> {
                    if (200 == baseResponseEntity.getCode()) {
                        SelectedPricePropertyEntity entity = baseResponseEntity.getData();
                        return Observable.just(entity.getSelectedPricePropertyIdList());
                    } else {
                        return Observable.error(new Throwable(baseResponseEntity.getResultMessage()));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> loadingDialog.dismiss())
                .subscribe(selectedPropertValueIds -> {

                    // For each returned id, every item whose price values contain that id takes it
                    // as its value and is marked checked. The break ends the scan of one item's
                    // values only; the remaining items are still searched.
                    for (int id : selectedPropertValueIds) {
                        for (AppProperty appProperty : allProperties) {
                            for (SkuPropertyDetailEntity item : appProperty.getSkuProperty().getPricePropertyValues()) {
                                if (id == item.getId()) {
                                    appProperty.setValue(id);
                                    appProperty.setChecked(true);
                                    break;
                                }
                            }
                        }
                    }
                    AppConfig.saveAppProperties(allProperties);
                    // pendingProperties is rebuilt from the updated items and may change size,
                    // while completedCount keeps its value.
                    pendingProperties = filterPending(allProperties);
                    ((DataListener) context).onListChanged(pendingProperties);

                    checkNext(false);
                }, err -> {
                    notifyChange();
                    // A failure with an empty message falls back to a generic busy toast.
                    if (!TextUtils.isEmpty(err.getLocalizedMessage())) {
                        ToastUtils.showErrorToast(context, err.getLocalizedMessage());
                        Log.e("FFF", err.getLocalizedMessage());
                    } else {
                        ToastUtils.showToast(context, "服务器正忙，请稍候重试");
                    }
                });
    }

    // 手动点击测试某个项目
    public void onItemClick(View view, AppProperty property) {
        // A tap is ignored while a test runs or when the item's state is 0, the same state that
        // ItemPropertyViewModel draws in the default color. Otherwise, that single item runs in
        // manual mode, so it does not advance completedCount.
        if (checking || property.getState() == 0) {
            return;
        }
        checking = true;
        autoMode = false;
        notifyChange();
        property.setConfirmed(true);
        int position = pendingProperties.indexOf(property);
        ((DataListener) context).onPositionChanged(position);
        testManager.startTest(view, property, position + 1, pendingProperties.size());
    }

    // 暂停检测
    private void pauseChecking() {
        // Clears confirmed on each pending item and refreshes every changed row before stopping
        // the TestManager. completedCount is kept, so the next main-button press resumes at the
        // same item.
        checking = false;
        for (int i = 0; i < pendingProperties.size(); i++) {
            AppProperty property = pendingProperties.get(i);
            if (property.isConfirmed()) {
                property.setConfirmed(false);
                ((DataListener) context).onPositionChanged(i);
            }
        }
        notifyChange();
        testManager.stopTest();
    }

    // 显示询价界面
    private void requestQuote() {
        // Sends AppConfig's product id with the distinct selected price values and an empty
        // captcha, so no captcha field is added.
        submitPriceQuery(AppConfig.getProductId(0) + "", collectPricePropertyIds(allProperties), "");
    }

    @Override
    public void updatePropertyView(String name, boolean emergencyStop) {
        checking = false;
        int i = 0;
        for (AppProperty item : pendingProperties) {
            if (name.equals(item.getName())) {
                ((DataListener) context).onPositionChanged(i);
                break;
            }
            i++;
        }

        if (emergencyStop || !autoMode) {
            notifyChange();
            AppConfig.saveLastCheckTime();
        } else {
            completedCount++;
            AppConfig.setCurrentTestItemPos(completedCount);
            progress.set(completedCount * 100 / pendingProperties.size());
            checkNext(true);
        }
    }

    // 查找待检测项
    private List<AppProperty> filterPending(List<AppProperty> properties) {
        // Keeps the items whose isAvailable() is false, in their original order; an empty input
        // gives an empty list.
        List<AppProperty> result = new ArrayList<>();
        for (AppProperty item : properties) {
            if (!item.isAvailable()) {
                result.add(item);
            }
        }
        return result;
    }

    // 收集检测项中已选的价格属性值
    private List<Integer> collectPricePropertyIds(List<AppProperty> properties) {
        // Integer.MIN_VALUE marks an item with no chosen value and is skipped. The HashSet drops
        // duplicate ids, so the order of the returned list is not defined. A null input gives an
        // empty list.
        Set<Integer> result = new HashSet<>();
        if (properties != null) {
            for (AppProperty item : properties) {
                if (item.getValue() != Integer.MIN_VALUE) {
                    result.add(item.getValue());
                }
            }
        }
        return new ArrayList<>(result);
    }

    /**
     * Data-binding adapters that apply a bound drawable id to an ImageView and a bound value to
     * the progress bar.
     */
    @BindingAdapter({"iconResource"})
    public static void setIconResource(ImageView imageView, @DrawableRes int res) {
        imageView.setImageResource(res);
    }

    @BindingAdapter("progress")
    public static void setProgressValue(NumberProgressBar progressBar, int progress) {
        progressBar.setProgress(progress);
    }

    /**
     * 提交当前询价数据到服务器
     */
    private void submitPriceQuery(String productId, List<Integer> pricePropertyIds, String imageCode) {
        // The captcha key is added only for a non-empty code. Codes 1002 and 1003 keep the captcha
        // dialog open and fetch a new image, and 1002 also sets the error tip. Any other code, or
        // a failure, closes the dialog. Code 200 opens the detail page with the quote data, 1004
        // opens it without data, and the remaining codes show error toasts.
        Map<String, Object> quoteInfo = new HashMap<>();
        try {
            quoteInfo.put("trendType", "3");
            quoteInfo.put("cityId", AppApplication.getInstance().getCityId());
            quoteInfo.put("productId", productId);
            quoteInfo.put("pricePropertyValues", pricePropertyIds);
            if (!TextUtils.isEmpty(imageCode)) {
                quoteInfo.put("captcha", imageCode); //验证码
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadingDialog.show();
        jkxService.queryPrice(SensorsDataUtil.buildRequestBody(quoteInfo))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> loadingDialog.dismiss())
                .subscribe(quotePriceBaseResponseEntity -> {
                    if (!"1003".equals(quotePriceBaseResponseEntity.getCode()) && !"1002".equals(quotePriceBaseResponseEntity.getCode())) {
                        dismissCaptchaDialog();
                    }
                    if ("200".equals(quotePriceBaseResponseEntity.getCode())) {
                        //带着数据跳转到询价界面
                        ARouterManage.openRecycleDetail(context, quotePriceBaseResponseEntity.getData(), AppConfig.getProductId(0) + "", false, true);
                    } else if ("1003".equals(quotePriceBaseResponseEntity.getCode()) || "1002".equals(quotePriceBaseResponseEntity.getCode())) {//获取图形验证码
                        //验证码错误提示
                        if ("1002".equals(quotePriceBaseResponseEntity.getCode()) && imageCodeDialog != null) {
                            imageCodeDialog.setTip("验证码错误,请重新输入");
                        }
                        fetchCaptcha();
                    } else if ("1004".equals(quotePriceBaseResponseEntity.getCode())) {
                        //不带数据跳转到询价界面
                        ARouterManage.openRecycleDetail(context, null, AppConfig.getProductId(0) + "", false, true);
                    } else if ("1013".equals(quotePriceBaseResponseEntity.getCode())) {
                        ToastUtils.showErrorToast(context, "sku不存在!");
                    } else if ("1014".equals(quotePriceBaseResponseEntity.getCode())) {
                        ToastUtils.showErrorToast(context, "获取价格等级失败！");
                    } else {
                        ToastUtils.showErrorToast(context, "服务器异常");
                    }
                }, (error) -> {
                    dismissCaptchaDialog();
                    ToastUtils.showErrorToast(context, error.getLocalizedMessage() == null ? "" : error.getLocalizedMessage());
                });
    }

    /**
     * 获取图形验证码图片
     */
    private void fetchCaptcha() {
        // A response code other than 200 is turned into an ApiException. On error, only the
        // loading dialog is closed and no captcha is shown.
        loadingDialog.show();
        commonService.getImageCode()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(captchaBase64EntityBaseEntity -> {
                    if ("200".equals(captchaBase64EntityBaseEntity.getCode())) {
                        return Observable.just(captchaBase64EntityBaseEntity.getData());
                    } else {
                        return Observable.error(new ApiException(captchaBase64EntityBaseEntity.getCode(), captchaBase64EntityBaseEntity.getMessage()));
                    }
                })
                .doAfterTerminate(() -> loadingDialog.dismiss())
                .subscribe(captchaBase64Entity -> showCaptchaDialog(captchaBase64Entity), thr -> {
                });
    }

    /**
     * 显示图片验证码框
     */
    private void showCaptchaDialog(String captchaBase64) {
        // The dialog is created once and reused. Its confirm button resubmits the quote with the
        // typed code, and refresh fetches a new image that is loaded into this same dialog.
        if (imageCodeDialog == null) {
            imageCodeDialog = new ImageCodeDialog(context);
            imageCodeDialog.setOnClickListener((dialog, v) -> {
                switch (v.getId()) {
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.tv_refresh:
                        fetchCaptcha();
                        break;
                    case R.id.tv_sure:
                        submitPriceQuery(AppConfig.getProductId(0) + "", collectPricePropertyIds(allProperties), imageCodeDialog.getInputText());
                        break;
                }
            });
        }
        imageCodeDialog.show();
        imageCodeDialog.loadCodeImage(captchaBase64);
    }

    private void dismissCaptchaDialog() {
        if (imageCodeDialog != null) {
            imageCodeDialog.dismiss();
        }
    }

    /**
     * Positions passed to onPositionChanged are indexes into the last list sent through
     * onListChanged.
     */
    public interface DataListener {
        /**
         * 改变当前项目的高亮下标
         */
        void onPositionChanged(int position);

        /**
         * 重置测试项目
         */
        void onListChanged(List<AppProperty> properties);
    }
}

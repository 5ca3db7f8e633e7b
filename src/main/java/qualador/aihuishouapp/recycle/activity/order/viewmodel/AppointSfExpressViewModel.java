/*
 * Backs a screen that books or changes an express pickup for one order. It holds the bound form
 * state, loads region and pickup-time choices from the injected services, and submits the form.
 * loadPickupTimes fetches the general pickup dates. loadOrderInfo prefills the form from the
 * order's saved pickup info and fetches that order's dates. Either one stores the region list and
 * creates the time dialog, and until that happens the region and time click handlers do nothing.
 * The region and time dialogs write areaId and pickupTime, which onSubmitClick sends with the
 * address and orderNo.
 */
package qualador.aihuishouapp.recycle.activity.order.viewmodel;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.activity.order.AddressProvider;
import qualador.aihuishouapp.recycle.activity.order.AppointSfExpressActivity;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.entity.ExpressDate;
import qualador.aihuishouapp.recycle.entity.LeftSelectEntity;
import qualador.aihuishouapp.recycle.entity.RegionEntity;
import qualador.aihuishouapp.recycle.entity.RightSelectEntity;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.ui.SelectDialog;
import qualador.aihuishouapp.recycle.utils.LogUtils;
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.View;

import chihane.jdaddressselector.BottomDialog;

import com.qualador.commonlibrary.utils.ToastUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AppointSfExpressViewModel {
    public ObservableInt regionIndex = new ObservableInt(0);
    /**
     * Placeholder text meaning "select province/city/district". onSubmitClick compares against
     * this exact string to detect that no region was picked, so the two strings must stay
     * identical.
     */
    public ObservableField<String> regionText = new ObservableField<>("选择省/市/区");
    public ObservableField<String> address = new ObservableField<>("");
    public ObservableField<String> pickupTimeText = new ObservableField<>("");
    /**
     * Assigned by AppointSfExpressViewModel_MembersInjector during the constructor's inject call.
     * It is package-private so the injector can set it directly.
     */
    @Inject
    CommonService commonService;
    @Inject
    OrderService orderService;

    public AppointSfExpressActivity activity;
    /**
     * Region tree from commonService. It stays null until a load method's first request succeeds,
     * and onRegionClick will not open the dialog before then.
     */
    List<RegionEntity> regions;
    private BottomDialog addressDialog;
    private List<ExpressDate> expressDates;
    private SelectDialog timeDialog;
    /**
     * The value sent to the server, while pickupTimeText is only displayed. It comes from the time
     * dialog's default, a user selection or the saved order info.
     */
    private String pickupTime;
    private String orderNo;
    /**
     * Region id sent on submit. It starts from the "areaId" intent extra (0 if absent) and is
     * overwritten by the deepest level picked in the region dialog or found in the order info.
     */
    int areaId;

    public AppointSfExpressViewModel(AppointSfExpressActivity activity) {
        this.activity = activity;
        // Injection must happen here, before any load or submit method runs, because those methods
        // use commonService and orderService.
        AppApplication.get().getAppComponent().inject(this);
        orderNo = activity.orderNo;
        areaId = activity.getIntent().getIntExtra("areaId", 0);
    }

    public void onBackClick(View view) {
        activity.finish();
    }

    public void onRegionClick(View view) {
        if (regions == null || regions.isEmpty()) return;
        // The dialog and its listener are built on the first click and reused on later clicks.
        if (addressDialog == null) {
            addressDialog = new BottomDialog(activity);
            addressDialog.getSelector().setAddressProvider(new AddressProvider(activity, regions));
            addressDialog.setOnAddressSelectedListener((province, city, county, street) -> {
                // Joins the non-null levels with "/". For example, province A and city B with no
                // county or street gives "A/B".
                String select = (province == null ? "" : province.name) +
                        (city == null ? "" : "/" + city.name) +
                        (county == null ? "" : "/" + county.name) +
                        (street == null ? "" : "/" + street.name);
                // areaId takes the id of the deepest non-null level, so in that example it becomes
                // city.id.
                if (street != null) {
                    areaId = street.id;
                } else if (county != null) {
                    areaId = county.id;
                } else if (city != null) {
                    areaId = city.id;
                } else if (province != null) {
                    areaId = province.id;
                }
                // An empty string means every level was null, and in that case the dialog stays
                // open.
                if (!TextUtils.isEmpty(select)) {
                    regionText.set(select);
                    addressDialog.dismiss();
                }
            });
        }
        addressDialog.show();
        // Reports the dialog to the VdsAgent tracking hook after it is shown.
        VdsAgent.showDialog((Dialog) addressDialog);
    }

    public void onTimeClick(View view) {
        // timeDialog is created only after a load method's date request succeeds, so a tap before
        // then does nothing.
        if (timeDialog != null)
            timeDialog.showDialog();
    }

    public void onSubmitClick(View view) {
        // Checks run in the order region, address, time, and the first failure shows a prompt and
        // stops. The time check looks at the displayed pickupTimeText, not pickupTime.
        if ("选择省/市/区".equals(regionText.get())) {
            ToastUtil.show("请选择省市区");
            return;
        }
        if (TextUtils.isEmpty(address.get())) {
            ToastUtil.show("请输入详细地址");
            return;
        }
        if (TextUtils.isEmpty(pickupTimeText.get())) {
            ToastUtil.show("请选择取件时间");
            return;
        }
        Map<String,Object> params = new HashMap<>();
        // Booking a new pickup and modifying an existing one use different parameter names
        // (pickupDt/regionId versus pickupDate/districtId). Only booking sends expressCoopId.
        if (activity.isAppoint) {
            params.put("pickupDt", pickupTime);
            params.put("regionId", areaId);
            params.put("address", address.get());
            params.put("expressCoopId", 1);
            params.put("orderNo", orderNo);
            orderService.appointSfExpress(params).compose(RxUtil.<BaseResponseEntity>transformerBaseToBase(activity))
                    .subscribe(baseResponseEntity -> {
                        // On a "200" code, the "updateOrderList" EventBus string tells the order
                        // list to refresh, and the caller receives RESULT_OK with result=success
                        // before the activity closes. For other codes this subscriber shows
                        // nothing, and failures are only logged.
                        if ("200".equals(baseResponseEntity.getCode())) {
                            EventBus.getDefault().post("updateOrderList");
                            Intent intent = new Intent();
                            intent.putExtra("result", "success");
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.finish();
                        }
                    }, LogUtils::logError);
        } else {
            params.put("pickupDate", pickupTime);
            params.put("districtId", areaId);
            params.put("address", address.get());
            params.put("orderNo", orderNo);
            orderService.modifySfExpress(params).compose(RxUtil.<BaseResponseEntity>transformerBaseToBase(activity))
                    .subscribe(baseResponseEntity -> {
                        // Success is handled the same way as booking. Here, though, a non-"200"
                        // response shows the server message and a failed request shows the
                        // exception message.
                        if ("200".equals(baseResponseEntity.getCode())) {
                            EventBus.getDefault().post("updateOrderList");
                            Intent intent = new Intent();
                            intent.putExtra("result", "success");
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.finish();
                        } else
                            ToastUtil.show(baseResponseEntity.getMessage());
                    }, throwable -> ToastUtil.show(throwable.getMessage()));
        }
    }

    public void loadPickupTimes() {
        // Regions are fetched and stored first, then flatMap chains the express date request, so
        // both must succeed before the time dialog exists. Any failure is swallowed, leaving
        // regions or timeDialog null.
        commonService.getRegions()
                .compose(RxUtil.listWithLifecycle(activity))
                .flatMap(regions -> {
                    this.regions = regions.getData();
                    return orderService.getExpressDates().compose(RxUtil.listWithLifecycle(activity));
                })
                .subscribe(pickupTimes -> {
                    expressDates = pickupTimes.getData();
                    timeDialog = new SelectDialog(activity, expressDates, "取件时间");
                    // Copies the dialog's initial selection into both the shown text and the sent
                    // value, so a new booking can be submitted without opening the dialog.
                    pickupTimeText.set(timeDialog.getSelectedDateString());
                    pickupTime = timeDialog.getSelectedTime();
                    timeDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                        @Override
                        public void onItemSelected(LeftSelectEntity t1, RightSelectEntity t2) {
                            pickupTimeText.set(t1.getDateString() + " " + t2.getDateString());
                            // Builds the sent time from the date and the slot value. For example,
                            // a slot timestamp of 14 yields "<date> 14:00:00".
                            pickupTime = t1.getDate() + " " + t2.getTimeStamp() + ":00:00";
                        }

                        @Override
                        public void onRightItemSelected(RightSelectEntity t) {

                        }
                    });
                }, throwable -> {});
    }

    public void loadOrderInfo() {
        // Two independent requests start here and may finish in either order. This one prefills
        // the form from the order's saved pickup info; the second loads regions and this order's
        // dates.
        orderService.getExpressPickupInfo(orderNo)
                .compose(RxUtil.transformer(activity))
                .subscribe(orderInfoEntity -> {
                    String contactName = orderInfoEntity.getContactName();
                    String contactMobile = orderInfoEntity.getContactMobile();
                    // With privacy masking on, the mobile is masked with arguments 3 and 7 to
                    // CommonUtil.maskString. Names of 2 or 3 characters use 0 and 1, names of 4
                    // characters use 0 and 2, and other lengths stay unmasked.
                    if (UserUtils.isPrivacyMaskEnabled()) {
                        contactMobile = CommonUtil.maskString(3, 7, contactMobile);
                        if (!TextUtils.isEmpty(contactName)) {
                            if (contactName.length() == 2 || contactName.length() == 3) {
                                contactName = CommonUtil.maskString(0, 1, contactName);
                            } else if (contactName.length() == 4) {
                                contactName = CommonUtil.maskString(0, 2, contactName);
                            }
                        }
                    }
                    activity.binding.tvSenderInfo.setText(contactName + "  " + contactMobile);
                    String select = (orderInfoEntity.getProvinceName() == null ? "" : orderInfoEntity.getProvinceName()) +
                            (orderInfoEntity.getCityName() == null ? "" : "/" + orderInfoEntity.getCityName()) +
                            (orderInfoEntity.getDistrictName() == null ? "" : "/" + orderInfoEntity.getDistrictName());
                    // Follows the same deepest-level rule as the region dialog: district id, else
                    // city id, else province id. If all three are null, areaId keeps its intent
                    // value.
                    if (orderInfoEntity.getDistrictId() != null) {
                        areaId = orderInfoEntity.getDistrictId();
                    } else if (orderInfoEntity.getCityId() != null) {
                        areaId = orderInfoEntity.getCityId();
                    } else if (orderInfoEntity.getProvinceId() != null) {
                        areaId = orderInfoEntity.getProvinceId();
                    }
                    pickupTimeText.set(orderInfoEntity.getPickupTimeString());
                    pickupTime = orderInfoEntity.getPickupTime();
                    // The address and cursor are applied only when some region name came back, and
                    // the cursor moves to the end of the address text.
                    if (!TextUtils.isEmpty(select)) {
                        regionText.set(select);
                        address.set(orderInfoEntity.getAddress());
                        if (orderInfoEntity.getAddress() != null)
                            activity.binding.etContent.setSelection(orderInfoEntity.getAddress().length());
                    }
                }, throwable -> {});

        commonService.getRegions()
                .compose(RxUtil.listWithLifecycle(activity))
                .flatMap(regions -> {
                    this.regions = regions.getData();
                    return orderService.getOrderExpressDates(orderNo).compose(RxUtil.listWithLifecycle(activity));
                })
                .subscribe(pickupTimes -> {
                    expressDates = pickupTimes.getData();
                    timeDialog = new SelectDialog(activity, expressDates, "取件时间");
                    // Unlike loadPickupTimes, this does not copy the dialog's default into
                    // pickupTime or pickupTimeText. The saved time from the order info stays until
                    // the user picks another.
                    timeDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                        @Override
                        public void onItemSelected(LeftSelectEntity t1, RightSelectEntity t2) {
                            pickupTimeText.set(t1.getDateString() + " " + t2.getDateString());
                            pickupTime = t1.getDate() + " " + t2.getTimeStamp() + ":00:00";
                        }

                        @Override
                        public void onRightItemSelected(RightSelectEntity t) {

                        }
                    });
                }, throwable -> {});

    }
}

/*
 * Backs the screen for choosing how a recycle order is handed over. The constructor seeds the
 * type, address and time fields from the launching intent. loadRegionsAndTimes fetches regions and
 * then pickup dates and builds the time dialog, and both dialogs write the user's choices back
 * into the observable fields. chooseExpressType sets type 1 and chooseSelfDelivery type 2, and
 * only type 1 needs an address. confirmSelection returns every field to the caller as an OK result
 * and closes the activity.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.activity.order.AddressProvider;
import qualador.aihuishouapp.recycle.activity.recycle.ExpressTypeActivity;
import qualador.aihuishouapp.recycle.entity.ExpressDate;
import qualador.aihuishouapp.recycle.entity.LeftSelectEntity;
import qualador.aihuishouapp.recycle.entity.RegionEntity;
import qualador.aihuishouapp.recycle.entity.RightSelectEntity;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.ui.SelectDialog;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.View;

import chihane.jdaddressselector.BottomDialog;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

import javax.inject.Inject;

import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

public class ExpressTypeViewModel {

    /**
     * Both services are filled by the inject call in the constructor, before loadRegionsAndTimes
     * can use them.
     */
    @Inject
    CommonService commonService;
    @Inject
    OrderService orderService;

    /**
     * Stays null until loadRegionsAndTimes succeeds, so until then showTimeDialog does nothing.
     */
    private SelectDialog timeDialog;

    /**
     * Built on the first showAddressDialog and then reused, so the region list it gets is the one
     * loaded at that moment.
     */
    private BottomDialog addressDialog;

    public ObservableInt typeTabIndex = new ObservableInt(0);

    public ObservableInt expressType = new ObservableInt(1);

    /**
     * The prompt text also marks "no region chosen"; confirmSelection compares against this exact
     * string.
     */
    public ObservableField<String> regionText = new ObservableField<>("请选择省市区");
    public ObservableField<String> detailAddress = new ObservableField<>("");
    public ObservableField<String> timeText = new ObservableField<>("");

    List<RegionEntity> regions;
    private List<ExpressDate> expressDates;
    public ExpressTypeActivity activity;
    /**
     * After a pick this holds the date, a space, the time stamp and ":00:00".
     */
    private String timeValue;
    /**
     * Stays 0 when the intent has no areaId and no region has been picked.
     */
    int areaId;

    public ExpressTypeViewModel(ExpressTypeActivity activity) {
        this.activity = activity;
        AppApplication.getInstance().getAppComponent().inject(this);
        Intent intent = activity.getIntent();
        // A type of -1 is treated like a missing extra, so it becomes 1 and the screen opens on
        // the express choice.
        if(intent.getIntExtra("type", 1) == -1){
            this.expressType.set(1);
        }else {
            this.expressType.set(intent.getIntExtra("type", 1));
        }
        // A missing extra keeps the prompt text, so confirmSelection still asks for a region.
        String address1 = intent.getStringExtra("address1");
        if (address1 != null) {
            regionText.set(address1);
        }
        // A missing extra leaves null here; the isEmpty check in confirmSelection counts that as
        // empty.
        detailAddress.set(intent.getStringExtra("address2"));
        timeText.set(intent.getStringExtra("timeString"));
        timeValue = intent.getStringExtra("time");
        areaId = intent.getIntExtra("areaId", 0);
    }


    public void onBackClick(View view) {
        activity.finish();
    }

    public void chooseExpressType(View view) {
        expressType.set(1);

        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            ((TrackHelper.BaseEvent) TrackHelper.track().event("expressRecycleType", "sunfeng"))
                    .with(tracker);
        }
    }

    public void chooseSelfDelivery(View view) {
        expressType.set(2);

        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            ((TrackHelper.BaseEvent) TrackHelper.track().event("android/chooseRecycleTypePage", "expressBySelf")
                    .name("expressRecycleType"))
                    .with(tracker);
        }
    }

    public void showAddressDialog(View view) {
        // Taps before the regions have loaded, or when the list came back empty, are ignored
        // without a message.
        if (regions == null || regions.isEmpty()) {
            return;
        }
        if (addressDialog == null) {
            addressDialog = new BottomDialog(activity);
            addressDialog.getSelector().setAddressProvider(new AddressProvider(activity, regions));
            addressDialog.setOnAddressSelectedListener((province, city, county, street) -> {
                // Concatenates the names of the chosen levels.
                String addStr = (province == null ? "" : province.name)
                        + (city == null ? "" : city.name)
                        + (county == null ? "" : county.name)
                        + (street == null ? "" : street.name);
                // the most specific selected level decides the area id
                if (street != null) {
                    areaId = street.id;
                } else if (county != null) {
                    areaId = county.id;
                } else if (city != null) {
                    areaId = city.id;
                } else if (province != null) {
                    areaId = province.id;
                }
                // If no level was picked, addStr is empty, so the text is kept and the dialog
                // stays open.
                if (!TextUtils.isEmpty(addStr)) {
                    regionText.set(addStr);
                    addressDialog.dismiss();
                }
            });
        }
        addressDialog.show();
        // Reports the shown dialog to the VdsAgent SDK as well.
        VdsAgent.showDialog((Dialog) addressDialog);
    }

    public void showTimeDialog(View view) {
        if (this.timeDialog != null) {
            this.timeDialog.showDialog();
        }
    }

    public void confirmSelection(View view) {
        // The detail address is checked first, so with both missing the user sees that prompt;
        // type 2 skips both checks.
        if(expressType.get()==1 && TextUtils.isEmpty(detailAddress.get())){
            ToastUtils.showToast(activity,"请填写详细地址");
            return;
        }
        if(expressType.get()==1 && regionText.get().equals("请选择省市区")){
            ToastUtils.showToast(activity,"请选择省市区");
            return;
        }

        // These keys match the ones the constructor reads, so the caller can pass the result back
        // in to reopen the screen with the same values.
        Intent intent = new Intent();
        intent.putExtra("type",expressType.get());
        intent.putExtra("address1",regionText.get());
        intent.putExtra("address2",detailAddress.get());
        intent.putExtra("time",timeValue);
        intent.putExtra("timeString",timeText.get());
        intent.putExtra("areaId",areaId);
        activity.setResult(Activity.RESULT_OK, intent);
        // finish does not end this method, so the tracking below still runs.
        activity.finish();

        if(expressType.get()==1){
            Tracker tracker = AppApplication.getTracker();
            if (tracker != null) {
                ((TrackHelper.BaseEvent) TrackHelper.track().event("android/chooseRecycleTypePage", "ChangeAddress/"+regionText.get()+detailAddress.get())
                        .name("expressRecycleType"))
                        .with(tracker);
            }
        }
    }


    public void loadRegionsAndTimes() {
        // flatMap asks for dates only after regions arrive; if regions fail, dates are never
        // requested and timeDialog stays null.
        this.commonService.getRegions().compose(RxUtil.listWithLifecycle(activity))
                .flatMap(regionEntities -> {
                    regions = regionEntities.getData();
                    return ExpressTypeViewModel.this.orderService.getExpressDates().compose(RxUtil.listWithLifecycle(activity));
                }).subscribe(dates -> {
            expressDates = dates.getData();
            timeDialog = new SelectDialog(activity, expressDates, "取件时间");
            // Loading replaces any time from the intent with the dialog's default selection.
            this.timeText.set(this.timeDialog.getSelectedDateString());
            this.timeValue = this.timeDialog.getSelectedTime();
            this.timeDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                @Override
                public void onRightItemSelected(RightSelectEntity selectedItem) {

                }

                @Override
                public void onItemSelected(LeftSelectEntity leftSelectEntity, RightSelectEntity rightSelectEntity) {

                    // The event is sent before timeText changes, so it records the old time next
                    // to the new one.
                    Tracker tracker = AppApplication.getTracker();
                    if (tracker != null) {
                        ((TrackHelper.BaseEvent) TrackHelper.track().event("android/chooseRecycleTypePage", "expressTimeBefore/"+timeText.get()+
                                ";current/"+leftSelectEntity.getDateString()+" "+rightSelectEntity.getDateString())
                                .name("expressRecycleType"))
                                .with(tracker);
                    }

                    timeText.set(leftSelectEntity.getDateString() + " " + rightSelectEntity.getDateString());
                    // With date D and time stamp 9 this gives "D 9:00:00"; no zero padding is
                    // added here.
                    timeValue = leftSelectEntity.getDate() + " " + rightSelectEntity.getTimeStamp() + ":00:00";

                }
            });
        }, throwable -> {
            // loading errors are ignored
        });
    }
}

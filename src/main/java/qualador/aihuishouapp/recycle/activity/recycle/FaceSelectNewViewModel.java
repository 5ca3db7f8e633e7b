/*
 * Holds the observable state that the face-select layout binds to, and handles the layout's
 * clicks. It reads and writes the activity's binding, transaction and fields directly. The
 * selectType value decides which inputs gate nextEnable and which branch doNext takes.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.entity.ConfigEntity;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.content.Intent;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

public class FaceSelectNewViewModel {

    FaceSelectNewActivity activity;
    /**
     * 选中的回收类型
     * 取值1:地铁交易 ,取值2:上门交易
     */
    public ObservableInt selectType = new ObservableInt(1);
    public ObservableInt toDayOndoor = new ObservableInt(View.GONE);
    public ObservableBoolean showAddress = new ObservableBoolean(false);
    public ObservableBoolean showNoAddress = new ObservableBoolean(false);
    public ObservableBoolean nextEnable = new ObservableBoolean(false);

    public ObservableField<String> step3 = new ObservableField<>("收款方式");
    public ObservableField<String> step4 = new ObservableField<>("提交成功");

    public ObservableField<String> etAddress1 = new ObservableField<>("");
    public ObservableField<String> etAddress2 = new ObservableField<>("");
    public ObservableField<String> faceTime = new ObservableField<>();
    public ObservableField<String> subTime = new ObservableField<>();
    public ObservableField<String> subText = new ObservableField<>("请选择地铁站");


    private final Tracker tracker;
    private boolean improveConversion;

    /**
     * Reads activity.binding, so the activity must set it before building this object. The metro
     * panel is marked selected at the start.
     */
    public FaceSelectNewViewModel(FaceSelectNewActivity activity) {
        this.activity = activity;
        this.activity.binding.flSub.setSelected(true);


        tracker = AppApplication.getTracker();
        ConfigEntity configEntity = UserUtils.getConfig();
        if (configEntity != null) {
            // When the first city in the list is "all", the option applies everywhere. Otherwise
            // the current city must be in the list. A missing config or an empty list leaves it
            // false.
            List<String> improve = configEntity.getImproveConversionCitys();
            if (!Util.isListEmpty(improve)) {
                if (improve.get(0).equalsIgnoreCase("all")) {
                    improveConversion = true;
                } else {
                    improveConversion = improve.contains(AppApplication.get().getCityName());
                }
            }
        }

        // When the option is on, the labels of the last two progress steps are changed.
        if (improveConversion) {
            step3.set("提交成功");
            step4.set("打款到钱包");
        }

    }

    /**
     * Selects metro mode. Next is enabled only when a station has been chosen (the text is not the
     * placeholder) and a time is filled in.
     */
    public void onSubClicked(View view) {
        if (null != this.tracker) {
            TrackHelper.track()
                    .event("FaceRecycle", "Click")
                    .name("SubwayTrading")
                    .with(this.tracker);

        }


        view.setSelected(true);
        activity.binding.flFace.setSelected(false);
        selectType.set(1);
        if (TextUtils.isEmpty(subText.get()) || TextUtils.isEmpty(subTime.get()) || subText.get().equals("请选择地铁站")) {
            nextEnable.set(false);
        } else {
            nextEnable.set(true);
        }
    }

    /**
     * Ends the transaction step and opens the express recycle screen in place of this one.
     */
    public void onExpressClick(View view) {
        activity.transaction.onRecoverStepOneExit();
        Intent intent = new Intent(activity,ExpressRecycleActivity.class);
        activity.startActivity(intent);
        activity.transaction.onRecoverStepOneExit();
        activity.finish();
    }

    /**
     * 地铁交易
     * @param view
     */
    public void onSubClick(View view) {
        activity.binding.flSub.setSelected(true);
        activity.binding.flFace.setSelected(false);
        selectType.set(1);
        if (TextUtils.isEmpty(subText.get()) || TextUtils.isEmpty(subTime.get()) || subText.get().equals("请选择地铁站")) {
            nextEnable.set(false);
        } else {
            nextEnable.set(true);
        }
    }

    /**
     * Selects door mode. Next also needs inServiceArea, both address fields and a time.
     */
    public void onFaceClicked(View view) {
        if (null != this.tracker) {
            TrackHelper.track()
                    .event("FaceRecycle", "Click")
                    .name("OnSiteTrading")
                    .with(this.tracker);
        }

        view.setSelected(true);
        activity.binding.flSub.setSelected(false);
        selectType.set(2);
        if (!activity.inServiceArea ||
                TextUtils.isEmpty(etAddress1.get())
                || TextUtils.isEmpty(etAddress2.get())
                || TextUtils.isEmpty(faceTime.get())) {
            nextEnable.set(false);
        } else {
            nextEnable.set(true);
        }
    }

    /**
     * Lets the layout pass an int drawable resource id to android:src.
     */
    @BindingAdapter("android:src")
    public static void setSrc(ImageView view, int src) {
        view.setImageResource(src);
    }


    public void onFaceTimeClick(View view) {
        activity.hideSoftKeyboard();
        activity.pickUpDatePicker.show();
    }

    public void onMetroClick(View view) {
        activity.hideSoftKeyboard();
        activity.metroLinePicker.show();
    }

    /**
     * selectType 1 (metro) is saved as pick-up type 2, and selectType 2 (door) as pick-up type 1.
     * Both branches parse the timestamp that was stored together with the time text that enabled
     * next.
     */
    public void doNext(View view) {
        Intent intent = new Intent();
        switch (selectType.get()) {
            case 1:
                activity.transaction.setPickUpType(2);
                activity.transaction.setPickUpDate(Long.parseLong(activity.subTimestamp));
                intent.setClass(activity, FaceRecycleActivity.class);
                activity.startActivity(intent);
                break;
            case 2:
                activity.transaction.setPickUpType(1);
                activity.transaction.setPickUpDate(Long.parseLong(activity.faceTimestamp));
                // The two address fields are joined with no separator.
                activity.transaction.setAddress(etAddress1.get().toString() + etAddress2.get().toString());
                intent.setClass(activity, FaceRecycleActivity.class);
                activity.startActivity(intent);
                break;
        }
    }

    public void onBackClick(View view) {
        activity.finish();
        activity.transaction.onRecoverStepOneExit();
    }
}

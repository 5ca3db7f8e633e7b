/*
 * Supplies the data and click handlers for the device info screen, reading model, brand, memory
 * size and storage size from DeviceUtils once in the constructor into observable fields for data
 * binding. The start button requests a batch of runtime permissions and opens HomeActivity only
 * when the result is granted. The category button picks a category id by tablet check, starts the
 * category screen and finishes the hosting activity. All navigation goes through the Activity
 * passed to the constructor.
 */
package com.qualador.official.phonechecksystem.business.deviceinfo.viewmodel;

import qualador.aihuishouapp.recycle.homeModule.activity.CategoryChooseActivity;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import androidx.databinding.ObservableField;
import android.view.View;

import qualador.aihuishouapp.basics.utils.RxPermissionUtil;
import com.qualador.official.phonechecksystem.base.ApiViewModel;
import com.qualador.official.phonechecksystem.business.home.HomeActivity;
import com.qualador.official.phonechecksystem.util.DeviceUtils;

/**
 * 手机质检系统 : 设备机型界面Viewmodel
 */
public class DeviceInfoViewModel extends ApiViewModel {

    public ObservableField<String> deviceModel = new ObservableField<>();
    public ObservableField<String> osVersion = new ObservableField<>();
    public ObservableField<String> serialNumber = new ObservableField<>();
    public ObservableField<String> imei = new ObservableField<>();
    public ObservableField<String> deviceDetail = new ObservableField<>();

    /**
     * Hosting screen, used as the context for permission requests, intents and toasts, and the
     * target of finish.
     */
    private Activity activity;

    public DeviceInfoViewModel(Activity activity) {
        this.activity = activity;
        // Filled once here and never refreshed by this class; osVersion holds the brand,
        // serialNumber the memory size text and imei the storage size text.
        deviceModel.set(DeviceUtils.getModel());
        osVersion.set(DeviceUtils.getBrand());
        serialNumber.set(DeviceUtils.getMemorySizeText());
        imei.set(DeviceUtils.getStorageSizeText());
    }

    private void requestPermissions() {
        RxPermissionUtil.createRxPermissions(activity).request(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.GET_ACCOUNTS,
                Manifest.permission.RECORD_AUDIO)
                .subscribe((Boolean granted) -> {
                    // The subscriber gets one Boolean for the whole set of permissions; only true
                    // opens HomeActivity, and this screen stays open behind it.
                    if (granted) {
                        Intent intent = new Intent(activity, HomeActivity.class);
                        activity.startActivity(intent);
                    } else {
                        ToastUtils.showToast(activity,"请授予相应权限，否则无法质检");
                    }
                });
    }

    public void onCloseClick(View view) {
        activity.finish();
    }

    public void onStartCheckClick(View view){
        requestPermissions();
    }

    /**
     * Opens the category screen on the phone category (id 1) or the tablet one (id 6). The choice
     * depends on DeviceUtils.isTablet().
     */
    public void onCategoryClick(View view){
        if (!DeviceUtils.isTablet()){
            activity.startActivity(new Intent(activity, CategoryChooseActivity.class).putExtra("categoryId", 1));  //手机分类界面
        }else {
            activity.startActivity(new Intent(activity, CategoryChooseActivity.class).putExtra("categoryId", 6)); //平板分类界面
        }
        // Finishing after either start means pressing back on the category screen does not return
        // here.
        activity.finish();
    }
}

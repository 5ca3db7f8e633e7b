/*
 * Builds a snapshot of the current device for a report, which Gson serializes under the
 * capitalized keys in the annotations. The no-argument constructor calls init. init fills model,
 * brand, memory, device id, Android release, CPU data and account flags from DeviceUtils, Build
 * and AccountUtils at the moment of creation. When DeviceUtils.isSamsung() is true, a second step
 * reads five extra vendor values from system properties, a DeviceUtils call and a file under
 * /system; otherwise those fields stay null. Gson also uses this constructor when parsing, so init
 * runs then too, before the parsed values replace the fields.
 */
package com.qualador.official.phonechecksystem.entity.report;

import android.os.Build;
import android.text.TextUtils;

import com.qualador.official.phonechecksystem.util.AccountUtils;
import com.qualador.official.phonechecksystem.util.DeviceUtils;
import com.qualador.official.phonechecksystem.util.FileUtils;
import com.qualador.official.phonechecksystem.util.SystemPropertyUtils;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class DeviceInfoEntity {
    @SerializedName("Model")
    private String model;
    @SerializedName("Brand")
    private String brand;
    @SerializedName("RAM")
    private Long ram;
    @SerializedName("IMEI")
    private String imei;
    @SerializedName("AndroidVersion")
    private String androidVersion;
    @SerializedName("CPUModel")
    private String cpuModel;
    @SerializedName("CPUCoreNum")
    private Integer cpuCoreNum;
    @SerializedName("CPUFrequent")
    private Long cpuFrequent;
    @SerializedName("canPowerOn")
    private Boolean canPowerOn;
    @SerializedName("hasFlyMeAccount")
    private Boolean hasFlyMeAccount;
    @SerializedName("AccountStatus")
    private Integer accountStatus;// 0：无账号 1：有账号

    /* 三星手机检测通过三星专用接口获取到的参数，需要保存 */
    @SerializedName("SamSungWarrantyBit")
    private String samSungWarrantyBit;
    @SerializedName("SamSungGsmVersionBand")
    private String samSungGsmVersionBand;
    /* 三星专用接口获取到的字段 start */
    @SerializedName("SamSungFirmwareCSC")
    private String samSungFrimwareCSC;
    @SerializedName("SamSungActiveCSC")
    private String samSungActiveCSC;
    @SerializedName("SamSungRilProductCode")
    private String samSungRilProductCode;
    /* 三星专用接口获取到的字段 end */

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public Long getRam() {
        return ram;
    }

    public void setRam(Long ram) {
        this.ram = ram;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public String getCpuModel() {
        return cpuModel;
    }

    public void setCpuModel(String cpuModel) {
        this.cpuModel = cpuModel;
    }

    public Integer getCpuCoreNum() {
        return cpuCoreNum;
    }

    public void setCpuCoreNum(Integer cpuCoreNum) {
        this.cpuCoreNum = cpuCoreNum;
    }

    public Long getCpuFrequent() {
        return cpuFrequent;
    }

    public void setCpuFrequent(Long cpuFrequent) {
        this.cpuFrequent = cpuFrequent;
    }

    public Boolean getCanPowerOn() {
        return canPowerOn;
    }

    public void setCanPowerOn(Boolean canPowerOn) {
        this.canPowerOn = canPowerOn;
    }

    public Boolean getHasFlyMeAccount() {
        return hasFlyMeAccount;
    }

    public void setHasFlyMeAccount(Boolean hasFlyMeAccount) {
        this.hasFlyMeAccount = hasFlyMeAccount;
    }

    public Integer getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(Integer accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getSamSungFrimwareCSC() {
        return samSungFrimwareCSC;
    }

    public void setSamSungFrimwareCSC(String samSungFrimwareCSC) {
        this.samSungFrimwareCSC = samSungFrimwareCSC;
    }

    public String getSamSungActiveCSC() {
        return samSungActiveCSC;
    }

    public void setSamSungActiveCSC(String samSungActiveCSC) {
        this.samSungActiveCSC = samSungActiveCSC;
    }

    public String getSamSungRilProductCode() {
        return samSungRilProductCode;
    }

    public void setSamSungRilProductCode(String samSungRilProductCode) {
        this.samSungRilProductCode = samSungRilProductCode;
    }

    public String getSamSungGsmVersionBand() {
        return samSungGsmVersionBand;
    }

    public void setSamSungGsmVersionBand(String samSungGsmVersionBand) {
        this.samSungGsmVersionBand = samSungGsmVersionBand;
    }

    public String getSamSungWarrantyBit() {
        return samSungWarrantyBit;
    }

    public void setSamSungWarrantyBit(String samSungWarrantyBit) {
        this.samSungWarrantyBit = samSungWarrantyBit;
    }

    /**
     * Every instance starts as a live reading of the device, so creating one carries the cost of
     * all the device queries in init; the setters can only override values afterward.
     */
    public DeviceInfoEntity() {
        init();
    }

    private void init() {
        this.model = DeviceUtils.getModel();
        this.brand = DeviceUtils.getBrand();
        this.ram = DeviceUtils.getTotalMemory();
        this.imei = DeviceUtils.getDeviceId();
        this.androidVersion = Build.VERSION.RELEASE;
        String hardware = Build.HARDWARE;
        String board = Build.BOARD;
        // Joins hardware and board with an underscore and upper-cases the result: for example,
        // hardware "qcom" and board "msm8996" give "QCOM_MSM8996". A null part appears as "NULL",
        // because %s formats null as "null".
        this.cpuModel = String.format(Locale.getDefault(), "%s_%s", hardware, board).toUpperCase();
        this.cpuCoreNum = DeviceUtils.getCpuCount();
        // The maximum frequency arrives as a string. If it is null or non-numeric, or if the
        // lookup throws, the catch stores 0, so a 0 here means the value could not be read rather
        // than a real frequency.
        try {
            this.cpuFrequent = Long.parseLong(DeviceUtils.getCpuMaxFreq());
        } catch (Exception e) {
            e.printStackTrace();
            cpuFrequent = 0L;
        }

        //写死为true
        this.canPowerOn = true;
        this.hasFlyMeAccount = AccountUtils.hasFlymeAccount();

        // accountStatus is 1 when any of the three account checks reports an account, and 0 only
        // when all three report none; the checks short-circuit from left to right.
        if (AccountUtils.hasXiaomiAccount() || AccountUtils.hasHuaweiAccount() || AccountUtils.hasFlymeAccount()) {
            accountStatus = 1;
        } else {
            accountStatus = 0;
        }

    /* 是否三星手机，如果是的话就要调用三星专用接口获取一些特殊的参数 */
        if (DeviceUtils.isSamsung()) {
            // The outer catch keeps a failure in any vendor lookup from escaping the constructor.
            // Fields assigned before the failing call keep their values, and the rest stay null.
            try {
                /* 三星手机检测通过三星专用接口获取到的参数，需要保存 */
                this.samSungWarrantyBit = DeviceUtils.getWarrantyBit();
                this.samSungGsmVersionBand = SystemPropertyUtils.get("gsm.version.baseband");

                /* 三星专用接口获取到的字段 start */
                this.samSungRilProductCode = SystemPropertyUtils.get("ril.product_code");

                // A null result from the file read leaves samSungFrimwareCSC null; otherwise every
                // newline is removed, so "ABC\n" becomes "ABC".
                String samSungFrimwareCsc = FileUtils.readFileToString("/system/csc/sales_code.dat");
                if (samSungFrimwareCsc != null) {
                    this.samSungFrimwareCSC = samSungFrimwareCsc.replace("\n", "");
                }

                // The inner try isolates the active-code lookup: an exception here is logged and
                // samSungActiveCSC stays null, while the vendor values set above are kept.
                try {
                    String samSungActiveCsc = "";
                    String ril_sales_code_str = SystemPropertyUtils.get("ril.sales_code");
                    /* 兼容部分三星手机，同时获取两个字段 */
                    String csc_sales_code_str = SystemPropertyUtils.get("ro.csc.sales_code");
                    // ril.sales_code wins when it is non-empty, and ro.csc.sales_code is the
                    // fallback. TextUtils.isEmpty treats null and "" alike, so when both are
                    // missing the field becomes "" rather than null.
                    if (!TextUtils.isEmpty(ril_sales_code_str)) {
                        samSungActiveCsc = ril_sales_code_str;
                    } else if (!TextUtils.isEmpty(csc_sales_code_str)) {
                        samSungActiveCsc = csc_sales_code_str;
                    } else {
                        samSungActiveCsc = "";
                    }
                    this.samSungActiveCSC = samSungActiveCsc;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                /* 三星专用接口获取到的字段 end */
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

}

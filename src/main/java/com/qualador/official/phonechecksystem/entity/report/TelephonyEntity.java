/*
 * Telephony section of a report, filled entirely from values saved earlier in AppConfig and
 * serialized by Gson under the annotated keys. init reads the overall check status, the SIM
 * detection and network results, and, for each of three carriers, a support flag and a maximum
 * network class. A carrier's two fields are filled only when its stored maximum class is above 0;
 * otherwise they stay null. Gson leaves null fields out by default, so those keys then disappear
 * from the JSON.
 */
package com.qualador.official.phonechecksystem.entity.report;

import com.qualador.official.phonechecksystem.config.AppConfig;
import com.google.gson.annotations.SerializedName;

public class TelephonyEntity {


    /**
     *  Status：通话是否正常，0：未检测；1:通过多电话接口返回的均为正常 2：错误；
     *  3：手动确认过所有的检测结果。具体是哪里失败了可以在RealStatus返回的值中查看失败原因
     */
    @SerializedName("Status")
    private Integer status;
    @SerializedName("RealStatus")
    private Integer realStatus;
    /**
     * SIM卡检测状态：需要手动确认后才能记录，分三种情况
     *      true：检测通过
     *      false：检测未通过
     *      null：无SIM卡
     */
    @SerializedName("Sim1Detect")
    private Boolean sim1Detect;
    /**
     * 手机SIM卡 1 网络连接情况
     */
    @SerializedName("Sim1Network")
    private Boolean sim1Network;
    /**
     * SIM卡检测状态：需要手动确认后才能记录，分三种情况
     *       true：检测通过
     *       false：检测未通过
     *       null：无SIM卡
     */
    @SerializedName("Sim2Detect")
    private Boolean sim2Detect;
    /**
     * 是否支持中国移动，表明当前是否支持中国移动（2G,3G,4G）
     */
    @SerializedName("isSupportCMCC")
    private Boolean isSupportCMCC;
    /**
     * 各网络类型针对中国移动检测的最大值
     *      0:无网络；2：2G；3：3G；4：4G
     */
    @SerializedName("detectMaxNetworkClassOfCMCC")
    private Integer detectMaxNetworkClassOfCMCC;
    /**
     * 是否支持中国联通
     */
    @SerializedName("isSupportCUCC")
    private Boolean isSupportCUCC;
    /**
     * 各网络类型针对中国联通检测的最大值
     *      0:无网络；2：2G；3：3G；4：4G
     */
    @SerializedName("detectMaxNetworkClassOfCUCC")
    private Integer detectMaxNetworkClassOfCUCC;
    /**
     * 是否支持中国电信
     */
    @SerializedName("isSupportCTCC")
    private Boolean isSupportCTCC;
    /**
     * 各网络类型针对中国电信检测的最大值
     *      0:无网络；2：2G；3：3G；4：4G
     */
    @SerializedName("detectMaxNetworkClassOfCTCC")
    private Integer detectMaxNetworkClassOfCTCC;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getRealStatus() {
        return realStatus;
    }

    public void setRealStatus(Integer realStatus) {
        this.realStatus = realStatus;
    }

    public Boolean getSim1Detect() {
        return sim1Detect;
    }

    public void setSim1Detect(Boolean sim1Detect) {
        this.sim1Detect = sim1Detect;
    }

    public Boolean getSim1Network() {
        return sim1Network;
    }

    public void setSim1Network(Boolean sim1Network) {
        this.sim1Network = sim1Network;
    }

    public Boolean getSim2Detect() {
        return sim2Detect;
    }

    public void setSim2Detect(Boolean sim2Detect) {
        this.sim2Detect = sim2Detect;
    }

    public Boolean getSupportCMCC() {
        return isSupportCMCC;
    }

    public void setSupportCMCC(Boolean supportCMCC) {
        isSupportCMCC = supportCMCC;
    }

    public Integer getDetectMaxNetworkClassOfCMCC() {
        return detectMaxNetworkClassOfCMCC;
    }

    public void setDetectMaxNetworkClassOfCMCC(Integer detectMaxNetworkClassOfCMCC) {
        this.detectMaxNetworkClassOfCMCC = detectMaxNetworkClassOfCMCC;
    }

    public Boolean getSupportCUCC() {
        return isSupportCUCC;
    }

    public void setSupportCUCC(Boolean supportCUCC) {
        isSupportCUCC = supportCUCC;
    }

    public Integer getDetectMaxNetworkClassOfCUCC() {
        return detectMaxNetworkClassOfCUCC;
    }

    public void setDetectMaxNetworkClassOfCUCC(Integer detectMaxNetworkClassOfCUCC) {
        this.detectMaxNetworkClassOfCUCC = detectMaxNetworkClassOfCUCC;
    }

    public Boolean getSupportCTCC() {
        return isSupportCTCC;
    }

    public void setSupportCTCC(Boolean supportCTCC) {
        isSupportCTCC = supportCTCC;
    }

    public Integer getDetectMaxNetworkClassOfCTCC() {
        return detectMaxNetworkClassOfCTCC;
    }

    public void setDetectMaxNetworkClassOfCTCC(Integer detectMaxNetworkClassOfCTCC) {
        this.detectMaxNetworkClassOfCTCC = detectMaxNetworkClassOfCTCC;
    }

    /**
     * Each construction reads the AppConfig values once, so the object reflects what was saved at
     * creation time; later changes in AppConfig do not update it.
     */
    public TelephonyEntity() {
        init();
    }

    private void init() {
        this.status = AppConfig.getInteger("Telephony", 0);
        // 未手动确认时，原状态保存到RealStatus，Status记为通过
        if (this.status != 3) {
            this.realStatus = this.status;
            this.status = 1;
        }
        this.sim1Detect = AppConfig.getTelephonySim1Status(false);
        this.sim2Detect = AppConfig.getTelephonySim2Status(false);
        this.sim1Network = AppConfig.getTelephonyNetwork1Status(false);
        // CMCC
        Integer maxCmcc = AppConfig.getTelephonyNetworkClassMaxCmcc(0);
        if (maxCmcc > 0) {
            this.isSupportCMCC = AppConfig.getTelephonySupportCmcc(false);
            this.detectMaxNetworkClassOfCMCC = AppConfig.getTelephonyNetworkClassMaxCmcc(0);
        }
        // UNICOM
        Integer maxCucc = AppConfig.getTelephonyNetworkClassMaxCucc(0);
        if (maxCucc > 0) {
            this.isSupportCUCC = AppConfig.getTelephonySupportCucc(false);
            this.detectMaxNetworkClassOfCUCC = AppConfig.getTelephonyNetworkClassMaxCucc(0);
        }
        // CTCC
        Integer maxCtcc = AppConfig.getTelephonyNetworkClassMaxCtcc(0);
        if (maxCtcc > 0) {
            this.isSupportCTCC = AppConfig.getTelephonySupportCtcc(false);
            this.detectMaxNetworkClassOfCTCC = AppConfig.getTelephonyNetworkClassMaxCtcc(0);
        }

    }
}

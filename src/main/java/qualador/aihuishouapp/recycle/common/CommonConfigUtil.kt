/*
 * Caches server-delivered common config in the user's SharedPreferences. saveCommonConfig splits
 * one CommonConfigEntity into ten fields and stores each under its own key, as a plain string, a
 * boolean or Gson JSON. The public getters read the fields back one at a time, parsing JSON fields
 * again on each call.
 */
package qualador.aihuishouapp.recycle.common

import qualador.aihuishouapp.recycle.homeModule.bean.AppConfigBean
import qualador.aihuishouapp.recycle.homeModule.bean.CommonConfigEntity
import qualador.aihuishouapp.recycle.utils.UserUtils

import android.content.SharedPreferences

import com.qualador.commonlibrary.utils.GsonUtils

object CommonConfigUtil {

    private fun getPreferences(): SharedPreferences {
        return UserUtils.getPreferences()
    }

    private fun putString(key: String, value: String?) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a get right after a put sees the new value.
        val editor = getPreferences().edit()
        editor.putString(key, value)
        editor.apply()
    }

    /**
     * Missing keys yield defValue, "" by default, not null; for example getOrderSubmitImage
     * returns "" before any save.
     */
    private fun getString(key: String, defValue: String = ""): String? {
        return getPreferences().getString(key, defValue)
    }

    /**
     * Missing or empty JSON and any parse failure all yield null, so callers cannot tell an absent
     * value from an unreadable one.
     */
    private fun <T> getObject(key: String, clazz: Class<T>): T? {
        val json = getString(key) ?: return null
        if (json.isEmpty()) {
            return null
        }

        return try {
            GsonUtils.fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A null object removes the key, so a later getObject returns null rather than stale JSON.
     */
    private fun putObject(key: String, obj: Any?) {
        val editor = getPreferences().edit()
        if (obj != null) {
            editor.putString(key, GsonUtils.toJson(obj))
        } else {
            editor.remove(key)
        }
        editor.apply()
    }

    /**
     * Each save opens and applies its own editor, so the ten fields are not written as one atomic
     * batch.
     */
    fun saveCommonConfig(config: CommonConfigEntity) {
        saveNearbyShopConfig(config.nearbyShops)
        saveAppConfig(config.loginPageConfig)
        saveAhsAdvantage(config.ahsAdvantage)
        saveInquiryNotificationBar(config.inquiryNotificationBar)
        saveSimpleInquiryRecycleFlowImg(config.simpleInquiryRecycleFlowImg)
        saveSimpleInquiryPledgeImg(config.simpleInquiryPledgeImgUrl)
        saveOrderSubmitImage(config.orderSubmittingImage)
        saveRelieveDialogImage(config.tradeRelievedRecycleAdvantageImage)
        saveCartHeaderImage(config.cartHeaderImage)
        saveBaiduApiSwitch(config.allowLiteralAddress)
    }

    private fun saveNearbyShopConfig(config: CommonConfigEntity.NearbyShopConfig) {
        putObject("key_near_shop_config", config)
    }

    fun getNearbyShopConfig(): CommonConfigEntity.NearbyShopConfig? {
        return getObject("key_near_shop_config", CommonConfigEntity.NearbyShopConfig::class.java)
    }

    /**
     * 订单提交中图片
     */
    fun getOrderSubmitImage(): String? {
        return getString("order_submit_img")
    }

    private fun saveOrderSubmitImage(url: String?) {
        putString("order_submit_img", url)
    }


    /**
     * 优势图
     */
    private fun saveRelieveDialogImage(url: String?) {
        putString("relieve_dialog_image", url)
    }

    fun getRelieveDialogImage(): String? {
        return getString("relieve_dialog_image")
    }

    /**
     * 购物车头部图
     */
    fun getCartHeaderImage() : String? {
        return  getString("key_cart_hander_image")
    }

    private fun saveCartHeaderImage(url: String?){
        putString("key_cart_hander_image", url)
    }


    private fun saveAppConfig(config: AppConfigBean?) {
        putObject("ahs_app_config", config)
    }

    fun getAppConfig(): AppConfigBean? {
        return getObject("ahs_app_config", AppConfigBean::class.java)
    }

    private fun saveSimpleInquiryRecycleFlowImg(bean: CommonConfigEntity.SimpleInquiryRecycle?) {
        putObject("simpleInquiryRecycleFlowImg", bean)
    }

    fun getSimpleInquiryRecycleFlowImg(): CommonConfigEntity.SimpleInquiryRecycle? {
        return getObject("simpleInquiryRecycleFlowImg", CommonConfigEntity.SimpleInquiryRecycle::class.java)
    }

    private fun saveSimpleInquiryPledgeImg(bean: CommonConfigEntity.SimpleInquiryRecycle?) {
        putObject("simpleInquiryPledgeImgUrl", bean)
    }

    fun getSimpleInquiryPledgeImg(): CommonConfigEntity.SimpleInquiryRecycle? {
        return getObject("simpleInquiryPledgeImgUrl", CommonConfigEntity.SimpleInquiryRecycle::class.java)
    }

    private fun saveAhsAdvantage(value: CommonConfigEntity.AhsAdvantage?) {
        putObject("ahsAdvantage", value)
    }

    fun getAhsAdvantage(): CommonConfigEntity.AhsAdvantage? {
        return getObject("ahsAdvantage", CommonConfigEntity.AhsAdvantage::class.java)
    }

    private fun saveInquiryNotificationBar(value: CommonConfigEntity.NotificationBar?) {
        putObject("inquiryNotificationBar", value)
    }

    fun getInquiryNotificationBar(): CommonConfigEntity.NotificationBar? {
        return getObject("inquiryNotificationBar", CommonConfigEntity.NotificationBar::class.java)
    }

    /**
     * Stored as a boolean; isBaiduApiEnabled reads it with a default of true, so the switch counts
     * as on until a config with allowLiteralAddress false is saved.
     */
    private fun saveBaiduApiSwitch(isOpen:Boolean){
        val editor = getPreferences().edit()
        editor.putBoolean("key_baidu_api_switch",isOpen)
        editor.apply()
    }

    @JvmStatic
    fun isBaiduApiEnabled():Boolean{
        return getPreferences().getBoolean("key_baidu_api_switch",true)
    }
}

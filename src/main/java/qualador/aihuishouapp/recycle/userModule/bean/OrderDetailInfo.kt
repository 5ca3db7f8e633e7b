/*
 * Holds the details of one order as a single Serializable value: numeric amounts and status codes,
 * timestamps as Long, display strings and URLs, Boolean flags, and nested models for product,
 * shop, express and pricing data. Every constructor property is read-only and has a default except
 * orderNo, which each caller must supply. The two name properties declared in the body sit outside
 * the constructor, so the data-class equals, hashCode, toString and copy ignore them, while Java
 * serialization still writes their backing fields.
 */
package qualador.aihuishouapp.recycle.userModule.bean

import qualador.aihuishouapp.recycle.entity.OrderTracesBean
import qualador.aihuishouapp.recycle.entity.ProductEntity
import qualador.aihuishouapp.recycle.entity.ShopEntity
import android.text.TextUtils
import java.io.Serializable

/**
 * 订单详情信息
 */
data class OrderDetailInfo(

        val submitAmount: Int = 0,
        val priceTrend: Int = 0,
        val pickUpType: Int = 0,
        val createDate: Long = 0,
        val amount: Int = 0,
        val zhuLiAmount: Float = 0f,
        val expressType: Int = 0,
        val submitSumAmount: Int = 0,
        val prepayAmount: Int = 0,
        val sourceType: Int = 0,
        val cityId: Int = 0,
        val status: Int = 0,
        val senderName: String? = "",
        val senderPhone: String? = "",
        val senderAddress: String? = "",
        val bankAccountName: String? = "",
        val bankAccount: String? = "",
        val wechatNickName: String? = "",
        val unusedCouponCode: String? = "",
        val mtaMapUrl: String? = "",
        val pickUpTypeStr: String? = "",
        val expressCabinetMapUrl: String? = "",
        val expressCabinetNearestUrl: String? = "",
        val orderNo: String,
        val productName: String? = "",
        val productImgUrl: String? = "",
        val ondoorAddress: String? = "",
        val metroLineName: String? = "",
        val metroSiteName: String? = "",
        val receiverPhone: String? = "",
        val receiverAddress: String? = "",
        val bankName: String? = "",
        val unusedCouponTip: String? = "",
        val pickupDate: Long? = 0,
        val orderTips: String? = "",
        val mtaQrCodeUrl: String? = "",
        val orderStatusStr: String? = "",
        val paymentTypeStr: String? = "",
        val zhuLiShareUrl: String? = "",
        val showPriceFactorUrl: String? = "",
        val privateReportUrl: String? = "",
        val logisticsTrackingUrl: String? = "",

        val expressFeeFree: Boolean = false,
        val isCreditRecycle: Boolean = false,
        val hasComment: Boolean = false,
        val canComment: Boolean = false,
        val expressOnDoor: Boolean = false,
        val hasExpressTrace: Boolean = false,
        val showExpressComponent: Boolean = false,
        val zhuLiPartIn: Boolean = false,
        val friendAssistanceShopIsOn: Boolean = false,
        val customerExpress: Boolean = false,
        val isIosEquipment: Boolean = false,
        val isImeiRepeat: Boolean = false,
        val isEnvironmentalRecycling: Boolean = false,


        // 以下为Model
        val product: ProductEntity? = null,
        val priceValues: List<String>? = null,
        val availableOperations: List<Int>? = null,
        val shop: ShopEntity? = null,
        val expressInfo: ExpressItemInfo? = null,
        val amountParts: List<AmountPartsBean>? = null,
        val orderTraces: List<OrderTracesBean>? = null,
        val orderFlowList: List<OrderFlowItemConfigModel>? = null,
        val inquiryPropertyValueNames: List<InquiryPropertyName>? = null,
        val orderReportModel: OrderDetailReportModel? = null,
        val orderReturnAddress: OrderReturnAddressModel? = null,
        val submitOrderInfo: SubmitOrderInfoModel? = null,
        val expressCabinetInfo: ExpressCabinetInfo? = null,
        val unusedCoupon: AmountPartsBean? = null


) : Serializable {

    // The getter turns a stored null or empty value into "", so callers never get null even though
    // the type is nullable; for example, a stored null reads back as "".
    var receiverName: String? = null
        get() = if (TextUtils.isEmpty(field)) "" else field
        // With a private setter, only code inside this class can assign it, and copy() does not
        // carry it over, so a copied instance starts at null, which reads as "".
        private set

    // Same rule as receiverName: TextUtils.isEmpty treats null and "" alike, and both read back as
    // "".
    var contactName: String? = null
        get() = if (TextUtils.isEmpty(field)) "" else field
        // Also writable only from inside the class, and likewise reset to null by copy().
        private set

}

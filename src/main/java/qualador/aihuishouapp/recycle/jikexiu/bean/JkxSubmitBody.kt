/*
 * Holds the details of one repair order submission: the chosen brand, category and product, the
 * selected malfunction and property entries, the total amount, the appointment, the contact and
 * the shop. Every field is mutable and has a default, so an empty body can be created and then
 * filled in step by step. The outer class and both nested classes implement Serializable, so the
 * whole body, nested lists included, can go through Java serialization if the list instances are
 * serializable.
 */
package qualador.aihuishouapp.recycle.jikexiu.bean

import java.io.Serializable

/**
 *****************************************
 * 包    名: qualador.aihuishouapp.recycle.jikexiu.bean
 * 描    述: 提交订单的信息
 *****************************************
 */
data class JkxSubmitBody(

        var brandId: Int = 0,
        var categoryId: Int = 0,
        var productId: Int = 0,
        var brandName: String? = null,
        var categoryName: String? = null,
        var productName: String? = null,
        var malfunctionModels: List<FunctionModel>? = null,
        var propertyModels: List<PropertyModels>? = null,
        var attributeId: Int = 0,
        var valueId: Int = 0,
        var malfunctionIds: String = "",//故障项
        var amount: Double = 0.0,//维修总金额
        var appointmentTime: String? = null,
        var appointmentFormat: String? = null,
        var contactName: String? = null,
        var contactPhone: String? = null,
        var shopId: Int = 0,
        var shopName: String? = null,
        var shopAddress: String? = null

) : Serializable {
    /**
     * One selected malfunction entry, holding its malfunction, sub and solution ids, a price and
     * display names; ids and price default to zero and names to null.
     */
    data class FunctionModel(var malfunctionId: Int = 0,
                             var malfunctionSubId: Int = 0,
                             var solutionId: Int = 0,
                             var price: Double = 0.0,
                             var malfunctionName: String? = null,
                             var malfunctionSubName: String? = null,
                             var solutionName: String? = null
    ) : Serializable

    /**
     * Pairs a ppnId with a ppvId, plus ppnName and ppvName for display.
     */
    data class PropertyModels(
            var ppnId: Int = 0,
            var ppvId: Int = 0,
            var ppnName: String? = null,
            var ppvName: String? = null
    ) : Serializable

}

/*
 * Serializable base for machine list rows; subclasses pick which field serves as getMachineId.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.machine

import java.io.Serializable

//机型列表基类
abstract class BaseMachineListEntity : Serializable {

    abstract fun getMachineId(): Int

    /**
     * Empty defaults, never null.
     */
    var productImage: String = ""
    var productName: String = ""

    //在历史界面，是否能重新报价，true则不能，false则能
    var isPpvIdsInvalid: Boolean = false

    //SKU名称
    var skuName: String = ""
}

/*
 * Holds one malfunction category with its list of solution items, and turns them into
 * JkxSubmitBody.FunctionModel entries. getMalfunctionModels builds one model per item, using the
 * category's id and name as the parent. getMalfunctionModel builds a single model from one item,
 * using that item's own topId and topName, so those must be set before the call. Both classes are
 * Serializable.
 */
package qualador.aihuishouapp.recycle.jikexiu.bean

import java.io.Serializable

/**
 * class describe:机可修故障解决列表
 */
data class JkxProductSolutionItem(var id: Int = 0, var name: String? = null, var sort: Int = 0, var items: MutableList<ItemsBean>? = null) : Serializable {

    data class ItemsBean(
            var malfunctionId: Int = 0,//故障子项目
            var name: String? = null,
            var price: Double = 0.0,
            var solution: String? = null,//解决方案说明
            var solutionId: Int = 0//解决方案id
    ) : Serializable {
        /**
         * These fields are declared in the class body, so equals, hashCode, copy and toString of
         * the data class ignore them.
         */
        var selected: Boolean = false//是否选中
        var topId: Int = 0//故障主id
        var topName: String? = null//故障主项目名
        var topTitleName: String? = null//headerview title

        fun getPriceStr(): String {
            // A negative price shows the fixed text label instead. For example, -1.0 gives the
            // label, while 0.0 gives "0.0".
            return if (price >= 0) {
                price.toString()
            } else {
                "待检测"
            }
        }

        fun getMalfunctionModel(): JkxSubmitBody.FunctionModel? {
            val functionModel = JkxSubmitBody.FunctionModel()
            // topId and topName stay 0 and null unless the caller assigned them.
            functionModel.malfunctionId = topId
            functionModel.malfunctionName = topName
            functionModel.malfunctionSubId = malfunctionId
            functionModel.malfunctionSubName = name
            functionModel.solutionId = solutionId
            functionModel.solutionName = solution
            functionModel.price = price
            return functionModel
        }
    }

    fun getMalfunctionModels(): MutableList<JkxSubmitBody.FunctionModel>? {
        val functionModels: MutableList<JkxSubmitBody.FunctionModel> = mutableListOf()
        // Returns null rather than an empty list when items is null or empty. This parses as
        // (items?.size ?: 0) <= 0.
        if (items == null || items?.size ?: 0 <= 0) return null
        for (bItem in items!!) {
            val functionModel = JkxSubmitBody.FunctionModel()
            functionModel.malfunctionId = id
            functionModel.malfunctionName = name
            functionModel.malfunctionSubId = bItem.malfunctionId
            functionModel.malfunctionSubName = bItem.name
            functionModel.solutionId = bItem.solutionId
            functionModel.solutionName = bItem.solution
            functionModel.price = bItem.price
            functionModels.add(functionModel)
        }
        return functionModels
    }
}

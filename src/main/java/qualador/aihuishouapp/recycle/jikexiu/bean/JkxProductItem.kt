/*
 * Serializable product record whose attrs list is turned into submission property models. The
 * propertyModels getter and getPropertyModelsById both read attrs and pass each chosen entry
 * through convertAttrsBeanToPropertyModels. Each call builds a fresh list. If attrs is never set,
 * the getter returns null and getPropertyModelsById returns an empty list.
 */
package qualador.aihuishouapp.recycle.jikexiu.bean

import java.io.Serializable

class JkxProductItem : Serializable {

    var id: Int = 0
    var categoryId: Int = 0
    var brandId: Int = 0
    var categoryName: String? = null
    var sort: Int = 0
    var model: String? = null
    var brandName: String? = null
    /**
     * Recomputed on every read: null when attrs is null or empty, so it never returns an empty
     * list.
     */
    val propertyModels: List<JkxSubmitBody.PropertyModels>?
        get() {
            val propertyModelsList: ArrayList<JkxSubmitBody.PropertyModels> = arrayListOf()
            attrs?.let {
                if (it.isNotEmpty()) {
                    for (attrsBean in it) {
                        propertyModelsList.add(convertAttrsBeanToPropertyModels(attrsBean))
                    }
                    return propertyModelsList
                }
            }
            return null
        }

        /**
         * Keeps attrs entries whose id is among ids, in attrs order. For example, attrs ids 3, 5,
         * 7 with a call for (3, 7) yields two models. Returns an empty list, not null, when
         * nothing matches.
         */
        fun getPropertyModelsById(vararg ids: Int) : List<JkxSubmitBody.PropertyModels>? {
            val propertyModelsList: ArrayList<JkxSubmitBody.PropertyModels> = arrayListOf()
            attrs?.let {
                for (attrsBean in it) {
                    if (ids.contains(attrsBean.id)) {
                        propertyModelsList.add(convertAttrsBeanToPropertyModels(attrsBean))
                    }
                }
            }
            return propertyModelsList
        }

    var attrs: List<AttrsBean>? = null

    class AttrsBean : Serializable {
        var attributeId: Int = 0
        var id: Int = 0
        var attributeValue: String? = null
        var name: String? = null
    }

    /**
     * Maps id and name to ppnId and ppnName, and attributeId and attributeValue to ppvId and
     * ppvName.
     */
    fun convertAttrsBeanToPropertyModels(attrsBean: AttrsBean): JkxSubmitBody.PropertyModels {
        with(attrsBean) {
            val propertyModels = JkxSubmitBody.PropertyModels()
            propertyModels.ppnId = id
            propertyModels.ppnName = name
            propertyModels.ppvId = attributeId
            propertyModels.ppvName = attributeValue
            return propertyModels
        }
    }
}

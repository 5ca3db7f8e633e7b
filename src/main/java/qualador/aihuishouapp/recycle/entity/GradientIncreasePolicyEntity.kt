package qualador.aihuishouapp.recycle.entity

/**
 * 阶梯涨价policy
 */
data class GradientIncreasePolicyEntity(val policyCode: String, val productMinCount: Int, val items: List<Items>, val pickupTypeList: List<String>, val illustrate: String, val matchedPolicyItem: Items?, val nextPolicyItem: Items?)

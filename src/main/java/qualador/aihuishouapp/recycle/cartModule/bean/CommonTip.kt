/*
 * Data class holding one read-only tip string, compared by value.
 */
package qualador.aihuishouapp.recycle.cartModule.bean

data class CommonTip(val inquiryKeyTips: String)

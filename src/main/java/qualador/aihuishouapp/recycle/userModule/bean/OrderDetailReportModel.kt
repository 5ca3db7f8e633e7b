/*
 * Serializable holder of an order report's condition flag, inquiry model name and
 * quality-difference flag.
 */
package qualador.aihuishouapp.recycle.userModule.bean

import java.io.Serializable

data class OrderDetailReportModel(val isSame:Boolean,//是否成色达标
                             val inquiryProductName :String?,//询价型号
                             val isQualityDifference:Boolean)//是否需要做质检差异报告
    : Serializable

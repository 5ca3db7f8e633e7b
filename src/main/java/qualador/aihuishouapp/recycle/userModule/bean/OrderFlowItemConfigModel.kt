/*
 * Serializable entry for one order-flow step: status text, optional time, order marker and whether
 * the step is done.
 */
package qualador.aihuishouapp.recycle.userModule.bean

import java.io.Serializable

data class OrderFlowItemConfigModel(val operation:String,//当前状态
                                    val operationDt:String?,//运单当前状态时间
                                    val order:Int,//单号标记
                                    val isHasDone:Boolean)//是否已完成
    : Serializable

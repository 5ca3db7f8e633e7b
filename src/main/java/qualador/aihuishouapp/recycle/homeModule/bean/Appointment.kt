/*
 * Holds one appointment record in eighteen read-only, non-nullable properties. Besides its times,
 * status, comments and order number, it carries the full ShopEntity alongside its numeric shopId.
 */
package qualador.aihuishouapp.recycle.homeModule.bean

import qualador.aihuishouapp.recycle.entity.ShopEntity

data class Appointment (
    val appointType : String,
    val consumerComment : String,
    val contents : List<Content>,
    val createDt : String,
    val employeeComment : String,
    val endTime : String,
    val followUpStatus : String,
    val followUps : List<FollowUp>,
    val id : Int,
    val operateEmployeeId : Int,
    val operateRole : String,
    val orderNo : String,
    val shop : ShopEntity,
    val shopId : Int,
    val startTime : String,
    val status : String,
    val updateDt : String,
    val userKey : String
)

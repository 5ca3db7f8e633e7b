/*
 * Pairs a trial member result with a processing member order result in one object; both stay null
 * until assigned.
 */
package qualador.aihuishouapp.recycle.entity.zipentity

import qualador.aihuishouapp.recycle.entity.member.ProcessingMemberOrderEntity
import qualador.aihuishouapp.recycle.entity.member.TrialMemberEntityV2

/**
 * 若是因为api操作 1，Coupon列表和数量合并在一起 2，待处理的回收单和试用会员请求
 */
class TrialMemberAndProcessOrderZipEntivity {
    var trialMemberEntityV2: TrialMemberEntityV2? = null
    var processingMemberOrderEntity: ProcessingMemberOrderEntity? = null
}

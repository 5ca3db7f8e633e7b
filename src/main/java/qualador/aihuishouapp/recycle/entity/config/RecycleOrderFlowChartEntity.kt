package qualador.aihuishouapp.recycle.entity.config

/**
 * @Description: 回收流程流程图实体类
 */
data class RecycleOrderFlowChartEntity(
  val forwardImg: String?,
  val onDoorImg: String?,
  val reverseImg: String?,
  val shopImg: String?
)

package qualador.aihuishouapp.recycle.entity

/**
 * @desc 区域模型
 */

data class PolygonEntity(val id: Int, val points: MutableList<PointsEntity>?)

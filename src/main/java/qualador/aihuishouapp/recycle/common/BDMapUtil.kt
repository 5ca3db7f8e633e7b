package qualador.aihuishouapp.recycle.common

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.baidu.mapapi.utils.SpatialRelationUtil

/**
 * Whether a point lies in an area on the map (a polygon, or a circle with a radius in metres).
 */
object BDMapUtil {
    @JvmStatic
    fun isPolygonContainsPoint(polygon: List<LatLng>, point: LatLng): Boolean =
        SpatialRelationUtil.isPolygonContainsPoint(polygon, point)

    @JvmStatic
    fun isCircleContainsPoint(center: LatLng, radius: Int, point: LatLng): Boolean =
        DistanceUtil.getDistance(center, point) <= radius
}

/*
 * Groups a task id with three lists (guide descriptions, order items and tags) as a plain data
 * holder with no logic.
 */
package qualador.aihuishouapp.recycle.homeModule.bean

import java.io.Serializable

data class CommentInfo(
    val guideDescList: List<GuideDesc>,
    val orderItems: List<OrderItem>,
    val tags: List<Tag>,
    val taskId: String
) {
    data class GuideDesc(
        val id: String,
        val supportScores: List<Int>,
        val tagName: String,
        val type: Int
    )

    data class OrderItem(
        val amount: Int,
        val orderNo: String,
        val pickupType: String,
        val productImgUrl: String,
        val productName: String,
        val status: Int,
        val statusStr: String,
    )

    /**
     * Only this nested type implements Serializable, so a Tag can go through Java serialization
     * while CommentInfo itself cannot.
     */
    data class Tag(
        val id: String,
        val supportScores: List<Int>,
        val tagName: String,
        val type: Int
    ):Serializable
}

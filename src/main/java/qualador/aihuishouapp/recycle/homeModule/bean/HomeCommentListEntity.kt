/*
 * One page of comments plus its page number, page size and total count.
 */
package qualador.aihuishouapp.recycle.homeModule.bean

data class HomeCommentListEntity(
        val list: List<HomeCommentEntity>,
        val page: Int,
        val pageSize: Int,
        val totalCount: Int
)

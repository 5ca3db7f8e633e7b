/*
 * Holds two optional HomeCommentEntity references, both null until set.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.comment

import qualador.aihuishouapp.recycle.homeModule.bean.HomeCommentEntity

class HomeCommentComponentEntity {
    var topOneComment: HomeCommentEntity? = null
    var topTwoComment: HomeCommentEntity? = null
}

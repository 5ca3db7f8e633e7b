package qualador.aihuishouapp.recycle.homeModule.bean

/**
 * 评论标签bean
 */
data class CommentEntity (val content:String?,val score:Int,val tagids:List<String>,val taskId:String?)

/*
 * Models a home-page common-questions section as nullable data: a heading, "more" text and link,
 * then a tree of categories whose questions carry answers made of parts.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.component

/**
 * 常见问题
 */
data class HomeCommonQuestionEntity(
        val title: String? = null,
        val moreText: String? = null,
        val linkUrl: String? = null,
        val questionCategories: List<QuestionCategory>? = null
) {
    /**
     * Categories can nest through categories; image and activeImage have no default, so every
     * caller must pass them, even as null.
     */
    data class QuestionCategory(
            val code: String? = null,
            val icon: String? = null,
            val image: String?,
            val activeImage: String?,
            val categoryName: String? = null,
            val categories: List<QuestionCategory>? = null,
            val questions: List<QuestionItem>? = null
    )

    data class QuestionItem(
            val answer: List<Answer>? = null,
            val question: String? = null
    )

    /**
     * One part of an answer; type is an unchecked string here.
     */
    data class Answer(
            val type: String? = null,
            val content: String? = null,
            val title: String? = null,
            val image: String? = null
    )
}

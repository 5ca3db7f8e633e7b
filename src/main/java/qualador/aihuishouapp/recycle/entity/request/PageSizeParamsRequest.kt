package qualador.aihuishouapp.recycle.entity.request

/**
 * 分页通用基础请求类
 */
open class PageSizeParamsRequest(var page: Int = 0, var size: Int = 20)

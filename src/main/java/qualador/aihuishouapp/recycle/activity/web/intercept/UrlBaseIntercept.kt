package qualador.aihuishouapp.recycle.activity.web.intercept

/**
 * A link in the chain used by UrlInterceptHandler. Returning true stops the chain.
 */
abstract class UrlBaseIntercept{

    /**
     * webView内部url拦截
     * @param url  需要拦截的url
     * @return 是否拦截 {true: 是, false: 否}
     */
    open abstract fun intercept(url: String?): Boolean
}

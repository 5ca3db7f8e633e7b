/*
 * Runs the given interceptors in constructor order and stops at the first that returns true; with
 * none given, or none claiming the URL, returns false.
 */
package qualador.aihuishouapp.recycle.activity.web.intercept

class UrlInterceptHandler(vararg intercepts: UrlBaseIntercept) {

    private val interceptors : ArrayList<UrlBaseIntercept> = ArrayList()
    init {
        intercepts.forEach {
            this.interceptors.add(it)
        }
    }

    /**
     * 责任链拦截
     */
    fun intercept(url: String?): Boolean{
        interceptors.forEach {
            if(it.intercept(url)){
                return true
            }
        }
        return false
    }
}

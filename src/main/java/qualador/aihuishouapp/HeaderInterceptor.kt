/*
 * Adds authentication and signing headers to every outgoing OkHttp request before passing it down
 * the chain. intercept hands the request to signRequest, which turns a POST body into a string.
 * signRequest hashes the current second together with a fixed string for Ahs-Sign, and signs the
 * body string for wToken. All other header values come from app and user helpers.
 */
package qualador.aihuishouapp

import qualador.aihuishouapp.basics.utils.Md5Utils
import qualador.aihuishouapp.recycle.common.CommonUtil
import qualador.aihuishouapp.recycle.utils.AliSignUtils
import qualador.aihuishouapp.recycle.utils.UserUtils

import com.qualador.chromosomesdk.Chromosome
import com.google.gson.JsonObject
import com.welsafen.aihuishouapp.BasicsApplication
import com.welsafen.aihuishouapp.basics.net.IHeaderInterceptor

import java.io.IOException

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import okio.Buffer

class HeaderInterceptor(private val appId: String) : IHeaderInterceptor {

    private var headerName = "chromosome"
    /**
     * Computed once when the interceptor is built, then sent unchanged with every request.
     */
    private var headerValue = Chromosome.generateChromosome(BasicsApplication.getApplication())

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val request = signRequest(original)
        return chain.proceed(request)
    }

    private fun signRequest(request: Request): Request {
        val appId = appId
        // Whole seconds, and the same value goes into both the Ahs-Timestamp header and the
        // Ahs-Sign hash.
        val timestamp = System.currentTimeMillis() / 1000
        var body = ""
        // Non-POST requests sign the empty string, and so do POSTs whose body is missing or fails
        // to read.
        if ("POST" == request.method()) {
            body = when (val requestBody = request.body()) {
                is FormBody -> {
                    // Form fields become a JSON object, so a=1&b=2 gives {"a":"1","b":"2"}. A
                    // repeated name keeps only its last value.
                    val paramsNew = JsonObject()
                    for (index in 0 until requestBody.size()) {
                        val title = requestBody.name(index)
                        val value = requestBody.value(index)
                        paramsNew.addProperty(title, value)
                    }
                    paramsNew.toString()
                }
                else -> try {
                    val buffer = Buffer()
                    requestBody?.writeTo(buffer)
                    buffer.readUtf8()
                } catch (e: IOException) {
                    e.printStackTrace()
                    ""
                }
            }
        }
        val headAppVersion = CommonUtil.getVersionName()
        val headAhsSign = Md5Utils.md5(timestamp.toString() + "YOUR_SIGN_SECRET").lowercase()
        // addHeader appends, so a header already on the request is kept alongside the new one.
        return request.newBuilder()
            .addHeader("appversion", headAppVersion)
            .addHeader("Ahs-Token", UserUtils.getToken())
            .addHeader("Ahs-App-Id", appId)
            .addHeader("Ahs-Timestamp", "" + timestamp)
            .addHeader("Ahs-Sign", headAhsSign)
            .addHeader("Ahs-App-Version", headAppVersion)
            .addHeader("wToken", AliSignUtils.getInstance().sign(body))
            .addHeader(headerName,headerValue)
                .build()
    }
}

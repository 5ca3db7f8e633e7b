package qualador.aihuishouapp.recycle.homeModule.bean

import java.io.Serializable

/**
 *AppId bean 类
 */
data class WxAppIdBean(
        val name: String,//测试环境还是正式环境
        val appId: String//对应的appId
) : Serializable

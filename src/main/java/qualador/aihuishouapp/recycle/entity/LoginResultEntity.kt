package qualador.aihuishouapp.recycle.entity

/**
 * 登录成功数据
 */
class LoginResultEntity(
        val ahsToken: String)

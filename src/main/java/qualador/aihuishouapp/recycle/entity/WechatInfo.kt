/*
 * Stores an encrypted string and decrypts it through AESUtil on every getNickName call.
 */
package qualador.aihuishouapp.recycle.entity

import qualador.aihuishouapp.recycle.utils.AESUtil

class WechatInfo(val xcyno: String) {

    fun getNickName(): String {
        //将输入的加密字符串进行解密
        return AESUtil.decrypt(xcyno)
    }
}

/*
 * Holds a page element's WeChat app id, applet id and link URL.
 */
package qualador.aihuishouapp.recycle.homeModule.bean

data class ElementProperties(val wechatAppId: String,val wechatAppletId: String,val wechatLinkUrl:String)

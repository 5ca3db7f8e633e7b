/*
 * Serializable order notice holding a title, description, icon, link text with its target path,
 * and a nullable list of named, keyed buttons that each carry a target path.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.order

import java.io.Serializable

data class OrderAttention(
    val title: String? = "",     //标题

    val desc:  String? = "",      //描述

    val icon: String? = "",      //图标

    val linkText: String? = "",      //关联文本

    val buttons: List<ButtonItem>?,      //按钮集合

    val linkUrl: String? = ""           //关联文本跳转的路径

) : Serializable {

    data class ButtonItem(

        val name : String? = "",     //按钮名称

        val key: String? = "",      //按钮KEY

        val url: String? = ""     //按钮跳转的路径

    ): Serializable
}

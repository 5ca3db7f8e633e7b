/*
 * Immutable payload for a scene message; every field except the Int type and templateId may be
 * null.
 */
package qualador.aihuishouapp.recycle.ui.notification

import qualador.aihuishouapp.recycle.homeModule.bean.common.CommonLinkEntity

data class SceneEntity(
    val title: String?,
    val subTitle: String?,
    val btnTxt: String?,
    val iconUrl: String?,
    val packageCode: String?,
    val type: Int,
    val templateId: Int,
    val jumpUrl: CommonLinkEntity?,
)

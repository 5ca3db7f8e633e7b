/*
 * Immutable value pairing an optional link and image URL with a required reverse-colour flag.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.component

import qualador.aihuishouapp.recycle.homeModule.bean.common.CommonLinkEntity

data class Top(
    val commonLink: CommonLinkEntity?,
    val imageUrl: String?,
    val isReverseColor: Boolean
)

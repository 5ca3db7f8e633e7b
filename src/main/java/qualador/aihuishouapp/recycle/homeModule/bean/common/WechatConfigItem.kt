/*
 * Open subtype of BaseEleEntity that is built from an optional name and value.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.common

import qualador.aihuishouapp.recycle.homeModule.bean.home.BaseEleEntity

open class WechatConfigItem(
	name: String? = null,
	value: String? = null
) : BaseEleEntity()

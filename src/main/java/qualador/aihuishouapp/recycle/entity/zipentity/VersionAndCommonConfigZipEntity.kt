/*
 * Carries version info and common config together as one object; each field is null until set.
 */
package qualador.aihuishouapp.recycle.entity.zipentity

import qualador.aihuishouapp.recycle.entity.VersionInfoEntity
import qualador.aihuishouapp.recycle.homeModule.bean.CommonConfigEntity

/**
 * 版本信息和通用配置合并在一起
 */
class VersionAndCommonConfigZipEntity {
    var versionInfo: VersionInfoEntity? = null
    var commonConfig: CommonConfigEntity? = null
}

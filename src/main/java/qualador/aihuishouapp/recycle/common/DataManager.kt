/*
 * One instance is created lazily under synchronized initialization, and its dataStore map is an
 * in-memory store keyed by string.
 */
package qualador.aihuishouapp.recycle.common

import kotlin.LazyThreadSafetyMode.SYNCHRONIZED

/**
 * 数据管理器
 */
class DataManager private constructor() {
    companion object {

        val instance by lazy(SYNCHRONIZED) {
            DataManager()
        }


    }

    /**
     * 数据仓库（内存缓存）
     */
    val dataStore = HashMap<String, Any>()
}

/*
 * Treats a null list and an empty list alike as empty.
 */
package qualador.aihuishouapp.basics.utils

object ArrayUtil {
    @JvmStatic
    fun isNullOrEmpty(list: List<*>?): Boolean {
        return list == null || list.isEmpty()
    }
}

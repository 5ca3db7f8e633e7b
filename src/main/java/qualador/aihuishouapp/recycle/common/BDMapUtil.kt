package qualador.aihuishouapp.recycle.common

/**
 * An object with no members.
 */
object BDMapUtil

/*
 * Pairs an id with encrypted text that cityName decrypts again on every read.
 */
package qualador.aihuishouapp.recycle.entity

import qualador.aihuishouapp.recycle.utils.AESUtil

data class LocateCityInfoEntity(val id:Int,val rszbvs:String){
    val cityName: String get() = AESUtil.decrypt(rszbvs)

}

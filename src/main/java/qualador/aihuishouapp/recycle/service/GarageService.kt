/*
 * Declares a single Retrofit call that posts a string-to-string map to garage-versional/sniffer
 * and returns a VersionInfoEntity.
 */
package qualador.aihuishouapp.recycle.service

import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.entity.VersionInfoEntity

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST

interface GarageService {
    /**
     * 获取版本信息
     */
    @POST("garage-versional/sniffer")
    fun sniffVersionInfo(@Body body: HashMap<String, String>):
            Observable<SingletonResponseEntity<VersionInfoEntity>>
}

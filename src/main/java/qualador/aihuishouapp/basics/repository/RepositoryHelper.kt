package qualador.aihuishouapp.basics.repository

import qualador.aihuishouapp.basics.config.DominConfig
import com.welsafen.aihuishouapp.basics.net.IApiService
import com.welsafen.aihuishouapp.basics.net.NetHelperFactory

object RepositoryHelper {
    /**
     * The host defaults to the configured base URL; passing another host yields a service bound to
     * that host instead.
     */
    fun getApiService(host: String = DominConfig.baseUrl): IApiService {
        return NetHelperFactory.getNetHelper()
            .getRetrofitManager(host)
    }

    /**
     * The service source for the configured base URL, under the name the home models ask for it by.
     */
    fun getInstance(): IApiService = getApiService()
}

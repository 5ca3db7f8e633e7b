/*
 * Retrofit service interface for the second API. It declares no endpoints.
 */
package qualador.aihuishouapp.recycle.service;

public interface ApiTwoService {
}

package qualador.aihuishouapp.recycle.service

/**
 * Declares no endpoints, so a Retrofit proxy built from it exposes no calls.
 */
interface HomeService {
}

/*
 * Copies UrlConstant's base URL and service position once, at class load; later changes on either
 * side stay separate.
 */
package qualador.aihuishouapp.recycle.request;

import com.qualador.officiallibrary.request.UrlConstant;

/**
 * The app's view of the legacy portal address; it follows {@link UrlConstant}.
 */
public class AppUrlConstant {

    public static String OFFICIAL_API_BASE_URL = UrlConstant.OFFICIAL_API_BASE_URL;

    public static int CURRENT_SERVICE_POS = UrlConstant.CURRENT_SERVICE_POS;
}

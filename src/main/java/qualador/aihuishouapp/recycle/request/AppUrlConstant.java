package qualador.aihuishouapp.recycle.request;

import qualador.aihuishouapp.BuildConfig;

/**
 * Backend settings of the legacy request layer.
 */
public class AppUrlConstant {
    /**
     * Base url of the legacy request classes; the build points it at the backend.
     */
    public static final String OFFICIAL_API_BASE_URL = BuildConfig.BACKEND_URL;

    /**
     * The service environment in use, as React Native pages read it: 0 is production.
     */
    public static final int CURRENT_SERVICE_POS = 0;
}

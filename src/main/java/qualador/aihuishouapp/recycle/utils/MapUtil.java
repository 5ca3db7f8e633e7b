package qualador.aihuishouapp.recycle.utils;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

/**
 * Merges parameters given as a JSON object text into a request's parameters.
 */
public class MapUtil {

    private MapUtil() {
    }

    /** Puts each field of the JSON object into {@code params}; text that is no JSON object adds nothing. */
    public static void putParams(Map<String, Object> params, String json) {
        if (params == null || TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                params.put(key, object.get(key));
            }
        } catch (JSONException ignored) {
            // not a JSON object: no extra parameters
        }
    }
}

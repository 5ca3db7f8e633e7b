/*
 * Returns mock JSON in place of a real response, but only in a debug build. A lazily created
 * singleton parses the asset mock/MockConf.json once into a list of key/file entries. Each lookup
 * takes the part of the URL after its last dot as the key. It then reads the file of the first
 * active entry with that key from the mock assets folder, and otherwise returns null.
 */
package com.qualador.commonlibrary.mockdata;

import android.text.TextUtils;
import android.util.Log;

import com.qualador.commonlibrary.utils.BaseUtil;
import com.qualador.commonlibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class MockService {
    private static List<MockRequestItem> configItems = null;
    private static MockService instance = null;

    private MockService() {
        loadConfig();
    }

    public static MockService getInstance() {
        if (instance == null) {
            instance = new MockService();
        }
        return instance;
    }

    private void loadConfig() {
        String mockConfJson = BaseUtil.getFromAssets("mock/MockConf.json");
        if (!TextUtils.isEmpty(mockConfJson)) {
            Type t = new TypeToken<List<MockRequestItem>>() {}.getType();
            configItems = GsonUtils.getInstance().fromJson(mockConfJson, t);
        }
    }

    public String getJsonData(String url) {
        String jsonData = null;
        if (BaseUtil.isApkInDebug()) {
            // For "a.b.GetX" the key is "GetX"; a URL with no dot uses the whole string.
            String[] array = url.split("\\.");
            String className = array[array.length-1];
            String filePath = null;
            if (!BaseUtil.isListEmpty(configItems)) {
                for (MockRequestItem item : configItems) {
                    // An entry with a null key or a null active flag throws here.
                    if (item.getKey().equals(className) && item.isActive()) {
                        filePath = item.getFile();
                        break;
                    }
                }
            }
            if (!TextUtils.isEmpty(filePath)) {
                jsonData = BaseUtil.getFromAssets("mock/" + filePath);
                Log.w("MockService", "Get From Mock");
            }
        }
        return jsonData;
    }
}

/*
 * Singleton that turns JSON text into a map from a key to ResponseInfo. loadResponses asks
 * MockUtil for a file name, passes it to MockUtil.loadJson, and the callback parses the delivered
 * text with Gson into responseMap. getResponses reloads before returning, so callers get whatever
 * a callback has stored by then. An empty name or empty JSON leaves the earlier map, possibly
 * null, in place. The nested asset-fallback callback can fill the same map from a bundled asset
 * file.
 */
package com.landavo.retrofitmock.data;

import android.content.Context;
import android.text.TextUtils;

import com.landavo.retrofitmock.utils.AssetsUtil;
import com.landavo.retrofitmock.utils.MockUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * 数据管理类
 */

public class MockDataManager {


    /**
     * Null until a parse has run. The callbacks write it and getResponses reads it.
     */
    Map<String, ResponseInfo> responseMap;
    private Context context;

    public Context getContext() {
        return context;
    }


    /**
     * Holder idiom: the JVM initializes Holder on the first call, which creates the single
     * instance exactly once.
     */
    public static MockDataManager getInstance() {
        return MockDataManager.Holder.INSTANCE;
    }

    private MockDataManager() {
    }


    public void loadResponses() {
        final String fileName = MockUtil.getMockFileName();
        // With no file name, nothing is loaded and responseMap keeps its previous value.
        if (!TextUtils.isEmpty(fileName)) {
            final Gson gson = new Gson();
            // The anonymous TypeToken subclass captures the generic Map<String, ResponseInfo>
            // type, which a plain class literal cannot express for Gson.
            final Type type = new TypeToken<Map<String, ResponseInfo>>() {
            }.getType();
            MockUtil.loadJson(fileName,
                    new MockUtil.JsonCallBack() {
                        @Override
                        public void onResult(String json) {
                            // Empty JSON does not clear the map; the previous result stays.
                            if (!TextUtils.isEmpty(json)) {
                                responseMap = gson.fromJson(json, type);
                            }
                        }
                    });
        }
    }

    /**
     * 重新加载数据并返回当前的响应表
     *
     * @return Map of ResponseInfo
     */
    public Map<String, ResponseInfo> getResponses() {
        loadResponses();
        return responseMap;
    }

    private static class Holder {
        private static final MockDataManager INSTANCE = new MockDataManager();
    }

    /**
     * Callback that never skips on empty input: it reads a bundled asset instead, using
     * response_default.json when no file name was given, and then parses the result.
     */
    private static class AssetFallbackJsonCallBack implements MockUtil.JsonCallBack {
        Context context;
        String fileName;
        Gson gson;
        Type type;
        MockDataManager manager;

        AssetFallbackJsonCallBack(MockDataManager manager, String fileName, Gson gson, Type type, Context context) {
            this.manager = manager;
            this.fileName = fileName;
            this.gson = gson;
            this.type = type;
            this.context = context;
        }

        @Override
        public void onResult(String json) {
            // fall back to the bundled asset when no json was delivered
            if (TextUtils.isEmpty(json)) {
                json = AssetsUtil.readAssetFile(this.context, TextUtils.isEmpty(this.fileName) ? "response_default.json" : this.fileName);
            }

            // Assigns without an emptiness check, so whatever the asset read returned is parsed
            // and stored.
            this.manager.responseMap = this.gson.fromJson(json, this.type);
        }
    }
}

package com.landavo.retrofitmock.utils;

import com.landavo.retrofitmock.data.MockDataManager;

/**
 * Where the mocked answers come from: an asset named by the system property "retrofitmock.file"; without it
 * nothing is mocked.
 */
public class MockUtil {
    private static final String MOCK_FILE_PROPERTY = "retrofitmock.file";

    public interface JsonCallBack {
        void onResult(String json);
    }

    private MockUtil() {
    }

    public static String getMockFileName() {
        return System.getProperty(MOCK_FILE_PROPERTY, "");
    }

    /** Hands the asset's text (empty when it can't be read) to the callback. */
    public static void loadJson(String fileName, JsonCallBack callBack) {
        callBack.onResult(AssetsUtil.readAssetFile(MockDataManager.getInstance().getContext(), fileName));
    }
}

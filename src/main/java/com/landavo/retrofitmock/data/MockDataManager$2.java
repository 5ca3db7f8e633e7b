package com.landavo.retrofitmock.data;

import android.content.Context;
import android.text.TextUtils;

import com.landavo.retrofitmock.utils.AssetsUtil;
import com.landavo.retrofitmock.utils.MockUtil;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Map;

class MockDataManager$2 implements MockUtil.JsonCallBack {
    Context val$context;
    String val$fileName;
    Gson val$gson;
    Type val$type;
    MockDataManager val$manager;

    MockDataManager$2(MockDataManager manager, String fileName, Gson gson, Type type, Context context) {
        this.val$manager = manager;
        this.val$fileName = fileName;
        this.val$gson = gson;
        this.val$type = type;
        this.val$context = context;
    }

    @Override
    public void onResult(String json) {
        // fall back to the bundled asset when no json was delivered
        if (TextUtils.isEmpty(json)) {
            // Uses "response_default.json" when the file name is empty.
            json = AssetsUtil.readAssetFile(this.val$context, TextUtils.isEmpty(this.val$fileName) ? "response_default.json" : this.val$fileName);
        }

        this.val$manager.responseMap = this.val$gson.fromJson(json, this.val$type);
    }
}

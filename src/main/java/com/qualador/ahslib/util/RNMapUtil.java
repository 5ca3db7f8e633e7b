/*
 * Converts between React Native bridge maps and fastjson objects. toJSONObject walks a ReadableMap
 * by key and recurses with RNArrayUtil for nested arrays. toMap turns a JSONObject back into a
 * tree of HashMaps and Object arrays. toWritableMap pushes any Java object through JSON text and
 * then toMap before building a native map, and toBundle delegates to Arguments.
 */
package com.qualador.ahslib.util;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.bridge.WritableMap;

import java.util.HashMap;
import java.util.Map;

public class RNMapUtil
{

    /**
     * convert ReadableMap to JSONObject<br/>
     *
     * @param map
     * @return JSONObject
     * @throws JSONException
     */
    public static JSONObject toJSONObject(ReadableMap map) throws JSONException
    {
        JSONObject object = new JSONObject();
        ReadableMapKeySetIterator iterator = map.keySetIterator();
        while (iterator.hasNextKey())
        {
            String key = iterator.nextKey();
            ReadableType type = map.getType(key);
            switch (type)
            {
            case Null:
                object.put(key, null);
                break;
            case Boolean:
                object.put(key, map.getBoolean(key));
                break;
            case Number:
                // Numbers arrive as doubles, so 7 becomes 7.0 in the JSONObject.
                object.put(key, map.getDouble(key));
                break;
            case String:
                object.put(key, map.getString(key));
                break;
            case Map:
                object.put(key, toJSONObject(map.getMap(key)));
                break;
            case Array:
                object.put(key, RNArrayUtil.toJSONArray(map.getArray(key)));
                break;
            }
        }
        return object;
    }

    /**
     * Nested JSONObjects become HashMaps and JSONArrays become Object arrays through RNArrayUtil;
     * other values keep their fastjson type. Key order of the result follows HashMap, not the
     * source.
     */
    public static Map<String, Object> toMap(JSONObject jsonObject) throws JSONException
    {
        Map<String, Object> paramObj = new HashMap<>();

        for (String name : jsonObject.keySet())
        {
            Object value = jsonObject.get(name);
            if (value instanceof JSONObject)
            {
                value = toMap((JSONObject) value);
            }
            if (value instanceof JSONArray)
            {
                value = RNArrayUtil.toObjectArray((JSONArray) value);
            }
            paramObj.put(name, value);
        }
        return paramObj;
    }

    public static WritableMap toWritableMap(Object object)
    {
        WritableMap writableMap = null;

        if (object != null)
        {
            // Serializing to JSON text and parsing it back turns a bean or map into a JSONObject.
            // toMap then replaces its nested fastjson containers with plain maps and arrays before
            // Arguments.makeNativeMap builds the bridge map.
            String jsonParams = JSON.toJSONString(object);
            JSONObject jsonObject = JSON.parseObject(jsonParams);
            writableMap = toNativeMap(toMap(jsonObject));
        }
        else
        {
            // A null object yields an empty map, so callers never get null back.
            writableMap = Arguments.createMap();
        }

        return writableMap;
    }

    public static WritableMap toNativeMap(Map<String, Object> map)
    {
        return Arguments.makeNativeMap(map);
    }

    public static Bundle toBundle(ReadableMap params)
    {
        return Arguments.toBundle(params);
    }
}

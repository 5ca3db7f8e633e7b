/*
 * Converts React Native bridge arrays to fastjson arrays, and fastjson arrays back to plain Object
 * arrays. Nested arrays are handled by recursion here, and nested maps go to RNMapUtil, which
 * calls back into this class for arrays held inside maps.
 */
package com.qualador.ahslib.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableType;

public class RNArrayUtil
{

    /**
     * convert ReadableArray to JSONArray<br/>
     *
     * @param array
     * @return JSONArray
     */
    public static JSONArray toJSONArray(ReadableArray array) throws JSONException
    {
        JSONArray mArray = new JSONArray();
        for (int i = 0; i < array.size(); ++i)
        {
            final ReadableType type = array.getType(i);
            switch (type)
            {
            case Null:
                mArray.add(i, null);
                break;
            case Boolean:
                mArray.add(i, array.getBoolean(i));
                break;
            case Number:
                // The bridge exposes every number as a double, so an integer 3 from JavaScript is
                // stored as 3.0.
                mArray.add(i, array.getDouble(i));
                break;
            case String:
                mArray.add(i, array.getString(i));
                break;
            case Map:
                mArray.add(i, RNMapUtil.toJSONObject(array.getMap(i)));
                break;
            case Array:
                mArray.add(i, toJSONArray(array.getArray(i)));
                break;
            }
        }
        return mArray;
    }

    /**
     * Walks the fastjson array by index. JSONObject elements become HashMaps through
     * RNMapUtil.toMap, nested JSONArrays become Object arrays, and every other value is copied
     * unchanged into the same slot.
     */
    public static Object[] toObjectArray(JSONArray array) throws JSONException
    {
        Object[] objects = new Object[array.size()];
        for (int i = 0; i < array.size(); i++)
        {
            Object obj = array.get(i);
            if (obj instanceof JSONObject)
            {
                obj = RNMapUtil.toMap((JSONObject) obj);
            }
            if (obj instanceof JSONArray)
            {
                obj = toObjectArray((JSONArray) obj);
            }
            objects[i] = obj;
        }

        return objects;
    }
}

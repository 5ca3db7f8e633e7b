/*
 * Stores and reads simple values in private SharedPreferences files named from a tag, and computes
 * MD5 hex digests. Every preference method reaches its file through getPreferences, which takes
 * the Application from RNBridge. put picks the typed setter from the value's runtime class, and
 * get picks the typed getter from the default value's class. A value must therefore be read back
 * with a default of the same type it was written as.
 */
package com.qualador.ahslib.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.qualador.ahslib.RNBridge;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SpUtil
{

    private static SharedPreferences getPreferences(String tag)
    {
        RNBridge bridge = RNBridge.getInstance();
        if (TextUtils.isEmpty(tag))
        {
            // An empty or null tag falls back to the shared name, giving the file "rnbridge_sp";
            // tag "user" gives "user_sp".
            tag = "rnbridge";
        }
        tag += "_sp";
        return bridge.getApplication().getSharedPreferences(tag, Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor getEditor(String tag)
    {
        return getPreferences(tag).edit();
    }

    public static boolean put(String tag, String key, Object value)
    {
        return put(tag, key, value, false);
    }

    public static void putAsync(String tag, String key, Object value)
    {
        put(tag, key, value, true);
    }

    public static boolean put(String tag, String key, Object value, boolean async)
    {
        SharedPreferences.Editor editor = getEditor(tag);

        if (value instanceof String)
        {
            editor.putString(key, (String) value);
        }
        else if (value instanceof Integer)
        {
            editor.putInt(key, (Integer) value);
        }
        else if (value instanceof Boolean)
        {
            editor.putBoolean(key, (Boolean) value);
        }
        else if (value instanceof Float)
        {
            editor.putFloat(key, (Float) value);
        }
        else if (value instanceof Long)
        {
            editor.putLong(key, (Long) value);
        }
        else
        {
            // Any other type is saved as its toString text, so a Double 1.5 is stored as the
            // String "1.5" and must be read with a String default.
            editor.putString(key, value.toString());
        }

        if (async)
        {
            // apply writes in the background and cannot report failure, so the async path always
            // returns true; commit blocks and returns whether the write succeeded.
            editor.apply();
            return true;
        }
        else
        {
            return editor.commit();
        }
    }

    public static Object get(String tag, String key, Object defaultValue)
    {
        SharedPreferences prefs = getPreferences(tag);

        if (defaultValue instanceof String)
        {
            return prefs.getString(key, (String) defaultValue);
        }
        else if (defaultValue instanceof Integer)
        {
            return prefs.getInt(key, (Integer) defaultValue);
        }
        else if (defaultValue instanceof Boolean)
        {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        }
        else if (defaultValue instanceof Float)
        {
            return prefs.getFloat(key, (Float) defaultValue);
        }
        else if (defaultValue instanceof Long)
        {
            return prefs.getLong(key, (Long) defaultValue);
        }
        // A null default, or one of another class such as Double, returns null without reading the
        // file.
        return null;
    }

    public static boolean remove(String tag, String key)
    {
        SharedPreferences.Editor editor = getEditor(tag);
        editor.remove(key);
        return editor.commit();
    }

    public static boolean clear(String tag)
    {
        SharedPreferences.Editor editor = getEditor(tag);
        editor.clear();
        return editor.commit();
    }

    public static boolean contains(String tag, String key)
    {
        return getPreferences(tag).contains(key);
    }

    public static String md5(String string)
    {
        try
        {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so for non-ASCII text the hash depends
            // on that encoding.
            digest.update(string.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder(new BigInteger(1, messageDigest).toString(16));

            // BigInteger drops leading zero digits, so a digest starting with byte 0x0f gives 31
            // hex digits, and the loop pads it back to 32.
            while (hexString.length() < 32)
            {
                hexString.insert(0, "0");
            }
            return hexString.toString();

        }
        catch (NoSuchAlgorithmException e)
        {
            throw new RuntimeException(e);
        }
    }
}

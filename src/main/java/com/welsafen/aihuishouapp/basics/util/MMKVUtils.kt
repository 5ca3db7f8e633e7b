/*
 * Thin static wrappers over the default MMKV instance, so that Java callers can read and write
 * strings and booleans by key.
 */
package com.welsafen.aihuishouapp.basics.util

import com.tencent.mmkv.MMKV

/**
 * Values kept in the app's default MMKV store (started by BasicsApplication).
 */
object MMKVUtils {

    /**
     * Looked up on every call; MMKV must be initialized before any method here runs.
     */
    private fun store(): MMKV = MMKV.defaultMMKV()

    @JvmStatic
    fun putString(key: String, value: String?) {
        store().encode(key, value)
    }

    @JvmStatic
    fun getString(key: String, defaultValue: String): String {
        // A null from decodeString falls back to the default, so the result is never null.
        return store().decodeString(key, defaultValue) ?: defaultValue
    }

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        store().encode(key, value)
    }

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return store().decodeBool(key, defaultValue)
    }
}

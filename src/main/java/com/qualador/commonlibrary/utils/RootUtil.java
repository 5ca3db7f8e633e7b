/*
 * Declares an empty class with no members, fields or behaviour at all.
 */
package com.qualador.commonlibrary.utils;

public class RootUtil {
}

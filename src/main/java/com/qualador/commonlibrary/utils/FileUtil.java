package com.qualador.commonlibrary.utils;

public class FileUtil {
    private static String TAG = "FileUtil";

}

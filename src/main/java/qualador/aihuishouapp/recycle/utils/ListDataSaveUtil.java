/*
 * Reads lists stored as JSON strings in a private SharedPreferences file named by the caller. Gson
 * decodes the string into an array of the requested element type, which is returned as a List.
 */
package qualador.aihuishouapp.recycle.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * SharedPreferences保存对象
 */
public class ListDataSaveUtil {
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;


    public ListDataSaveUtil(Context context, String fileName) {
        preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }


    /**
     * 获取保存List<?>数据
     */
    public <T> List<T> getList(String tag, Class<T[]> clazz) {
        List<T> datalist = new ArrayList<>();
        String strJson = preferences.getString(tag, null);
        // A missing key yields a new, empty, modifiable ArrayList.
        if (null == strJson) {
            return datalist;
        }
        Gson gson = new Gson();
         // Arrays.asList wraps the decoded array in a fixed-size list, so add or remove on a
         // loaded list throws. A stored string that is not valid JSON for the array type makes
         // Gson throw.
         datalist = Arrays.asList(gson.fromJson(strJson, clazz));
        return datalist;

    }


}

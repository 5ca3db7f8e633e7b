/*
 * Keeps a short search history in its own preferences file as one string of keywords joined by a
 * control character. saveKeyword reads the list through getKeywords, reorders and trims it, then
 * writes the whole string back.
 */
package qualador.aihuishouapp.recycle.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The words the user searched for, newest first, without repeats and at most ten.
 */
public class SearchUtils {
    private static final String PREFERENCES = "search_history";
    private static final String KEY_KEYWORDS = "keywords";
    private static final String SEPARATOR = "\u001F";
    private static final int MAX_KEYWORDS = 10;

    private SearchUtils() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static List<String> getKeywords(Context context) {
        String stored = preferences(context).getString(KEY_KEYWORDS, "");
        // Arrays.asList is fixed-size, so it is copied into an ArrayList that saveKeyword can
        // change. An empty value gives an empty list, not one holding an empty string.
        return TextUtils.isEmpty(stored) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(stored.split(SEPARATOR)));
    }

    public static void saveKeyword(Context context, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return;
        }
        List<String> keywords = getKeywords(context);
        // Removing first moves a repeat to the front instead of keeping it twice: [a, b, c] plus
        // "b" gives [b, a, c].
        keywords.remove(keyword.trim());
        keywords.add(0, keyword.trim());
        while (keywords.size() > MAX_KEYWORDS) {
            keywords.remove(keywords.size() - 1);
        }
        preferences(context).edit().putString(KEY_KEYWORDS, TextUtils.join(SEPARATOR, keywords)).apply();
    }

    public static void clearKeywords(Context context) {
        preferences(context).edit().remove(KEY_KEYWORDS).apply();
    }
}

/*
 * Grouping starts once setSeparator or setPattern is first called, which adds a single text
 * watcher. The watcher acts only while a pattern and a non-empty separator are both set. On each
 * edit it strips the separators, regroups the text with group and writes the result back when it
 * differs.
 */
package qualador.aihuishouapp.recycle.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import qualador.aihuishouapp.recycle.widget.ClearableEditText;

/**
 * The clearable search field of the courier-cabinet search; as the shop booking's phone field it
 * groups what is typed (a separator and group sizes, e.g. 3-4-4) and hands out the digits bare.
 */
public class ClearEditText extends ClearableEditText {

    /**
     * Empty means no grouping. A null argument is stored as empty, so isEmpty and replace never
     * see null.
     */
    private String separator = "";
    private int[] pattern;
    private boolean groupingWatched;

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSeparator(String separator) {
        this.separator = separator == null ? "" : separator;
        watchGrouping();
    }

    /**
     * Sizes of the groups from the start; characters past the last group follow it unseparated.
     */
    public void setPattern(int[] pattern) {
        this.pattern = pattern;
        watchGrouping();
    }

    /**
     * The text without the separators the grouping put in.
     */
    public String getNonSeparatorText() {
        String text = getText() == null ? "" : getText().toString();
        return separator.isEmpty() ? text : text.replace(separator, "");
    }

    private void watchGrouping() {
        if (groupingWatched) {
            return;
        }
        // Set before the listener is added, so repeated setter calls still add only one watcher.
        groupingWatched = true;
        addTextChangedListener(new TextWatcher() {
            // True while this watcher writes its own result, so the change events that write fires
            // don't regroup again.
            private boolean regrouping;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (regrouping || pattern == null || separator.isEmpty()) {
                    return;
                }
                String grouped = group(s.toString().replace(separator, ""));
                // Skipping equal text avoids a needless replace and the events it would fire.
                if (!grouped.equals(s.toString())) {
                    regrouping = true;
                    s.replace(0, s.length(), grouped);
                    regrouping = false;
                }
            }
        });
    }

    private String group(String bare) {
        StringBuilder grouped = new StringBuilder();
        int index = 0;
        // With pattern {3,4,4}, separator " " and bare "13812345678", the groups give "138 1234
        // 5678". For "1381" the loop stops after two groups ("138 1"). Twelve digits leave the
        // last one unseparated: "138 1234 56789".
        for (int i = 0; i < pattern.length && index < bare.length(); i++) {
            if (i > 0) {
                grouped.append(separator);
            }
            int end = Math.min(bare.length(), index + pattern[i]);
            grouped.append(bare, index, end);
            index = end;
        }
        return grouped.append(bare.substring(index)).toString();
    }
}

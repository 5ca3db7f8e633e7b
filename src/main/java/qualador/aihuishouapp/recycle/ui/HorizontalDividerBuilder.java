/*
 * Collects a context and an optional drawable resource through chained calls, then builds a
 * HorizontalDivider from them.
 */
package qualador.aihuishouapp.recycle.ui;

import android.content.Context;

/**
 * Builds a {@link HorizontalDivider} from a drawable.
 */
public class HorizontalDividerBuilder {
    private final Context context;
    private int dividerRes;

    private HorizontalDividerBuilder(Context context) {
        this.context = context;
    }

    public static HorizontalDividerBuilder newInstance(Context context) {
        return new HorizontalDividerBuilder(context);
    }

    public HorizontalDividerBuilder setDivider(int dividerRes) {
        this.dividerRes = dividerRes;
        return this;
    }

    public HorizontalDivider build() {
        // A resource of 0 means setDivider was never called (or was given 0), so the constructor
        // with two false flags is used instead of the resource one.
        return dividerRes == 0 ? new HorizontalDivider(context, false, false) : new HorizontalDivider(context, dividerRes);
    }
}

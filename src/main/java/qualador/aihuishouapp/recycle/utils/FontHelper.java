package qualador.aihuishouapp.recycle.utils;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Fonts of the text that is drawn as icons (the icon font in the assets) and of prices (bold).
 */
public class FontHelper {
    private static final String ICON_FONT = "iconfont.ttf";
    private static Typeface iconFont;

    private FontHelper() {
    }

    /** Draws the view's text with the icon font, whose characters are pictures. */
    public static void injectFont(TextView view) {
        if (iconFont == null) {
            iconFont = Typeface.createFromAsset(view.getContext().getApplicationContext().getAssets(), ICON_FONT);
        }
        view.setTypeface(iconFont);
    }

    public static void injectBoldFont(TextView view) {
        view.setTypeface(Typeface.DEFAULT_BOLD);
    }
}

/*
 * A ClickableSpan that forwards taps to an optional listener and paints its text in a fixed
 * colour, underlined only when asked for.
 */
package qualador.aihuishouapp.recycle.utils;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A tappable part of a text (an agreement's name), drawn in the link colour.
 */
public class TextSpanClick extends ClickableSpan {
    private static final int LINK_COLOR = Color.parseColor("#1A73E8");

    public interface OnClickListener {
        void onTextClick(View view);
    }

    private final OnClickListener listener;
    private final boolean underline;

    public TextSpanClick(OnClickListener listener) {
        this(listener, false);
    }

    public TextSpanClick(OnClickListener listener, boolean underline) {
        this.listener = listener;
        this.underline = underline;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (listener != null) {
            listener.onTextClick(widget);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint paint) {
        // Replaces ClickableSpan's default drawing, which takes the paint's link colour and always
        // underlines. The one-argument constructor leaves the text without an underline.
        paint.setColor(LINK_COLOR);
        paint.setUnderlineText(underline);
    }
}

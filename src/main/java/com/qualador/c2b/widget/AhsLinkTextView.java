/*
 * Turns chosen phrases in the current text into tappable, coloured spans. setLinkTexts copies the
 * text into a SpannableString and attaches one ClickableSpan per occurrence that calls back with
 * the matched phrase. It then sets LinkMovementMethod, without which the spans would not receive
 * taps. The text must already be set, because a later setText replaces the spans.
 */
package com.qualador.c2b.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text in which given phrases (the names of agreements) are links: coloured, and reported to a listener when tapped.
 */
public class AhsLinkTextView extends AppCompatTextView {
    private static final int LINK_COLOR = Color.parseColor("#1A73E8");

    public interface OnClickListener {
        void onLinkClick(String content);
    }

    public AhsLinkTextView(Context context) {
        super(context);
    }

    public AhsLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AhsLinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Makes each occurrence of each phrase in the current text a link. */
    public void setLinkTexts(String[] linkTexts, OnClickListener listener) {
        // Spans are built from the text present now; text set after this call loses the links.
        String text = getText() == null ? "" : getText().toString();
        SpannableString spannable = new SpannableString(text);
        for (String link : linkTexts) {
            // Every occurrence is linked, searching on from the end of the previous match, so "ab"
            // in "ab and ab" gives two spans that report the same phrase.
            int start = text.indexOf(link);
            while (start >= 0) {
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // A null listener is allowed; the phrase is still coloured but tapping
                        // does nothing.
                        if (listener != null) {
                            listener.onLinkClick(link);
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint paint) {
                        paint.setColor(LINK_COLOR);
                        // Colour only, no underline, overriding the default link style of
                        // ClickableSpan.
                        paint.setUnderlineText(false);
                    }
                }, start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = text.indexOf(link, start + link.length());
            }
        }
        setText(spannable);
        setMovementMethod(LinkMovementMethod.getInstance());
        // Hides the background highlight the movement method would paint over a tapped span.
        setHighlightColor(Color.TRANSPARENT);
    }
}

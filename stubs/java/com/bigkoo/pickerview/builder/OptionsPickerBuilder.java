// Replacement for Android-PickerView 4.x's OptionsPickerBuilder: collects the picker's texts, colours and sizes and builds it.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private boolean outSideCancelable = true;
    private boolean cyclic;
    private String titleText = "";
    private String cancelText = "取消";
    private String submitText = "确定";
    private Integer titleColor;
    private Integer cancelColor;
    private Integer submitColor;
    private int titleSize = 18;
    private int buttonTextSize = 17;
    /**
     * This field, dividerColor and lineSpacingMultiplier are stored but never reach the built
     * picker, whereas Android-PickerView applies them to its wheels.
     */
    private int contentTextSize = 18;
    private int dividerColor;
    private float lineSpacingMultiplier = 1.6f;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    public OptionsPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        // Only the first flag is kept, and it applies to every column, whereas Android-PickerView
        // sets wrapping for each column on its own.
        this.cyclic = cyclic1;
        return this;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        this.titleText = text;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int color) {
        this.titleColor = color;
        return this;
    }

    public OptionsPickerBuilder setTitleSize(int size) {
        this.titleSize = size;
        return this;
    }

    public OptionsPickerBuilder setCancelText(String text) {
        this.cancelText = text;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        this.cancelColor = color;
        return this;
    }

    public OptionsPickerBuilder setSubmitText(String text) {
        this.submitText = text;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        this.submitColor = color;
        return this;
    }

    /** Text size of the cancel and submit buttons. */
    public OptionsPickerBuilder setSubCalSize(int size) {
        this.buttonTextSize = size;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int size) {
        this.contentTextSize = size;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        this.dividerColor = color;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
        this.lineSpacingMultiplier = multiplier;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new Picker<>(this);
    }

    /** The built picker, set up from this builder. */
    private static class Picker<T> extends OptionsPickerView<T> {
        Picker(OptionsPickerBuilder builder) {
            super(builder.context, builder.listener);
            setCancelableOutside(builder.outSideCancelable);
            setCyclicColumns(builder.cyclic);
            setTitleText(builder.titleText);
            setCancelText(builder.cancelText);
            setSubmitText(builder.submitText);
            if (builder.titleColor != null) {
                setTitleColor(builder.titleColor);
            }
            if (builder.cancelColor != null) {
                setCancelColor(builder.cancelColor);
            }
            if (builder.submitColor != null) {
                setSubmitColor(builder.submitColor);
            }
            setTitleSize(builder.titleSize);
            setButtonTextSize(builder.buttonTextSize);
        }
    }
}

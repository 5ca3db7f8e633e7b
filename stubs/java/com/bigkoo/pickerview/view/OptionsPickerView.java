// Replacement for Android-PickerView 4.x's OptionsPickerView: a one-column option picker made by OptionsPickerBuilder.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setPicker(List<T> options1Items) {
        setItems(options1Items, null);
    }

    public void setSelectOptions(int option1) {
        select(option1, 0);
    }

    @Override
    protected void onSubmit(int options1, int options2, int options3, View view) {
        if (listener != null) {
            listener.onOptionsSelect(options1, options2, options3, view);
        }
    }
}

// Replacement for Android-PickerView 3.x's OptionsPickerView: a one- or two-column (linked) option picker.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        super(context);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void setPicker(List<T> optionsItems) {
        setItems(optionsItems, null);
    }

    /** Two linked columns: the second shows the list at the first column's index. */
    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items, boolean linkage) {
        // The linkage flag is ignored, so the second column always follows the first, whereas
        // Android-PickerView leaves the columns unlinked when it is false.
        setItems(options1Items, options2Items);
    }

    public void setTitle(String title) {
        setTitleText(title);
    }

    public void setCyclic(boolean cyclic) {
        setCyclicColumns(cyclic);
    }

    public void setCancelable(boolean cancelable) {
        setCancelableOutside(cancelable);
    }

    public void setSelectOptions(int option1) {
        select(option1, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        select(option1, option2);
    }

    @Override
    protected void onSubmit(int options1, int options2, int options3, View view) {
        if (listener != null) {
            listener.onOptionsSelect(options1, options2, options3);
        }
    }
}

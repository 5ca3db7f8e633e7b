// Replacement for Android-PickerView's picker dialog: a bottom dialog with a title bar (cancel, title, submit) over one or two option columns (NumberPickers); submit hands the chosen indexes on.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePickerView {
    protected final Context context;
    private final TextView titleView;
    private final TextView cancelView;
    private final TextView submitView;
    private final NumberPicker firstColumn;
    private final NumberPicker secondColumn;
    private final LinearLayout root;
    private Dialog dialog;
    private boolean cancelable = true;
    private boolean cyclic;
    private List<?> firstItems = new ArrayList<>();
    private List<? extends List<?>> secondItems;

    protected BasePickerView(Context context) {
        this.context = context;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        cancelView = barText("取消");
        titleView = barText("");
        titleView.setTextColor(Color.BLACK);
        submitView = barText("确定");
        bar.addView(cancelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submitView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout columns = new LinearLayout(context);
        firstColumn = new NumberPicker(context);
        secondColumn = new NumberPicker(context);
        secondColumn.setVisibility(View.GONE);
        columns.addView(firstColumn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        columns.addView(secondColumn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(columns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        firstColumn.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
                fillSecondColumn(newValue, 0);
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only two columns exist here, so options3 is always 0, whereas Android-PickerView
                // can show a third linked column.
                int second = secondColumn.getVisibility() == View.VISIBLE ? secondColumn.getValue() : 0;
                dismiss();
                onSubmit(firstColumn.getValue(), second, 0, v);
            }
        });
    }

    /** Called with the chosen index of each column when submit is pressed. */
    protected abstract void onSubmit(int options1, int options2, int options3, View view);

    protected void setItems(List<?> first, List<? extends List<?>> second) {
        firstItems = first == null ? new ArrayList<>() : first;
        secondItems = second;
        fillColumn(firstColumn, firstItems, 0);
        secondColumn.setVisibility(second == null ? View.GONE : View.VISIBLE);
        fillSecondColumn(0, 0);
    }

    protected void select(int option1, int option2) {
        if (option1 >= 0 && option1 < firstItems.size()) {
            firstColumn.setValue(option1);
            fillSecondColumn(option1, option2);
        }
    }

    protected void setTitleText(String title) {
        titleView.setText(title);
    }

    protected void setCancelText(String text) {
        cancelView.setText(text);
    }

    protected void setSubmitText(String text) {
        submitView.setText(text);
    }

    protected void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    protected void setCancelColor(int color) {
        cancelView.setTextColor(color);
    }

    protected void setSubmitColor(int color) {
        submitView.setTextColor(color);
    }

    protected void setTitleSize(int size) {
        titleView.setTextSize(size);
    }

    protected void setButtonTextSize(int size) {
        cancelView.setTextSize(size);
        submitView.setTextSize(size);
    }

    protected void setCyclicColumns(boolean cyclic) {
        this.cyclic = cyclic;
        firstColumn.setWrapSelectorWheel(cyclic);
        secondColumn.setWrapSelectorWheel(cyclic);
    }

    protected void setCancelableOutside(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /**
     * This stub always shows a bottom-aligned Dialog, built once and reused, whereas
     * Android-PickerView by default attaches its view to the activity's decor view and uses a
     * dialog only when asked to.
     */
    public void show() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(root);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private void fillSecondColumn(int firstIndex, int selected) {
        if (secondItems != null && firstIndex < secondItems.size()) {
            fillColumn(secondColumn, secondItems.get(firstIndex), selected);
        } else {
            fillColumn(secondColumn, new ArrayList<>(), 0);
        }
    }

    private void fillColumn(NumberPicker column, List<?> items, int selected) {
        String[] texts = new String[Math.max(1, items.size())];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            texts[i] = textOf(items.get(i));
        }
        column.setDisplayedValues(null);
        column.setMinValue(0);
        column.setMaxValue(texts.length - 1);
        column.setDisplayedValues(texts);
        column.setValue(Math.max(0, Math.min(selected, texts.length - 1)));
        column.setWrapSelectorWheel(cyclic);
    }

    private static String textOf(Object item) {
        if (item instanceof com.contrarywind.interfaces.IPickerViewData) {
            return ((com.contrarywind.interfaces.IPickerViewData) item).getPickerViewText();
        }
        if (item instanceof com.bigkoo.pickerview.model.IPickerViewData) {
            return ((com.bigkoo.pickerview.model.IPickerViewData) item).getPickerViewText();
        }
        return String.valueOf(item);
    }

    private TextView barText(String text) {
        TextView view = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(0xFF057DFF);
        return view;
    }
}

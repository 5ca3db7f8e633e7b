/*
 * Binds one check item to a list row: its name, a value line that shows in-progress text while the
 * item is confirmed, an icon-font glyph and colors chosen from the item's state. setProperty swaps
 * the item and refreshes every bound getter through notifyChange, so a row can be reused for
 * another item. Clicks go to the context, which must implement ItemClickListener.
 */
package com.qualador.official.phonechecksystem.business.home.viewmodel;

import qualador.aihuishouapp.R;

import android.content.Context;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import android.support.annotation.ColorInt;
import android.view.View;

import com.qualador.official.phonechecksystem.model.AppProperty;
import com.qualador.official.phonechecksystem.util.StringUtils;

public class ItemPropertyViewModel extends BaseObservable {

    private Context context;
    private AppProperty property;

    @Bindable
    public String getName() {
        return property.getName();
    }

    @Bindable
    public String getValueText() {
        if (property.isConfirmed()) {
            return "检测中...";
        } else {
            return StringUtils.removeBrackets(property.getRemark());
        }
    }

    @Bindable
    public String getIconText() {
        // Five names get fixed glyph codes. Any other name parses the SKU's display icon as a hex
        // code, or falls back to a default code when it is null, and each code is cast to a single
        // char. An icon code that is not valid hex makes Long.parseLong throw
        // NumberFormatException.
        switch (property.getName()) {
            case "麦克风和喇叭":
                return Character.toString((char) Long.parseLong("e912", 16));
            case "距离传感器":
                return Character.toString((char) Long.parseLong("e913", 16));
            case "指南针":
                return Character.toString((char) Long.parseLong("e91b", 16));
            case "GPS":
                return Character.toString((char) Long.parseLong("e91c", 16));
            case "重力传感器":
                return Character.toString((char) Long.parseLong("e91d", 16));
            default:
                String iconCode = property.getSkuProperty().getDisplayIcon();
                if (iconCode == null) {
                    return Character.toString((char) Long.parseLong("e90e", 16));
                } else{
                    return Character.toString((char) Long.parseLong(iconCode, 16));
                }
        }
    }

    @Bindable
    @ColorInt
    public Integer getIconColor() {
        // State 0 uses the default color, 1 the pass color and any other value the fail color.
        // getTextColor uses the same mapping, except that state 1 takes the primary text color.
        switch (property.getState()) {
            case 0:
                return context.getResources().getColor(R.color.icon_default_color);
            case 1:
                return context.getResources().getColor(R.color.icon_pass_color);
            default:
                return context.getResources().getColor(R.color.icon_fail_color);
        }
    }

    @Bindable
    public Integer getTextColor() {
        switch (property.getState()) {
            case 0:
                return context.getResources().getColor(R.color.icon_default_color);
            case 1:
                return context.getResources().getColor(R.color.primary_text_color);
            default:
                return context.getResources().getColor(R.color.icon_fail_color);
        }
    }

    public ItemPropertyViewModel(Context context, AppProperty property) {
        this.context = context;
        this.property = property;
    }

    public void setProperty(AppProperty property) {
        this.property = property;
        notifyChange();
    }

    public void onItemClick(View view) {
        ((ItemClickListener)context).onItemClick(view, property);
    }

    public interface ItemClickListener {
        void onItemClick(View target, AppProperty property);
    }
}

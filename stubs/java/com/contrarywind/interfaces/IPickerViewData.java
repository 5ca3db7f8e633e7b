// Replacement for Android-PickerView 4.x's IPickerViewData: the text an option shows.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}

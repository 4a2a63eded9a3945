// Stand-in for Android-PickerView's IPickerViewData (com.bigkoo.pickerview.model): an item that
// gives its own text to the picker.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {

    String getPickerViewText();
}

// Stand-in for Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview.listener): gets
// the picked index of each column.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int option2, int options3, View v);
}

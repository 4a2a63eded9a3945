// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view): a linked
// three-column picker, three NumberPickers in a dialog. Column 2 follows column 1, column 3 follows
// columns 1 and 2.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private NumberPicker picker1;
    private NumberPicker picker2;
    private NumberPicker picker3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title) {
        this.context = context;
        this.listener = listener;
        this.title = title;
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    public void show() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        picker1 = addPicker(row);
        picker2 = addPicker(row);
        picker3 = addPicker(row);
        fill(picker1, options1);
        fillColumn2();
        picker1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillColumn2();
            }
        });
        picker2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillColumn3();
            }
        });
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(row)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onOptionsSelect(picker1.getValue(), picker2.getValue(),
                                    picker3.getValue(), null);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private NumberPicker addPicker(LinearLayout row) {
        NumberPicker picker = new NumberPicker(context);
        // No typing into the column; it is picked by scrolling only.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        row.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private void fillColumn2() {
        int i1 = picker1.getValue();
        fill(picker2, options2 != null && i1 < options2.size() ? options2.get(i1) : null);
        fillColumn3();
    }

    private void fillColumn3() {
        int i1 = picker1.getValue();
        int i2 = picker2.getValue();
        List<T> items = null;
        if (options3 != null && i1 < options3.size()) {
            List<List<T>> areas = options3.get(i1);
            if (areas != null && i2 < areas.size()) {
                items = areas.get(i2);
            }
        }
        fill(picker3, items);
    }

    // Shows the items in the column from the first one on; an empty column shows one blank entry.
    private void fill(NumberPicker picker, List<T> items) {
        String[] texts;
        // A null or empty list still gives a column with one blank entry, reported as index 0;
        // Android-PickerView hides the second or third wheel when its list is null.
        if (items == null || items.isEmpty()) {
            texts = new String[]{" "};
        } else {
            texts = new String[items.size()];
            for (int i = 0; i < texts.length; i++) {
                T item = items.get(i);
                texts[i] = item instanceof IPickerViewData
                        ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            }
        }
        // The old texts must go before the range changes, or the picker indexes past their end.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(0);
    }
}

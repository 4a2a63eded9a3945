// Stand-in for AndroidPicker's DateTimePicker (cn.qqtheme.framework.picker): holds the mode constant.
package cn.qqtheme.framework.picker;

public class DateTimePicker {

    public static final int YEAR_MONTH_DAY = 0;
}

/*
 * Feeds a PickerView: the province name is its display text, and cityList and each city's area
 * list hold the nested choices. The fields are filled only by JSON parsing and have no setters.
 */
package com.example.lsproject.activity.dcwj;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * province.json 中的一个省：名称、城市（名称、地区）
 */
public class JsonBean implements IPickerViewData {

    private String name;
    private List<CityBean> cityList;

    public List<CityBean> getCityList() {
        return cityList;
    }

    // 选择器显示省名
    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}

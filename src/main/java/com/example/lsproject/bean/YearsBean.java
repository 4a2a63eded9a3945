/*
 * Holds a reply's numeric code and its list of year strings, readable through getters only.
 */
package com.example.lsproject.bean;

import java.util.List;

/**
 * 学习档案可选年份
 */
public class YearsBean {

    private int code;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public List<String> getData() {
        return data;
    }
}

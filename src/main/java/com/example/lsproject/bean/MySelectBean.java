/*
 * One option for the year dropdown, created with its year string and read back by getYear.
 */
package com.example.lsproject.bean;

/**
 * 年份下拉框的一项
 */
public class MySelectBean {

    private String year;

    public MySelectBean(String year) {
        this.year = year;
    }

    public String getYear() {
        return year;
    }
}

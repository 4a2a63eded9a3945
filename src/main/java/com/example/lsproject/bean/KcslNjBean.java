/*
 * Parsed grade and subject response: a list of DataBean entries, each exposing only its subject
 * string.
 */
package com.example.lsproject.bean;

import java.util.List;

/**
 * 三个课堂：年级科目
 */
public class KcslNjBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * 科目
         */
        private String subject;

        public String getSubject() {
            return subject;
        }
    }
}

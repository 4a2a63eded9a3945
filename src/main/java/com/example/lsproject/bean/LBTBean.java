/*
 * Parsed carousel response with a code, a message and a list of DataBean entries, each carrying
 * one image address read through getUrl.
 */
package com.example.lsproject.bean;

import java.util.List;

/**
 * 轮播图
 */
public class LBTBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * 图片地址
         */
        private String url;

        public String getUrl() {
            return url;
        }
    }
}

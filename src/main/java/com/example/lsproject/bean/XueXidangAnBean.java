/*
 * Empty nesting of DataBean, PageBean and QueryListBean declared only as types; none of them has
 * fields or methods.
 */
package com.example.lsproject.bean;

/**
 * 学习档案（XueXiDangAnActivity 只声明了 QueryListBean 的列表，未读取任何字段）
 */
public class XueXidangAnBean {

    public static class DataBean {

        public static class PageBean {

            public static class QueryListBean {
            }
        }
    }
}

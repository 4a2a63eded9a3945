package com.example.lsproject.bean;

/**
 * 首页数据（GBMain2NewFragment 只声明了它的列表，未读取任何字段）
 */
public class HomeBean {
}

package com.example.lsproject.bean;

/**
 * 研修分类：与类别同形（code、msg、data 的 id 和 name），YXFLBean.DataBean 即 YXLBBean.DataBean
 */
public class YXFLBean extends YXLBBean {
}

/*
 * Narrows the course list to courses that the server marks with state 3.
 */
package com.example.lsproject.fragment;

/**
 * 研修学习“已结束”页
 */
public class JSYXFragment extends AllYXFragment {

    @Override
    protected String getState() {
        return "3";
    }
}

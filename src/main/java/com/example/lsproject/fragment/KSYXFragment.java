/*
 * Narrows the course list to courses that the server marks with state 2.
 */
package com.example.lsproject.fragment;

/**
 * 研修学习“即将开始”页
 */
public class KSYXFragment extends AllYXFragment {

    @Override
    protected String getState() {
        return "2";
    }
}

/*
 * Narrows the course list to courses that the server marks with state 1.
 */
package com.example.lsproject.fragment;

/**
 * 研修学习“进行中”页
 */
public class JXYXFragment extends AllYXFragment {

    @Override
    protected String getState() {
        return "1";
    }
}

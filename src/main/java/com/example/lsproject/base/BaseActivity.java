/*
 * Gives activities helpers for a shared title bar. setLeftBtn shows or hides ll_back and makes a
 * tap on it close the page, and setTextTitle writes into tv_title. Both look up views by id, so
 * they work only after a layout containing those ids has been set.
 */
package com.example.lsproject.base;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.lsproject.R;

/**
 * 带标题栏（ll_back、tv_title）的 Activity
 */
public class BaseActivity extends Activity {

    /**
     * 显示返回键，点击关闭页面
     */
    public void setLeftBtn(boolean show) {
        LinearLayout llBack = (LinearLayout) findViewById(R.id.ll_back);
        llBack.setVisibility(show ? View.VISIBLE : View.GONE);
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void setTextTitle(String title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
    }
}

/*
 * Shows the home fragment inside fl_main.
 */
package com.example.lsproject.activity.main;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.example.lsproject.R;
import com.example.lsproject.activity.gbmain.GBMain2NewFragment;

/**
 * 主页面：显示首页 GBMain2NewFragment
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After recreation the fragment manager restores the fragment itself, so adding only
        // without saved state avoids two stacked copies.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_main, GBMain2NewFragment.newInstance())
                    .commit();
        }
    }
}

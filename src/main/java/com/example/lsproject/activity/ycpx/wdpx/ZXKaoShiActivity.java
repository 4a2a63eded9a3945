/*
 * Reuses the whole question, paging and submit flow of DcwjQuestionActivity and changes only the
 * two endpoints. initView binds the annotated fields with ButterKnife and hands vpZx to the
 * inherited viewPager, which getData and the page buttons rely on.
 */
package com.example.lsproject.activity.ycpx.wdpx;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.lsproject.R;
import com.example.lsproject.activity.dcwj.DcwjQuestionActivity;
import com.example.lsproject.url.Urls;

/**
 * 在线考试：与调查问卷同一流程，只换考试的接口；控件由 ZXKaoShiActivity_ViewBinding 绑定，
 * 点击交给继承来的 onViewClicked（ll_back 关闭，tv_shang/tv_xia 翻题，tv_sub 提交）。
 */
public class ZXKaoShiActivity extends DcwjQuestionActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vp_zx)
    ViewPager vpZx;
    @BindView(R.id.tv_shang)
    TextView tvShang;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.tv_xia)
    TextView tvXia;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Without this assignment viewPager stays null and setting the adapter in the first
        // response throws.
        viewPager = vpZx;
    }

    @Override
    protected String questionListUrl() {
        return new Urls().examQuestionList;
    }

    @Override
    protected String submitUrl() {
        return new Urls().submitExam;
    }
}

/*
 * Opens the intent's "url" in an in-app WebView with JavaScript enabled, under the given title.
 */
package com.example.lsproject.activity.main;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.lsproject.R;
import com.example.lsproject.base.BaseActivity;

/**
 * 通用网页：extras "title" 与 "url"
 */
public class PublicWebActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dsjweb);
        setLeftBtn(true);
        setTextTitle(getIntent().getStringExtra("title"));
        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of passing them
        // to a browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 网页有上一页时先后退，否则按系统返回离开页面
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

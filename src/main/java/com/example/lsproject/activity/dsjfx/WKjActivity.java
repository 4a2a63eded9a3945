/*
 * Shows one fixed web address in a WebView titled by the "title" intent extra, with JavaScript on
 * and links opened in the same view. Unlike the other web screen in this package, it sends no
 * token. Back goes through the page history first.
 */
package com.example.lsproject.activity.dsjfx;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.lsproject.R;
import com.example.lsproject.base.BaseActivity;

public class WKjActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dsjweb);
        setLeftBtn(true);
        setTextTitle(getIntent().getStringExtra("title"));
        inView();
    }

    /**
     * Runs once from onCreate after setContentView, because the WebView can only be found once the
     * layout is set.
     */
    private void inView() {
        webView = (WebView) findViewById(R.id.webView);
        // The address is a constant, so every user sees the same page and no stored login data is
        // needed.
        webView.loadUrl("http://wk.school.example:83/wk/dcwk.sy");
        // 获取到WebView栏的设置选项
        WebSettings webSettings = webView.getSettings();
        // 允许JS自动打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 进行JS脚本特效处理的时候用到
        webSettings.setJavaScriptEnabled(true);
        // 允许从网络上加载图片
        webSettings.setBlockNetworkImage(false);
        // 链接在当前WebView内打开
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the WebView has history; otherwise it leaves the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {  //表示按返回键 时的操作
            webView.goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }

}

/*
 * Shows a web page in a WebView under a title taken from the "title" intent extra, with JavaScript
 * on and links kept inside the view. The address is Urls.baseUrl4 plus a fixed path and the stored
 * token. The Back key walks back through the page history before it closes the screen.
 */
package com.example.lsproject.activity.dsjfx;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyf.nfcproject.tools.SPTools;
import com.example.lsproject.R;
import com.example.lsproject.base.BaseActivity;
import com.example.lsproject.url.Urls;

public class DsjActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dsjweb);
        setLeftBtn(true);
        setTextTitle(getIntent().getStringExtra("title"));
        inView();
    }

    private void inView() {
        webView = (WebView) findViewById(R.id.webView);
        // The token from stored preferences goes in as a query parameter, so the page gets the
        // current session with the request.
        webView.loadUrl(new Urls().baseUrl4 + "mobile/bigdata/index.do?token=" + SPTools.INSTANCE.get(DsjActivity.this, "token", ""));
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
        // Back steps through the WebView's history first; with none, it leaves the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {  //表示按返回键 时的操作
            webView.goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }

}

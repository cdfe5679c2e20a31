/*
 * Shows the terms of service web page in an embedded web view, below a toolbar titled with the
 * terms string.
 */
package com.ixranix.login.activities;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.ixranix.R;
import com.ixranix.IxnerexBaseActivity;
import com.ixranix.UIUtil;

public class TermsOfServiceActivity extends IxnerexBaseActivity{

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.login_termsofservice_view);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.login_termsofservice_text);
        UIUtil.applyInsetsPadding(toolbar);
        WebView mWebview = (WebView) findViewById(R.id.webView1);
        // A plain WebViewClient keeps followed links loading in this view instead of opening a
        // browser.
        mWebview.setWebViewClient(new WebViewClient());
        WebSettings webSettings = mWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // loadUrl starts an asynchronous load, so onCreate returns before the page has finished
        // loading.
        mWebview .loadUrl("https://www.company.example/mobile-app-terms-service");
    }

}

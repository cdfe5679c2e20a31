/*
 * Shows the privacy policy web page in an embedded web view, below a toolbar titled with the
 * privacy policy string.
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

public class PrivacyPolicyActivity extends IxnerexBaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Shares its layout with the terms screen, so that layout must keep both the toolbar and
        // webView1 ids.
        setContentView(R.layout.login_termsofservice_view);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.login_privacypolicy_text);
        UIUtil.applyInsetsPadding(toolbar);
        WebView mWebview = (WebView) findViewById(R.id.webView1);
        // Without a client, tapped links would leave the app for an external browser.
        mWebview.setWebViewClient(new WebViewClient());
        WebSettings webSettings = mWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        mWebview .loadUrl("https://www.company.example/mobile-privacy-policy");


    }

}

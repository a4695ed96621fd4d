package com.ralvinix.yingyangshi.commons;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.main.view.InitializeActivity;
import com.ralvinix.yingyangshi.main.view.MainActivity;

/**
 * Shows a web page under the toolbar. The caller passes the page's title and address as the
 * extras "title" and "url"; links followed on the page open in the same view.
 */
public class WebView2Activity extends MyActivity {

    @BindView(R.id.web_view_toolbar)
    CNToolbar webViewToolbar;
    @BindView(R.id.web_view_webview)
    WebView webViewWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view2);
        ButterKnife.bind(this);
        webViewToolbar.setShowTitleView(getIntent().getStringExtra("title"));
        webViewWebview.getSettings().setJavaScriptEnabled(true);
        webViewWebview.setWebViewClient(new WebViewClient());
        webViewWebview.loadUrl(getIntent().getStringExtra("url"));
    }

    /** The splash's ad (key "index_ad") stops the splash, so closing the ad's page goes on to the main screen. */
    @Override
    public void finish() {
        if ("index_ad".equals(getIntent().getStringExtra("key"))) {
            startActivity(new Intent(this, MainActivity.class));
            AppManage.getAppManager().finishActivity(InitializeActivity.class);
        }
        super.finish();
    }
}

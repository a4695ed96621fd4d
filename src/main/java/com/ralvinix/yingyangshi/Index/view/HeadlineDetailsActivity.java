package com.ralvinix.yingyangshi.Index.view;

import android.os.Bundle;
import android.webkit.WebView;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.MyActivity;

/**
 * Shows the page of one headline of the home tab's ticker, given as the extra "headline_url".
 */
public class HeadlineDetailsActivity extends MyActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_headline_details);
        WebView webView = (WebView) findViewById(R.id.headline_details_webview);
        webView.loadUrl(getIntent().getStringExtra("headline_url"));
    }
}

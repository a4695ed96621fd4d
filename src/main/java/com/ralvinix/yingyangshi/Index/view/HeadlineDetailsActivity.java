package com.ralvinix.yingyangshi.Index.view;

import android.os.Bundle;
import android.widget.TextView;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.MyActivity;

/**
 * Shows one headline of the home tab's ticker: the ticker gives the headline's words as the extra
 * "headline_url", and they are all that the app holds of it.
 */
public class HeadlineDetailsActivity extends MyActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_headline_details);
        TextView text = (TextView) findViewById(R.id.headline_details_text);
        text.setText(getIntent().getStringExtra("headline_url"));
    }
}

/*
 * Shows the guide layout. A tap on its enter button opens MainActivity and finishes this screen,
 * so pressing back on the main screen does not return here.
 */
package com.ralvinix.yingyangshi.commons;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.main.view.MainActivity;

/**
 * 引导页：首次安装或新版本时由启动页打开，点击按钮进入主界面。
 */
public class GuideActivity extends MyActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        findViewById(R.id.guide_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GuideActivity.this, MainActivity.class));
                // Called right after startActivity, it replaces the default transition with a
                // fade.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
    }
}

package com.ralvinix.yingyangshi.commons;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens: each one is registered with AppManage while it is alive.
 */
public class MyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManage.getAppManager().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        AppManage.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}

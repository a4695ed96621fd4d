package com.ralvinix.yingyangshi.v2package.home.userView;
public class MyAddrActivity extends android.app.Activity { }

package com.ralvinix.yingyangshi.v2package.home.view;
public class PackageShowAndDetailActivity extends android.app.Activity {
    public static java.text.DecimalFormat df = new java.text.DecimalFormat("0.00");
    public static String PACKAGE_TYPE = "package_type";
    public static Double totleMoney = 0.0;
}

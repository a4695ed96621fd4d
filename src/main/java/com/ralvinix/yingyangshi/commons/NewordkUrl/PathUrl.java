/*
 * Defines the base addresses the URL builders use, and derives ImgIp and BackstageIp from
 * Backstage when the class loads.
 */
package com.ralvinix.yingyangshi.commons.NewordkUrl;

/**
 * description：声明是所有url
 */

public class PathUrl {

    public static final String SERVICESIP = "https://203.0.113.10:6080/arcgis/rest/services";//接口请求地址

    public static String CompanyIp="https://203.0.113.10:8001/";

    // 基础IP地址；系统属性 yingyangshi.backstage 可指向别的服务器
    public static String Backstage=System.getProperty("yingyangshi.backstage", "http://www.backend-host.example/web_HealthyDining/");
    /**
     * Drops the last character of Backstage, which is the trailing slash of the default, so
     * Backstage must be non-empty.
     */
    public static String ImgIp=Backstage.substring(0, Backstage.length() - 1);  // 图片显示的基础地址

    public static String BackstageIp=Backstage+"api/" ;//所有接口的基础地址

    public static String Ip="https://www.site-host.example/";
}

package com.ralvinix.yingyangshi.user.beans;
public class UserAddressInfo { public static class DataBean implements java.io.Serializable {
 public int getAddressId(){return 1;} public int getSex(){return 1;} public String getName(){return "张三";} public String getTelephone(){return "13800000000";} public String getAddress(){return "中山路1号";} public String getRemark(){return "3单元201";} } }

package com.ralvinix.yingyangshi.v2package.home.adapter;
public class MealSampleAdapter { public static String TodayOrTomorrow = "今天"; public static String AmOrPm = "午餐"; }

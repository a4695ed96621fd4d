/*
 * FakeActivity subclass storing an EventHandler set through its setter, plus a fixed default
 * country id string.
 */
package com.ralvinix.yingyangshi.user.models;

import cn.smssdk.EventHandler;

import com.mob.tools.FakeActivity;

/** 短信注册界面 */
public class SmsRegieter extends FakeActivity {
	private static final String DEFAULT_COUNTRY_ID = "42";
	private EventHandler callback;
	
	public void setRegisterCallback(EventHandler callback) {
		this.callback=callback;
		
	}
}

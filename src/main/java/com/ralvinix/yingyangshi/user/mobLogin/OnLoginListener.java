/*
 * Callback interface with two boolean hooks: one gets a platform name and result map, one a
 * UserInfo.
 */
package com.ralvinix.yingyangshi.user.mobLogin;

import java.util.HashMap;

public interface OnLoginListener {
	boolean onLogin(String platform, HashMap<String, Object> res);
	boolean onRegister(UserInfo userInfo);
}

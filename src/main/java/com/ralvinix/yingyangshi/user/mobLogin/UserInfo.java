package com.ralvinix.yingyangshi.user.mobLogin;

/**
 * A third-party account offered for registration, the argument of OnLoginListener.onRegister.
 * No code of the app reads or fills one, so it holds no fields.
 */
public class UserInfo {
}

/* Stand-in for ShareSDK's PlatformDb (not the real one): the account a platform holds after
 * sign-in; with the stand-in nothing signs in, so it holds nothing. */
package cn.sharesdk.framework;

/**
 * The signed-in account of a platform: user id and user name, null while nobody signed in.
 */
public class PlatformDb {

    private String userId;
    private String userName;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}

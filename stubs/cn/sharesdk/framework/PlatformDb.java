/* Stand-in for ShareSDK's PlatformDb (not the real one): the account a platform holds after
 * sign-in; with the stand-in that is the one account per platform held on this machine. */
package cn.sharesdk.framework;

import java.util.Locale;

/**
 * The signed-in account of a platform: user id and user name, null while nobody signed in.
 */
public class PlatformDb {

    private String userId;
    private String userName;

    /** Holds this machine's account of the named platform: id "local-<name>", nickname "<name>本机用户". */
    void signIn(String platformName) {
        userId = "local-" + platformName.toLowerCase(Locale.ROOT);
        userName = platformName + "本机用户";
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}

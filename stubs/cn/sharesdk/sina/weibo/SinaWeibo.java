/* Stand-in for ShareSDK's SinaWeibo platform (not the real one): only its name, for ShareSDK.getPlatform
 * and OnekeyShare.setPlatform. */
package cn.sharesdk.sina.weibo;

/**
 * The SinaWeibo platform's name.
 */
public class SinaWeibo {

    public static final String NAME = "SinaWeibo";
}

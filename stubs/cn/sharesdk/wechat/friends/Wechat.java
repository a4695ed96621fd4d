/* Stand-in for ShareSDK's Wechat platform (not the real one): only its name, for ShareSDK.getPlatform
 * and OnekeyShare.setPlatform. */
package cn.sharesdk.wechat.friends;

/**
 * The Wechat platform's name.
 */
public class Wechat {

    public static final String NAME = "Wechat";
}

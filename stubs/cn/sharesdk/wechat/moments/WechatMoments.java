/* Stand-in for ShareSDK's WechatMoments platform (not the real one): only its name, for ShareSDK.getPlatform
 * and OnekeyShare.setPlatform. */
package cn.sharesdk.wechat.moments;

/**
 * The WechatMoments platform's name.
 */
public class WechatMoments {

    public static final String NAME = "WechatMoments";
}

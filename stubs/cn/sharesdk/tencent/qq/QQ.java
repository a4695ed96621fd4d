/* Stand-in for ShareSDK's QQ platform (not the real one): only its name, for ShareSDK.getPlatform
 * and OnekeyShare.setPlatform. */
package cn.sharesdk.tencent.qq;

/**
 * The QQ platform's name.
 */
public class QQ {

    public static final String NAME = "QQ";
}

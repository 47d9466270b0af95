/*
 * Constants only. Each string is an app's package name, the form ShareUtil.share expects: it
 * passes a non-null package to Intent.setPackage so the send goes to that app alone.
 */
package photogrid.photocollage.lib.core.module.support.platform;

/**
 * Package names of the apps an image can be shared to.
 */
public class ShareChannel {
    public static final String WHATSAPP = "com.whatsapp";
    public static final String QQ = "com.tencent.mobileqq";
    public static final String TWITTER = "com.twitter.android";
    public static final String FACEBOOK = "com.facebook.katana";
    public static final String INSTAGRAM = "com.instagram.android";
    public static final String WEIBO = "com.sina.weibo";
}

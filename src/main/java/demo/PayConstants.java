/*
 * These are mutable static ids; BaseSplashActivity reads splashID when building its ad request.
 */
package demo;

/** The ad positions' ids. */
public class PayConstants {
    public static String nativeID = "float_icon";
    public static String videoID = "reward_video";
    public static String splashID = "splash";
}

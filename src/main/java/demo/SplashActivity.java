/*
 * Splash screen that lets the base class prepare the splash ad, then sets the ad's orientation to
 * match the screen's current orientation.
 */
package demo;

import android.app.Activity;
import android.content.res.Configuration;

import demo.util.UiHelper;

public class SplashActivity extends BaseSplashActivity {

    @Override
    protected void fetchSplashAd(Activity activity) {
        super.fetchSplashAd(activity);
        if (UiHelper.isLandscape(this)) {
            builder.setSplashOrientation(Configuration.ORIENTATION_LANDSCAPE);
        } else {
            builder.setSplashOrientation(Configuration.ORIENTATION_PORTRAIT);
        }
    }
}

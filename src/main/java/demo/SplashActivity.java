package demo;

import android.app.Activity;

import demo.util.UiHelper;

public class SplashActivity extends BaseSplashActivity {

    /**
     * Splash orientation follows the screen orientation at the moment the ad is fetched.
     */
    @Override
    protected void fetchSplashAd(Activity activity) {
        super.fetchSplashAd(activity);
        // 2 = landscape, 1 = portrait
        if (UiHelper.isLandscape(this)) {
            builder.setSplashOrientation(2);
        } else {
            builder.setSplashOrientation(1);
        }
    }
}

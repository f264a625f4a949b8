/*
 * onCreate first calls fetchSplashAd to fill builder, then builds the params and loads the ad. The
 * listener swaps in the ad's view as the content and finishes the activity on either end event.
 */
package demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

/**
 * Shows a splash ad over the game until it is skipped or its time is over.
 */
public class BaseSplashActivity extends Activity {
    protected AdParams.Builder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the next line, which dereferences builder. A subclass that
        // overrides fetchSplashAd has to set builder, or onCreate throws a NullPointerException.
        fetchSplashAd(this);
        new UnifiedVivoSplashAd(this, splashAdListener, builder.build()).loadAd();
    }

    protected void fetchSplashAd(Activity activity) {
        builder = new AdParams.Builder(PayConstants.splashID);
    }

    private final UnifiedVivoSplashAdListener splashAdListener = new UnifiedVivoSplashAdListener() {
        @Override
        public void onAdReady(View view) {
            setContentView(view);
        }

        @Override
        public void onAdSkip() {
            finish();
        }

        @Override
        public void onAdTimeOver() {
            finish();
        }
    };
}

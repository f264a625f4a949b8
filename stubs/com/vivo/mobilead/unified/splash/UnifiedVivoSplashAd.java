// Stand-in for the ad SDK, which no registry serves: a splash ad in the orientation
// that the params carry, a plain full-screen view; a click skips it, and its time is over in 5 s.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoSplashAd {
    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final AdParams adParams;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams adParams) {
        this.activity = activity;
        this.listener = listener;
        this.adParams = adParams;
    }

    public void loadAd() {
        activity.setRequestedOrientation(adParams.getSplashOrientation() == Configuration.ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View adView = new View(activity);
        adView.setBackgroundColor(Color.rgb(30, 60, 120));
        adView.setOnClickListener(v -> listener.onAdSkip());
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> listener.onAdReady(adView));
        handler.postDelayed(listener::onAdTimeOver, 5000);
    }
}

// Stand-in for the ad SDK, which no registry serves: a splash ad's events.
package com.vivo.mobilead.unified.splash;

import android.view.View;

public interface UnifiedVivoSplashAdListener {
    void onAdReady(View adView);
    void onAdSkip();
    void onAdTimeOver();
}

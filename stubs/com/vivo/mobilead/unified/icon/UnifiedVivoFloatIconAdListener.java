// Stand-in for the ad SDK, which no registry serves: a float icon ad's events.
package com.vivo.mobilead.unified.icon;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoFloatIconAdListener {
    void onAdShow();
    void onAdFailed(VivoAdError vivoAdError);
    void onAdReady();
    void onAdClick();
    void onAdClose();
}

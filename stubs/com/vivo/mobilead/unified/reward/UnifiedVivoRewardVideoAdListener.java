// Stand-in for the ad SDK, which no registry serves: a reward video ad's events.
package com.vivo.mobilead.unified.reward;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoRewardVideoAdListener {
    void onAdReady();
    void onAdFailed(VivoAdError vivoAdError);
    void onAdClick();
    void onAdShow();
    void onAdClose();
    void onRewardVerify();
}

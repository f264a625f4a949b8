// Stand-in for the ad SDK, which no registry serves: a float icon ad, filled on the
// main looper; the icon is a solid square on the activity's content, and a click on it closes it.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoFloatIconAd {
    private final UnifiedVivoFloatIconAdListener listener;
    private View icon;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams adParams, UnifiedVivoFloatIconAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Always reports ready and never onAdFailed, unlike the SDK, whose load can fail.
        new Handler(Looper.getMainLooper()).post(listener::onAdReady);
    }

    /** The default place is the top left corner. */
    public void showAd(Activity activity) {
        showAd(activity, 0, 0);
    }

    public void showAd(Activity activity, int x, int y) {
        icon = new View(activity);
        icon.setBackgroundColor(Color.rgb(255, 140, 0));
        icon.setOnClickListener(v -> listener.onAdClose());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(120, 120);
        params.setMargins(x, y, 0, 0);
        activity.addContentView(icon, params);
        listener.onAdShow();
    }

    public void destroy() {
        if (icon != null) {
            ((ViewGroup) icon.getParent()).removeView(icon);
            icon = null;
        }
    }
}

/*
 * Static controller for a single floating icon ad shown over MainActivity.activity. init must run
 * before loadAd so that adParams holds the native ad ID. loadAd stores the position settings and,
 * on the UI thread, creates and loads a new ad unless one is already shown. When the ad is ready,
 * the listener shows it at the default or the stored position, and onAdShow sets showSuc.
 * destroyAd or the ad's own close callback clears showSuc and destroys the ad, which lets the next
 * load go ahead.
 */
package demo;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

public class UnifiedFloatIconActivity extends Activity {
    private static final String TAG = UnifiedFloatIconActivity.class.getSimpleName();
    private static UnifiedVivoFloatIconAd vivoFloatIconAd;
    private static AdParams adParams;
    /**
     * Written by loadAd and read only later in onAdReady.
     */
    private static int nX, nY;
    private static boolean bDefault;
    /**
     * True from onAdShow until destroyFloatIcon; it blocks new loads and is required for destroyAd
     * to act.
     */
    private static boolean showSuc = false;

    public static void init() {
        adParams = new AdParams.Builder(PayConstants.nativeID).build();
    }

    /**
     * x and y are used only when useDefaultPosition is false. They are read later in onAdReady, so
     * a second call before the ad is ready overwrites them.
     */
    public static void loadAd(boolean useDefaultPosition, int x, int y) {
        bDefault = useDefaultPosition;
        nX = x;
        nY = y;
        // The showSuc check runs on the UI thread, after the position fields above have already
        // been written.
        MainActivity.activity.runOnUiThread(() -> {
            // 漂浮图标已展示则不再加载
            if (showSuc) return;
            openAd();
        });
    }

    private static void openAd() {
        vivoFloatIconAd = new UnifiedVivoFloatIconAd(MainActivity.activity, adParams, floatIconAdListener);
        vivoFloatIconAd.loadAd();
    }

    public static void destroyAd() {
        MainActivity.activity.runOnUiThread(() -> {
            // An icon that is still loading and not yet shown is not destroyed here.
            if (!showSuc) return;
            destroyFloatIcon();
        });
    }

    private static void destroyFloatIcon() {
        // Cleared before destroy, so a later loadAd is allowed to create a new ad.
        showSuc = false;
        if (vivoFloatIconAd != null)
            vivoFloatIconAd.destroy();
    }

    private static UnifiedVivoFloatIconAdListener floatIconAdListener = new UnifiedVivoFloatIconAdListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
            showSuc = true;
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
        }

        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");
            if (vivoFloatIconAd != null) {
                if (bDefault) {
                    //使用默认位置
                    vivoFloatIconAd.showAd(MainActivity.activity);
                } else {
                    //使用自定义位置
                    vivoFloatIconAd.showAd(MainActivity.activity, nX, nY);
                }
            }
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
            // A user close gets the same cleanup as destroyAd, so the icon can be loaded again.
            destroyFloatIcon();
        }
    };
}

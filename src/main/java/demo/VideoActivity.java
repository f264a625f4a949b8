/*
 * Static controller for rewarded video ads shown over MainActivity.activity, which reports earned
 * rewards to the game's JavaScript through ConchJNI. init builds the ad parameters from the video
 * ad ID plus back-link info, and must run before loadAd. loadAd creates a fresh ad on the UI
 * thread and loads it, and onAdReady shows it at once. isSuccess is reset on each request, set by
 * onRewardVerify and checked when the ad closes, so success() runs in JavaScript only if the
 * reward was verified for that ad.
 */
package demo;

import android.app.Activity;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import layaair.game.browser.ConchJNI;

public class VideoActivity extends Activity {
    private static final String TAG = "test video:";
    private static AdParams adParams;
    private static UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    /**
     * Reward flag for the current ad only; requestVideoAd resets it.
     */
    private static boolean isSuccess;

    public static void init() {
        AdParams.Builder builder = new AdParams.Builder(PayConstants.videoID);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        adParams = builder.build();
    }

    public static void loadAd() {
        MainActivity.activity.runOnUiThread(() -> {
            requestVideoAd();
        });
    }

    public static void requestVideoAd() {
        // Reset before the new ad is created, so a reward from an earlier ad cannot be reported
        // for this one.
        isSuccess = false;
        MainActivity.activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        // Each request replaces the previous ad object; both listeners are shared static
        // instances.
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(MainActivity.activity, adParams, rewardVideoAdListener);
        vivoRewardVideoAd.setMediaListener(mediaListener);
        //广告加载
        vivoRewardVideoAd.loadAd();
    }

    /**
     * The toast appears only before the first request, since requestVideoAd always assigns the
     * field.
     */
    public static void showAd() {
        //展示填充结果
        if (vivoRewardVideoAd != null)
            vivoRewardVideoAd.showAd(MainActivity.activity);
        else
            Toast.makeText(MainActivity.activity, "广告加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
    }

    /**
     * Called from onAdClose; if onRewardVerify never fired for this ad, nothing is reported and no
     * toast appears.
     */
    public static void success() {
        if (isSuccess) {
            ConchJNI.RunJS("success()");
            Toast.makeText(MainActivity.activity, "成功下发奖励！", Toast.LENGTH_SHORT).show();
        }
    }

    private static UnifiedVivoRewardVideoAdListener rewardVideoAdListener =
            new UnifiedVivoRewardVideoAdListener() {
                @Override
                public void onAdReady() {
                    //视频广告素材加载完毕，调用showAd展示广告
                    Log.d(TAG, "onAdReady");
                    // Showing right away on ready means a single loadAd call both loads and plays
                    // the video.
                    showAd();
                }

                @Override
                public void onAdFailed(VivoAdError vivoAdError) {
                    // After a failure no ad is shown and isSuccess stays false.
                    Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
                }

                @Override
                public void onAdClick() {
                    //视频广告点击
                    Log.d(TAG, "onAdClick");
                }

                @Override
                public void onAdShow() {
                    //视频广告展示
                    Log.d(TAG, "onAdShow");
                }

                @Override
                public void onAdClose() {
                    //视频广告关闭
                    Log.d(TAG, "onAdClose");
                    // The reward is reported on close rather than on verify, so the game is told
                    // only after the ad is dismissed.
                    success();
                }

                @Override
                public void onRewardVerify() {
                    Log.d(TAG, "onRewardVerify");
                    //奖励 成功下发
                    isSuccess = true;
                }
            };

    /**
     * Playback events are only logged here; they do not change isSuccess.
     */
    private static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.d(TAG, "onVideoError: " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
        }
    };
}

/*
 * Drives the activities under Robolectric the way a launch would. start follows the launcher
 * intent into PrivateActivity and reports which activity it hands over to, click does the same for
 * a ProtocolActivity button, and startGame creates MainActivity. Robolectric gives each test a
 * fresh application, so preferences start empty, but the static MainActivity.activity keeps its
 * last value. The ad classes post their callbacks to the main looper, so the ad tests idle it
 * before asserting.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import demo.protocol.ProtocolActivity;

/** The app's jobs, through its activities as the phone starts them. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Asserts that the activity is finishing, then returns the class name of the activity it
     * started, or null when it started none.
     */
    private static String next(Activity activity) {
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private String start() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher entry must be PrivateActivity, so every app start passes through its
        // consent check.
        assertEquals(PrivateActivity.class.getName(), launch.getComponent().getClassName());
        // setup runs create, start and resume, and PrivateActivity is expected to finish at once
        // and start the next screen.
        return next(Robolectric.buildActivity(PrivateActivity.class, launch).setup().get());
    }

    private String click(int button) {
        Activity protocol = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        protocol.findViewById(button).performClick();
        return next(protocol);
    }

    @Test
    public void firstStartShowsAgreementAndAgreeOpensTheGame() {
        // With empty preferences, the first start leads to the agreement.
        assertEquals(ProtocolActivity.class.getName(), start());
        assertEquals(MainActivity.class.getName(), click(R.id.agree));
        assertEquals(true, SPUtil.get(context, PrivateActivity.SP_PRIVACY, false));
        // The expected value is the Long 1L because put stored the version code with putLong, and
        // the app under test reports 1.
        assertEquals(1L, SPUtil.get(context, PrivateActivity.SP_VERSION_CODE, 0L));
        // Once consent and version both match, start goes straight to the game.
        assertEquals(MainActivity.class.getName(), start());
    }

    @Test
    public void disagreeStoresNothing() {
        // Disagree starts nothing (null), and the following start still shows the agreement, so
        // nothing was stored.
        assertNull(click(R.id.disagree));
        assertEquals(ProtocolActivity.class.getName(), start());
    }

    @Test
    public void changedVersionShowsAgreementAgain() {
        SPUtil.put(context, PrivateActivity.SP_PRIVACY, true);
        SPUtil.put(context, PrivateActivity.SP_VERSION_CODE, 0L);
        // Consent is set, but the stored version 0 differs from the installed 1, so the agreement
        // is shown again.
        assertEquals(ProtocolActivity.class.getName(), start());
    }

    private ViewGroup startGame() {
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(game, MainActivity.activity);
        assertEquals(SplashActivity.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        // Returns the content frame, where addContentView puts float icons.
        return game.findViewById(android.R.id.content);
    }

    @Test
    public void splashFollowsTheScreenAndEndsOnTimeOverOrSkip() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, splash.getRequestedOrientation());
        // Delayed tasks run too, so the 5000 ms time-over fires and finishes the splash.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertTrue(splash.isFinishing());

        // The +land qualifier puts activities built afterwards into a landscape configuration.
        RuntimeEnvironment.setQualifiers("+land");
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, splash.getRequestedOrientation());
        // Only tasks already due run: onAdReady sets the ad view, but the 5 s time-over has not
        // come yet.
        ShadowLooper.idleMainLooper();
        assertFalse(splash.isFinishing());
        ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // The click on the ad view, the content's first child, calls onAdSkip, which finishes the
        // activity.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void rewardIsPaidOnlyForAVerifiedAd() {
        startGame();
        // Showing before any load is expected to give a load-failure toast instead of playing.
        VideoActivity.showAd();
        assertEquals("广告加载失败，请稍后重试", ShadowToast.getTextOfLatestToast());

        VideoActivity.loadAd();
        // Idling delivers onAdReady. The test then expects the ad to have played through, the game
        // script to have received success(), and a reward toast to appear.
        ShadowLooper.idleMainLooper();
        // ConchJNI logs each script under its own tag, so this log records what the game was told.
        assertEquals("success()", ShadowLog.getLogsForTag("ConchJNI").get(0).msg);
        assertEquals("成功下发奖励！", ShadowToast.getTextOfLatestToast());

        // A new ad closed before its reward is verified pays nothing.
        VideoActivity.requestVideoAd();
        VideoActivity.success();
        // The log count staying at 1 shows that success() was not sent a second time.
        assertEquals(1, ShadowLog.getLogsForTag("ConchJNI").size());
    }

    private static String shownIcon(ViewGroup content) {
        ShadowLooper.idleMainLooper();
        // Exactly one view must be on the content frame.
        assertEquals(1, content.getChildCount());
        FrameLayout.LayoutParams place = (FrameLayout.LayoutParams) content.getChildAt(0).getLayoutParams();
        // The margins give the x,y position where showAd placed the icon.
        return place.leftMargin + "," + place.topMargin;
    }

    @Test
    public void floatIconIsShownOnceAndRemoved() {
        ViewGroup content = startGame();
        UnifiedFloatIconActivity.loadAd(false, 10, 20);
        assertEquals("10,20", shownIcon(content));
        UnifiedFloatIconActivity.loadAd(true, 0, 0);
        // The second load, with other arguments, is expected to leave the first icon where it was,
        // at 10,20.
        assertEquals("10,20", shownIcon(content));

        UnifiedFloatIconActivity.destroyAd();
        // destroyAd is expected to remove the icon view.
        assertEquals(0, content.getChildCount());
        UnifiedFloatIconActivity.loadAd(false, 0, 0);
        shownIcon(content);
        content.getChildAt(0).performClick();
        // Clicking the icon fires onAdClose, which the test expects to remove the icon.
        assertEquals(0, content.getChildCount());
        UnifiedFloatIconActivity.loadAd(true, 10, 20);
        // With true as the first argument, the new icon is expected at 0,0 despite the 10,20
        // passed.
        assertEquals("0,0", shownIcon(content));
    }
}

/*
 * Publishes itself in a static field, prepares the video and float-icon helpers, then starts the
 * splash screen on top of itself.
 */
package demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Hosts the game in the LayaAir engine; the ads that its scripts call run on this activity.
 */
public class MainActivity extends Activity {
    public static MainActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each new instance overwrites this static reference, and nothing here clears it.
        activity = this;
        VideoActivity.init();
        UnifiedFloatIconActivity.init();
        startActivity(new Intent(this, SplashActivity.class));
    }
}

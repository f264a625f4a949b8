/*
 * Launch gate that decides, once per creation, whether to open the main screen or the privacy
 * agreement screen. It reads the app's current version code and two stored preferences: the
 * accepted flag and the version code saved with it. It continues to MainActivity only when the
 * flag is set and the stored version equals the current one, and otherwise opens ProtocolActivity.
 * Either way it finishes itself, so it does not stay on the back stack.
 */
package demo;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import demo.protocol.ProtocolActivity;

public class PrivateActivity extends AppCompatActivity {
    public static PrivateActivity activity;

    public static boolean isCheckPrivacy = false;
    public static long versionCode ;
    public static long currentVersionCode ;
    public static String SP_PRIVACY = "sp_privacy";
    public static String SP_VERSION_CODE = "sp_version_code";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // On Android 9 and later the window goes fullscreen and may draw into the display cutout
        // along the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
        check();
    }

    private void goNext() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    private void check() {
        currentVersionCode = AppUtil.getAppVersionCode(this);
        // With the defaults 0L and false, a first launch always reaches showPrivacy, because the
        // flag is still false.
        versionCode = (long) SPUtil.get(this, SP_VERSION_CODE, 0L);
        isCheckPrivacy = (boolean) SPUtil.get(this, SP_PRIVACY, false);
        // Both conditions must hold, so any update that changes the version code shows the privacy
        // screen again even after an earlier acceptance.
        if (isCheckPrivacy && versionCode == currentVersionCode) {
            goNext();
        } else {
            showPrivacy();
        }
    }

    private void showPrivacy() {
        Intent intent = new Intent(this, ProtocolActivity.class);
        startActivity(intent);
        finish();
    }
}

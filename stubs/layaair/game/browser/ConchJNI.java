// Stand-in for the LayaAir engine's Java bridge, which no registry serves: it logs the script
// that the engine would run in the game.
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {
    public static void RunJS(String script) {
        Log.i("ConchJNI", script);
    }
}

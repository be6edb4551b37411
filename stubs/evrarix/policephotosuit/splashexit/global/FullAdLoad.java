package evrarix.policephotosuit.splashexit.global;

import android.app.Activity;

/**
 * Stand-in for the full-screen ad service, which is not rebuilt here. No ad is ever loaded, so
 * there is nothing to show.
 */
public class FullAdLoad {

    public static void showLoadedFullAD(Activity activity) {
    }
}

/*
 * Singleton facade that reads the login state from the shared SdkConfig and closes the game's
 * activity.
 */
package weltatra.superniu.android.sdk.open;

import android.app.Activity;
import android.content.Context;

import weltatra.superniu.android.sdk.config.SdkConfig;
import weltatra.superniu.android.sdk.util.TextUtil;

public class WeltatraSuper {
    private static final WeltatraSuper instance = new WeltatraSuper();

    public static WeltatraSuper getInstance() {
        return instance;
    }

    public boolean isLogined() {
        return TextUtil.isNotEmpty(SdkConfig.getInstance().getUserId());
    }

    /**
     * The cast throws ClassCastException for a context that is not an Activity.
     */
    public void finish(Context context) {
        ((Activity) context).finish();
    }
}

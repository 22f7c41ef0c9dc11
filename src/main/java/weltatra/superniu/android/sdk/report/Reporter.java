/*
 * Turns SdkConfig's current values into one info line per event under the tag Reporter, and writes
 * nothing while the log switch is off. Values are read when each method runs, so onLogout names
 * the user only if it is called before SdkConfig.clear.
 */
package weltatra.superniu.android.sdk.report;

import android.content.Context;
import android.util.Log;

import weltatra.superniu.android.sdk.config.SdkConfig;

public class Reporter {
    private static final String TAG = "Reporter";

    public static void init(Context context) {
        report("init app " + config().getAppId() + " on " + config().getChannelId());
    }

    public static void onLogin() {
        report("login " + config().getUserId() + " " + config().getUserName());
    }

    public static void onRoleUpload() {
        report("role " + config().getRoleId() + " " + config().getRoleName() + " level " + config().getRoleLevel()
                + " on " + config().getServerId() + " " + config().getServerName());
    }

    public static void onLogout() {
        report("logout " + config().getUserId() + " " + config().getUserName());
    }

    private static SdkConfig config() {
        return SdkConfig.getInstance();
    }

    private static void report(String line) {
        // The switch is checked on every call, so turning it off takes effect at once.
        if (config().isLogEnabled()) {
            Log.i(TAG, line);
        }
    }
}

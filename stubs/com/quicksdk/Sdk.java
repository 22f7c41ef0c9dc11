// Stand-in of the Quick channel SDK (see README).
package com.quicksdk;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

public class Sdk {
    private static final Sdk instance = new Sdk();
    boolean initialized;

    public static Sdk getInstance() { return instance; }

    public void init(Activity activity, String productCode, String productKey) {
        initialized = !TextUtils.isEmpty(productCode) && !TextUtils.isEmpty(productKey);
        if (initialized) {
            QuickSDK.getInstance().initNotifier.onSuccess();
        } else {
            QuickSDK.getInstance().initNotifier.onFailed("no product code or key", "");
        }
    }

    public void exit(Activity activity) {
        QuickSDK.getInstance().exitNotifier.onSuccess();
    }

    /**
     * Empty here; Quick forwards these lifecycle calls to the channel SDK.
     */
    public void onCreate(Activity activity) { }
    public void onStart(Activity activity) { }
    public void onRestart(Activity activity) { }
    public void onResume(Activity activity) { }
    public void onPause(Activity activity) { }
    public void onStop(Activity activity) { }
    public void onDestroy(Activity activity) { }
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) { }
    public void onNewIntent(Intent intent) { }
}

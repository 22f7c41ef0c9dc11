// Stand-in of the Quick channel SDK (see README).
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

public class User {
    private static final User instance = new User();

    public static User getInstance() { return instance; }

    /**
     * Logs in a fixed guest with no UI, unlike Quick's channel login.
     */
    public void login(Activity activity) {
        if (Sdk.getInstance().initialized) {
            QuickSDK.getInstance().loginNotifier.onSuccess(new UserInfo("guest", "token-" + System.nanoTime(), "Guest"));
        } else {
            QuickSDK.getInstance().loginNotifier.onFailed("not initialised", "");
        }
    }

    public void logout(Activity activity) {
        QuickSDK.getInstance().logoutNotifier.onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo role, boolean isCreate) {
        Log.i("QuickSDK", (isCreate ? "new role " : "role ") + role.getGameRoleID() + " " + role.getGameRoleName()
                + " on " + role.getServerID());
    }
}

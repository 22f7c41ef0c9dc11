/*
 * Adapts a game-facing SDK interface onto the Quick channel SDK. The game calls init2 first: it
 * stores the context, listener and orientation, writes app and channel settings into SdkConfig,
 * and registers the Quick notifiers before starting the Quick SDK. After that, login, pay, logout,
 * exit and role-upload requests are posted to the main thread and forwarded to the Quick User,
 * Payment and Sdk singletons. Quick's results return through the notifiers, which update SdkConfig
 * or Reporter and then pass a code and message to the shared static listener through
 * notifyProcessFinished. Lifecycle methods suffixed with 2 forward the host Activity's callbacks
 * to Sdk.
 */
package weltatra.superniu.android.sdk.platform.quick;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import weltatra.superniu.android.sdk.config.SdkConfig;
import weltatra.superniu.android.sdk.open.NiuSuperPayParams;
import weltatra.superniu.android.sdk.open.NiuSuperSDKListener;
import weltatra.superniu.android.sdk.open.NiuSuperUpLoadData;
import weltatra.superniu.android.sdk.open.WeltatraSuper;
import weltatra.superniu.android.sdk.report.Reporter;
import weltatra.superniu.android.sdk.util.SdkUtils;
import weltatra.superniu.android.sdk.util.TextUtil;

/**
 * One shared bridge is reached through getInstance. The listener and orientation are static, so
 * they are shared across every instance, including one made with the public constructor.
 */
public class QuickSdkBridge {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static QuickSdkBridge instance;
    /**
     * Holds the screen orientation passed to init2. It stays 0 until init2 runs.
     */
    private static int orientation = 0;
    /**
     * Receives every result from notifyProcessFinished. It must be set by init2 or setListener
     * before any Quick callback fires, or finishProcess is called on null.
     */
    public static NiuSuperSDKListener listener;

    public QuickSdkBridge() {
    }

    /**
     * Creation is lazy and has no locking, so the first call is best made from one thread, such as
     * the main thread.
     */
    public static QuickSdkBridge getInstance() {
        if (instance == null) {
            instance = new QuickSdkBridge();
        }
        return instance;
    }

    /**
     * Each lifecycle forwarder casts the Context to Activity, so callers must pass the Activity
     * itself, not an application context.
     */
    public void onCreate2(Context context) {
        Sdk.getInstance().onCreate((Activity) context);
    }

    public void onConfigurationChanged(Configuration configuration) {
    }

    public void onStop2(Context context) {
        Sdk.getInstance().onStop((Activity) context);
    }

    public void onDestroy2(Context context) {
        Sdk.getInstance().onDestroy((Activity) context);
    }

    public void onResume2(Context context) {
        Sdk.getInstance().onResume((Activity) context);
    }

    public void onPause2(Context context) {
        Sdk.getInstance().onPause((Activity) context);
    }

    public void onStart2(Context context) {
        Sdk.getInstance().onStart((Activity) context);
    }

    public void onRestart2(Context context) {
        Sdk.getInstance().onRestart((Activity) context);
    }

    /**
     * Takes no Context argument and uses the one stored in SdkUtils by init2, so it depends on
     * init2 having run.
     */
    public void onActivityResult2(int requestCode, int resultCode, Intent data) {
        Sdk.getInstance().onActivityResult((Activity) SdkUtils.getContext(), requestCode, resultCode, data);
    }

    public void onNewIntent2(Intent intent) {
        Sdk.getInstance().onNewIntent(intent);
    }

    /**
     * Order matters here. The listener and context are stored, and the notifiers are registered,
     * before Sdk.init, so Quick's init result already has a notifier and a listener to reach. The
     * channel id is fixed to "quick", which makes isChannelValid true afterwards.
     */
    public void init2(Context context, int appId, String appKey, int screenOrientation, NiuSuperSDKListener listener) {
        SdkUtils.setContext(context);
        QuickSdkBridge.listener = listener;
        QuickSdkBridge.orientation = screenOrientation;
        SdkConfig.getInstance().setAppId(appId);
        SdkConfig.getInstance().setAppKey(appKey);
        SdkConfig.getInstance().setChannelId("quick");
        registerNotifiers(context);
        // The product code and key passed to Quick are read through SdkUtils from the context, not
        // taken from appId or appKey.
        Sdk.getInstance().init((Activity) context, SdkUtils.getProductCode(context), SdkUtils.getProductKey(context));
        Reporter.init(context);
    }

    public void onBackPressed() {

    }

    // Forwards the Quick SDK callbacks to the registered listener
    private void registerNotifiers(final Context context) {
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                // Init success and failure both reach the listener. On failure the message and
                // trace are joined with no separator.
                QuickSdkBridge.this.showInitSuccess();
            }

            @Override
            public void onFailed(String message, String trace) {
                QuickSdkBridge.this.showMessage(message + trace);
            }
        });
        QuickSDK.getInstance().setLoginNotifier(new LoginNotifier() {
            @Override
            public void onSuccess(final UserInfo userInfo) {
                // Stores the Quick UID, token and name in SdkConfig before the success code is
                // sent, so the listener can read the user right away.
                QuickSdkBridge.this.saveUser(userInfo.getUID(), userInfo.getToken(), userInfo.getUserName(), true, 18);
                QuickSdkBridge.this.showLoginSuccess();
            }

            @Override
            public void onCancel() {
                Toast.makeText(context, "", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFailed(String message, String trace) {
                // Login failure goes straight to notifyProcessFinished with the joined message and
                // trace.
                QuickSdkBridge.this.notifyProcessFinished(66173009, message + trace);
            }
        });
        QuickSDK.getInstance().setLogoutNotifier(new LogoutNotifier() {

            @Override
            public void onSuccess() {
                // Only a successful logout clears state, through onLogoutSuccess. A failed logout
                // leaves SdkConfig untouched.
                QuickSdkBridge.this.onLogoutSuccess();
            }

            @Override
            public void onFailed(String message, String trace) {
            }
        });
        QuickSDK.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {
            @Override
            public void onSuccess(final UserInfo userInfo) {
                // A switch is reported to the listener as a logout code first. The new user is
                // then saved and the switch success follows, all with no call to SdkConfig.clear.
                QuickSdkBridge.this.notifyProcessFinished(66173001, SdkUtils.getString(SdkUtils.getStringId("niu_super_toast_logout_success")));
                QuickSdkBridge.this.saveUser(userInfo.getUID(), userInfo.getToken(), userInfo.getUserName(), true, 18);
                QuickSdkBridge.this.showSwitchSuccess();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFailed(String message, String trace) {
            }
        });
        QuickSDK.getInstance().setPayNotifier(new PayNotifier() {
            @Override
            public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
                // The SDK order id, CP order id and extras are appended after a fixed prefix.
                QuickSdkBridge.this.showPaySuccess("\u652f\u4ed8\u6210\u529f\uff1aSDK\u8ba2\u5355\u53f7:" + sdkOrderID + ""
                        + cpOrderID + "" + extrasParams);
            }

            @Override
            public void onCancel(String cpOrderID) {
                // A cancelled payment is reported through showPayFailed, the same path as a failed
                // one.
                QuickSdkBridge.this.showPayFailed("" + cpOrderID);
            }

            @Override
            public void onFailed(String cpOrderID, String message, String trace) {
                QuickSdkBridge.this.showPayFailed("" + message + "-" + trace + "" + cpOrderID);
            }
        });

        QuickSDK.getInstance().setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                // The listener is told about the exit first, then the process is ended with
                // System.exit, so nothing posted after this runs.
                QuickSdkBridge.this.showExitToast();
                System.exit(0);
            }

            @Override
            public void onFailed(String message, String trace) {
            }
        });
    }

    public void setListener(NiuSuperSDKListener listener) {
        QuickSdkBridge.listener = listener;
    }

    /**
     * Runs on the main thread. If WeltatraSuper already reports a login, the success code is sent
     * again with no Quick login UI.
     */
    public void login2(final Context context) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {

            @Override
            public void run() {
                if (WeltatraSuper.getInstance().isLogined()) {
                    QuickSdkBridge.this.showLoginSuccess();
                } else {
                    User.getInstance().login((Activity) context);
                }
            }
        });
    }

    /**
     * The user fields are written to SdkConfig at once, on the calling thread. Reporter.onLogin is
     * posted to the main thread, so it runs after these writes.
     */
    public void saveUser(String id, String token, String name, boolean isGuest, int options) {
        SdkConfig.getInstance().setUserId(id);
        SdkConfig.getInstance().setToken(token);
        SdkConfig.getInstance().setUserName(name);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Reporter.onLogin();
            }
        });
    }

    /**
     * Payment starts only when success is true and the order id is not empty. In every other case
     * receiptData is only shown as a toast.
     */
    public void pay2(final Context context, final NiuSuperPayParams payParams, final boolean success, final String receiptData) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (success && TextUtil.isNotEmpty(payParams.getNiuOrderId())) {
                    QuickSdkBridge.this.startPayment(context, payParams);
                } else {
                    SdkUtils.showToast(receiptData);
                }
            }
        });
    }

    /**
     * Builds Quick's role and order objects from the pay parameters. VIP level and party name are
     * sent as empty strings.
     */
    private void startPayment(Context context, NiuSuperPayParams params) {
        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        gameRoleInfo.setServerID(params.getServerId());
        gameRoleInfo.setServerName(params.getServerName());
        gameRoleInfo.setGameRoleName(params.getRoleName());
        gameRoleInfo.setGameRoleID(params.getRoleId());
        gameRoleInfo.setGameUserLevel("" + params.getRoleLevel());
        gameRoleInfo.setVipLevel("");
        gameRoleInfo.setGameBalance("" + params.getRestCoinNum());
        gameRoleInfo.setPartyName("");

        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setCpOrderID(params.getNiuOrderId());
        orderInfo.setGoodsName(params.getCurrencyName());
        // The count is the good count times the multiple. For example, 2 goods with a multiple of
        // 3 give a count of 6.
        orderInfo.setCount(params.getGoodCount() * params.getGoodMultiple());
        // The amount is divided by 100 first and then multiplied by the multiple, following the
        // left-to-right order of the operators.
        orderInfo.setAmount(params.getPayAmount() / 100 * params.getGoodMultiple());
        orderInfo.setGoodsID(params.getGoodCode());
        orderInfo.setExtrasParams(params.getPayExpandData());

        Payment.getInstance().pay((Activity) context, orderInfo, gameRoleInfo);
    }

    /**
     * If the Quick channel shows its own exit dialog, exit is handed to Sdk.exit, and the
     * ExitNotifier finishes the job. If not, a local confirmation dialog is shown.
     */
    public void exit2(final Context context) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {

            @Override
            public void run() {
                if (QuickSDK.getInstance().isShowExitDialog()) {
                    Sdk.getInstance().exit((Activity) context);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("\u662f\u5426\u9000\u51fa\u6e38\u620f\uff1f");
                    builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // When OK is pressed, WeltatraSuper.finish runs before System.exit.
                            // Cancel only dismisses the dialog.
                            WeltatraSuper.getInstance().finish(context);
                            System.exit(0);
                        }
                    });
                    builder.setNegativeButton(android.R.string.cancel, null);
                    builder.show();
                }
            }
        });
    }

    /**
     * Caches the role and server in SdkConfig, posts Reporter.onRoleUpload, and then posts the
     * Quick role update. Both tasks go to the main looper in that order, so the report is queued
     * before the Quick call.
     */
    public void uploadRoleData(final Context context, final NiuSuperUpLoadData data) {
        SdkConfig.getInstance().setRoleId(data.getRoleId());
        SdkConfig.getInstance().setRoleName(data.getRoleName());
        SdkConfig.getInstance().setRoleLevel("" + data.getRoleLevel());
        SdkConfig.getInstance().setServerId(data.getServerID());
        SdkConfig.getInstance().setServerName(data.getServerName());

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Reporter.onRoleUpload();
            }
        });

        final GameRoleInfo gameRoleInfo = new GameRoleInfo();
        gameRoleInfo.setServerID(data.getServerID());
        gameRoleInfo.setServerName(data.getServerName());
        gameRoleInfo.setGameRoleName(data.getRoleName());
        gameRoleInfo.setGameRoleID(data.getRoleId());
        gameRoleInfo.setGameBalance("" + data.getRestCoinNum());
        gameRoleInfo.setVipLevel("" + data.getVipLevel());
        gameRoleInfo.setGameUserLevel("" + data.getRoleLevel());
        gameRoleInfo.setPartyName(data.getGuildName());
        gameRoleInfo.setRoleCreateTime(data.getRoleCTime());//role create time
        gameRoleInfo.setPartyId(data.getGuildId());
        gameRoleInfo.setGameRoleGender("");
        gameRoleInfo.setGameRolePower("" + data.getPower());
        // The party role id and party role name are built from the guild and role values. The name
        // takes the form guild-role.
        gameRoleInfo.setPartyRoleId(data.getGuildId() + data.getRoleId());
        gameRoleInfo.setPartyRoleName(data.getGuildName() + "-" + data.getRoleName());
        gameRoleInfo.setProfessionId("1");
        gameRoleInfo.setProfession("");
        gameRoleInfo.setFriendlist("");

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Only an upload type of 4 passes true as the third argument to setGameRoleInfo.
                // Every other type passes false.
                if (4 == data.getUploadType()) {
                    User.getInstance().setGameRoleInfo((Activity) context, gameRoleInfo, true);
                } else {
                    User.getInstance().setGameRoleInfo((Activity) context, gameRoleInfo, false);
                }
            }
        });
    }

    /**
     * A Quick logout is asked for only when WeltatraSuper reports a logged-in user. Otherwise only
     * a toast is shown.
     */
    public void logout2(final Context context) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {

            @Override
            public void run() {
                if (WeltatraSuper.getInstance().isLogined()) {
                    User.getInstance().logout((Activity) context);
                } else {
                    SdkUtils.showToast("");
                }
            }
        });

    }

    /**
     * Same as exit2.
     */
    public void exitGame(Context context) {
        exit2(context);
    }

    /**
     * One flag drives both the debug and the log settings.
     */
    public void setLogEnabled(Boolean enable) {
        SdkConfig.getInstance().setDebug(enable);
        SdkConfig.getInstance().setLogEnabled(enable);
    }

    /**
     * Always returns false, whatever the context.
     */
    public boolean isSupported(Context context) {
        return false;
    }

    /**
     * Checks both blank and empty on the channel id. After init2 the id is "quick", so this
     * returns true.
     */
    public boolean isChannelValid() {
        return !TextUtil.isBlank(SdkConfig.getInstance().getChannelId()) && !TextUtil.isEmpty(SdkConfig.getInstance().getChannelId());
    }

    public int getOrientation() {
        return orientation;
    }

    /**
     * The show and on methods below each send a fixed code with a localized string looked up by
     * resource name, or with the message passed in.
     */
    public void showGoBackGameToast() {
        notifyProcessFinished(66173012,
                SdkUtils.getString(SdkUtils.getStringId("niu_super_toast_gobackgame")));
    }

    public void showInitSuccess() {
        notifyProcessFinished(66173005,
                SdkUtils.getString(SdkUtils.getStringId("niu_super_toast_init_success")));
    }

    public void showMessage(String message) {
        notifyProcessFinished(66173006, message);
    }

    public void showLoginSuccess() {
        notifyProcessFinished(66173000,
                SdkUtils.getString(SdkUtils.getStringId("niu_super_toast_login_sucess")));
    }

    /**
     * Uses the same code as showLoginSuccess, so the listener can tell a switch from a login only
     * by the message.
     */
    public void showSwitchSuccess() {
        notifyProcessFinished(66173000,
                SdkUtils.getString(SdkUtils.getStringId("niu_super_toast_switch_success")));
    }

    /**
     * Reports the logout, clears SdkConfig, and then tells the listener, in that order.
     */
    public void onLogoutSuccess() {
        Reporter.onLogout();
        SdkConfig.clear();
        notifyProcessFinished(66173001,
                SdkUtils.getString(SdkUtils.getStringId("niu_super_toast_logout_success")));
    }

    public void showExitToast() {
        notifyProcessFinished(66173010,
                SdkUtils.getString(SdkUtils.getStringId("niu_super_toast_exit")));
    }

    public void showPaySuccess(String message) {
        notifyProcessFinished(66173003, message);
    }

    public void showPayFailed(String message) {
        notifyProcessFinished(66173013, message);
    }

    public void onBackground(Context activity) {
    }


    /**
     * Wraps msg in a Bundle and calls the static listener on whatever thread the caller is on.
     */
    private void notifyProcessFinished(int code,String msg){
        Bundle bundle = new Bundle();
        bundle.putString("", msg);
        listener.finishProcess(code, bundle);
    }
}

/*
 * Drives QuickSdkBridge against the com.quicksdk classes under Robolectric and checks what reaches
 * the game. Every listener call is kept in results as its code and text, and logs are read back
 * from ShadowLog. Each test starts from init, which empties SdkConfig, gives the package its
 * meta-data and runs init2, so results always begins with INIT. Tests call idle before reading
 * anything that may arrive through the main looper. SdkConfig.clear keeps the log switch, so a
 * test that turns the switch on also turns it off.
 */
package weltatra.superniu.android.sdk.platform.quick;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.*;
import android.view.View;

import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;

import java.security.Permission;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

import weltatra.superniu.android.sdk.config.SdkConfig;
import weltatra.superniu.android.sdk.open.*;

@RunWith(RobolectricTestRunner.class)
public class QuickSdkBridgeTest {
    /**
     * Each entry has the form the listener records: the code, a space, then the bundle text.
     */
    private static final String INIT = "66173005 初始化成功", LOGIN = "66173000 登录成功";
    private final List<String> results = new ArrayList<>();
    /**
     * Each result's text is read under the empty key, where the bridge is expected to put it.
     */
    private final NiuSuperSDKListener listener = (code, bundle) -> results.add(code + " " + bundle.getString(""));
    private final QuickSdkBridge bridge = QuickSdkBridge.getInstance();
    /**
     * A fresh, fully set-up activity for each test, because JUnit builds a new instance of the
     * class per test.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    // The game's manifest meta-data, then init2
    static void init(Activity activity, String productCode, NiuSuperSDKListener listener) {
        // Clearing first drops any user and role an earlier test left in the shared SdkConfig, so
        // isLogined starts out false.
        SdkConfig.clear();
        Bundle metaData = new Bundle();
        metaData.putString("quick_product_code", productCode);
        metaData.putString("quick_product_key", "key-1");
        // Writes the meta-data into Robolectric's package record, where SdkUtils.getProductCode
        // and getProductKey read it through the package manager. An empty productCode makes
        // Sdk.init fail.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData = metaData;
        // App id 7 and the key, plus 1, which is the value getOrientation is expected to return.
        QuickSdkBridge.getInstance().init2(activity, 7, "app-key", 1, listener);
        // Puts the init result into results before any test body starts.
        idle();
    }

    @Before
    public void init() {
        init(activity, "code-1", listener);
    }

    static void idle() {
        // Runs every task queued on Robolectric's paused main looper; results or toasts posted
        // there appear only after this call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> logs(String tag) {
        // Returns only the messages, in logging order, for one tag.
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).toList();
    }

    /**
     * Only the id, name and server are set; the other numbers stay 0 and the other strings stay
     * null.
     */
    static NiuSuperUpLoadData role(int uploadType) {
        NiuSuperUpLoadData data = new NiuSuperUpLoadData();
        data.setRoleId("r1");
        data.setRoleName("Hero");
        data.setServerID("s1");
        data.setUploadType(uploadType);
        return data;
    }

    static NiuSuperPayParams order() {
        NiuSuperPayParams params = new NiuSuperPayParams();
        params.setNiuOrderId("cp-1");
        params.setCurrencyName("gems");
        params.setGoodCount(3);
        params.setGoodMultiple(2);
        params.setPayAmount(650);
        return params;
    }

    @Test
    public void initStartsQuickAndTheLifecycleReachesIt() {
        assertEquals(1, bridge.getOrientation());
        assertTrue(bridge.isChannelValid());
        // Each lifecycle call must reach Sdk without calling the listener, so results still holds
        // only INIT.
        bridge.onCreate2(activity);
        bridge.onStart2(activity);
        bridge.onRestart2(activity);
        bridge.onResume2(activity);
        bridge.onPause2(activity);
        bridge.onStop2(activity);
        bridge.onDestroy2(activity);
        bridge.onActivityResult2(1, Activity.RESULT_OK, new Intent());
        bridge.onNewIntent2(new Intent());
        assertEquals(List.of(INIT), results);
    }

    @Test
    public void withoutProductCodeInitAndThenLoginFail() {
        // With an empty code, Sdk.init leaves initialized false and reports a failure, so the
        // User.login that follows fails as well.
        init(activity, "", listener);
        bridge.login2(activity);
        idle();
        assertEquals(List.of(INIT, "66173006 no product code or key", "66173009 not initialised"), results);
    }

    @Test
    public void loginSavesTheUserAndTheReporterLogsOnlyWhileTheSwitchIsOn() {
        // The switch lives in SdkConfig, and clear does not reset it.
        bridge.setLogEnabled(true);
        bridge.login2(activity);
        idle();
        assertTrue(WeltatraSuper.getInstance().isLogined());
        // Turning the log off before logout is why only the login line reaches the Reporter log.
        bridge.setLogEnabled(false);
        bridge.logout2(activity);
        idle();
        assertEquals(List.of(INIT, LOGIN, "66173001 注销成功"), results);
        // guest and Guest are the uid and name that User.login hands back.
        assertEquals(List.of("login guest Guest"), logs("Reporter"));
    }

    @Test
    public void switchAccountSavesTheNewUser() {
        // Calls the notifier that init2 registered directly, with no idle. The test expects a
        // logout result, then a switch result with the login code, and the new uid saved.
        QuickSDK.getInstance().getSwitchAccountNotifier().onSuccess(new UserInfo("u2", "t2", "Second"));
        assertEquals(List.of(INIT, "66173001 注销成功", "66173000 切换账号成功"), results);
        assertEquals("u2", SdkConfig.getInstance().getUserId());
    }

    @Test
    public void logoutForgetsUserAndRoleButKeepsTheChannel() {
        // A logout before any login is expected to show one toast and send no result.
        bridge.logout2(activity);
        idle();
        assertEquals(1, ShadowToast.shownToastCount());
        bridge.login2(activity);
        // role(1) is uploaded so that the second logout has a role to forget.
        bridge.uploadRoleData(activity, role(1));
        bridge.logout2(activity);
        idle();
        assertEquals(List.of(INIT, LOGIN, "66173001 注销成功"), results);
        assertNull(SdkConfig.getInstance().getUserId());
        assertNull(SdkConfig.getInstance().getRoleId());
        // clear nulls the user and the role but not the channel, so isChannelValid stays true.
        assertTrue(bridge.isChannelValid());
    }

    @Test
    public void payHandsQuickTheOrderInYuan() {
        // An empty order is expected not to reach Quick: only the last argument is shown as a
        // toast, and no result is sent.
        bridge.pay2(activity, new NiuSuperPayParams(), true, "no order");
        idle();
        assertEquals("no order", ShadowToast.getTextOfLatestToast());
        bridge.pay2(activity, order(), true, "");
        idle();
        // Payment.pay has already reported a failure, so here the test fires a success by hand
        // through the registered notifier.
        QuickSDK.getInstance().getPayNotifier().onSuccess("sdk-9", "cp-1", "");
        // The failure text carries count 6 (3 × 2) and amount 13.0 (650 fen read as 6.5 yuan,
        // times 2), followed by the order id. The success text joins sdk-9 and cp-1.
        assertEquals(List.of(INIT, "66173013 not paid gems x6 13.0-cp-1", "66173003 支付成功：SDK订单号:sdk-9cp-1"),
                results);
    }

    @Test
    public void uploadRoleHoldsTheRoleAndHandsItToQuick() {
        bridge.uploadRoleData(activity, role(4));
        bridge.uploadRoleData(activity, role(1));
        idle();
        assertEquals("s1", SdkConfig.getInstance().getServerId());
        // uploadType 4 arrives as a new role and 1 as a plain role, and the server id is also kept
        // in SdkConfig.
        assertEquals(List.of("new role r1 Hero on s1", "role r1 Hero on s1"), logs("QuickSDK"));
    }

    @Test
    public void exitAsksAndOkFinishesTheGame() {
        // isShowExitDialog returns false, and the test expects the bridge to show its own dialog
        // with a visible negative button.
        bridge.exitGame(activity);
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(View.VISIBLE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        // Clicking OK is expected to finish the activity and to queue work that exits the process.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The manager turns the exit into a SecurityException so the test JVM survives.
        // checkPermission is empty so that installing the manager and other checks are not
        // refused.
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission permission) {
            }

            public void checkExit(int status) {
                throw new SecurityException();
            }
        });
        try {
            // Running the queued work must reach System.exit, which is how the test knows the exit
            // was requested.
            assertThrows(SecurityException.class, QuickSdkBridgeTest::idle);
        } finally {
            // Removed in finally so later tests never run with exits blocked.
            System.setSecurityManager(null);
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void goBackGameReachesTheSwappedListener() {
        // setListener replaces the listener given to init2, so the later result carries the
        // swapped prefix while INIT stays from before.
        bridge.setListener((code, bundle) -> results.add("swapped " + code + " " + bundle.getString("")));
        bridge.showGoBackGameToast();
        assertEquals(List.of(INIT, "swapped 66173012 返回游戏"), results);
    }
}

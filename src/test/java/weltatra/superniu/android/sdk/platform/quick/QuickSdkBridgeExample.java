/*
 * Shows the order of calls a game makes: init through the test helper, then login, a new-role
 * upload, pay and logout, with each result printed as its code and text.
 */
package weltatra.superniu.android.sdk.platform.quick;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The game's part
@RunWith(RobolectricTestRunner.class)
public class QuickSdkBridgeExample {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QuickSdkBridgeTest.init(activity, "product-code", (code, bundle) ->
                System.out.println(code + " " + bundle.getString("")));
        QuickSdkBridge bridge = QuickSdkBridge.getInstance();
        bridge.login2(activity);
        bridge.uploadRoleData(activity, QuickSdkBridgeTest.role(4));
        bridge.pay2(activity, QuickSdkBridgeTest.order(), true, "");
        bridge.logout2(activity);
        // Runs the work queued on the main looper so the last results print before the test ends.
        QuickSdkBridgeTest.idle();
    }
}

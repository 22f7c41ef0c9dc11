// Stand-in of the Quick channel SDK (see README).
package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public class Payment {
    private static final Payment instance = new Payment();

    public static Payment getInstance() { return instance; }

    /**
     * Always fails at once, whereas Quick opens the channel's payment.
     */
    public void pay(Activity activity, OrderInfo order, GameRoleInfo role) {
        QuickSDK.getInstance().payNotifier.onFailed(order.getCpOrderID(),
                "not paid " + order.getGoodsName() + " x" + order.getCount() + " " + order.getAmount(), "");
    }
}

// Stand-in of the Quick channel SDK (see README).
package com.quicksdk;

import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

public class QuickSDK {
    private static final QuickSDK instance = new QuickSDK();
    InitNotifier initNotifier;
    LoginNotifier loginNotifier;
    LogoutNotifier logoutNotifier;
    SwitchAccountNotifier switchAccountNotifier;
    PayNotifier payNotifier;
    ExitNotifier exitNotifier;

    public static QuickSDK getInstance() { return instance; }
    /**
     * Fixed false here; Quick returns whether the channel shows its own exit dialog.
     */
    public boolean isShowExitDialog() { return false; }
    public void setInitNotifier(InitNotifier initNotifier) { this.initNotifier = initNotifier; }
    public void setLoginNotifier(LoginNotifier loginNotifier) { this.loginNotifier = loginNotifier; }
    public void setLogoutNotifier(LogoutNotifier logoutNotifier) { this.logoutNotifier = logoutNotifier; }
    public SwitchAccountNotifier getSwitchAccountNotifier() { return switchAccountNotifier; }
    public void setSwitchAccountNotifier(SwitchAccountNotifier notifier) { this.switchAccountNotifier = notifier; }
    public PayNotifier getPayNotifier() { return payNotifier; }
    public void setPayNotifier(PayNotifier payNotifier) { this.payNotifier = payNotifier; }
    public void setExitNotifier(ExitNotifier exitNotifier) { this.exitNotifier = exitNotifier; }
}

/*
 * Static Android helpers that read the Quick product code and key from the manifest meta-data, and
 * look up string resources and show toasts through one shared context.
 */
package weltatra.superniu.android.sdk.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

public class SdkUtils {
    /**
     * setContext must run before getStringId, getString or showToast, because each of them
     * dereferences this field and throws NullPointerException while it is null.
     */
    private static Context context;

    public static void setContext(Context context) {
        SdkUtils.context = context;
    }

    public static Context getContext() {
        return context;
    }

    public static String getProductCode(Context context) {
        return getMetaData(context, "quick_product_code");
    }

    public static String getProductKey(Context context) {
        return getMetaData(context, "quick_product_key");
    }

    /**
     * A missing bundle, a missing key and an unknown package all give "", so callers cannot tell
     * an absent value from an empty one.
     */
    private static String getMetaData(Context context, String name) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? "" : metaData.getString(name, "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Returns 0 when no such string exists, and getString(0) then throws
     * Resources.NotFoundException.
     */
    public static int getStringId(String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }

    public static String getString(int id) {
        return context.getString(id);
    }

    public static void showToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Null-safe checks: null and "" count as empty, and isBlank also counts text that trim() shortens
 * to nothing, such as "  ".
 */
package weltatra.superniu.android.sdk.util;

public class TextUtil {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }
}

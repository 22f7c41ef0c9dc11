/*
 * Single-method, so the game and the tests pass it as a lambda.
 */
package weltatra.superniu.android.sdk.open;

import android.os.Bundle;

// The game's callback: each result's code, and its text under the bundle key ""
public interface NiuSuperSDKListener {
    void finishProcess(int code, Bundle bundle);
}

/*
 * Static helpers wrapping two Android platform calls: the extension version for SDK 30, and a new
 * CloseGuard.
 */
package app.sdk;

import android.os.ext.SdkExtensions;
import android.util.CloseGuard;

public abstract class SdkUtils {
    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static CloseGuard createCloseGuard() {
        return new CloseGuard();
    }
}

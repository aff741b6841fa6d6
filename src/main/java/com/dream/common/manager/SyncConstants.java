/*
 * Sets defaultMode to zero when the class loads, and also makes one static call at that time.
 */
package com.dream.common.manager;

public abstract class SyncConstants {
    public static final int defaultMode;

    static {
        defaultMode = 0;
        kotlinx.coroutines.sync.O0o00u16cO0o00u339u16c_2.oOooOęoOooOၑę();
    }
}

/*
 * Holds one shared Handler bound to the main looper.
 */
package ad.mainthread;

import android.os.Handler;
import android.os.Looper;

public abstract class MainHandler {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}

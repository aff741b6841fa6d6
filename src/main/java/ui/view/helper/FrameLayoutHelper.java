/*
 * Removes every child view from a frame layout; passing a null helper throws NullPointerException
 * through getClass.
 */
package ui.view.helper;

import android.widget.FrameLayout;

public final class FrameLayoutHelper {
    public static void clearViews(FrameLayoutHelper frameLayoutHelper, FrameLayout frameLayout) {
        frameLayoutHelper.getClass();
        frameLayout.removeAllViews();
    }
}

/*
 * Walks an asset directory tree, creating matching directories under a target path, and registers
 * handler objects with pbly under int keys. The walk recurses through its own method, one call per
 * child asset. The registration method stores handlers in a fixed order, picks one pblw
 * implementation depending on whether a class can be loaded, publishes that choice in a static
 * field and registers it under two keys.
 */
package ms.bz.bd.c.Pgl;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;

public final class v0 {
    /**
     * Returns true only when assetName lists at least one child and the loop finishes. Results
     * from the children are ignored, so an asset with no children returns false while its parent
     * can still return true.
     */
    public static boolean oOooOęoOooOၑę(Context context, String assetName, String targetPath) {
        boolean copied = false;
        try {
            AssetManager assets = context.getAssets();
            String[] names = assets.list(assetName);
            if (names.length <= 0) {
                // an empty listing ends up in the failure branch below
                throw new NullPointerException();
            }
            // Creates the target directory before recursing, so each child's target path has an
            // existing parent.
            new File(targetPath).mkdirs();
            for (String name : names) {
                // Child paths join the parent path and the child name with the string returned by
                // pgla.a.
                String childAsset = assetName + ((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})) + name;
                String childTarget = targetPath + ((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})) + name;
                oOooOęoOooOၑę(context, childAsset, childTarget);
            }
            copied = true;
        } catch (Exception ignored) {
            com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
        }
        return copied;
    }

    /**
     * Keys 196609 through 196611 all point to one shared r1 instance rather than three separate
     * ones.
     */
    public static void oOoooĚoOoooюĚ() {
        pbly.oOooOęoOooOၑę(65537, new o0());
        pbly.oOooOęoOooOၑę(65538, new p0());
        pbly.oOooOęoOooOၑę(65539, new q0());
        pbly.oOooOęoOooOၑę(65540, new r0());
        pbly.oOooOęoOooOၑę(65541, new s0());
        pbly.oOooOęoOooOၑę(65542, new t0());
        pbly.oOooOęoOooOၑę(65543, new u0());
        r1 sharedHandler = new r1();
        pbly.oOooOęoOooOၑę(196609, sharedHandler);
        pbly.oOooOęoOooOၑę(196610, sharedHandler);
        pbly.oOooOęoOooOၑę(196611, sharedHandler);
        boolean allPresent = true;
        // The array has one element, which matches the loop bound of 1.
        String[] classNames = {(String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})};
        // the o1 implementation is used only when every listed class can be loaded
        for (int i = 0; i < 1; i++) {
            String className = classNames[i];
            boolean present = false;
            try {
                Class.forName(className);
                present = true;
            } catch (Throwable ignored) {
            }
            // A single class that fails to load leaves allPresent false, and the break stops
            // further checks.
            allPresent &= present;
            if (!allPresent) {
                break;
            }
        }
        pblw implementation = allPresent ? new o1() : new pblj();
        // The static field is written while holding the pblw class lock.
        synchronized (pblw.class) {
            pblw.oOooOęoOooOၑę = implementation;
        }
        // The same instance stored in the static field is registered under both keys.
        pbly.oOooOęoOooOၑę(131073, implementation);
        pbly.oOooOęoOooOၑę(131074, implementation);
        com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
    }
}

/*
 * Function from DynamicScheme to a MaterialDynamicColors helper result, with a fixed int choosing
 * between two static helpers: 0 picks the first, and any other value picks the second.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class O0OOou168O0OOoua9au168_2 implements Function {
    public final int oOOooşoOOooವş;

    public O0OOou168O0OOoua9au168_2(int i) {
        this.oOOooşoOOooವş = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.oOOooşoOOooವş) {
            case 0:
                return MaterialDynamicColors.OoooOƟOoooOˡƟ((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.OOooȹOOooપȹ((DynamicScheme) obj);
        }
    }
}

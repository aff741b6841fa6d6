/*
 * Filters by kind: any non-zero kind accepts Class inputs that are interfaces, and kind 0 accepts
 * ClassPath.ClassInfo entries that are top-level.
 */
package com.google.common.reflect;

import com.google.common.base.Predicate;

public final class oOooOu119oOooOu1051u119 implements Predicate {
    public final int oOOooşoOOooವş;

    public oOooOu119oOooOu1051u119(int kind) {
        this.oOOooşoOOooವş = kind;
    }

    @Override
    public final boolean apply(Object input) {
        return oOOooşoOOooವş != 0 ? ((Class) input).isInterface() : ((ClassPath.ClassInfo) input).isTopLevel();
    }
}

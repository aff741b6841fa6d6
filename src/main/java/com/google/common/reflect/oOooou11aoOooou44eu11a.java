/*
 * Maps each Map.Entry input through MutableTypeToInstanceMap.UnmodifiableEntry.oOooOęoOooOၑę, for
 * use wherever a Guava Function is expected.
 */
package com.google.common.reflect;

import com.google.common.base.Function;

import java.util.Map;

public final class oOooou11aoOooou44eu11a implements Function {
    @Override
    public final Object apply(Object input) {
        return MutableTypeToInstanceMap.UnmodifiableEntry.oOooOęoOooOၑę((Map.Entry) input);
    }
}

/*
 * Wraps an AbstractBaseGraph$2 instance as a Guava Function whose apply passes the graph and the
 * input to one of three static methods of that class.
 */
package com.google.common.graph;

import com.google.common.base.Function;

public final class oOooOu119oOooOu1051u119 implements Function {
    public final int oOOooşoOOooವş;
    public final AbstractBaseGraph$2 O000oŠO000o͗Š;

    public oOooOu119oOooOu1051u119(AbstractBaseGraph$2 graph, int kind) {
        this.oOOooşoOOooವş = kind;
        this.O000oŠO000o͗Š = graph;
    }

    @Override
    public final Object apply(Object input) {
        AbstractBaseGraph$2 graph = O000oŠO000o͗Š;
        switch (oOOooşoOOooವş) {
            case 0:
                return AbstractBaseGraph$2.oOooOęoOooOၑę(graph, input);
            case 1:
                return AbstractBaseGraph$2.oOoooĚoOoooюĚ(graph, input);
            // Any kind other than 0 or 1, including a negative one, goes to oOoOŞoOoO๓Ş.
            default:
                return AbstractBaseGraph$2.oOoOŞoOoO๓Ş(graph, input);
        }
    }
}

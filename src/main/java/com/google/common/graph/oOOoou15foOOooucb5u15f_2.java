/*
 * Turns a captured graph and value into a Guava Function. Kind 0 treats the graph as a Network and
 * calls ImmutableNetwork.oOooOęoOooOၑę. Any other kind treats it as a ValueGraph and calls
 * ImmutableValueGraph.oOooOęoOooOၑę. Each call passes the graph, the value and the input.
 */
package com.google.common.graph;

import com.google.common.base.Function;

public final class oOOoou15foOOooucb5u15f_2 implements Function {
    public final int oOOooşoOOooವş;
    public final Object O00ooťO00ooӂť;
    public final Object O000oŠO000o͗Š;

    public oOOoou15foOOooucb5u15f_2(int kind, Object graph, Object value) {
        this.oOOooşoOOooವş = kind;
        this.O00ooťO00ooӂť = graph;
        this.O000oŠO000o͗Š = value;
    }

    @Override
    public final Object apply(Object input) {
        Object value = O000oŠO000o͗Š;
        Object graph = O00ooťO00ooӂť;
        switch (oOOooşoOOooವş) {
            case 0:
                return ImmutableNetwork.oOooOęoOooOၑę((Network) graph, value, input);
            default:
                return ImmutableValueGraph.oOooOęoOooOၑę((ValueGraph) graph, value, input);
        }
    }
}

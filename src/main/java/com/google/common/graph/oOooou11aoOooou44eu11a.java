/*
 * Turns a captured connections object into a Guava Function chosen by kind. Kinds 0 and 1 call two
 * DirectedGraphConnections helpers, kind 2 passes a NodeConnection input to a third one, and any
 * other kind calls UndirectedGraphConnections.
 */
package com.google.common.graph;

import com.google.common.base.Function;

public final class oOooou11aoOooou44eu11a implements Function {
    public final int oOOooşoOOooವş;
    public final Object O000oŠO000o͗Š;

    public oOooou11aoOooou44eu11a(Object connections, int kind) {
        this.oOOooşoOOooವş = kind;
        this.O000oŠO000o͗Š = connections;
    }

    @Override
    public final Object apply(Object input) {
        Object connections = O000oŠO000o͗Š;
        switch (oOOooşoOOooವş) {
            case 0:
                return DirectedGraphConnections.oOoOŞoOoO๓Ş(connections, input);
            case 1:
                return DirectedGraphConnections.oOoooĚoOoooюĚ(connections, input);
            case 2:
                // Kind 2 needs every input to be a DirectedGraphConnections.NodeConnection, or
                // this cast throws ClassCastException.
                return DirectedGraphConnections.oOooOęoOooOၑę(connections, (DirectedGraphConnections.NodeConnection) input);
            default:
                return UndirectedGraphConnections.oOooOęoOooOၑę(connections, input);
        }
    }
}

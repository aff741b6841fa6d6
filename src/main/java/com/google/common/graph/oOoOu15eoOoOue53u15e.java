/*
 * Wraps a Network as a Guava Function that passes the network and each input to a static
 * ImmutableNetwork method: oOoOŞoOoO๓Ş for kind 0 and oOoooĚoOoooюĚ for any other kind.
 */
package com.google.common.graph;

import com.google.common.base.Function;

public final class oOoOu15eoOoOue53u15e implements Function {
    public final int oOOooşoOOooವş;
    public final Network O000oŠO000o͗Š;

    public oOoOu15eoOoOue53u15e(Network network, int kind) {
        this.oOOooşoOOooವş = kind;
        this.O000oŠO000o͗Š = network;
    }

    @Override
    public final Object apply(Object input) {
        Network network = O000oŠO000o͗Š;
        switch (oOOooşoOOooವş) {
            case 0:
                return ImmutableNetwork.oOoOŞoOoO๓Ş(network, input);
            default:
                return ImmutableNetwork.oOoooĚoOoooюĚ(network, input);
        }
    }
}

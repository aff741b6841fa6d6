/*
 * Captures a names array, a list and an int so that AmbiguousColumnResolver.oOoOŞoOoO๓Ş can be
 * passed as a three-argument Kotlin Function3. invoke places the captured values before the call's
 * two Integer indices and its List.
 */
package androidx.room;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

public final class oOooOu119oOooOu1051u119 implements Function3 {
    public final String[] oOOooşoOOooವş;
    public final List O000oŠO000o͗Š;
    public final int O00ooťO00ooӂť;

    public oOooOu119oOooOu1051u119(String[] names, ArrayList list, int value) {
        this.oOOooşoOOooವş = names;
        O000oŠO000o͗Š = list;
        O00ooťO00ooӂť = value;
    }

    @Override
    public final Object invoke(Object firstIndex, Object secondIndex, Object items) {
        return AmbiguousColumnResolver.oOoOŞoOoO๓Ş(oOOooşoOOooವş, O000oŠO000o͗Š, O00ooťO00ooӂť,
                (Integer) firstIndex, (Integer) secondIndex, (List) items);
    }
}

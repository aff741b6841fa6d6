/*
 * Packs three untyped values and a kind into a no-argument Kotlin Function0. invoke casts the
 * values to the parameter types of the selected static method and calls it. The same class serves
 * unrelated call sites: a Room connection manager driver wrapper and two OkHttp helpers that take
 * a CertificatePinner. Because the values are stored as Object, a mismatch between the kind and
 * the captured types shows up only as a ClassCastException at invoke time.
 */
package androidx.room;

import java.util.List;

import kotlin.jvm.functions.Function0;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;
import okhttp3.internal.connection.ConnectPlan;

public final class oOoOu15eoOoOue53u15e implements Function0 {
    public final int oOOooşoOOooವş;
    public final Object O00ooťO00ooӂť;
    public final Object O0O0oŦO0O0oࢼŦ;
    public final Object O000oŠO000o͗Š;

    /**
     * The values keep their constructor order, first, second then third, when they are passed to
     * the target.
     */
    public oOoOu15eoOoOue53u15e(int kind, Object first, Object second, Object third) {
        this.oOOooşoOOooವş = kind;
        O00ooťO00ooӂť = first;
        O0O0oŦO0O0oࢼŦ = second;
        O000oŠO000o͗Š = third;
    }

    @Override
    public final Object invoke() {
        int kind = this.oOOooşoOOooವş;
        Object third = O000oŠO000o͗Š;
        Object second = O0O0oŦO0O0oࢼŦ;
        Object first = O00ooťO00ooӂť;
        // The kind selects the target call; the three captured values are its arguments
        switch (kind) {
            case 0:
                return BaseRoomConnectionManager.DriverWrapper.oOooOęoOooOၑę((BaseRoomConnectionManager) first,
                        (BaseRoomConnectionManager.DriverWrapper) second, (String) third);
            case 1:
                return CertificatePinner.oOooOęoOooOၑę((CertificatePinner) first, (List) second, (String) third);
            default:
                return ConnectPlan.oOoooĚoOoooюĚ((CertificatePinner) first, (Handshake) second, (Address) third);
        }
    }
}

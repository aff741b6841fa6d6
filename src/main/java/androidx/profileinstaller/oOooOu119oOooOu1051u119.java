/*
 * Defers a diagnostics callback notification as a Runnable. The constructor captures the callback,
 * an int code, a data object and a kind. When run executes, it forwards the callback, code and
 * data to one of two static ProfileInstaller methods.
 */
package androidx.profileinstaller;

public final class oOooOu119oOooOu1051u119 implements Runnable {
    public final int oOOooşoOOooವş;
    public final ProfileInstaller.DiagnosticsCallback O000oŠO000o͗Š;
    public final int O00ooťO00ooӂť;
    public final Object O0O0oŦO0O0oࢼŦ;

    public oOooOu119oOooOu1051u119(ProfileInstaller.DiagnosticsCallback callback, int code, Object data,
            int kind) {
        this.oOOooşoOOooವş = kind;
        O000oŠO000o͗Š = callback;
        O00ooťO00ooӂť = code;
        O0O0oŦO0O0oࢼŦ = data;
    }

    @Override
    public final void run() {
        int kind = this.oOOooşoOOooವş;
        ProfileInstaller.DiagnosticsCallback callback = O000oŠO000o͗Š;
        Object data = O0O0oŦO0O0oࢼŦ;
        int code = O00ooťO00ooӂť;
        // The kind selects which callback notification is delivered
        switch (kind) {
            case 0:
                ProfileInstaller.oOoooĚoOoooюĚ(callback, code, data);
                return;
            // Every kind other than 0 takes this branch, not just 1, so an unexpected kind still
            // delivers through oOooOęoOooOၑę.
            default:
                ProfileInstaller.oOooOęoOooOၑę(callback, code, data);
                return;
        }
    }
}

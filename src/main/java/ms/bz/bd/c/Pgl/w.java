package ms.bz.bd.c.Pgl;

final class w extends pbly.pgla {
    @Override
    public final Object oOoooĚoOoooюĚ(Object target, String key) {
        // only waits until the shared lock is free
        synchronized (p1.oOooOęoOooOၑę()) {
        }
        return null;
    }

    public w() {}
}

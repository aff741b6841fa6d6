/*
 * Hands out one shared AdvertisingManager, kept in AdvertisingManager's static instance field and
 * built on the first request.
 */
package app.advertise;

public final class SingletonHolder {

    // Double-checked lazy creation of the shared AdvertisingManager.
    public final AdvertisingManager getDaoFactory() {
        AdvertisingManager result = AdvertisingManager.instance;
        if (result == null) {
            synchronized (this) {
                // Read again under the lock, because another thread may have set the instance
                // between the first check and entering the monitor.
                AdvertisingManager current = AdvertisingManager.instance;
                if (current == null) {
                    result = new AdvertisingManager();
                    AdvertisingManager.instance = result;
                } else {
                    result = current;
                }
            }
        }
        return result;
    }
}

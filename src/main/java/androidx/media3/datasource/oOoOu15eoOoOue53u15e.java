/*
 * Supplier that calls a no-argument DataSourceBitmapLoader static helper on every get, with no
 * caching.
 */
package androidx.media3.datasource;

import com.google.common.base.Supplier;

public final class oOoOu15eoOoOue53u15e implements Supplier {
    @Override
    public final Object get() {
        return DataSourceBitmapLoader.oOooOęoOooOၑę();
    }
}

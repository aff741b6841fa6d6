/*
 * Factory whose every createDataSource call delegates to a no-argument PlaceholderDataSource
 * static helper.
 */
package androidx.media3.datasource;

public final class O000ou160O000ou357u160_2 implements DataSource.Factory {
    @Override
    public final DataSource createDataSource() {
        return PlaceholderDataSource.oOoooĚoOoooюĚ();
    }
}

/*
 * Predicate whose test is picked by a construction-time index, mapping to header-related static
 * helpers in DefaultHttpDataSource and HttpDataSource.
 */
package androidx.media3.datasource;

import com.google.common.base.Predicate;

import java.util.Map;

public final class oOOoou15foOOooucb5u15f_2 implements Predicate {

    public final int caseIndex;

    public oOOoou15foOOooucb5u15f_2(int i) {
        this.caseIndex = i;
    }

    @Override
    public final boolean apply(Object obj) {
        // Case 0 expects a Map.Entry and the others a String; an object of the wrong type throws
        // ClassCastException at the cast.
        switch (this.caseIndex) {
            case 0:
                return DefaultHttpDataSource.NullFilteringHeadersMap.oOoooĚoOoooюĚ((Map.Entry) obj);
            case 1:
                return DefaultHttpDataSource.NullFilteringHeadersMap.oOooOęoOooOၑę((String) obj);
            default:
                return HttpDataSource.oOooOęoOooOၑę((String) obj);
        }
    }
}

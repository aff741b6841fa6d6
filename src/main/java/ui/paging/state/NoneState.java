/*
 * Singleton idle state whose equality, hash and text depend only on the inherited
 * endOfPaginationReached flag.
 */
package ui.paging.state;

public final class NoneState extends PagingLoadState {
    public static final NoneState INSTANCE = new NoneState();

    @Override
    public final boolean equals(Object obj) {
        // A LoadingState with the same flag still compares unequal, because the instanceof check
        // requires NoneState.
        return (obj instanceof NoneState) && this.endOfPaginationReached == ((NoneState) obj).endOfPaginationReached;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.endOfPaginationReached);
    }

    public final String toString() {
        return "None(endOfPaginationReached=" + this.endOfPaginationReached + ")";
    }
}

/*
 * Singleton loading state whose equality, hash and text depend only on the inherited
 * endOfPaginationReached flag.
 */
package ui.paging.state;

public final class LoadingState extends PagingLoadState {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final boolean equals(Object obj) {
        // That flag is always false, so every LoadingState equals every other, but never a
        // NoneState.
        return (obj instanceof LoadingState) && this.endOfPaginationReached == ((LoadingState) obj).endOfPaginationReached;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.endOfPaginationReached);
    }

    public final String toString() {
        return "Loading(endOfPaginationReached=" + this.endOfPaginationReached + ")";
    }
}

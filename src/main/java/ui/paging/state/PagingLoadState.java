/*
 * Base paging load state with one final flag that every constructor fixes to false.
 */
package ui.paging.state;

public abstract class PagingLoadState {
    public final boolean endOfPaginationReached;

    public PagingLoadState() {
        this.endOfPaginationReached = false;
    }
}

/*
 * Abstract PagingLoadState subtype that exposes one shared companion instance.
 */
package ui.paging.state;

public abstract class LoadState extends PagingLoadState {
    public static final LoadStateCompanion Companion = new LoadStateCompanion();
}

/*
 * Empty final class whose single instance is LoadState.Companion.
 */
package ui.paging.state;

public final class LoadStateCompanion {
}

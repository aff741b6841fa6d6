/*
 * Marker interface with no methods; implementing it only tags the type.
 */
package ui.common.marker;

public interface FullSpanAdapter {
}

/*
 * An empty final class in this package, with no members or behavior.
 */
package app.room.dao;

public final class EmptyStubC {
}

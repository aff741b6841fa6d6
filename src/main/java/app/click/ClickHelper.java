/*
 * Declares an empty final class that holds no members, state or behaviour.
 */
package app.click;

public final class ClickHelper {
}

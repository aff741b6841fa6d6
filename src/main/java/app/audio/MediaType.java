/*
 * Declares a closed set of four media categories with no fields or behavior.
 */
package app.audio;

public enum MediaType {
    IMAGE,
    VIDEO,
    AUDIO,
    DOCUMENT;

    private MediaType() {
    }
}

package app.audio;

/**
 * Kinds of media; only the four constants are defined.
 */
public enum MediaType2 {
    IMAGE,
    VIDEO,
    AUDIO,
    DOCUMENT;

    private MediaType2() {
    }
}

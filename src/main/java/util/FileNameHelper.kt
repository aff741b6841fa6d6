package util

/** The name a song is stored under: its name, path separators replaced, and its id (two songs may share a name), with the extension. */
object FileNameHelper {
    /**
     * Example: id 7, name "a/b" and ext ".mp3" give "a_b_7.mp3".
     */
    @JvmStatic
    fun buildFileName(id: Long, name: String, ext: String): String = name.replace('/', '_') + "_" + id + ext
}

package util

/** The name a song is stored under: its name, path separators replaced, with the extension. */
object FileNameHelper {
    @JvmStatic
    fun buildFileName(name: String, ext: String): String = name.replace('/', '_') + ext
}

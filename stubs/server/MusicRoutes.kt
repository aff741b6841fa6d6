// Stand-in for the music API that SongApi reaches through the named clients "wy" (new-song list,
// playlists by id) and "detail" (song detail with its picture and audio URLs), and for the picture
// and audio hosts those URLs name. The songs come from music.json beside this file; the URLs are
// built on this server's own address, each picture is a small PNG of the song's colour and each
// audio file a WAV tone as long as the song.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.imageio.ImageIO
import kotlin.math.PI
import kotlin.math.sin

class MusicRoutes(private val server: StandInServer) {

    private val data = server.data("music.json")
    private val songs: Map<Long, JsonObject> =
        data.getAsJsonArray("songs").associate { it.asJsonObject["id"].asLong to it.asJsonObject }

    init {
        // "/music//playlist/..." (one of SongApi's paths) is the same list as "/music/playlist/...".
        server.raw("/music/") { ex ->
            val limit = query(ex)["limit"]?.toIntOrNull() ?: DEFAULT_LIMIT
            when (ex.requestURI.path.replace(Regex("/+"), "/")) {
                "/music/personalized/newsong" -> json(ex, newSongs(limit))
                "/music/playlist/track/all" -> json(ex, playlist(query(ex)["id"], limit))
                else -> json(ex, error(404, "no such path"), 404)
            }
        }
        server.raw("/API/yyjhss.php") { ex -> json(ex, detail(query(ex)["id"]?.toLongOrNull(), query(ex)["type"])) }
        server.raw("/pic/") { ex -> file(ex, "image/png") { picture(it) } }
        server.raw("/audio/") { ex -> file(ex, "audio/wav") { tone(it) } }
    }

    /** Personalized new songs: {code, category, result: [{id, name, picUrl, song: {id, name, duration, artists}}]}. */
    private fun newSongs(limit: Int) = JsonObject().apply {
        addProperty("code", 200)
        addProperty("category", 0)
        add("result", JsonArray().apply {
            for (song in data.getAsJsonArray("newSongs").take(limit).mapNotNull { songs[it.asLong] }) {
                add(JsonObject().apply {
                    add("id", song["id"])
                    add("name", song["name"])
                    addProperty("picUrl", picUrl(song))
                    add("song", JsonObject().apply {
                        add("id", song["id"])
                        add("name", song["name"])
                        add("duration", song["duration"])
                        add("artists", artists(song))
                    })
                })
            }
        })
    }

    /** A playlist's tracks: {code, songs: [{id, name, dt, ar, al: {id, name, picUrl}}]}; an unknown id has none. */
    private fun playlist(id: String?, limit: Int): JsonObject {
        val ids = id?.let { data.getAsJsonObject("playlists").getAsJsonArray(it) }
            ?: return error(404, "playlist $id not found").apply { add("songs", JsonArray()) }
        return JsonObject().apply {
            addProperty("code", 200)
            add("songs", JsonArray().apply {
                for (song in ids.take(limit).mapNotNull { songs[it.asLong] }) {
                    add(JsonObject().apply {
                        add("id", song["id"])
                        add("name", song["name"])
                        add("dt", song["duration"])
                        add("ar", artists(song))
                        add("al", JsonObject().apply {
                            add("id", song["id"])
                            add("name", song["album"])
                            addProperty("picUrl", picUrl(song))
                        })
                    })
                }
            })
        }
    }

    /**
     * The detail of a "wy" song: {code, msg, data: {name, album, artist, picId, url, pic, lrc}}. An
     * unknown id or type answers with every field of data empty, the empty url being what the app checks.
     */
    private fun detail(id: Long?, type: String?): JsonObject {
        val song = songs[id]?.takeIf { type == "wy" }
        val reply = if (song != null) error(200, "success") else error(404, "song $id ($type) not found")
        reply.add("data", JsonObject().apply {
            addProperty("name", song?.get("name")?.asString ?: "")
            addProperty("album", song?.get("album")?.asString ?: "")
            addProperty("artist", song?.get("artist")?.asString ?: "")
            addProperty("picId", song?.get("id")?.asString ?: "")
            addProperty("url", song?.let { "${server.baseUrl}audio/${id}.wav" } ?: "")
            addProperty("pic", song?.let { picUrl(it) } ?: "")
            addProperty("lrc", "")
        })
        return reply
    }

    private fun picUrl(song: JsonObject) = "${server.baseUrl}pic/${song["id"].asLong}.png"

    private fun artists(song: JsonObject) = JsonArray().apply { add(JsonObject().apply { add("name", song["artist"]) }) }

    private fun error(code: Int, msg: String) = JsonObject().apply {
        addProperty("code", code)
        addProperty("msg", msg)
    }

    /** A 64×64 PNG in the song's colour. */
    private fun picture(song: JsonObject): ByteArray {
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color.decode(song["color"].asString); fillRect(0, 0, 64, 64); dispose() }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    /** A 16-bit mono WAV, 8 kHz, of one sine tone (its pitch from the id) as long as the song. */
    private fun tone(song: JsonObject): ByteArray {
        val samples = (song["duration"].asLong * RATE / 1000).toInt()
        val hz = 220.0 + (song["id"].asLong % 12) * 30
        val out = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        out.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVE".toByteArray())
        out.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(RATE).putInt(RATE * 2)
            .putShort(2).putShort(16)
        out.put("data".toByteArray()).putInt(samples * 2)
        for (i in 0 until samples) out.putShort((sin(2 * PI * hz * i / RATE) * 8000).toInt().toShort())
        return out.array()
    }

    /** Serves the bytes that [make] builds for the song that the last path segment names ("<id>.<ext>"). */
    private fun file(ex: HttpExchange, type: String, make: (JsonObject) -> ByteArray) {
        val song = ex.requestURI.path.substringAfterLast('/').substringBefore('.').toLongOrNull()?.let { songs[it] }
        val bytes = song?.let(make)
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(if (bytes != null) 200 else 404, bytes?.size?.toLong() ?: -1)
        ex.responseBody.use { if (bytes != null) it.write(bytes) }
    }

    private fun json(ex: HttpExchange, body: JsonElement, status: Int = 200) {
        val bytes = StandInServer.gson.toJson(body).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun query(ex: HttpExchange): Map<String, String> = (ex.requestURI.rawQuery ?: "").split('&')
        .filter { it.isNotEmpty() }
        .associate { p -> p.substringBefore('=') to java.net.URLDecoder.decode(p.substringAfter('=', ""), "UTF-8") }

    companion object {
        const val DEFAULT_LIMIT = 30
        const val RATE = 8000
    }
}

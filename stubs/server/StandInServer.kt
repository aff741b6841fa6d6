// Stand-in server for the backends that can't be had here (the app's own backend and the music
// API). Plain JDK HttpServer on 127.0.0.1 and a given port, with its data in the JSON files beside this one. Start it with
//   mvn -B -o compile org.codehaus.mojo:exec-maven-plugin:3.5.0:java -Dexec.mainClass=server.StandInServer -Dexec.args="<port> [data dir]"
// Tests start the same server in-process (port 0 picks a free one).
package server

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

class StandInServer(port: Int, val dataDir: File = File("stubs/server")) {

    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** The app's backend (ApiService); a second set of routes registers the same way. */
    val backend = BackendRoutes(this)

    /** The music API (SongApi's "wy" and "detail" clients) and the picture and audio files it names. */
    val music = MusicRoutes(this)

    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}/"

    /** Reads one data file beside the server, e.g. "backend.json". */
    fun data(name: String): JsonObject =
        JsonParser.parseString(File(dataDir, name).readText()).asJsonObject

    /**
     * Serves [path] for [method]; the handler returns the reply's data, or throws BadRequest. A
     * path that ends in "/" also takes one more segment, e.g. "/collect/" serves "/collect/click".
     */
    fun route(method: String, path: String, handler: (Request) -> JsonElement?) {
        http.createContext(path) { ex ->
            val rest = ex.requestURI.path.removePrefix(path)
            val wrongPath = if (path.endsWith("/")) rest.isEmpty() || '/' in rest else rest.isNotEmpty()
            try {
                when {
                    wrongPath -> send(ex, 404, envelope(404, "no such path", null))
                    ex.requestMethod != method -> send(ex, 405, envelope(405, "use $method", null))
                    else -> send(ex, 200, envelope(OK, "success", handler(Request(ex))))
                }
            } catch (e: BadRequest) {
                send(ex, 200, envelope(BAD_REQUEST, e.message ?: "bad request", null))
            } catch (e: Exception) {
                send(ex, 500, envelope(500, e.toString(), null))
            }
        }
    }

    /** Serves every path under [prefix] with [handler], which writes the whole reply; a failure answers 500. */
    fun raw(prefix: String, handler: (HttpExchange) -> Unit) {
        http.createContext(prefix) { ex ->
            try {
                handler(ex)
            } catch (e: Exception) {
                send(ex, 500, envelope(500, e.toString(), null))
            }
        }
    }

    /** Serves the files of [dir] (beside the server) under [prefix], e.g. the policy pages. */
    fun pages(prefix: String, dir: String) {
        http.createContext(prefix) { ex ->
            val file = File(File(dataDir, dir), ex.requestURI.path.removePrefix(prefix))
            val bytes = file.takeIf { it.isFile && !ex.requestURI.path.contains("..") }?.readBytes()
            ex.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
            ex.sendResponseHeaders(if (bytes != null) 200 else 404, bytes?.size?.toLong() ?: -1)
            ex.responseBody.use { if (bytes != null) it.write(bytes) }
        }
    }

    fun start(): StandInServer = apply { http.start() }

    fun stop() = http.stop(0)

    /** One request: its query parameters and its JSON body. */
    class Request(ex: HttpExchange) {
        /** The last path segment of a route that takes one. */
        val segment: String = ex.requestURI.path.substringAfterLast('/')
        val query: Map<String, String> = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }
            .associate { p -> p.substringBefore('=').decode() to p.substringAfter('=', "").decode() }
        private val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)

        fun param(name: String): String =
            query[name]?.takeIf { it.isNotBlank() } ?: throw BadRequest("missing query parameter $name")

        /** The body as a JSON object; malformed or not an object answers as a bad request. */
        fun body(): JsonObject = try {
            JsonParser.parseString(text).asJsonObject
        } catch (e: Exception) {
            throw BadRequest("body is not a JSON object")
        }

        private fun String.decode() = java.net.URLDecoder.decode(this, "UTF-8")
    }

    class BadRequest(message: String) : Exception(message)

    private fun envelope(code: Int, msg: String, data: JsonElement?) = JsonObject().apply {
        addProperty("code", code)
        addProperty("msg", msg)
        add("data", data)
    }

    private fun send(ex: HttpExchange, status: Int, body: JsonObject) {
        val bytes = gson.toJson(body).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    companion object {
        const val OK = 200
        const val BAD_REQUEST = 400
        val gson: Gson = Gson().newBuilder().serializeNulls().create()

        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.getOrNull(0)?.toIntOrNull() ?: error("usage: StandInServer <port> [data dir]")
            val server = StandInServer(port, File(args.getOrElse(1) { "stubs/server" })).start()
            println("stand-in server on ${server.baseUrl}")
        }
    }
}

// Stand-in for the app's own backend: the ApiService endpoints that the app calls, answered in the
// BaseResponse envelope from backend.json (ad config per app, ad places, behaviour tracks, policy
// links) and from what the app has sent; everything the app sends is kept here.
package server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.util.concurrent.CopyOnWriteArrayList

class BackendRoutes(private val server: StandInServer) {

    private val data = server.data("backend.json")

    /** What the app has sent, in arrival order. */
    val adConfigRequests = CopyOnWriteArrayList<JsonObject>()
    val earnings = CopyOnWriteArrayList<JsonObject>()
    val behaviors = CopyOnWriteArrayList<JsonObject>()
    val shieldRecords = CopyOnWriteArrayList<JsonObject>()
    val feedbacks = CopyOnWriteArrayList<JsonObject>()
    val tags = CopyOnWriteArrayList<JsonObject>()

    init {
        server.route("GET", "/config/app/ad/info") { adConfig(it.param("guid"), it.param("an")) }
        server.route("GET", "/product/app/ad/place/detail") { data["adPlace"] }
        server.route("POST", "/adincome/app/ad-income/collect") { req ->
            earnings += req.body().require("advType").present("sdkName", "szId", "slotId").also { it.number("ecpm") }
            JsonPrimitive(true)
        }
        server.route("POST", "/advertise/app/v1/send_behavior") { req -> behavior(req.body().require("userId", "cvType")) }
        server.route("GET", "/advertise/app/v1/config") { behaviorConfig(behaviors.size, true) }
        server.route("POST", "/config/app/shield-record") { req ->
            shieldRecords += req.body().require("type")
            JsonPrimitive(true)
        }
        server.route("POST", "/config/app/opinion_feedback/add") { req ->
            feedbacks += req.body().require("content")
            JsonPrimitive(true)
        }
        server.route("GET", "/config/app/ad/policy/link") { policyLinks() }
        server.route("POST", "/track/app/data/collect/") { req ->
            tags += req.body().require("tag").apply { addProperty("type", req.segment) }
            JsonPrimitive(true)
        }
        server.pages("/page/", "pages")
    }

    /** The config of app [an] (or the default one); the request is kept. */
    private fun adConfig(guid: String, an: String): JsonElement {
        adConfigRequests += JsonObject().apply { addProperty("guid", guid); addProperty("an", an) }
        val configs = data.getAsJsonObject("adConfig")
        return configs[an] ?: configs["default"]
    }

    /** Keeps the report; flag tells whether this user sends this event for the first time. */
    private fun behavior(report: JsonObject): JsonElement {
        val sameUser = behaviors.filter { it["userId"] == report["userId"] }
        val first = sameUser.none { it["cvType"] == report["cvType"] }
        behaviors += report
        return behaviorConfig(sameUser.size + 1, first)
    }

    private fun behaviorConfig(count: Int, flag: Boolean) = JsonObject().apply {
        add("tracks", data["tracks"])
        addProperty("flag", flag)
        addProperty("numStatus", count)
    }

    /** Links held as paths are made absolute on this server's own address. */
    private fun policyLinks() = JsonObject().apply {
        for ((name, link) in data.getAsJsonObject("policyLinks").entrySet()) {
            val url = link.asString
            addProperty(name, if (url.startsWith("/")) server.baseUrl + url.drop(1) else url)
        }
    }

    /** Each named field is a text (or number) that isn't blank. */
    private fun JsonObject.require(vararg names: String): JsonObject = apply {
        for (name in names) {
            val value = this[name]
            if (value == null || !value.isJsonPrimitive || value.asString.isBlank()) {
                throw StandInServer.BadRequest("missing field $name")
            }
        }
    }

    private fun JsonObject.present(vararg names: String): JsonObject = apply {
        for (name in names) {
            if (this[name]?.isJsonPrimitive != true) throw StandInServer.BadRequest("missing field $name")
        }
    }

    private fun JsonObject.number(name: String) {
        val value = this[name]
        if (value == null || !value.isJsonPrimitive || !value.asJsonPrimitive.isNumber) {
            throw StandInServer.BadRequest("field $name must be a number")
        }
    }
}

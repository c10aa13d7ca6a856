/*
 * Backend stand-in: a small replacement for the app's server (REST API and chat WebSocket), not the
 * real one. It answers only the endpoints the app calls, computing every reply from the request and
 * the in-memory Store; okhttp's MockWebServer does the HTTP and WebSocket work.
 *
 * Run it on its own:  mvn -q test-compile exec:java@backend   (port: -Dbackend.port=..., env BACKEND_PORT,
 * default 8095), or in-process: BackendServer().start(port) ... shutdown().
 */
package net.cyritia.de.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetAddress
import java.net.URLDecoder
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/** One request, with its parsed query, form and JSON body and the member it was made by. */
class Call(val request: RecordedRequest, val store: Store) {
    val method: String = request.method!!
    val body: ByteArray = request.body.readByteArray()
    var me: Member? = null
    var session: String? = null
    var pathId: Long = 0
    var pathText = ""
    val member get() = me!!

    /** Form fields of an application/x-www-form-urlencoded body; a repeated key keeps every value. */
    val form: Map<String, List<String>> by lazy {
        if (header("Content-Type")?.startsWith("application/x-www-form-urlencoded") != true) emptyMap()
        else String(body).split("&").filter { it.isNotEmpty() }.map { it.split("=", limit = 2) }
            .groupBy({ decode(it[0]) }, { decode(it.getOrElse(1) { "" }) })
    }
    val json: JsonObject by lazy { JsonParser.parseString(String(body).ifEmpty { "{}" }).asJsonObject }

    fun header(name: String): String? = request.getHeader(name)
    fun query(name: String): String? = request.requestUrl!!.queryParameter(name)
    /** A parameter from the query or, failing that, the form body. */
    fun param(name: String): String? = query(name) ?: form[name]?.firstOrNull()
    fun id(name: String): Long? = param(name)?.toLongOrNull()
    fun cookie(name: String): String? = header("Cookie")?.split(";")?.map { it.trim().split("=", limit = 2) }
        ?.firstOrNull { it[0] == name }?.getOrNull(1)

    private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")
}

class Reply(val code: Int, val body: com.google.gson.JsonElement?, val envelope: Boolean = true) {
    val headers = mutableListOf<Pair<String, String>>()
    var bytes: ByteArray? = null
    var mime = "application/json; charset=utf-8"
}

fun ok(body: com.google.gson.JsonElement) = Reply(200, body)
fun success() = ok(obj("success" to true))
/** An error the app's BaseCallback reads into BaseModel.errors. */
fun fail(code: Int, vararg errors: Pair<String, String>) = Reply(code, obj("success" to false, "errors" to mapOf(*errors)), false)

typealias Handler = (Call) -> Reply

class BackendServer(val store: Store = Store.seeded()) {
    private val server = MockWebServer().also {
        it.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = handle(request)
        }
    }
    /** Each open chat socket: its member and access token, once the app has sent a valid one. */
    val sockets = mutableMapOf<WebSocket, Pair<Long, String>?>()
    val routes = HashMap<String, Handler>()
    /** Replies 426 to an older X-App-Version. */
    var minAppVersion: String? = System.getProperty("backend.minAppVersion")

    init {
        accountRoutes(this)
        peopleRoutes(this)
        profileRoutes(this)
        chatRoutes(this)
        billingRoutes(this)
        store.onInteraction = { push(it) }
    }

    fun route(key: String, handler: Handler) {
        routes[key] = handler
    }

    fun start(port: Int = defaultPort()): BackendServer {
        server.start(InetAddress.getByName("localhost"), port)
        return this
    }

    fun shutdown() = server.shutdown()

    /** The base URL the app's Retrofit service uses (environment_ems_urls + appapi/v1_7/). */
    fun apiUrl() = server.url(API_PREFIX).toString()

    private fun handle(request: RecordedRequest): MockResponse = synchronized(store) {
        val path = request.requestUrl!!.encodedPath
        if (path.trimEnd('/') == "/chat") return chatSocket()
        val call = Call(request, store)
        val route = normalise(path.removePrefix(API_PREFIX).removePrefix("/").trimEnd('/'), call)
        val handler = routes["${call.method} $route"] ?: return respond(fail(404, "path" to "unknown"), call)
        if (route !in PUBLIC) authenticate(call)?.let { return respond(it, call) }
        gate(route, call)?.let { return respond(it, call) }
        respond(handler(call), call)
    }

    /** Folds path parameters into the route key: interactions/{id}, supportdomains/{pkg}, secure{path}/... */
    private fun normalise(route: String, call: Call): String {
        val parts = route.split("/")
        return when {
            route.startsWith("secure/message/interactions/") -> {
                call.pathId = parts[3].toLongOrNull() ?: 0
                "secure/message/interactions/{id}"
            }
            route.startsWith("settings/supportdomains/") -> {
                call.pathText = parts.drop(2).joinToString("/")
                "settings/supportdomains/{pkg}"
            }
            route.startsWith("secure/psy/") && route.removePrefix("secure/psy/") in LOCATION_ROUTES ->
                "secure/" + route.removePrefix("secure/psy/")
            else -> route
        }
    }

    /** A valid Bearer JWT, else the session of the x-auth-token header or SESSION cookie. */
    private fun authenticate(call: Call): Reply? {
        val bearer = call.header("Authorization")?.takeIf { it.startsWith("Bearer") }?.removePrefix("Bearer")?.trim()
        if (!bearer.isNullOrEmpty() && bearer != "null") {
            when (val check = store.checkAccessToken(bearer)) {
                is TokenCheck.Valid -> call.me = check.member
                TokenCheck.Expired -> return fail(401, "token" to "expired")
                TokenCheck.Invalid -> return fail(401, "token" to "invalid")
            }
        }
        val session = call.header("x-auth-token") ?: call.cookie(SESSION_COOKIE)
        val sessionMember = session?.let { store.sessions[it] }?.let { store.members[it] }
        if (sessionMember != null && (call.me == null || call.me == sessionMember)) call.session = session
        call.me = call.me ?: sessionMember ?: return fail(401, "session" to "missing")
        store.expireMembership(call.member)
        return null
    }

    /** 426 below the minimum app version; 561/565 while the personality test is unfinished. */
    private fun gate(route: String, call: Call): Reply? {
        val min = minAppVersion
        val version = call.header(APP_VERSION_HEADER)
        if (min != null && version != null && compareVersions(version, min) < 0) {
            return fail(426, "url" to "https://play.google.com/store/apps")
        }
        val m = call.me ?: return null
        if (m.testChapter == 0 || TEST_ROUTES.any { route == it || route.startsWith("$it/") } || route in PUBLIC) return null
        return if (m.testOnWeb) fail(565, "test" to "started.on.web") else fail(561, "test" to "not.finished")
    }

    private fun respond(reply: Reply, call: Call): MockResponse {
        val response = MockResponse().setResponseCode(reply.code)
        reply.headers.forEach { response.addHeader(it.first, it.second) }
        reply.bytes?.let { return response.setHeader("Content-Type", reply.mime).setBody(Buffer().write(it)) }
        val body = reply.body ?: return response
        val me = call.me?.takeIf { store.members.containsKey(it.id) }
        val text = if (reply.envelope) obj("r" to body, "u" to me?.let { userModel(store, it, call.session) }) else body
        return response.setHeader("Content-Type", reply.mime).setBody(text.toString())
    }

    /**
     * The chat socket: the app sends its access token as the first message; an expired one is
     * refused with close code 4100 (the app then refreshes it). New interactions are pushed to
     * their recipient as a small JSON text; a socket whose token has expired since is closed with 4100.
     */
    private fun chatSocket() = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            synchronized(store) { sockets[webSocket] = null }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            synchronized(store) {
                if (sockets[webSocket] != null) return
                when (val check = store.checkAccessToken(text.trim())) {
                    is TokenCheck.Valid -> sockets[webSocket] = check.member.id to text.trim()
                    TokenCheck.Expired -> webSocket.close(4100, "token expired")
                    TokenCheck.Invalid -> webSocket.close(1008, "invalid token")
                }
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
            synchronized(store) { sockets.remove(webSocket) }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            synchronized(store) { sockets.remove(webSocket) }
        }
    })

    private fun push(i: Interaction) {
        val event = obj("event" to "interaction", "conversationId" to i.from, "interactionId" to i.id,
            "type" to i.type, "sentTime" to i.time).toString()
        sockets.filterValues { it?.first == i.to }.forEach { (socket, member) ->
            if (store.checkAccessToken(member!!.second) is TokenCheck.Valid) socket.send(event)
            else socket.close(4100, "token expired").also { sockets.remove(socket) }
        }
    }

    companion object {
        const val API_PREFIX = "/appapi/v1_7/"
        const val SESSION_COOKIE = "SESSION"
        const val APP_VERSION_HEADER = "X-App-Version"
        val PUBLIC = setOf("login", "register", "register/user", "password/reset", "settings/supportdomains/{pkg}",
            "resources", "secure/refresh-token")
        val LOCATION_ROUTES = setOf("countries", "wgs/details/federalstate", "wgs/details/region",
            "wgs/details/district", "wgs/entries", "cities")
        /** What a member with an unfinished personality test may still call. */
        val TEST_ROUTES = listOf("secure/psy", "secure/myprofile/small", "secure/logout", "secure/registerdevice",
            "secure/unregisterdevice", "secure/tracking/events", "secure/photo") +
            LOCATION_ROUTES.map { "secure/$it" }

        fun defaultPort() = (System.getProperty("backend.port") ?: System.getenv("BACKEND_PORT"))?.toInt() ?: 8095

        fun compareVersions(a: String, b: String): Int {
            val x = a.split(".").map { it.toIntOrNull() ?: 0 }
            val y = b.split(".").map { it.toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(x.size, y.size)) {
                val d = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
                if (d != 0) return d
            }
            return 0
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val backend = BackendServer().start()
            println("Backend stand-in listening on ${backend.apiUrl()} (chat: ws://localhost:${defaultPort()}/chat)")
            Thread.currentThread().join()
        }
    }
}

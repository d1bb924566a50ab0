// Stands in for the app's backend (the host/app API and the sync API), which is not served anywhere.
// An in-process HTTP server (the JDK's com.sun.net.httpserver) on the loopback interface and a free
// port, over an in-memory store (BackendStore) seeded from a data file (/server/seed.json). The
// app reaches it only through the LOCAL environment, whose base URL is the setting this server
// publishes (Environment.LOCAL_BACKEND_PROPERTY). Calls are added as routes (see Routes.kt):
// route("GET", "/v1/events/{eventId}/dates/stats") { call -> ... }.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import java.net.Inet6Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

class BackendServer(val store: BackendStore) {

    class Call(
        val method: String,
        val path: String,
        val pathParams: Map<String, String>,
        val query: Map<String, String>,
        val headers: Map<String, String>,
        val body: String,
    ) {
        fun json(): JsonElement = Json.parseToJsonElement(body)

        /** The bearer token of the Authorization header, if any. */
        val bearer: String? get() = headers["authorization"]?.removePrefix("Bearer ")?.trim()
    }

    class Response(val status: Int, val body: String, val contentType: String = "application/json",
                   val bytes: ByteArray = body.toByteArray(Charsets.UTF_8)) {
        companion object {
            fun json(value: JsonElement, status: Int = 200) = Response(status, value.toString())
            fun text(text: String, status: Int = 200) = Response(status, text, "text/plain; charset=utf-8")
            fun status(status: Int, message: String = "") =
                Response(status, if (message.isEmpty()) "" else """{"message":${Json.encodeToString(message)}}""")
            /** No answer: the connection is closed, as when the network drops it. */
            fun dropped() = Response(0, "")
        }
    }

    private class Route(val method: String, val regex: Regex, val names: List<String>, val handler: (Call) -> Response)

    private val routes = mutableListOf<Route>()
    private var http: HttpServer? = null

    /** Every request handled, as "METHOD /path?query", oldest first. */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** Adds a call. `{name}` matches one path segment, passed in [Call.pathParams]. */
    fun route(method: String, pattern: String, handler: (Call) -> Response) {
        val names = mutableListOf<String>()
        val regex = pattern.split('/').joinToString("/") { part ->
            if (part.startsWith("{") && part.endsWith("}")) {
                names += part.substring(1, part.length - 1)
                "([^/]+)"
            } else Regex.escape(part)
        }
        routes += Route(method.uppercase(), Regex(regex), names, handler)
    }

    val port: Int get() = http?.address?.port ?: error("not started")

    /** The base URL the app's LOCAL environment points at. */
    val baseUrl: String
        get() {
            val address = http?.address?.address ?: error("not started")
            val host = if (address is Inet6Address) "[${address.hostAddress}]" else address.hostAddress
            return "http://$host:$port"
        }

    fun start(): BackendServer {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.executor = Executors.newCachedThreadPool { runnable ->
            Thread(runnable, "backend-stand-in").apply { isDaemon = true }
        }
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
        http = server
        System.setProperty(LOCAL_BACKEND_PROPERTY, baseUrl)
        return this
    }

    fun stop() {
        http?.stop(0)
        http = null
        if (System.getProperty(LOCAL_BACKEND_PROPERTY) != null) System.clearProperty(LOCAL_BACKEND_PROPERTY)
    }

    private fun handle(exchange: HttpExchange) {
        val method = exchange.requestMethod.uppercase()
        val path = exchange.requestURI.rawPath
        requests += method + " " + exchange.requestURI.toString()
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val key = it.substringBefore('=')
            val value = it.substringAfter('=', "")
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") }
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        var pathMatched = false
        var response: Response? = null
        for (route in routes) {
            val match = route.regex.matchEntire(path) ?: continue
            pathMatched = true
            if (route.method != method) continue
            val params = route.names.zip(match.groupValues.drop(1)).toMap()
            response = try {
                route.handler(Call(method, path, params, query, headers, body))
            } catch (e: Exception) {
                Response.status(500, e.toString())
            }
            break
        }
        val result = response ?: Response.status(if (pathMatched) 405 else 404, "no such call: $method $path")
        if (result.status == 0) return
        val bytes = result.bytes
        exchange.responseHeaders.add("Content-Type", result.contentType)
        exchange.sendResponseHeaders(result.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    companion object {
        /** Same name as com.ixrirel.hosts.configs.Environment.LOCAL_BACKEND_PROPERTY. */
        const val LOCAL_BACKEND_PROPERTY = "hosts.backend.url"

        /** Starts a server over the default seed, with [overlay] (a partial seed) merged on top. */
        fun start(overlay: JsonElement? = null): BackendServer {
            val server = BackendServer(BackendStore(BackendStore.seed(overlay)))
            server.installRoutes()
            return server.start()
        }
    }
}

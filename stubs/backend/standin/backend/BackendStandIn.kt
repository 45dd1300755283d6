/*
 * Stand-in for the app's REST backend (the servers behind Environment.restServiceConfig): a plain local
 * HTTP server on 127.0.0.1 (the JDK's com.sun.net.httpserver) that answers the endpoints the app's
 * Retrofit interfaces declare, from the small data set in stubs/backend/data (JSON files read from the
 * file system; -Dstandin.backend.data=<dir> points elsewhere). It is no part of the app.
 *
 * One server carries the app's addresses as path prefixes:
 *  - baseUrl    (restServiceConfig.baseUrl)        http://127.0.0.1:<port>/rest/
 *  - serviceUrl (restServiceConfig.baseServiceUrl) http://127.0.0.1:<port>/service/   (tui-search, tui-hotels,
 *    tui-cms, tui-wishlist, tui-complaints, tui-reservations)
 *  - hostUrl    (restServiceConfig.hostUrl)        http://127.0.0.1:<port>/web/       (pages opened in web views)
 * Paths that start with '/' in the app ("/api/search/offers/count") resolve against the host root, so the
 * server answers those at the root as well.
 */
package standin.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.charset.StandardCharsets.UTF_8
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

class BackendStandIn private constructor(
    private val server: HttpServer,
    /** The data set and everything the requests changed in it. */
    val data: DataSet,
) {

    val port: Int get() = server.address.port

    /** For Environment.restServiceConfig.baseUrl. */
    val baseUrl: String get() = "http://127.0.0.1:$port/$REST/"

    /** For Environment.restServiceConfig.baseServiceUrl. */
    val serviceUrl: String get() = "http://127.0.0.1:$port/$SERVICE/"

    /** For Environment.restServiceConfig.hostUrl. */
    val hostUrl: String get() = "http://127.0.0.1:$port/$WEB/"

    private val recorded = CopyOnWriteArrayList<RecordedRequest>()

    /** Every request received so far, oldest first. */
    val requests: List<RecordedRequest> get() = recorded.toList()

    private val routes: List<Route> = Routes(data) { this }.all()

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
    }

    private val executor = Executors.newFixedThreadPool(4) { runnable ->
        Thread(runnable, "backend-stand-in").apply { isDaemon = true }
    }

    private fun handle(exchange: HttpExchange) {
        exchange.use {
            val body = exchange.requestBody.readBytes()
            val rawPath = exchange.requestURI.rawPath
            val query = exchange.requestURI.rawQuery
            val headers = exchange.requestHeaders.mapKeys { it.key.lowercase() }
            val request = RecordedRequest(exchange.requestMethod, rawPath, query, headers, body.toString(UTF_8))
            recorded += request
            val reply = try {
                dispatch(request, body)
            } catch (e: HttpError) {
                errorReply(e.status, e.message.orEmpty(), rawPath)
            } catch (e: Exception) {
                errorReply(500, "${e.javaClass.simpleName}: ${e.message}", rawPath)
            }
            reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
            exchange.responseHeaders.set("Content-Type", reply.contentType)
            if (reply.body.isEmpty()) {
                exchange.sendResponseHeaders(reply.status, -1)
            } else {
                exchange.sendResponseHeaders(reply.status, reply.body.size.toLong())
                exchange.responseBody.write(reply.body)
            }
        }
    }

    private fun dispatch(request: RecordedRequest, body: ByteArray): Reply {
        val segments = request.path.trim('/').split('/').filter { it.isNotEmpty() }.map(::decode)
        val (api, relative) = when (segments.firstOrNull()) {
            REST -> Api.REST to segments.drop(1)
            SERVICE -> Api.SERVICE to segments.drop(1)
            WEB -> Api.WEB to segments.drop(1)
            else -> Api.ROOT to segments
        }
        val candidates = routes.filter { it.api == api }
        val matches = candidates.mapNotNull { route -> route.match(relative)?.let { route to it } }
        if (matches.isEmpty()) throw HttpError(404, "No endpoint ${request.method} ${request.path}")
        val sameMethod = matches.filter { it.first.method == request.method }
        if (sameMethod.isEmpty()) throw HttpError(405, "${request.method} not allowed on ${request.path}")
        val (route, params) = sameMethod.maxBy { it.first.literalCount }
        val call = Call(request, body, params, data)
        if (route.secured && call.user == null) throw HttpError(401, "Sign-in required")
        return route.handler(call)
    }

    private fun errorReply(status: Int, message: String, path: String): Reply =
        Reply.json(status, JsonObject().apply {
            addProperty("status", status)
            addProperty("error", reasonPhrase(status))
            addProperty("message", message)
            addProperty("path", path)
        })

    companion object {
        const val DATA_DIR_PROPERTY = "standin.backend.data"
        internal const val REST = "rest"
        internal const val SERVICE = "service"
        internal const val WEB = "web"

        /**
         * Starts the stand-in on 127.0.0.1; port 0 takes a free port. The data set is read from
         * -Dstandin.backend.data, else from stubs/backend/data under the working directory.
         */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, dataDir: File = defaultDataDir()): BackendStandIn {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val standIn = BackendStandIn(server, DataSet.load(dataDir))
            server.createContext("/") { standIn.handle(it) }
            server.executor = standIn.executor
            server.start()
            return standIn
        }

        @JvmStatic
        fun defaultDataDir(): File =
            System.getProperty(DATA_DIR_PROPERTY)?.let(::File) ?: File("stubs/backend/data")

        private fun decode(segment: String) = URLDecoder.decode(segment.replace("+", "%2B"), UTF_8)

        private fun reasonPhrase(status: Int) = when (status) {
            400 -> "Bad Request"
            401 -> "Unauthorized"
            403 -> "Forbidden"
            404 -> "Not Found"
            405 -> "Method Not Allowed"
            409 -> "Conflict"
            410 -> "Gone"
            422 -> "Unprocessable Entity"
            else -> "Internal Server Error"
        }
    }
}

/** One request as the server received it (path as sent, headers with lower-case names). */
data class RecordedRequest(
    val method: String,
    val path: String,
    val query: String?,
    val headers: Map<String, List<String>>,
    val body: String,
) {
    fun header(name: String): String? = headers[name.lowercase()]?.firstOrNull()
}

internal enum class Api { REST, SERVICE, ROOT, WEB }

internal class HttpError(val status: Int, message: String) : RuntimeException(message)

internal class Reply(
    val status: Int,
    val body: ByteArray,
    val contentType: String,
    val headers: List<Pair<String, String>> = emptyList(),
) {
    fun withHeader(name: String, value: String) = Reply(status, body, contentType, headers + (name to value))

    companion object {
        fun json(element: JsonElement?, status: Int = 200) =
            Reply(status, (element?.toString() ?: "null").toByteArray(UTF_8), "application/json; charset=utf-8")

        fun json(status: Int, element: JsonElement) = json(element, status)

        fun empty(status: Int = 200) = Reply(status, ByteArray(0), "application/json; charset=utf-8")

        fun text(text: String, contentType: String = "text/plain; charset=utf-8") =
            Reply(200, text.toByteArray(UTF_8), contentType)

        fun bytes(bytes: ByteArray, contentType: String, fileName: String) =
            Reply(200, bytes, contentType, listOf("Content-Disposition" to "attachment; filename=\"$fileName\""))
    }
}

internal class Route(
    val api: Api,
    val method: String,
    pattern: String,
    val secured: Boolean,
    val handler: (Call) -> Reply,
) {
    private val parts = pattern.trim('/').split('/').filter { it.isNotEmpty() }
    val literalCount = parts.count { !it.startsWith("{") }

    fun match(segments: List<String>): Map<String, String>? {
        if (segments.size != parts.size) return null
        val params = mutableMapOf<String, String>()
        parts.zip(segments).forEach { (part, segment) ->
            if (part.startsWith("{")) params[part.trim('{', '}')] = segment
            else if (part != segment) return null
        }
        return params
    }
}

/** What a handler sees of one request. */
internal class Call(
    val request: RecordedRequest,
    val rawBody: ByteArray,
    val pathParams: Map<String, String>,
    private val data: DataSet,
) {
    val query: Map<String, List<String>> = request.query.orEmpty().split('&').filter { it.isNotEmpty() }
        .map { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('=', ""), UTF_8) }
        .groupBy({ URLDecoder.decode(it.first, UTF_8) }, { it.second })

    fun path(name: String): String = pathParams.getValue(name)

    fun queryParam(name: String): String? = query[name]?.firstOrNull()

    fun queryList(name: String): List<String> = query[name].orEmpty()

    val body: String get() = request.body

    /** The JSON body; a body that is no JSON object or array answers 400. */
    val json: JsonElement by lazy {
        runCatching { JsonParser.parseString(body) }.getOrNull()?.takeIf { it.isJsonObject || it.isJsonArray }
            ?: throw HttpError(400, "A JSON body is required")
    }

    val jsonObject: JsonObject get() = json as? JsonObject ?: throw HttpError(400, "A JSON object is required")

    /** Fields of a form-encoded body. */
    val form: Map<String, String> by lazy {
        body.split('&').filter { it.contains('=') }
            .associate { URLDecoder.decode(it.substringBefore('='), UTF_8) to URLDecoder.decode(it.substringAfter('='), UTF_8) }
    }

    /** The market the app sends in its Market header ("pl" or "cz"); pl before one is chosen. */
    val market: Market by lazy { data.market(request.header("Market")) }

    /** The signed-in user the bearer token names, if any. */
    val user: User? by lazy {
        request.header("Authorization")?.takeIf { it.startsWith("Bearer ") }
            ?.let { data.userForAccessToken(it.removePrefix("Bearer ").trim()) }
    }

    fun requireUser(): User = user ?: throw HttpError(401, "Sign-in required")

    val cartId: String? get() = request.header("Cart-Id")

    val sessionId: String? get() = request.header("Session-id")
}

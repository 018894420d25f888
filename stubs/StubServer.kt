// Plumbing of the stand-ins in this folder: a local HTTP server on a free localhost port that hands each
// request's path and fields (query and form body) to answer() and sends the answer as JSON, or
// refuses the call with 403 when the answer is null.
package stubs

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import okhttp3.HttpUrl

abstract class StubServer {
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
    val url = "http://localhost:${server.address.port}/"

    abstract fun answer(path: String, fields: Map<String, String>, caller: String): Any?

    init {
        server.createContext("/") { exchange ->
            val uri = exchange.requestURI
            val form = HttpUrl.get("$url?${uri.rawQuery ?: ""}&${exchange.requestBody.readBytes().decodeToString()}")
            val fields = form.queryParameterNames().associateWith { form.queryParameter(it) ?: "" }
            val answer = answer(uri.path, fields, exchange.remoteAddress.address.hostAddress)
            val json = Gson().toJson(answer).toByteArray()
            exchange.sendResponseHeaders(if (answer == null) 403 else 200, json.size.toLong())
            exchange.responseBody.use { it.write(json) }
        }
        server.start()
    }
}

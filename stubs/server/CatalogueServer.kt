// Stand-in for the app's catalogue REST server and the realtime database's JSON source: a small HTTP
// server on this machine (127.0.0.1, port from the system property "catalogue.port", 8089 by default)
// that serves the files under stubs/data (system property "catalogue.dir"). The tests and the start
// command run it; the app reaches it through the addresses in its settings.
package server

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.BindException
import java.net.InetSocketAddress

object CatalogueServer {
    private var server: HttpServer? = null

    val port: Int get() = System.getProperty("catalogue.port", "8089").toInt()

    @Synchronized
    fun start() {
        if (server != null) return
        val root = File(System.getProperty("catalogue.dir", "stubs/data")).canonicalFile
        server = try {
            HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        } catch (e: BindException) {
            return // already served, by this server started from another class loader of the same run
        }
        server!!.apply {
            createContext("/") { exchange ->
                val file = File(root, exchange.requestURI.path).canonicalFile
                if (file.isFile && file.path.startsWith(root.path)) {
                    exchange.sendResponseHeaders(200, file.length())
                    exchange.responseBody.use { out -> file.inputStream().use { it.copyTo(out) } }
                } else {
                    exchange.sendResponseHeaders(404, -1)
                    exchange.close()
                }
            }
            start()
        }
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }
}

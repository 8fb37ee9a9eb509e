// Stand-in for the app's catalogue REST server and the realtime database's JSON source: a small HTTP
// server on this machine (127.0.0.1, port from the system property "catalogue.port", 8089 by default)
// that serves the files under stubs/data (system property "catalogue.dir"). The tests and the start
// command run it; the app reaches it through the addresses in its settings.
package server

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

object CatalogueServer {
    // Kept in the system properties: Robolectric loads this object once per sandbox class loader,
    // and each must see the one server of the JVM.
    private const val KEY = "catalogue.server"

    val port: Int get() = System.getProperty("catalogue.port", "8089").toInt()

    fun start() = synchronized(System.getProperties()) {
        if (System.getProperties()[KEY] != null) return
        val root = File(System.getProperty("catalogue.dir", "stubs/data")).canonicalFile
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { exchange ->
            val file = File(root, exchange.requestURI.path).canonicalFile
            if (file.isFile && file.path.startsWith(root.path)) {
                exchange.sendResponseHeaders(200, file.length())
                exchange.responseBody.use { out -> file.inputStream().use { it.copyTo(out) } }
            } else {
                exchange.sendResponseHeaders(404, -1)
                exchange.close()
            }
        }
        server.start()
        System.getProperties()[KEY] = server
    }

    fun stop() = synchronized(System.getProperties()) {
        (System.getProperties().remove(KEY) as HttpServer?)?.stop(0)
    }
}

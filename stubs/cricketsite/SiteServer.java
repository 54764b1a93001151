// Stand-in for the cricket site whose pages PointsTableActivity, ResultsActivity and
// LiveScoreActivity scrape, which can't be reached here. It serves the files of a folder on
// 127.0.0.1 by URL path, to requests sent to it as an HTTP proxy (absolute URI) or directly. Whoever
// runs the app starts it and points the JVM at it with the system properties http.proxyHost and
// http.proxyPort; the app's addresses stay as they are.
package cricketsite;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public final class SiteServer {

    private SiteServer() {
    }

    /** Starts serving the folder on a free port of 127.0.0.1; the port is getAddress().getPort(). */
    public static HttpServer start(final Path folder) throws IOException {
        final Path root = folder.toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            Path file = root.resolve("." + exchange.getRequestURI().getPath()).normalize();
            boolean found = file.startsWith(root) && Files.isRegularFile(file);
            byte[] body = found ? Files.readAllBytes(file) : "Not found".getBytes();
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}

// Stand-in for the app's outside servers: Firebase's Realtime Database (its REST protocol, GET /{path}.json),
// the host of the category lists and images, and the promotion API (/new/ads-api.php?name=...).
// One JDK HttpServer on 127.0.0.1 and an ephemeral port serving the sample data in stubs/server/data;
// the made-up hosts that the app and the data name reach it through the JVM's http.proxyHost/http.proxyPort.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Executors;

public class LocalServer {
    private static final File DATA = new File("stubs/server/data");
    private final HttpServer server;

    public LocalServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    // Sends every plain-http request of this JVM to this server (loopback addresses stay direct)
    public void routeHttpHere() {
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", "" + server.getAddress().getPort());
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        File file = new File(DATA, path);
        byte[] body;
        int status = 200;
        if (path.equals("/new/ads-api.php")) {
            String name = param(exchange, "name");
            File promotion = new File(DATA, "promotion/" + name + ".json");
            body = promotion.isFile() && !name.contains("/") ? Files.readAllBytes(promotion.toPath()) : "[]".getBytes(StandardCharsets.UTF_8);
        } else if (file.isFile() && file.getCanonicalPath().startsWith(DATA.getCanonicalPath())) {
            body = Files.readAllBytes(file.toPath());
        } else if (path.endsWith(".json")) {
            // Firebase answers null for a node that does not exist
            body = "null".getBytes(StandardCharsets.UTF_8);
        } else {
            status = 404;
            body = "not found".getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // A parameter from the query string or from a form body
    private static String param(HttpExchange exchange, String name) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        if ("POST".equals(exchange.getRequestMethod())) {
            ByteArrayOutputStream form = new ByteArrayOutputStream();
            InputStream in = exchange.getRequestBody();
            in.transferTo(form);
            query = form.toString(StandardCharsets.UTF_8);
        }
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] parts = pair.split("=", 2);
                if (parts.length == 2 && URLDecoder.decode(parts[0], StandardCharsets.UTF_8).equals(name)) {
                    return URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
                }
            }
        }
        return "";
    }
}

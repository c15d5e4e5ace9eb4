/*
 * Stand-in for the app's backend (the REST services behind its base URLs and the S3 bucket it
 * uploads media to), which are not part of this project. A small working replacement for tests
 * and for trying the app: POST /{service}/{endpoint} with a JSON body answers HTTP 200
 * {"status", "message", "content"} computed from in-memory data (seeded from stubs/server/seed.json);
 * PUT/GET /{bucket}/{key} store and serve uploaded objects, path-style. It listens on the loopback
 * port of the setting backend.url (src/main/resources/backend.properties, or -Dbackend.url=...).
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static StubServer running;

    private final String baseUrl;
    private final int port;
    private final Backend backend;
    private final S3Store s3 = new S3Store();
    private HttpServer http;

    private StubServer(String baseUrl, int port) {
        this.baseUrl = baseUrl;
        this.port = port;
        this.backend = new Backend(baseUrl);
    }

    /** Starts the server once per JVM and returns it (the running one on later calls). */
    public static synchronized StubServer start() {
        if (running != null) {
            return running;
        }
        String url = backendUrl();
        URI uri = URI.create(url);
        // An https backend.url with no port yields 443, but this stub never serves TLS (see
        // listen), so only the port number is taken from the URL and its host plays no part in
        // binding.
        int port = uri.getPort() != -1 ? uri.getPort() : ("https".equals(uri.getScheme()) ? 443 : 80);
        StubServer server = new StubServer(url.replaceAll("/+$", ""), port);
        server.backend.load(readSeed());
        server.listen();
        running = server;
        return server;
    }

    /** Reloads the seed data and empties the object store (tests call it for isolation). */
    public static synchronized void reset() {
        StubServer server = start();
        server.backend.load(readSeed());
        server.s3.clear();
    }

    /** Runs the server standalone until the process is stopped. */
    public static void main(String[] args) throws InterruptedException {
        StubServer server = start();
        System.out.println("Stub backend listening on http://127.0.0.1:" + server.port
                + " (setting backend.url=" + server.baseUrl + "); stop with Ctrl+C");
        Thread.currentThread().join();
    }

    public int port() {
        return port;
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** A copy of what the running server holds in the table "mails", "tokens" or "views" (tests check it). */
    public static java.util.List<JsonObject> rows(String table) {
        return start().backend.rows(table);
    }

    /** backend.url: the system property, else /backend.properties on the classpath. */
    static String backendUrl() {
        String url = System.getProperty("backend.url");
        if (url != null && !url.trim().isEmpty()) {
            return url.trim();
        }
        Properties props = new Properties();
        try (InputStream in = StubServer.class.getResourceAsStream("/backend.properties")) {
            if (in == null) {
                throw new IllegalStateException("backend.properties is not on the classpath and -Dbackend.url is not set");
            }
            props.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read backend.properties", e);
        }
        return props.getProperty("backend.url").trim();
    }

    /** stubs/server/seed.json from the working directory, else from user.dir or one of its parents. */
    static JsonObject readSeed() {
        String name = "stubs/server/seed.json";
        File file = new File(name);
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); !file.isFile() && dir != null;
             dir = dir.getParentFile()) {
            file = new File(dir, name);
        }
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the seed file " + name, e);
        }
    }

    /** Binds the loopback port; the dispatcher is started from a daemon thread so it is a daemon too. */
    private void listen() {
        try {
            // Unlike the real services behind backend.url, this binds only the loopback interface
            // and serves plain HTTP through HttpServer rather than HttpsServer, so it is reachable
            // only from the same machine, whatever host or scheme the setting names.
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot listen on 127.0.0.1:" + port, e);
        }
        ExecutorService workers = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "stub-server-worker");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(workers);
        http.createContext("/", this::handle);
        Thread starter = new Thread(http::start, "stub-server-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            String[] parts = path.substring(1).split("/");
            int n = parts.length;
            if ("POST".equals(method) && n >= 2 && parts[n - 2].startsWith("prod_")) {
                api(exchange, parts[n - 2], parts[n - 1], body);
            } else if ("GET".equals(method) && "/verify".equals(path)) {
                Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
                String result = backend.verify(q.get("email"), q.get("code"));
                send(exchange, result == null ? 404 : 200, "text/plain; charset=utf-8",
                        (result == null ? "Unknown or used verification link." : result).getBytes(StandardCharsets.UTF_8), null);
            } else {
                S3Store.Reply reply = s3.handle(method, path, query(exchange.getRequestURI().getRawQuery()),
                        exchange.getRequestHeaders(), body);
                send(exchange, reply.status, reply.contentType, reply.body, reply.headers);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "application/json; charset=utf-8",
                    GSON.toJson(Backend.fail("Server error: " + e)).getBytes(StandardCharsets.UTF_8), null);
        } finally {
            exchange.close();
        }
    }

    private void api(HttpExchange exchange, String service, String endpoint, byte[] body) throws IOException {
        JsonObject request;
        String text = new String(body, StandardCharsets.UTF_8).trim();
        try {
            JsonElement parsed = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            request = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            request = null;
        }
        JsonObject answer;
        int status = 200;
        if (request == null) {
            answer = Backend.fail("The request body must be a JSON object");
        } else {
            answer = backend.call(service, endpoint, request);
            if (answer == null) {
                status = 404;
                answer = Backend.fail("Unknown endpoint " + service + "/" + endpoint);
            }
        }
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8), null);
    }

    static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            out.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body,
                             Map<String, String> headers) throws IOException {
        if (headers != null) {
            headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
        }
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}

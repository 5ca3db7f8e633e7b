// Stand-in for the app's backend (gateway, legacy portal, update service, map service and H5 pages): an in-memory HTTP server on 127.0.0.1 for tests and local runs; its catalogue is made up.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers every base URL the app is pointed at through BuildConfig.BACKEND_URL: a request path is
 * stripped of an environment segment ("uat/", "dev/") and of its service prefix ("dubai-gateway/",
 * "app-portal/", …), then matched against the route table in {@link Routes}.
 */
public final class StandInServer {

    static final String[] ENVIRONMENTS = {"uat/", "dev/"};
    static final String[] SERVICES = {"dubai-gateway/", "app-portal/", "wirelessgate/", "servicefactory/", "map/"};
    /** The files among the pages (see Routes.file), by their content type. */
    static final Map<String, String> FILE_TYPES = Map.of(".png", "image/png", ".zip", "application/zip", ".apk", "application/vnd.android.package-archive");

    private static HttpServer server;
    private static Store store;
    private static final Gson GSON = new Gson();

    private StandInServer() {
    }

    /** Runs until killed: {@code java -cp <test classes>:<gson> standin.backend.StandInServer [port]} (default 18089). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18089;
        start(port);
        System.out.println("Stand-in backend on " + baseUrl());
    }

    /** Starts the server on 127.0.0.1:port (0 picks a free port) with a fresh seed; returns the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        store = new Store();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StandInServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    /** Starts the server on the port of a base URL such as BuildConfig.BACKEND_URL ("http://127.0.0.1:18089/"). */
    public static int startAt(String baseUrl) throws IOException {
        return start(java.net.URI.create(baseUrl).getPort());
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The data the server holds, for tests to read what a request changed. */
    public static Store store() {
        return store;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        for (String environment : ENVIRONMENTS) {
            if (path.startsWith(environment)) path = path.substring(environment.length());
        }
        for (String service : SERVICES) {
            if (path.startsWith(service)) path = path.substring(service.length());
        }
        Request request = new Request(exchange, path);
        Object answer;
        int status = 200;
        String contentType = "application/json; charset=utf-8";
        String fileType = path.startsWith("pages/") && path.contains(".") ? FILE_TYPES.get(path.substring(path.lastIndexOf('.'))) : null;
        if (fileType != null) {
            synchronized (store) {
                answer = Routes.file(store, path);
            }
            contentType = fileType;
            if (answer == null) {
                status = 404;
                answer = "no such file: " + path;
            }
        } else if (path.startsWith("m/") || path.startsWith("pages/")) {
            answer = "<html><head><title>" + path + "</title></head><body><p>" + path + "</p></body></html>";
            contentType = "text/html; charset=utf-8";
        } else {
            answer = null;
            synchronized (store) {
                for (Routes.Route route : Routes.TABLE) {
                    if (route.matches(request)) {
                        answer = route.handler.handle(store, request);
                        break;
                    }
                }
            }
            if (answer == null) {
                status = 404;
                answer = Routes.failure("404", "no such endpoint: " + request.method + " " + path);
            }
        }
        byte[] bytes = answer instanceof byte[] ? (byte[]) answer
                : (answer instanceof String ? (String) answer : GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** One request: method, path, path variables, query and body parameters, and the caller's token. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> pathVariables = new LinkedHashMap<>();
        public final Map<String, List<String>> query = new LinkedHashMap<>();
        public final JsonObject body;
        public final String token;

        Request(HttpExchange exchange, String path) throws IOException {
            this.method = exchange.getRequestMethod();
            this.path = path;
            this.token = exchange.getRequestHeaders().getFirst("Ahs-Token");
            parseForm(exchange.getRequestURI().getRawQuery(), query);
            String text;
            try (InputStream in = exchange.getRequestBody()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            }
            JsonObject parsed = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
            if (!text.isEmpty() && !text.startsWith("{")) {
                Map<String, List<String>> form = new LinkedHashMap<>();
                parseForm(text, form);
                form.forEach((key, values) -> parsed.addProperty(key, values.get(0)));
            }
            this.body = parsed;
        }

        /** A parameter from the path, the query or the body, in that order; null when absent. */
        public String param(String name) {
            if (pathVariables.containsKey(name)) return pathVariables.get(name);
            if (query.containsKey(name)) return query.get(name).get(0);
            JsonElement element = body.get(name);
            if (element == null || element.isJsonNull()) return null;
            return element.isJsonPrimitive() ? element.getAsString() : element.toString();
        }

        public int intParam(String name, int fallback) {
            String value = param(name);
            try {
                return value == null || value.isEmpty() ? fallback : (int) Double.parseDouble(value);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** All values of a parameter: repeated query values, a JSON array or a comma-separated string. */
        public List<String> params(String name) {
            List<String> values = new ArrayList<>();
            if (query.containsKey(name)) {
                for (String value : query.get(name)) {
                    for (String part : value.split(",")) if (!part.isEmpty()) values.add(part.trim());
                }
            } else if (body.has(name) && body.get(name).isJsonArray()) {
                body.getAsJsonArray(name).forEach(element -> values.add(element.isJsonPrimitive() ? element.getAsString() : element.toString()));
            } else if (param(name) != null) {
                for (String part : param(name).replaceAll("[\\[\\]\"]", "").split(",")) if (!part.isEmpty()) values.add(part.trim());
            }
            return values;
        }

        private static void parseForm(String raw, Map<String, List<String>> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int equals = pair.indexOf('=');
                String key = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8);
                String value = equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
                into.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
        }
    }
}

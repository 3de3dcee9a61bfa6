/* Stand-in for the app's remote server (not reachable): a loopback HTTP server answering the config and policy calls from a JSON data file. */
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Data file: {"queryConfigByKey": {"<key>": {...}}, "getPolicy": {"<umengid>": {...}}}.
 * It is read again on every request.
 */
public class ApiServer {
    private final HttpServer server;
    private final File dataFile;

    private ApiServer(HttpServer server, File dataFile) {
        this.server = server;
        this.dataFile = dataFile;
    }

    public static ApiServer start(int port, File dataFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ApiServer api = new ApiServer(server, dataFile);
        server.createContext("/", api::handle);
        server.start();
        return api;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            String section;
            String param;
            if (path.endsWith("/api/queryConfigByKey")) {
                section = "queryConfigByKey";
                param = "key";
            } else if (path.endsWith("/api/getPolicy")) {
                section = "getPolicy";
                param = "umengid";
            } else {
                send(exchange, 404, "{\"code\":0,\"msg\":\"not found\"}");
                return;
            }
            String query;
            if ("POST".equals(method)) {
                query = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            } else if ("GET".equals(method)) {
                query = exchange.getRequestURI().getRawQuery();
            } else {
                send(exchange, 405, "{\"code\":0,\"msg\":\"method not allowed\"}");
                return;
            }
            String value = parseForm(query).get(param);

            String data = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
            JsonObject entries = JsonParser.parseString(data).getAsJsonObject().getAsJsonObject(section);
            JsonElement answer = entries == null || value == null ? null : entries.get(value);
            if (answer == null) {
                send(exchange, 200, "{\"code\":0,\"msg\":\"no entry for " + param + "\"}");
            } else {
                send(exchange, 200, answer.toString());
            }
        } catch (RuntimeException | IOException e) {
            send(exchange, 500, "{\"code\":0,\"msg\":\"server error\"}");
        }
    }

    private static Map<String, String> parseForm(String query) throws UnsupportedEncodingException {
        Map<String, String> params = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return params;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

/*
 * Stand-in for the app's API server (the maker's config and policy server, not rebuilt): a small
 * HTTP server on this machine's loopback that answers the two calls the app makes from the data
 * in api-data.json beside it.
 *   POST api/queryConfigByKey (form field key): the config stored under that key, or code 0.
 *   POST api/getPolicy (form field umengid): {"code":200,"obj":{"privContent":...}}, or code 0.
 */
package apiserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class ApiServer {
    private final HttpServer server;
    private final JsonObject configs;
    private final JsonObject policies;

    private ApiServer(int port) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("api-data.json")) {
            JsonObject data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            configs = data.getAsJsonObject("configs");
            policies = data.getAsJsonObject("policies");
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/queryConfigByKey", exchange -> {
            String key = form(exchange).get("key");
            reply(exchange, configs.has(key) ? configs.get(key).toString() : "{\"code\":0,\"msg\":\"no config\"}");
        });
        server.createContext("/api/getPolicy", exchange -> {
            String id = form(exchange).get("umengid");
            JsonObject answer = new JsonObject();
            if (policies.has(id)) {
                JsonObject obj = new JsonObject();
                obj.add("privContent", policies.get(id));
                answer.addProperty("code", 200);
                answer.add("obj", obj);
            } else {
                answer.addProperty("code", 0);
                answer.addProperty("msg", "no policy");
            }
            reply(exchange, answer.toString());
        });
    }

    /** Starts the server on a port of this machine; 0 takes a free one. */
    public static ApiServer start(int port) throws IOException {
        ApiServer apiServer = new ApiServer(port);
        apiServer.server.start();
        return apiServer;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL of this server, for the app's oseven.api.base setting. */
    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    /** Replaces the config answered for a key. */
    public void setConfig(String key, String json) {
        configs.add(key, JsonParser.parseString(json));
    }

    /** Replaces the policy text answered for an id; null removes it. */
    public void setPolicy(String id, String content) {
        if (content == null) {
            policies.remove(id);
        } else {
            policies.addProperty(id, content);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return fields;
    }

    private static void reply(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

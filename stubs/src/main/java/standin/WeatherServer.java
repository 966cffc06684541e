// Stand-in for the live-weather web API the mod asks (not the real service): answers
// GET /v3/weather/weatherInfo?city=..&key=.. on loopback from a JSON file, read on each request.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves one loopback endpoint that rereads the JSON file on each request, looks up the city
 * parameter as a top-level key and returns that object as the single element of lives.
 */
public class WeatherServer {
    /** The port the example start uses, and the one RunMod asks when realtime.amap is unset. */
    public static final int PORT = 8099;

    /** Starts the server on 127.0.0.1:port (0 picks a free port) answering from file. */
    public static HttpServer start(int port, Path file) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v3/weather/weatherInfo", exchange -> answer(exchange, file));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Path file) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        JsonObject cities = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonElement live = cities.get(query.getOrDefault("city", ""));
        // Any non-empty key is accepted here, while a real weather web API checks that the key is
        // valid.
        boolean ok = live != null && !query.getOrDefault("key", "").isEmpty();
        JsonObject body = new JsonObject();
        body.addProperty("status", ok ? "1" : "0");
        body.addProperty("count", ok ? "1" : "0");
        body.addProperty("info", ok ? "OK" : "INVALID_PARAMS");
        body.addProperty("infocode", ok ? "10000" : "20000");
        JsonArray lives = new JsonArray();
        if (ok) {
            lives.add(live);
        }
        body.add("lives", lives);
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        Path file = Path.of(args.length > 1 ? args[1] : "stubs/weather.json");
        HttpServer server = start(port, file);
        System.out.println("weather stand-in on http://127.0.0.1:" + server.getAddress().getPort() + " from " + file);
    }
}

// Host stand-in for a plugin source: an HTTP server on 127.0.0.1 serving a manifest and plugin files.
package com.filerelay.host;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONObject;

public final class PluginSource {
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final HttpServer server;

    public PluginSource() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = files.get(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
    }

    // Serves dex at /repo/files/<id>.dex and a manifest listing it by a relative file; returns the manifest URL.
    public String publish(String id, String name, String description, String version, String entry, byte[] dex, String sha256) {
        String file = "files/" + id + ".dex";
        files.put("/repo/" + file, dex);
        JSONObject item = new JSONObject(Map.of("id", id, "name", name, "description", description, "version", version,
                "entry", entry, "file", file, "sha256", sha256));
        files.put("/repo/index.json", ("{\"plugins\":[" + item + "]}").getBytes(StandardCharsets.UTF_8));
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/repo/index.json";
    }

    public static String sha256(byte[] bytes) throws NoSuchAlgorithmException {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    public void stop() {
        server.stop(0);
    }
}

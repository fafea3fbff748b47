// Stand-in for the remote app settings server that com.jalvadex.di.Api calls (outside code that
// can't be had): GET /app?package_id=..&lang=.. answers the AppState JSON stored for that package
// in apps/<package_id>.json, and 404 for an unknown package. Listens on 127.0.0.1 only.
// Run: java stubs/settings-server/SettingsServer.java [port] [apps folder]
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class SettingsServer {
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path apps = Path.of(args.length > 1 ? args[1] : "stubs/settings-server/apps");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/app", exchange -> {
            String packageId = "";
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv[0].equals("package_id") && kv.length == 2) {
                    packageId = URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
                }
            }
            Path file = apps.resolve(packageId + ".json");
            boolean known = packageId.matches("[A-Za-z0-9_.]+") && Files.isRegularFile(file);
            byte[] body = known ? Files.readAllBytes(file) : "{\"error\":\"unknown package\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(known ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("Settings server on http://127.0.0.1:" + port + "/app");
    }
}

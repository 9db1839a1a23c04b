// Stand-in for the host of the app's remote files that app/remote/CloudFileApi reads (the start's version and event
// checks), on loopback: /files/ (see the class comment).
package com.lorrovik.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the host of the app's remote files (RemoteDataRepository over app/remote/CloudFileApi, which the main
 * screen's start asks for the latest version and the ongoing events). The code names that host only encoded, so its
 * client (AppUtils.getAppComponent) sends each call, with its own path, to the setting cloudFileBaseUrl, by default
 * /files/ here: a POST to /files/PATH (CloudFileApi.uploadFile) stores its body as the file PATH, a GET answers the
 * file held there, or 404 when it holds none. {@link #asked()} reads back the files asked for.
 */
public final class CloudFileServer {
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<String> asked = new ArrayList<>();

    CloudFileServer(HttpServer server) {
        server.createContext("/files/", ex -> StandIns.answer(ex, this::handle));
    }

    /** The paths of the files asked for (GET), in order. */
    public List<String> asked() {
        synchronized (files) {
            return new ArrayList<>(asked);
        }
    }

    private void handle(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().toString();
        synchronized (files) {
            if (ex.getRequestMethod().equals("POST")) {
                files.put(path, ex.getRequestBody().readAllBytes());
                StandIns.send(ex, 200, null, new byte[0]);
                return;
            }
            asked.add(path);
            if (files.containsKey(path)) {
                StandIns.send(ex, 200, "application/octet-stream", files.get(path));
            } else {
                StandIns.send(ex, 404, "text/plain", "no such file");
            }
        }
    }
}

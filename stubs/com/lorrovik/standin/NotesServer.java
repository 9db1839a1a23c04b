package com.lorrovik.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the note-sending services (flomo's webhook at /flomo/, Writeathon at /writeathon/): each keeps what
 * is posted to it, in order, and GET /SERVICE/posted lists it back (each post's path and body). flomo answers a
 * post with its record result (code 0); Writeathon answers GET users/me with the user of the bearer token and a
 * card post with errorCode 0, and refuses a request without a token with 401.
 */
public final class NotesServer {
    private final Map<String, List<JSONObject>> posted = new LinkedHashMap<>();

    NotesServer(HttpServer server) {
        server.createContext("/flomo/", ex -> StandIns.answer(ex, e -> handle(e, "flomo")));
        server.createContext("/writeathon/", ex -> StandIns.answer(ex, e -> handle(e, "writeathon")));
    }

    /** What was posted to [service] (flomo, writeathon), in order: each post's path and body. */
    public synchronized List<JSONObject> posted(String service) {
        return new ArrayList<>(posted.getOrDefault(service, new ArrayList<>()));
    }

    private void handle(HttpExchange ex, String service) throws Exception {
        String path = ex.getRequestURI().getPath().substring(service.length() + 2);
        if ("writeathon".equals(service)) {
            String token = ex.getRequestHeaders().getFirst("Authorization");
            if (token == null || token.trim().isEmpty()) {
                StandIns.send(ex, 401, "application/json", "{\"errorCode\":401,\"message\":\"token required\"}");
                return;
            }
            if ("GET".equals(ex.getRequestMethod()) && "users/me".equals(path)) {
                JSONObject user = new JSONObject().put("id", "u" + Integer.toHexString(token.trim().hashCode()));
                StandIns.send(ex, 200, "application/json", new JSONObject().put("errorCode", 0).put("message", "")
                        .put("data", user).toString());
                return;
            }
        }
        if ("GET".equals(ex.getRequestMethod()) && "posted".equals(path)) {
            StandIns.send(ex, 200, "application/json", new JSONArray(posted(service)).toString());
            return;
        }
        if (!"POST".equals(ex.getRequestMethod())) {
            StandIns.send(ex, 405, "text/plain", "Method Not Allowed");
            return;
        }
        JSONObject body = new JSONObject(StandIns.body(ex));
        synchronized (this) {
            posted.computeIfAbsent(service, k -> new ArrayList<>()).add(new JSONObject().put("path", path).put("body", body));
        }
        JSONObject reply = "flomo".equals(service)
                ? new JSONObject().put("code", 0).put("message", "recorded")
                        .put("memo", new JSONObject().put("content", body.optString("content")))
                : new JSONObject().put("errorCode", 0).put("message", "created");
        StandIns.send(ex, 200, "application/json", reply.toString());
    }
}

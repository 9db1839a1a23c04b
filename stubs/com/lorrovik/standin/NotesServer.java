// Stand-in for the note-sending servers (flomo, Writeathon, inBox, Yuque), on loopback: /flomo/, /writeathon/,
// /inbox/, /yuque/ (see the class comment).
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
 * Stand-in for the note-sending services (flomo's webhook at /flomo/, Writeathon at /writeathon/, inBox at /inbox/,
 * Yuque's open API at /yuque/): each keeps what is posted to it, in order, and GET /SERVICE/posted lists it back
 * (each post's path and body). flomo answers a post with its record result (code 0), inBox with code 0; Writeathon
 * answers GET users/me with the user of the bearer token and a card post with errorCode 0; Yuque answers GET user
 * with the token's user, lists the knowledge bases created under it (GET users/ID/repos) and answers a created
 * knowledge base or document with it and its id. Writeathon and Yuque refuse a request without a token with 401.
 */
public final class NotesServer {
    private final Map<String, List<JSONObject>> posted = new LinkedHashMap<>();

    NotesServer(HttpServer server) {
        server.createContext("/flomo/", ex -> StandIns.answer(ex, e -> handle(e, "flomo")));
        server.createContext("/writeathon/", ex -> StandIns.answer(ex, e -> handle(e, "writeathon")));
        server.createContext("/inbox/", ex -> StandIns.answer(ex, e -> handle(e, "inbox")));
        server.createContext("/yuque/", ex -> StandIns.answer(ex, e -> handle(e, "yuque")));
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
        if ("yuque".equals(service)) {
            String token = ex.getRequestHeaders().getFirst("X-Auth-Token");
            if (token == null || token.trim().isEmpty()) {
                StandIns.send(ex, 401, "application/json", "{\"status\":401,\"message\":\"token required\"}");
                return;
            }
            String user = "u" + Integer.toHexString(token.trim().hashCode() & 0xfffffff);
            if ("GET".equals(ex.getRequestMethod()) && "user".equals(path)) {
                StandIns.send(ex, 200, "application/json", new JSONObject().put("data", new JSONObject()
                        .put("id", token.trim().hashCode() & 0xfffffff).put("login", user)).toString());
                return;
            }
            if ("GET".equals(ex.getRequestMethod()) && path.matches("users/[^/]+/repos")) {
                JSONArray repos = new JSONArray();
                for (JSONObject post : posted(service)) {
                    if (post.getString("path").equals(path)) repos.put(post.getJSONObject("body"));
                }
                StandIns.send(ex, 200, "application/json", new JSONObject().put("data", repos).toString());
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
            List<JSONObject> kept = posted.computeIfAbsent(service, k -> new ArrayList<>());
            if ("yuque".equals(service)) body.put("id", kept.size() + 1);
            kept.add(new JSONObject().put("path", path).put("body", body));
        }
        JSONObject reply = "flomo".equals(service)
                ? new JSONObject().put("code", 0).put("message", "recorded")
                        .put("memo", new JSONObject().put("content", body.optString("content")))
                : "inbox".equals(service) ? new JSONObject().put("code", 0).put("msg", "ok")
                : "yuque".equals(service) ? new JSONObject().put("data", body)
                : new JSONObject().put("errorCode", 0).put("message", "created");
        StandIns.send(ex, 200, "application/json", reply.toString());
    }
}

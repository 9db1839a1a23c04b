package com.lorrovik.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the OpenAI-compatible chat server (DeepSeek, SiliconFlow) on loopback:
 * POST /v1/chat/completions answers "[model] " + the last user message, as server-sent events
 * (one chunk a word, then [DONE]) when the request asks to stream, else as one chat.completion.
 * A missing or blank bearer key gets 401, as the real servers answer.
 */
public final class ChatServer implements AutoCloseable {
    private final HttpServer server;

    public ChatServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v1/chat/completions", this::chat);
        server.start();
    }

    /** The base URL the app's setting takes (ends in '/'). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void chat(HttpExchange ex) throws IOException {
        try {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth == null || auth.replace("Bearer", "").trim().isEmpty()) {
                send(ex, 401, "application/json", "{\"error\":{\"message\":\"invalid api key\"}}");
                return;
            }
            JSONObject req = new JSONObject(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JSONArray messages = req.getJSONArray("messages");
            String question = "";
            for (int i = 0; i < messages.length(); i++) {
                JSONObject m = messages.getJSONObject(i);
                if ("user".equals(m.optString("role", "user"))) question = m.getString("content");
            }
            String model = req.optString("model", "");
            String answer = "[" + model + "] " + question;
            if (req.optBoolean("stream", false)) {
                StringBuilder sse = new StringBuilder();
                sse.append("data: ").append(chunk(model, "", null)).append("\n\n");
                for (String word : answer.split("(?<= )")) {
                    sse.append("data: ").append(chunk(model, word, null)).append("\n\n");
                }
                sse.append("data: ").append(chunk(model, "", "stop")).append("\n\n").append("data: [DONE]\n\n");
                send(ex, 200, "text/event-stream", sse.toString());
            } else {
                JSONObject message = new JSONObject().put("role", "assistant").put("content", answer);
                JSONObject choice = new JSONObject().put("index", 0).put("message", message).put("finish_reason", "stop");
                send(ex, 200, "application/json", base(model, "chat.completion").put("choices", new JSONArray().put(choice)).toString());
            }
        } catch (JSONException e) {
            send(ex, 400, "application/json", JSONObject.quote(e.getMessage()));
        }
    }

    private static String chunk(String model, String content, String finish) throws JSONException {
        JSONObject choice = new JSONObject().put("index", 0).put("delta", new JSONObject().put("content", content));
        if (finish != null) choice.put("finish_reason", finish);
        return base(model, "chat.completion.chunk").put("choices", new JSONArray().put(choice)).toString();
    }

    private static JSONObject base(String model, String object) throws JSONException {
        return new JSONObject().put("id", "standin").put("object", object)
                .put("created", System.currentTimeMillis() / 1000).put("model", model);
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}

// Stand-in for the OpenAI-compatible chat server (DeepSeek, SiliconFlow), on loopback: /v1/chat/completions,
// /v1/models, /v1/embeddings (see the class comment).
package com.lorrovik.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the OpenAI-compatible chat server (DeepSeek, SiliconFlow), as app/openai/OpenAiService calls it:
 * POST /v1/chat/completions answers "[model] " + the last user message, as server-sent events (one chunk a word,
 * then [DONE]) when the request asks to stream, else as one chat.completion; GET /v1/models lists the models it
 * has been asked for (and deepseek-chat); POST /v1/embeddings gives each input a vector of its letters' counts.
 * A missing or blank bearer key gets 401, as the real servers answer.
 */
public final class ChatServer {
    private final JSONArray models = new JSONArray();

    ChatServer(HttpServer server) {
        models.put("deepseek-chat");
        server.createContext("/v1/chat/completions", ex -> StandIns.answer(ex, this::chat));
        server.createContext("/v1/models", ex -> StandIns.answer(ex, this::models));
        server.createContext("/v1/embeddings", ex -> StandIns.answer(ex, this::embeddings));
    }

    private boolean refused(HttpExchange ex) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || auth.replace("Bearer", "").trim().isEmpty()) {
            StandIns.send(ex, 401, "application/json", "{\"error\":{\"message\":\"invalid api key\"}}");
            return true;
        }
        return false;
    }

    private void chat(HttpExchange ex) throws IOException, JSONException {
        if (refused(ex)) return;
        JSONObject req = new JSONObject(StandIns.body(ex));
        JSONArray messages = req.getJSONArray("messages");
        String question = "";
        for (int i = 0; i < messages.length(); i++) {
            JSONObject m = messages.getJSONObject(i);
            if ("user".equals(m.optString("role", "user"))) question = m.getString("content");
        }
        String model = req.optString("model", "");
        synchronized (models) {
            if (!models.toString().contains(JSONObject.quote(model))) models.put(model);
        }
        String answer = "[" + model + "] " + question;
        if (req.optBoolean("stream", false)) {
            StringBuilder sse = new StringBuilder();
            sse.append("data: ").append(chunk(model, "", null)).append("\n\n");
            for (String word : answer.split("(?<= )")) {
                sse.append("data: ").append(chunk(model, word, null)).append("\n\n");
            }
            sse.append("data: ").append(chunk(model, "", "stop")).append("\n\n").append("data: [DONE]\n\n");
            StandIns.send(ex, 200, "text/event-stream", sse.toString());
        } else {
            JSONObject message = new JSONObject().put("role", "assistant").put("content", answer);
            JSONObject choice = new JSONObject().put("index", 0).put("message", message).put("finish_reason", "stop");
            StandIns.send(ex, 200, "application/json", base(model, "chat.completion").put("choices", new JSONArray().put(choice)).toString());
        }
    }

    private void models(HttpExchange ex) throws IOException, JSONException {
        if (refused(ex)) return;
        JSONArray data = new JSONArray();
        synchronized (models) {
            for (int i = 0; i < models.length(); i++) {
                data.put(new JSONObject().put("id", models.getString(i)).put("object", "model").put("owned_by", "standin"));
            }
        }
        StandIns.send(ex, 200, "application/json", new JSONObject().put("object", "list").put("data", data).toString());
    }

    private void embeddings(HttpExchange ex) throws IOException, JSONException {
        if (refused(ex)) return;
        JSONObject req = new JSONObject(StandIns.body(ex));
        Object input = req.opt("input");
        JSONArray inputs = input instanceof JSONArray ? (JSONArray) input : new JSONArray().put(String.valueOf(input));
        JSONArray data = new JSONArray();
        for (int i = 0; i < inputs.length(); i++) {
            double[] counts = new double[26];
            for (char c : inputs.getString(i).toLowerCase().toCharArray()) {
                if (c >= 'a' && c <= 'z') counts[c - 'a']++;
            }
            data.put(new JSONObject().put("object", "embedding").put("index", i).put("embedding", new JSONArray(counts)));
        }
        StandIns.send(ex, 200, "application/json", new JSONObject().put("object", "list").put("data", data)
                .put("model", req.optString("model", "")).toString());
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
}

// Stand-in for the e-paper device that the paper sync (SyncRepository2.syncNotes) sends notes to, on loopback:
// /api/sync/ (see the class comment).
package com.lorrovik.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the e-paper device (a device is not rebuilt): it takes what the app's paper sync posts to
 * http://DEVICE/api/sync/... (the setting paperDeviceIp names DEVICE) and keeps it: {@code begin} (the books and the
 * review settings) starts a sync, each {@code batch} adds its excerpts, {@code end} closes it; every post is answered
 * with code 0. {@link #books()}, {@link #excerpts()} and {@link #ended()} read back the last sync.
 */
public final class PaperServer {
    private JSONObject begin = new JSONObject();
    private final List<JSONObject> excerpts = new ArrayList<>();
    private boolean ended;

    PaperServer(HttpServer server) {
        server.createContext("/api/sync/", ex -> StandIns.answer(ex, this::handle));
    }

    /** The books of the last sync's begin. */
    public synchronized JSONArray books() {
        JSONArray books = begin.optJSONArray("books");
        return books == null ? new JSONArray() : books;
    }

    /** The excerpts the last sync's batches sent, in order. */
    public synchronized List<JSONObject> excerpts() {
        return new ArrayList<>(excerpts);
    }

    /** Whether the last sync sent its end. */
    public synchronized boolean ended() {
        return ended;
    }

    private void handle(HttpExchange ex) throws Exception {
        String step = ex.getRequestURI().getPath().substring("/api/sync/".length());
        JSONObject body = new JSONObject(StandIns.body(ex));
        synchronized (this) {
            switch (step) {
                case "begin":
                    begin = body;
                    excerpts.clear();
                    ended = false;
                    break;
                case "batch":
                    JSONArray batch = body.getJSONArray("excerpts");
                    for (int i = 0; i < batch.length(); i++) excerpts.add(batch.getJSONObject(i));
                    break;
                case "end":
                    ended = true;
                    break;
                default:
                    StandIns.send(ex, 404, "application/json", "{\"code\":404}");
                    return;
            }
        }
        StandIns.send(ex, 200, "application/json", "{\"code\":0}");
    }
}

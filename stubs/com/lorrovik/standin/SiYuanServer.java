// Stand-in for the SiYuan note kernel's API, on loopback: /api/notebook/, /api/filetree/ (see the class comment).
package com.lorrovik.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the SiYuan note kernel's API, which app/remote/SiYuanApi calls at http://IP:PORT/api/... (the SiYuan
 * address and port settings): POST /api/notebook/createNotebook makes a notebook of the given name (an id in SiYuan's
 * time-dash-letters form) and answers it; POST /api/notebook/lsNotebooks lists the notebooks it holds. Answers carry
 * SiYuan's code 0; a request without a "Token" authorization gets code -1 with its message. POST
 * /api/filetree/createDocWithMd stores a document (its notebook, path and markdown) in a notebook it holds and answers
 * the document's id; {@link #docs()} lists the documents stored.
 */
public final class SiYuanServer {
    private final JSONArray notebooks = new JSONArray();
    private final JSONArray docs = new JSONArray();

    SiYuanServer(HttpServer server) {
        server.createContext("/api/notebook/", ex -> StandIns.answer(ex, this::notebook));
        server.createContext("/api/filetree/", ex -> StandIns.answer(ex, this::notebook));
    }

    /** The documents stored, each with its notebook, path and markdown. */
    public JSONArray docs() throws org.json.JSONException {
        synchronized (notebooks) {
            return new JSONArray(docs.toString());
        }
    }

    private void notebook(HttpExchange ex) throws Exception {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        JSONObject answer = new JSONObject().put("code", 0).put("msg", "");
        if (auth == null || !auth.startsWith("Token")) {
            answer.put("code", -1).put("msg", "auth failed");
        } else if (ex.getRequestURI().getPath().endsWith("/createNotebook")) {
            JSONObject notebook = new JSONObject().put("id", id()).put("name", new JSONObject(StandIns.body(ex)).getString("name"))
                    .put("sort", 0).put("closed", false);
            synchronized (notebooks) {
                notebooks.put(notebook);
            }
            answer.put("data", new JSONObject().put("notebook", notebook));
        } else if (ex.getRequestURI().getPath().endsWith("/lsNotebooks")) {
            synchronized (notebooks) {
                answer.put("data", new JSONObject().put("notebooks", new JSONArray(notebooks.toString())));
            }
        } else if (ex.getRequestURI().getPath().endsWith("/createDocWithMd")) {
            JSONObject doc = new JSONObject(StandIns.body(ex));
            synchronized (notebooks) {
                boolean held = false;
                for (int i = 0; i < notebooks.length(); i++) {
                    held |= notebooks.getJSONObject(i).getString("id").equals(doc.optString("notebook"));
                }
                if (held) {
                    docs.put(doc.put("id", id()));
                    answer.put("data", doc.getString("id"));
                } else {
                    answer.put("code", -1).put("msg", "notebook not found");
                }
            }
        } else {
            StandIns.send(ex, 404, "text/plain", "no such call");
            return;
        }
        StandIns.send(ex, 200, "application/json", answer.toString());
    }

    /** A notebook id as SiYuan makes one: the time, a dash and seven letters or digits. */
    private String id() {
        String letters = Long.toString((notebooks.length() + docs.length() + 1) * 7919L + 2176782336L, 36);
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + "-" + letters.substring(1);
    }
}

// Stand-in for the SiYuan note kernel's API, on loopback: /api/notebook/ (see the class comment).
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
 * SiYuan's code 0; a request without a "Token" authorization gets code -1 with its message.
 */
public final class SiYuanServer {
    private final JSONArray notebooks = new JSONArray();

    SiYuanServer(HttpServer server) {
        server.createContext("/api/notebook/", ex -> StandIns.answer(ex, this::notebook));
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
        } else {
            StandIns.send(ex, 404, "text/plain", "no such call");
            return;
        }
        StandIns.send(ex, 200, "application/json", answer.toString());
    }

    /** A notebook id as SiYuan makes one: the time, a dash and seven letters or digits. */
    private String id() {
        String letters = Long.toString((notebooks.length() + 1) * 7919L + 2176782336L, 36);
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + "-" + letters.substring(1);
    }
}

// Stand-in for the HanWang reader's note share pages, on loopback: /hanwang/ (see the class comment).
package com.lorrovik.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the share pages that the HanWang reader makes of a book's notes (the link its QR code carries). It holds
 * the books shared to POST /hanwang/share ({name, intro, notes: [{position, content, idea}]}; it answers the share
 * link) and serves GET /hanwang/share/N as a page: the book's name as its title, the introduction in ".intro", and the
 * notes in a "pre" block, one paragraph a note ("(position%)content", then "笔记：idea" on its own line), blank lines
 * between them. An unknown share is 404.
 */
public final class HanWangServer {
    private final List<JSONObject> shares = new ArrayList<>();
    private final String base;

    HanWangServer(HttpServer server, String base) {
        this.base = base;
        server.createContext("/hanwang/share", ex -> StandIns.answer(ex, this::share));
    }

    /** Shares [book] ({name, intro, notes}); its share link. */
    public synchronized String add(JSONObject book) {
        shares.add(book);
        return base + "hanwang/share/" + shares.size();
    }

    private void share(HttpExchange ex) throws Exception {
        if ("POST".equals(ex.getRequestMethod())) {
            StandIns.send(ex, 200, "text/plain", add(new JSONObject(StandIns.body(ex))));
            return;
        }
        String id = ex.getRequestURI().getPath().substring("/hanwang/share/".length());
        JSONObject book;
        synchronized (this) {
            int index = id.matches("\\d+") ? Integer.parseInt(id) - 1 : -1;
            book = index >= 0 && index < shares.size() ? shares.get(index) : null;
        }
        if (book == null) {
            StandIns.send(ex, 404, "text/plain", "Not Found");
            return;
        }
        StringBuilder notes = new StringBuilder();
        JSONArray list = book.optJSONArray("notes");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject note = list.getJSONObject(i);
            notes.append('(').append(note.optString("position", "0")).append("%)").append(note.optString("content"));
            if (!note.optString("idea").isEmpty()) notes.append("\n笔记：").append(note.optString("idea"));
            notes.append("\n\n");
        }
        String page = "<html><head><meta charset=\"utf-8\"><title>" + escape(book.optString("name")) + "</title></head><body>"
                + "<h1>" + escape(book.optString("name")) + "</h1><p class=\"intro\">" + escape(book.optString("intro"))
                + "</p><pre>" + escape(notes.toString()) + "</pre></body></html>";
        StandIns.send(ex, 200, "text/html", page);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}

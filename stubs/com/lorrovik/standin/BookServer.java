package com.lorrovik.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the WenQu book data service (app/remote/WenQuBookApi) under /wenqu/: it holds the books posted to
 * POST /wenqu/books (a book in WenQu's shape: title, author, isbn, doubanId, image ...; it gets an id) and answers
 * GET /wenqu/books/search by keyword (the title or author holds it), by isbn or by dbId (the Douban id) with the
 * matching books, as {count, books}.
 */
public final class BookServer {
    private final List<JSONObject> books = new ArrayList<>();

    BookServer(HttpServer server) {
        server.createContext("/wenqu/", ex -> StandIns.answer(ex, this::wenqu));
    }

    /** Adds [book] (WenQu's shape) to the books held; the book as stored, with its id. */
    public synchronized JSONObject add(JSONObject book) throws Exception {
        JSONObject stored = new JSONObject(book.toString()).put("id", books.size() + 1);
        books.add(stored);
        return stored;
    }

    private void wenqu(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath();
        if ("POST".equals(ex.getRequestMethod()) && path.equals("/wenqu/books")) {
            StandIns.send(ex, 200, "application/json", add(new JSONObject(StandIns.body(ex))).toString());
            return;
        }
        if (!"GET".equals(ex.getRequestMethod()) || !path.equals("/wenqu/books/search")) {
            StandIns.send(ex, 404, "text/plain", "Not Found");
            return;
        }
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        JSONArray found = new JSONArray();
        synchronized (this) {
            for (JSONObject book : books) {
                if (matches(book, query)) found.put(book);
            }
        }
        StandIns.send(ex, 200, "application/json", new JSONObject().put("count", found.length()).put("books", found).toString());
    }

    private static boolean matches(JSONObject book, Map<String, String> query) {
        String keyword = query.get("keyword");
        if (keyword != null) {
            String k = keyword.toLowerCase(Locale.ROOT);
            return !k.isEmpty() && (book.optString("title").toLowerCase(Locale.ROOT).contains(k)
                    || book.optString("author").toLowerCase(Locale.ROOT).contains(k));
        }
        if (query.containsKey("isbn")) return book.optString("isbn").equals(query.get("isbn").replace("-", ""));
        if (query.containsKey("dbId")) return String.valueOf(book.optInt("doubanId")).equals(query.get("dbId"));
        return false;
    }
}

// Stand-in for the book lookup servers (WenQu, Douban, Fanqie, the novel search, Zongheng, 360 image search), on loopback:
// /wenqu/, /douban/, /fanqie/, /cp/, /zongheng/, /image360/ (see the class comment).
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
 * Stand-in for the book lookup services. Under /wenqu/, the WenQu book data service (app/remote/WenQuBookApi): it
 * holds the books posted to POST /wenqu/books (a book in WenQu's shape: title, author, isbn, doubanId, image ...; it
 * gets an id) and answers GET /wenqu/books/search by keyword (the title, author or isbn holds it), by isbn or by
 * dbId (the Douban id) with the matching books, as {count, books}. The same books answer, each in the shape its
 * client's parser reads, the Douban API's search and ISBN lookup (/douban/, DoubanService), the Fanqie search
 * (/fanqie/, FanQieApi), the novel search (/cp/, CpSearchApi: one page of results), Zongheng's search (/zongheng/search,
 * ixmera.ZongHengBookApi) and 360 image search (/image360/j, Image360Api: the matching books' covers).
 */
public final class BookServer {
    private final List<JSONObject> books = new ArrayList<>();

    BookServer(HttpServer server) {
        server.createContext("/wenqu/", ex -> StandIns.answer(ex, this::wenqu));
        server.createContext("/douban/", ex -> StandIns.answer(ex, this::douban));
        server.createContext("/fanqie/", ex -> StandIns.answer(ex, this::fanqie));
        server.createContext("/cp/", ex -> StandIns.answer(ex, this::novels));
        server.createContext("/image360/", ex -> StandIns.answer(ex, this::images));
        server.createContext("/zongheng/", ex -> StandIns.answer(ex, this::zongheng));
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
        List<JSONObject> found = find(query(ex));
        StandIns.send(ex, 200, "application/json", new JSONObject().put("count", found.size()).put("books", new JSONArray(found)).toString());
    }

    /** Douban's book API: GET book/search?q= gives {books}; GET book/isbn/:ISBN and book/ID (its Douban id) give the one book, else 404. */
    private void douban(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = query(ex);
        if (path.startsWith("/douban/book/isbn/")) {
            query.put("isbn", path.substring("/douban/book/isbn/".length()).replace(":", ""));
        } else if (path.equals("/douban/book/search")) {
            query.put("keyword", query.getOrDefault("q", ""));
        } else if (path.matches("/douban/book/\\d+")) {
            query.put("dbId", path.substring("/douban/book/".length()));
        } else {
            StandIns.send(ex, 404, "text/plain", "Not Found");
            return;
        }
        JSONArray found = new JSONArray();
        for (JSONObject book : find(query)) {
            found.put(new JSONObject().put("id", String.valueOf(book.optInt("doubanId", book.getInt("id"))))
                    .put("title", book.optString("title")).put("isbn13", book.optString("isbn"))
                    .put("pubdate", book.optString("pubdate")).put("publisher", book.optString("press"))
                    .put("author", new JSONArray().put(book.optString("author")))
                    .put("author_intro", book.optString("authorIntro"))
                    .put("images", new JSONObject().put("medium", book.optString("image"))));
        }
        if (path.equals("/douban/book/search")) {
            StandIns.send(ex, 200, "application/json", new JSONObject().put("books", found).toString());
        } else if (found.length() == 0) {
            StandIns.send(ex, 404, "application/json", "{\"msg\":\"book_not_found\"}");
        } else {
            StandIns.send(ex, 200, "application/json", found.getJSONObject(0).toString());
        }
    }

    /** Fanqie's author search: GET api/author/search/search_book/v1?query_word= gives {code, data {search_book_data_list}}. */
    private void fanqie(HttpExchange ex) throws Exception {
        Map<String, String> query = query(ex);
        query.put("keyword", query.getOrDefault("query_word", ""));
        JSONArray found = new JSONArray();
        for (JSONObject book : find(query)) {
            found.put(new JSONObject().put("book_id", String.valueOf(book.getInt("id"))).put("book_name", book.optString("title"))
                    .put("author", book.optString("author")).put("book_abstract", book.optString("summary"))
                    .put("thumb_uri", book.optString("image")));
        }
        JSONObject data = new JSONObject().put("total_count", found.length()).put("search_book_data_list", found);
        StandIns.send(ex, 200, "application/json", new JSONObject().put("code", 0).put("message", "success").put("data", data).toString());
    }

    /** The novel search: GET search/novels?k=&page= gives {code, data {count, list}}, every match on page 1. */
    private void novels(HttpExchange ex) throws Exception {
        Map<String, String> query = query(ex);
        query.put("keyword", query.getOrDefault("k", ""));
        List<JSONObject> found = find(query);
        JSONArray list = new JSONArray();
        if ("1".equals(query.getOrDefault("page", "1"))) {
            for (JSONObject book : found) {
                list.put(new JSONObject().put("novel_id", book.getInt("id")).put("novel_name", book.optString("title"))
                        .put("novel_author", book.optString("author")).put("novel_cover", book.optString("image"))
                        .put("novel_desc", book.optString("summary")));
            }
        }
        JSONObject data = new JSONObject().put("count", found.size()).put("list", list);
        StandIns.send(ex, 200, "application/json", new JSONObject().put("code", 200).put("msg", "ok").put("data", data).toString());
    }

    /** Zongheng's book search: GET search?keyword= gives {code, message, data {keyword, datas {total, list}}}. */
    private void zongheng(HttpExchange ex) throws Exception {
        Map<String, String> query = query(ex);
        JSONArray list = new JSONArray();
        for (JSONObject book : find(query)) {
            String image = book.optString("image");
            list.put(new JSONObject().put("bookId", book.getInt("id")).put("name", book.optString("title"))
                    .put("authorName", book.optString("author")).put("description", book.optString("summary"))
                    .put("coverUrl", image.isEmpty() ? "" : java.net.URI.create(image).getPath()));
        }
        JSONObject datas = new JSONObject().put("pageNo", 1).put("total", list.length()).put("list", list);
        JSONObject data = new JSONObject().put("keyword", query.getOrDefault("keyword", "")).put("datas", datas);
        StandIns.send(ex, 200, "application/json", new JSONObject().put("code", 0).put("message", "success").put("data", data).toString());
    }

    /** 360 image search: GET j?q= gives {total, end, list} with the cover (img) of each matching book that has one. */
    private void images(HttpExchange ex) throws Exception {
        Map<String, String> query = query(ex);
        query.put("keyword", query.getOrDefault("q", ""));
        JSONArray list = new JSONArray();
        for (JSONObject book : find(query)) {
            if (!book.optString("image").isEmpty()) {
                list.put(new JSONObject().put("id", String.valueOf(book.getInt("id"))).put("title", book.optString("title"))
                        .put("img", book.optString("image")));
            }
        }
        StandIns.send(ex, 200, "application/json", new JSONObject().put("total", list.length()).put("end", true).put("list", list).toString());
    }

    private static Map<String, String> query(HttpExchange ex) throws Exception {
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return query;
    }

    private synchronized List<JSONObject> find(Map<String, String> query) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject book : books) {
            if (matches(book, query)) found.add(book);
        }
        return found;
    }

    private static boolean matches(JSONObject book, Map<String, String> query) {
        String keyword = query.get("keyword");
        if (keyword != null) {
            String k = keyword.toLowerCase(Locale.ROOT);
            return !k.isEmpty() && (book.optString("title").toLowerCase(Locale.ROOT).contains(k)
                    || book.optString("author").toLowerCase(Locale.ROOT).contains(k)
                    || book.optString("isbn").equals(k.replace("-", "")));
        }
        if (query.containsKey("isbn")) return book.optString("isbn").equals(query.get("isbn").replace("-", ""));
        if (query.containsKey("dbId")) return String.valueOf(book.optInt("doubanId")).equals(query.get("dbId"));
        return false;
    }
}

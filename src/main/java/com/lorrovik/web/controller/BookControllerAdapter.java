/*
 * Builds the route table for the book REST API on AndServer's MappingAdapter. Each route pairs a
 * Mapping (one HTTP method plus its path rules) with a dedicated handler object. Every handler is
 * given the same BookController instance as its host. The instance initializer fills an
 * insertion-ordered map once per adapter, using mapping() for the route and crossOrigin() for that
 * route's cross-origin rule. The framework then reads the results through getHost() and
 * getMappingMap().
 */
package com.lorrovik.web.controller;

import com.yanzhenjie.andserver.framework.cross.CrossOrigin;
import com.yanzhenjie.andserver.framework.handler.MappingAdapter;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.mapping.Method;
import com.yanzhenjie.andserver.framework.mapping.Path;
import com.yanzhenjie.andserver.http.HttpMethod;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BookControllerAdapter extends MappingAdapter {

  /**
   * One controller per adapter, passed to every handler below and returned by getHost(), so any
   * state it keeps is shared by all routes.
   */
  private BookController mHost = new BookController();
  /**
   * LinkedHashMap keeps iteration order equal to registration order, so literal routes such as
   * /stats sit ahead of /{id} when the map is walked. Both fields must stay declared above the
   * initializer block: Java runs field initializers and instance blocks in textual order, and
   * moving them below would make the block see null.
   */
  private Map<Mapping, RequestHandler> mMappingMap = new LinkedHashMap<>();

  {
    {
      // Each route lives in its own nested block so the local name mapping can be reused without
      // clashing.
      Mapping mapping = mapping("GET", "/api/v1/books/stats/", "/api/v1/books/stats");
      mMappingMap.put(mapping, new BookControllerGetBookStatsHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/books/{id}/", "/api/v1/books/{id}");
      mMappingMap.put(mapping, new BookControllerGetBookHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/books/", "/api/v1/books");
      mMappingMap.put(mapping, new BookControllerGetBookListHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/books/recent-read/", "/api/v1/books/recent-read");
      mMappingMap.put(mapping, new BookControllerGetRecentReadBooksHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      // Path arguments are listed in either order here; a Path holds them as a set of alternative
      // rules, so listing the slash form second changes nothing.
      Mapping mapping = mapping("GET", "/api/v1/books/last-note-book", "/api/v1/books/last-note-book/");
      mMappingMap.put(mapping, new BookControllerGetLastNoteBookHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/books/pinned/", "/api/v1/books/pinned");
      mMappingMap.put(mapping, new BookControllerGetPinnedBooksHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/books/ungrouped/", "/api/v1/books/ungrouped");
      mMappingMap.put(mapping, new BookControllerGetUngroupedBooksHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/books/search/online", "/api/v1/books/search/online/");
      mMappingMap.put(mapping, new BookControllerSearchOnlineHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      // Same paths as the GET list route, but a separate Mapping because the method rule differs.
      Mapping mapping = mapping("POST", "/api/v1/books/", "/api/v1/books");
      mMappingMap.put(mapping, new BookControllerCreateBookHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.POST)));
    }
    {
      Mapping mapping = mapping("POST", "/api/v1/books/batch-delete/", "/api/v1/books/batch-delete");
      mMappingMap.put(mapping, new BookControllerBatchDeleteBooksHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.POST)));
    }
    {
      Mapping mapping = mapping("POST", "/api/v1/books/batch-pin", "/api/v1/books/batch-pin/");
      mMappingMap.put(mapping, new BookControllerBatchPinBooksHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.POST)));
    }
    {
      Mapping mapping = mapping("POST", "/api/v1/books/batch-update", "/api/v1/books/batch-update/");
      mMappingMap.put(mapping, new BookControllerBatchUpdateBooksHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.POST)));
    }
    {
      Mapping mapping = mapping("POST", "/api/v1/books/batch-set-tags", "/api/v1/books/batch-set-tags/");
      mMappingMap.put(mapping, new BookControllerBatchSetBookTagsHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.POST)));
    }
    {
      Mapping mapping = mapping("POST", "/api/v1/books/batch-replace-tags", "/api/v1/books/batch-replace-tags/");
      mMappingMap.put(mapping, new BookControllerBatchReplaceBookTagsHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.POST)));
    }
    {
      Mapping mapping = mapping("POST", "/api/v1/books/batch-move-to-group/", "/api/v1/books/batch-move-to-group");
      mMappingMap.put(mapping, new BookControllerBatchMoveToGroupHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.POST)));
    }
    {
      Mapping mapping = mapping("POST", "/api/v1/books/batch-move-out/", "/api/v1/books/batch-move-out");
      mMappingMap.put(mapping, new BookControllerBatchMoveOutHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.POST)));
    }
    {
      // More specific /{id}/... routes are registered before the bare /{id} routes that follow.
      Mapping mapping = mapping("PUT", "/api/v1/books/{id}/pin/", "/api/v1/books/{id}/pin");
      mMappingMap.put(mapping, new BookControllerUpdateBookPinHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.PUT)));
    }
    {
      Mapping mapping = mapping("PUT", "/api/v1/books/{id}/add-to-bookshelf/", "/api/v1/books/{id}/add-to-bookshelf");
      mMappingMap.put(mapping, new BookControllerAddToBookshelfHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.PUT)));
    }
    {
      // /api/v1/books/{id} is registered four times, for GET, PUT, PATCH and DELETE, each with its
      // own handler; only the method rule tells them apart.
      Mapping mapping = mapping("PUT", "/api/v1/books/{id}/", "/api/v1/books/{id}");
      mMappingMap.put(mapping, new BookControllerUpdateBookHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.PUT)));
    }
    {
      Mapping mapping = mapping("PATCH", "/api/v1/books/{id}/", "/api/v1/books/{id}");
      mMappingMap.put(mapping, new BookControllerPatchBookHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.PATCH)));
    }
    {
      Mapping mapping = mapping("DELETE", "/api/v1/books/{id}/", "/api/v1/books/{id}");
      mMappingMap.put(mapping, new BookControllerDeleteBookHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.DELETE)));
    }
  }

  /** A route: its method and the paths it answers, each with and without a trailing slash. */
  private static Mapping mapping(String httpMethod, String... paths) {
    // Builds a fresh Mapping on every call, so no two routes share Path or Method objects.
    Mapping mapping = new Mapping();
    Path path = new Path();
    // Every string becomes an alternative rule; passing no paths leaves the Path without any rule.
    for (String rule : paths) {
      path.addRule(rule);
    }
    mapping.setPath(path);
    Method method = new Method();
    // Exactly one method per mapping, which is why routes on the same path need separate entries.
    method.addRule(httpMethod);
    mapping.setMethod(method);
    return mapping;
  }

  /** Cross-origin rule of every route: its own method, credentials allowed, max age 1800 s. */
  private static CrossOrigin crossOrigin(HttpMethod httpMethod) {
    // A new CrossOrigin per call, so changing one route's rule cannot affect another route.
    CrossOrigin crossOrigin = new CrossOrigin();
    crossOrigin.setOrigins(new String[]{});
    crossOrigin.setAllowedHeaders(new String[]{});
    crossOrigin.setExposedHeaders(new String[]{});
    // Allowed methods are narrowed to the single method of the route, for example only PUT for the
    // pin route.
    crossOrigin.setMethods(new HttpMethod[]{httpMethod});
    crossOrigin.setAllowCredentials(true);
    crossOrigin.setMaxAge(1800L);
    return crossOrigin;
  }

  @Override
  protected Object getHost() {
    // The same instance every handler was built with.
    return mHost;
  }

  @Override
  protected Map<Mapping, RequestHandler> getMappingMap() {
    // Returns the map filled by the initializer itself, not a copy.
    return mMappingMap;
  }
}

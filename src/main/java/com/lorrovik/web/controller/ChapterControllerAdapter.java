/*
 * Registers the chapter HTTP API with the AndServer framework by building a table of seventeen
 * routes. Each route pairs a Mapping of one HTTP method and two path spellings with a handler and
 * a cross-origin rule. Every handler is given the same ChapterController instance, so all routes
 * share one controller and any state it holds. The table is filled once per adapter instance,
 * during construction, and the framework reads it back through getHost and getMappingMap.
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

public final class ChapterControllerAdapter extends MappingAdapter {

  /**
   * This field and the map sit above the initializer block because Java runs field initializers
   * and instance initializer blocks in textual order. If either were moved below the block, it
   * would still be null when the handlers are built.
   */
  private ChapterController mHost = new ChapterController();
  /**
   * A LinkedHashMap keeps entries in insertion order, so iterating it visits the routes as
   * registered, from the book's chapter list down to delete.
   */
  private Map<Mapping, RequestHandler> mMappingMap = new LinkedHashMap<>();

  {
    {
      // Each route sits in its own brace block so the local name mapping can be declared again for
      // every route.
      Mapping mapping = mapping("GET", "/api/v1/books/{bookId}/chapters/", "/api/v1/books/{bookId}/chapters");
      // The handler receives the very Mapping it is keyed under, a fresh Addition, and a
      // cross-origin rule built for the same verb as the mapping, here GET.
      mMappingMap.put(mapping, new ChapterControllerGetBookChaptersHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/books/{bookId}/chapters/last-used", "/api/v1/books/{bookId}/chapters/last-used/");
      mMappingMap.put(mapping, new ChapterControllerGetLastUsedChapterHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/chapters/starred", "/api/v1/chapters/starred/");
      mMappingMap.put(mapping, new ChapterControllerGetStarredChaptersHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/books/{bookId}/chapters/online/search/", "/api/v1/books/{bookId}/chapters/online/search");
      mMappingMap.put(mapping, new ChapterControllerSearchOnlineChapterCandidatesHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/books/{bookId}/chapters/online-catalog/", "/api/v1/books/{bookId}/chapters/online-catalog");
      mMappingMap.put(mapping, new ChapterControllerGetOnlineChapterCatalogHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("POST", "/api/v1/books/{bookId}/chapters/", "/api/v1/books/{bookId}/chapters");
      // This POST route uses the same two paths as the GET chapter-list route. The two are
      // separate keys that differ only in the method rule of their Mapping.
      mMappingMap.put(mapping, new ChapterControllerCreateChapterHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.POST)));
    }
    {
      Mapping mapping = mapping("POST", "/api/v1/chapters/batch-delete/", "/api/v1/chapters/batch-delete");
      mMappingMap.put(mapping, new ChapterControllerBatchDeleteChaptersHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.POST)));
    }
    {
      Mapping mapping = mapping("POST", "/api/v1/books/{bookId}/chapters/batch", "/api/v1/books/{bookId}/chapters/batch/");
      mMappingMap.put(mapping, new ChapterControllerBatchCreateChaptersHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.POST)));
    }
    {
      Mapping mapping = mapping("POST", "/api/v1/books/{bookId}/chapters/import-preview/", "/api/v1/books/{bookId}/chapters/import-preview");
      mMappingMap.put(mapping, new ChapterControllerPreviewChapterImportHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.POST)));
    }
    {
      Mapping mapping = mapping("POST", "/api/v1/books/{bookId}/chapters/import-commit/", "/api/v1/books/{bookId}/chapters/import-commit");
      mMappingMap.put(mapping, new ChapterControllerCommitChapterImportHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.POST)));
    }
    {
      Mapping mapping = mapping("PUT", "/api/v1/chapters/{id}/", "/api/v1/chapters/{id}");
      mMappingMap.put(mapping, new ChapterControllerUpdateChapterHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.PUT)));
    }
    {
      Mapping mapping = mapping("PUT", "/api/v1/chapters/{id}/starred", "/api/v1/chapters/{id}/starred/");
      mMappingMap.put(mapping, new ChapterControllerUpdateChapterStarredHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.PUT)));
    }
    {
      Mapping mapping = mapping("PUT", "/api/v1/books/{bookId}/chapters/order/", "/api/v1/books/{bookId}/chapters/order");
      mMappingMap.put(mapping, new ChapterControllerReorderParentChaptersHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.PUT)));
    }
    {
      Mapping mapping = mapping("PUT", "/api/v1/chapters/{parentId}/children/order", "/api/v1/chapters/{parentId}/children/order/");
      mMappingMap.put(mapping, new ChapterControllerReorderChildChaptersHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.PUT)));
    }
    {
      Mapping mapping = mapping("PUT", "/api/v1/chapters/move-to-parent", "/api/v1/chapters/move-to-parent/");
      mMappingMap.put(mapping, new ChapterControllerMoveToParentHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.PUT)));
    }
    {
      Mapping mapping = mapping("PUT", "/api/v1/chapters/move-out", "/api/v1/chapters/move-out/");
      mMappingMap.put(mapping, new ChapterControllerMoveOutHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.PUT)));
    }
    {
      // Likewise, this route shares its paths with the PUT update route and differs only in
      // method.
      Mapping mapping = mapping("DELETE", "/api/v1/chapters/{id}/", "/api/v1/chapters/{id}");
      mMappingMap.put(mapping, new ChapterControllerDeleteChapterHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.DELETE)));
    }
  }

  /** A route: its method and the paths it answers, each with and without a trailing slash. */
  private static Mapping mapping(String httpMethod, String... paths) {
    Mapping mapping = new Mapping();
    Path path = new Path();
    // All path strings go into one Path. For the first route that gives a Path with two rules and
    // a Method whose single rule is GET.
    for (String rule : paths) {
      path.addRule(rule);
    }
    mapping.setPath(path);
    Method method = new Method();
    method.addRule(httpMethod);
    mapping.setMethod(method);
    return mapping;
  }

  /** Cross-origin rule of every route: its own method, credentials allowed, max age 1800 s. */
  private static CrossOrigin crossOrigin(HttpMethod httpMethod) {
    CrossOrigin crossOrigin = new CrossOrigin();
    crossOrigin.setOrigins(new String[]{});
    crossOrigin.setAllowedHeaders(new String[]{});
    crossOrigin.setExposedHeaders(new String[]{});
    // Only the route's own verb is listed, so the rule for the DELETE route names DELETE alone.
    crossOrigin.setMethods(new HttpMethod[]{httpMethod});
    crossOrigin.setAllowCredentials(true);
    crossOrigin.setMaxAge(1800L);
    return crossOrigin;
  }

  @Override
  protected Object getHost() {
    // Returns the one controller created with the adapter, the same object every handler was
    // given.
    return mHost;
  }

  @Override
  protected Map<Mapping, RequestHandler> getMappingMap() {
    // Returns the map field itself, not a copy, so the framework sees exactly the seventeen
    // entries the initializer block put in.
    return mMappingMap;
  }
}

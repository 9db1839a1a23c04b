/*
 * Registers seven bookshelf HTTP routes with AndServer. For each route it builds a Mapping from a
 * method and path pair and pairs it with a handler that calls into one shared BookshelfController.
 * The routes are built in an instance initializer, so they exist as soon as the adapter is
 * constructed, and the framework reads them back through getMappingMap and getHost. Each route
 * also carries a cross-origin rule that is limited to its own HTTP method.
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

public final class BookshelfControllerAdapter extends MappingAdapter {

  /**
   * A single controller instance is passed to every handler below, so any state it holds is shared
   * across all seven routes, and it is the object getHost reports.
   */
  private BookshelfController mHost = new BookshelfController();
  /**
   * A LinkedHashMap keeps the routes in the order they are registered below whenever the map is
   * iterated.
   */
  private Map<Mapping, RequestHandler> mMappingMap = new LinkedHashMap<>();

  {
    {
      // These blocks rely on mHost and mMappingMap already being assigned, which holds only
      // because they come after those field declarations. Each block scopes its own mapping
      // variable so the name can be reused.
      Mapping mapping = mapping("GET", "/api/v1/bookshelf", "/api/v1/bookshelf/");
      mMappingMap.put(mapping, new BookshelfControllerGetBookshelfHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/bookshelf/sorted/", "/api/v1/bookshelf/sorted");
      mMappingMap.put(mapping, new BookshelfControllerGetSortedBookshelfHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/bookshelf/manifest", "/api/v1/bookshelf/manifest/");
      mMappingMap.put(mapping, new BookshelfControllerGetBookshelfManifestHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/bookshelf/pinned-groups/meta/", "/api/v1/bookshelf/pinned-groups/meta");
      mMappingMap.put(mapping, new BookshelfControllerGetBookshelfPinnedGroupsMetaHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("POST", "/api/v1/bookshelf/items/query/", "/api/v1/bookshelf/items/query");
      mMappingMap.put(mapping, new BookshelfControllerQueryBookshelfItemsHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.POST)));
    }
    {
      Mapping mapping = mapping("POST", "/api/v1/bookshelf/move/", "/api/v1/bookshelf/move");
      mMappingMap.put(mapping, new BookshelfControllerMoveBookshelfItemsHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.POST)));
    }
    {
      Mapping mapping = mapping("PUT", "/api/v1/bookshelf/order", "/api/v1/bookshelf/order/");
      mMappingMap.put(mapping, new BookshelfControllerReorderBookshelfHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.PUT)));
    }
  }

  /** A route: its method and the paths it answers, each with and without a trailing slash. */
  private static Mapping mapping(String httpMethod, String... paths) {
    Mapping mapping = new Mapping();
    Path path = new Path();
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
    // The allowed-methods list holds just this route's method, for example only PUT for the order
    // route.
    crossOrigin.setMethods(new HttpMethod[]{httpMethod});
    crossOrigin.setAllowCredentials(true);
    crossOrigin.setMaxAge(1800L);
    return crossOrigin;
  }

  @Override
  protected Object getHost() {
    return mHost;
  }

  @Override
  protected Map<Mapping, RequestHandler> getMappingMap() {
    // Returns the field itself rather than a copy, so any change a caller makes to it is seen by
    // this adapter.
    return mMappingMap;
  }
}

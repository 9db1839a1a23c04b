/*
 * Registers the search routes with AndServer as two GET endpoints, "/api/v1/search" and
 * "/api/v1/search/aggregate", each bound to its own handler. One SearchController is created per
 * adapter and shared by both handlers. The framework reaches the routes through getHost and
 * getMappingMap.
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

public final class SearchControllerAdapter extends MappingAdapter {

  private SearchController mHost = new SearchController();
  /**
   * Insertion-ordered, so iterating the routes yields them in the order the initializer below adds
   * them.
   */
  private Map<Mapping, RequestHandler> mMappingMap = new LinkedHashMap<>();

  {
    {
      Mapping mapping = mapping("GET", "/api/v1/search", "/api/v1/search/");
      // Each route gets a fresh Addition and a cross-origin rule limited to its own method, here
      // GET.
      mMappingMap.put(mapping, new SearchControllerSearchHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/search/aggregate", "/api/v1/search/aggregate/");
      mMappingMap.put(mapping, new SearchControllerSearchAggregateHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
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
    crossOrigin.setMethods(new HttpMethod[]{httpMethod});
    crossOrigin.setAllowCredentials(true);
    // Max age is in seconds, so 1800 lets a browser reuse a preflight result for 30 minutes.
    crossOrigin.setMaxAge(1800L);
    return crossOrigin;
  }

  @Override
  protected Object getHost() {
    // The same instance that both handlers were given when the routes were built.
    return mHost;
  }

  @Override
  protected Map<Mapping, RequestHandler> getMappingMap() {
    return mMappingMap;
  }
}

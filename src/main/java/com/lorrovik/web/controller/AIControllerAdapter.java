/*
 * Registers three routes of one AIController with the AndServer routing framework: GET and PUT on
 * /api/v1/ai/config, and POST on /api/v1/ai/chat/completions. Each route's Mapping is built by
 * mapping() and paired with a handler. That handler gets the same host instance and a CrossOrigin
 * rule built by crossOrigin() for the route's method. The instance initializer fills the map when
 * the adapter is constructed, so every route is in place before the framework calls getMappingMap.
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

public final class AIControllerAdapter extends MappingAdapter {

  /**
   * One controller instance is shared by all three handlers, so any state it keeps is common to
   * every route.
   */
  private AIController mHost = new AIController();
  /**
   * LinkedHashMap keeps the routes in the order they are put in below.
   */
  private Map<Mapping, RequestHandler> mMappingMap = new LinkedHashMap<>();

  {
    {
      Mapping mapping = mapping("GET", "/api/v1/ai/config", "/api/v1/ai/config/");
      mMappingMap.put(mapping, new AIControllerGetConfigHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("POST", "/api/v1/ai/chat/completions", "/api/v1/ai/chat/completions/");
      mMappingMap.put(mapping, new AIControllerChatCompletionsHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.POST)));
    }
    {
      // This route has the same paths as the GET route, so only its Method rule tells the two
      // mappings apart.
      Mapping mapping = mapping("PUT", "/api/v1/ai/config", "/api/v1/ai/config/");
      mMappingMap.put(mapping, new AIControllerUpdateConfigHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.PUT)));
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
    crossOrigin.setMaxAge(1800L);
    return crossOrigin;
  }

  @Override
  protected Object getHost() {
    return mHost;
  }

  @Override
  protected Map<Mapping, RequestHandler> getMappingMap() {
    return mMappingMap;
  }
}

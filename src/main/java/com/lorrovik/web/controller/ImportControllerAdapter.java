/*
 * Builds the routing table for the import-task endpoints. Each of four routes pairs a Mapping,
 * made of an HTTP method and path rules, with a handler bound to one shared ImportController. The
 * framework reads the host and the table through the two overridden getters.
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

public final class ImportControllerAdapter extends MappingAdapter {

  /**
   * A single controller instance serves all four handlers, so any state it keeps is shared across
   * routes.
   */
  private ImportController mHost = new ImportController();
  /**
   * Insertion-ordered, so iteration follows registration order: get, create, commit, delete.
   */
  private Map<Mapping, RequestHandler> mMappingMap = new LinkedHashMap<>();

  {
    {
      // This initializer must stay below both field declarations, since they initialize first in
      // textual order. For example, GET /api/v1/import/tasks/7 and /api/v1/import/tasks/7/ both
      // reach the get handler with taskId 7.
      Mapping mapping = mapping("GET", "/api/v1/import/tasks/{taskId}/", "/api/v1/import/tasks/{taskId}");
      mMappingMap.put(mapping, new ImportControllerGetImportTaskHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("POST", "/api/v1/import/tasks/", "/api/v1/import/tasks");
      mMappingMap.put(mapping, new ImportControllerCreateImportTaskHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.POST)));
    }
    {
      // Both slash variants are listed here too, only in the opposite order.
      Mapping mapping = mapping("POST", "/api/v1/import/tasks/{taskId}/commit", "/api/v1/import/tasks/{taskId}/commit/");
      mMappingMap.put(mapping, new ImportControllerCommitImportTaskHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.POST)));
    }
    {
      Mapping mapping = mapping("DELETE", "/api/v1/import/tasks/{taskId}/", "/api/v1/import/tasks/{taskId}");
      mMappingMap.put(mapping, new ImportControllerDeleteImportTaskHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.DELETE)));
    }
  }

  /** A route: its method and the paths it answers, each with and without a trailing slash. */
  private static Mapping mapping(String httpMethod, String... paths) {
    // Each call builds a fresh Mapping, so no two routes share Path or Method objects.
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

  /**
   * Returns the live map, not a copy; entries are added only during construction.
   */
  @Override
  protected Map<Mapping, RequestHandler> getMappingMap() {
    return mMappingMap;
  }
}

/*
 * Registers the export API's five HTTP routes with the AndServer framework: three GET lookups for
 * Notion, SiYuan and Obsidian targets, and two POST exports of notes, local and remote. Each route
 * pairs a Mapping of method and path rules with a handler built around one shared
 * ExportController, plus a cross-origin rule for that method. The instance initializer fills the
 * map at construction. getHost and getMappingMap then hand the controller and the finished map to
 * the MappingAdapter base.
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

public final class ExportControllerAdapter extends MappingAdapter {

  /**
   * Declared above the initializer block, so it is already set when the handlers below receive it.
   */
  private ExportController mHost = new ExportController();
  /**
   * Insertion order is kept, so the routes iterate in the order they are registered below.
   */
  private Map<Mapping, RequestHandler> mMappingMap = new LinkedHashMap<>();

  {
    {
      // Both the slash and no-slash forms are given, so a request to either path reaches the same
      // handler.
      Mapping mapping = mapping("GET", "/api/v1/export/platforms/notion/connection/", "/api/v1/export/platforms/notion/connection");
      mMappingMap.put(mapping, new ExportControllerGetNotionConnectionHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/export/platforms/siyuan/notebooks", "/api/v1/export/platforms/siyuan/notebooks/");
      mMappingMap.put(mapping, new ExportControllerListSiYuanNotebooksHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("GET", "/api/v1/export/platforms/obsidian/dirs/", "/api/v1/export/platforms/obsidian/dirs");
      mMappingMap.put(mapping, new ExportControllerListObsidianDirsHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.GET)));
    }
    {
      Mapping mapping = mapping("POST", "/api/v1/export/notes/local", "/api/v1/export/notes/local/");
      mMappingMap.put(mapping, new ExportControllerExportLocalHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.POST)));
    }
    {
      Mapping mapping = mapping("POST", "/api/v1/export/notes/remote/", "/api/v1/export/notes/remote");
      mMappingMap.put(mapping, new ExportControllerExportRemoteHandler(mHost, mapping, new Addition(), crossOrigin(HttpMethod.POST)));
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
    // Only the route's own method is listed, e.g. GET for the three lookup routes.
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
    // Returns the same map instance built at construction, not a copy.
    return mMappingMap;
  }
}

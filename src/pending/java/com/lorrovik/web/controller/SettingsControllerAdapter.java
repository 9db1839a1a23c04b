package com.lorrovik.web.controller;

import app.util.BuilderUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import framework.ControllerAdapter;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;

import com.lorrovik.web.controller.HandlerContext;
import mapping.RequestMapping;

import com.yanzhenjie.andserver.http.HttpMethod;

import app.config2.ParseNode;

/**
 * Adapter that maps the {@link SettingsController} endpoints to their request handlers.
 *
 * @see SettingsController
 */
public final class SettingsControllerAdapter extends ControllerAdapter {

  /**
   * One controller instance is passed to every handler registered below, so any state it holds is
   * shared by all six endpoints.
   */
  private SettingsController mHost = new SettingsController();
  /**
   * Insertion order is kept, so iterating this map yields the handlers in the order the blocks
   * below register them.
   */
  private Map<RequestMapping, RequestHandler> mMappingMap = new LinkedHashMap<>();

  {
    {
      // Field initializers and this block run in textual order, so mHost and mMappingMap must stay
      // declared above it or they would still be null here. Each registration builds its own
      // mapping, context and node, and none of these are shared between handlers. Each path is
      // listed both with and without a trailing slash.
      RequestMapping mapping = new RequestMapping();
      mapping.paths = BuilderUtils.newQueryPair("/api/v1/settings/web", "/api/v1/settings/web/");
      mapping.method = BuilderUtils.newReversedQuery("GET");
      HandlerContext context = new HandlerContext();
      ParseNode node = new ParseNode();
      node.headers = new String[]{};
      node.fields = new String[]{};
      node.comments = new String[]{};
      node.children = new HttpMethod[]{HttpMethod.GET};
      node.commented = true;
      node.lineNumber = 1800L;
      mMappingMap.put(mapping, new SettingsControllerGetWebSettingsHandler(mHost, mapping, context, node));
    }
    {
      RequestMapping mapping = new RequestMapping();
      mapping.paths = BuilderUtils.newQueryPair("/api/v1/settings/access-auth/", "/api/v1/settings/access-auth");
      mapping.method = BuilderUtils.newReversedQuery("GET");
      HandlerContext context = new HandlerContext();
      ParseNode node = new ParseNode();
      node.headers = new String[]{};
      node.fields = new String[]{};
      node.comments = new String[]{};
      node.children = new HttpMethod[]{HttpMethod.GET};
      node.commented = true;
      node.lineNumber = 1800L;
      mMappingMap.put(mapping, new SettingsControllerGetAccessAuthSettingsHandler(mHost, mapping, context, node));
    }
    {
      RequestMapping mapping = new RequestMapping();
      mapping.paths = BuilderUtils.newQueryPair("/api/v1/settings/export", "/api/v1/settings/export/");
      mapping.method = BuilderUtils.newReversedQuery("GET");
      HandlerContext context = new HandlerContext();
      ParseNode node = new ParseNode();
      node.headers = new String[]{};
      node.fields = new String[]{};
      node.comments = new String[]{};
      node.children = new HttpMethod[]{HttpMethod.GET};
      node.commented = true;
      node.lineNumber = 1800L;
      mMappingMap.put(mapping, new SettingsControllerGetExportSettingsHandler(mHost, mapping, context, node));
    }
    {
      RequestMapping mapping = new RequestMapping();
      mapping.paths = BuilderUtils.newQueryPair("/api/v1/settings/membership", "/api/v1/settings/membership/");
      mapping.method = BuilderUtils.newReversedQuery("GET");
      HandlerContext context = new HandlerContext();
      ParseNode node = new ParseNode();
      node.headers = new String[]{};
      node.fields = new String[]{};
      node.comments = new String[]{};
      node.children = new HttpMethod[]{HttpMethod.GET};
      node.commented = true;
      node.lineNumber = 1800L;
      mMappingMap.put(mapping, new SettingsControllerGetMembershipSettingsHandler(mHost, mapping, context, node));
    }
    {
      RequestMapping mapping = new RequestMapping();
      // These paths match the first GET registration and only the method differs, so the two are
      // kept as separate entries.
      mapping.paths = BuilderUtils.newQueryPair("/api/v1/settings/web", "/api/v1/settings/web/");
      mapping.method = BuilderUtils.newReversedQuery("PUT");
      HandlerContext context = new HandlerContext();
      ParseNode node = new ParseNode();
      node.headers = new String[]{};
      node.fields = new String[]{};
      node.comments = new String[]{};
      node.children = new HttpMethod[]{HttpMethod.PUT};
      node.commented = true;
      node.lineNumber = 1800L;
      mMappingMap.put(mapping, new SettingsControllerUpdateWebSettingsHandler(mHost, mapping, context, node));
    }
    {
      RequestMapping mapping = new RequestMapping();
      // These paths match the export GET registration, and again only the method tells the two
      // apart.
      mapping.paths = BuilderUtils.newQueryPair("/api/v1/settings/export", "/api/v1/settings/export/");
      mapping.method = BuilderUtils.newReversedQuery("PUT");
      HandlerContext context = new HandlerContext();
      ParseNode node = new ParseNode();
      node.headers = new String[]{};
      node.fields = new String[]{};
      node.comments = new String[]{};
      node.children = new HttpMethod[]{HttpMethod.PUT};
      node.commented = true;
      node.lineNumber = 1800L;
      mMappingMap.put(mapping, new SettingsControllerUpdateExportSettingsHandler(mHost, mapping, context, node));
    }
  }

  @Override
  public SettingsController getHost() {
    return mHost;
  }

  @Override
  public Map<RequestMapping, RequestHandler> getMappingMap() {
    // This returns the live map, not a copy, so a caller that changes it changes this adapter's
    // registrations.
    return mMappingMap;
  }
}

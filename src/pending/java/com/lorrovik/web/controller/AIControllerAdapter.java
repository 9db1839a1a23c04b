package com.lorrovik.web.controller;

import app.config2.ParseNode;
import app.util.BuilderUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import handlers.ControllerAdapter;

import com.lorrovik.web.controller.HandlerContext;
import routing.RequestMapping;

import com.yanzhenjie.andserver.http.HttpMethod;

/**
 * Registers the three AI endpoints and binds each to a handler that forwards to one shared
 * AIController.
 */
public final class AIControllerAdapter extends ControllerAdapter {

  private AIController mHost;
  private Map<RequestMapping, RequestHandler> mMappingMap;

  public Object getHost() {
    return getHostController();
  }

  public AIController getHostController() {
    return this.mHost;
  }

  public AIControllerAdapter() {
    // This single AIController is passed to every handler below, so GET, POST and PUT calls all
    // act on the same host object.
    this.mHost = new AIController();
    // LinkedHashMap keeps insertion order, so getMappingMap iterates GET config, POST chat
    // completions, then PUT config.
    this.mMappingMap = new LinkedHashMap<RequestMapping, com.yanzhenjie.andserver.framework.handler.RequestHandler>();
    {
      RequestMapping mapping = new RequestMapping();
      // Each endpoint lists both the bare path and its trailing-slash form.
      mapping.path = BuilderUtils.newQueryPair("/api/v1/ai/config", "/api/v1/ai/config/");
      mapping.method = BuilderUtils.newReversedQuery("GET");
      HandlerContext context = new HandlerContext();
      ParseNode config = new ParseNode();
      config.lineNumber = new String[0];
      config.commented = new String[0];
      config.children = new String[0];
      // headers names the same method as mapping.method; keep the two in step when changing a
      // route.
      config.headers = new HttpMethod[]{HttpMethod.GET};
      config.fields = true;
      config.comments = 1800L;
      RequestHandler handler = new com.lorrovik.web.controller.AIControllerGetConfigHandler(this.mHost, mapping, context, config);
      this.mMappingMap.put(mapping, handler);
    }
    {
      RequestMapping mapping = new RequestMapping();
      mapping.path = BuilderUtils.newQueryPair("/api/v1/ai/chat/completions", "/api/v1/ai/chat/completions/");
      mapping.method = BuilderUtils.newReversedQuery("POST");
      HandlerContext context = new HandlerContext();
      ParseNode config = new ParseNode();
      config.lineNumber = new String[0];
      config.commented = new String[0];
      config.children = new String[0];
      config.headers = new HttpMethod[]{HttpMethod.POST};
      config.fields = true;
      config.comments = 1800L;
      RequestHandler handler = new com.lorrovik.web.controller.AIControllerChatCompletionsHandler(this.mHost, mapping, context, config);
      this.mMappingMap.put(mapping, handler);
    }
    {
      // Same path as the GET entry; only the method tells the two entries apart.
      RequestMapping mapping = new RequestMapping();
      mapping.path = BuilderUtils.newQueryPair("/api/v1/ai/config", "/api/v1/ai/config/");
      mapping.method = BuilderUtils.newReversedQuery("PUT");
      HandlerContext context = new HandlerContext();
      ParseNode config = new ParseNode();
      config.lineNumber = new String[0];
      config.commented = new String[0];
      config.children = new String[0];
      config.headers = new HttpMethod[]{HttpMethod.PUT};
      config.fields = true;
      config.comments = 1800L;
      RequestHandler handler = new com.lorrovik.web.controller.AIControllerUpdateConfigHandler(this.mHost, mapping, context, config);
      this.mMappingMap.put(mapping, handler);
    }
  }

  @Override
  public Map<RequestMapping, RequestHandler> getMappingMap() {
    return this.mMappingMap;
  }

}

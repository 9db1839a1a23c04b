package com.lorrovik.web.controller;

import app.config2.ParseNode;
import app.util.BuilderUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import handler.ControllerAdapter;

import com.yanzhenjie.andserver.http.HttpMethod;

import com.lorrovik.web.controller.HandlerContext;
import mapping.RequestMapping;

/**
 * Registers the native-action routes. Both handlers share the single NativeActionController held
 * in mHost.
 */
public final class NativeActionControllerAdapter extends ControllerAdapter {

  private NativeActionController mHost = new NativeActionController();
  /**
   * LinkedHashMap keeps insertion order, so open-vip-upgrade is listed before
   * open-notion-connection.
   */
  private Map<RequestMapping, RequestHandler> mMappingMap = new LinkedHashMap<>();

  @Override
  public Object getHost() {
    return getHostController();
  }

  public NativeActionController getHostController() {
    return mHost;
  }

  public NativeActionControllerAdapter() {
    RequestMapping annotation = new RequestMapping();
    // The bare path and its trailing-slash form are both listed, so either spelling reaches the
    // same handler.
    annotation.path = BuilderUtils.newQueryPair("/api/v1/native/actions/open-vip-upgrade","/api/v1/native/actions/open-vip-upgrade/");
    annotation.method = BuilderUtils.newReversedQuery("POST");
    // Each route gets its own HandlerContext and ParseNode; only mHost is shared between entries.
    HandlerContext responseContext = new HandlerContext();
    ParseNode parseNode = new ParseNode();
    parseNode.headers = new String[0];
    parseNode.fields = new String[0];
    parseNode.comments = new String[0];
    
    HttpMethod[] methods;
    methods = new HttpMethod[1];
    HttpMethod[] methods1 = new HttpMethod[1];
    // Both arrays hold only POST. This node takes methods1 and the second node takes methods, so
    // neither node shares an array.
    methods[0] = methods1[0] = HttpMethod.POST;
    parseNode.allowedMethods = methods1;
    
    parseNode.commented = true;
    parseNode.lineNumber = 1800L;
    mMappingMap.put(annotation, new NativeActionControllerOpenVipUpgradeHandler(mHost, annotation, responseContext, parseNode));
    
    
    RequestMapping annotation2 = new RequestMapping();
    annotation2.path = BuilderUtils.newQueryPair("/api/v1/native/actions/open-notion-connection","/api/v1/native/actions/open-notion-connection/");
    annotation2.method = BuilderUtils.newReversedQuery("POST");
    HandlerContext responseContext2 = new HandlerContext();
    ParseNode parseNode2 = new ParseNode();
    parseNode2.headers = new String[0];
    parseNode2.fields = new String[0];
    parseNode2.comments = new String[0];
    
    parseNode2.allowedMethods = methods;
    
    parseNode2.commented = true;
    parseNode2.lineNumber = 1800L;
    mMappingMap.put(annotation2, new NativeActionControllerOpenNotionConnectionHandler(mHost, annotation2, responseContext2, parseNode2));
  }

  @Override
  public Map<RequestMapping, RequestHandler> getMappingMap() {
    // Returns the field itself, so callers that change this map change the registered routes.
    return mMappingMap;
  }


}

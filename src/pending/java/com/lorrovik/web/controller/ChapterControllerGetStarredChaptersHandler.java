package com.lorrovik.web.controller;

import android.content.Context;

import java.util.Map;

import app.config2.ParseNode;
import nl.BaseRequestHandler;
import com.lorrovik.web.controller.ControllerAdapter;
import com.yanzhenjie.andserver.annotation.RequestMapping;
import app.async.Completable;
import app.web.GsonMessageConverter;
import com.lorrovik.web.controller.HandlerContext;
import app.http.HttpMethod;
import app.http.HttpRequest;
import shared.FormRequestBody;
import app.path.TaggedHolder2;

/**
 * Handles the starred-chapters route. It reads no path, query or body value and only forwards the
 * string returned by getStarredChapters.
 */
public final class ChapterControllerGetStarredChaptersHandler extends BaseRequestHandler {
  private Object mHost;

  public ChapterControllerGetStarredChaptersHandler(Object host, ControllerAdapter adapter,
      RequestMapping requestMapping, ParseNode parseNode) {
    super(host, adapter, requestMapping, parseNode);
    this.mHost = host;
  }

  @Override
  public Completable onHandle(HttpRequest request,
      HandlerContext context) {
    final Context androidContext = (Context) request.getAttribute("android.context");
    String requestPath = request.getPath();
    HttpMethod requestMethod = request.getMethod();
    Object converterObject = request.getAttribute("http.message.converter");
    GsonMessageConverter converter = null;
    // The converter is kept only when the request attribute is a GsonMessageConverter; any other
    // value leaves it null.
    if(converterObject != null && converterObject instanceof GsonMessageConverter) {
      converter = (GsonMessageConverter) converterObject;
    }
    FormRequestBody formRequestBody = null;
    if(request instanceof FormRequestBody) {
      formRequestBody = (FormRequestBody) request;
    }
    TaggedHolder2 body = null;
    // The body is fetched only when allowBody() is true for the request method; otherwise it stays
    // null.
    if(requestMethod.allowBody()) {
      body = request.getBody();
    }
    final Map<String, String> pathVariables = getPathVariable(requestPath);
    // 获取参数列表

      String jsonObject = ((ChapterController)this.mHost).getStarredChapters();
      return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, jsonObject);
  }
}

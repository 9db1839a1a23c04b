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
 * Handles the move-out route by reading the request body as text and passing it to
 * ChapterController.moveOut. No parsing or checking of that text happens here.
 */
public final class ChapterControllerMoveOutHandler extends BaseRequestHandler {
  private Object mHost;

  public ChapterControllerMoveOutHandler(Object host, ControllerAdapter adapter,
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
    if(converterObject != null && converterObject instanceof GsonMessageConverter) {
      converter = (GsonMessageConverter) converterObject;
    }
    FormRequestBody formRequestBody = null;
    if(request instanceof FormRequestBody) {
      formRequestBody = (FormRequestBody) request;
    }
    TaggedHolder2 body = null;
    // body stays null unless the request method allows a body, and the read below depends on it
    // being set.
    if(requestMethod.allowBody()) {
      body = request.getBody();
    }
    final Map<String, String> pathVariables = getPathVariable(requestPath);
    // 获取参数列表

      String json = body.readString();
      String jsonObject = ((ChapterController)this.mHost).moveOut(json);
      return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, jsonObject);
  }
}

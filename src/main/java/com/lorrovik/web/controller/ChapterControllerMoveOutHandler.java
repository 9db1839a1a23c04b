/*
 * Handles a route whose whole input is the request body. The body text is read as a string and
 * passed unchanged to the host ChapterController's moveOut. That method's string result is
 * returned in an ObjectView. No path variables or query parameters are consulted, so any parsing
 * or checking of the body's content is left to moveOut.
 */
package com.lorrovik.web.controller;

import com.yanzhenjie.andserver.framework.MessageConverter;
import com.yanzhenjie.andserver.framework.cross.CrossOrigin;
import com.yanzhenjie.andserver.framework.handler.MappingHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.view.ObjectView;
import com.yanzhenjie.andserver.framework.view.View;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.http.RequestBody;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

import android.content.Context;

import java.util.Map;

public final class ChapterControllerMoveOutHandler extends MappingHandler {
  /**
   * This must be a ChapterController, since onHandle casts it before calling moveOut.
   */
  private Object mHost;

  public ChapterControllerMoveOutHandler(Object host, Mapping adapter,
      Addition requestMapping, CrossOrigin parseNode) {
    super(host, adapter, requestMapping, parseNode);
    this.mHost = host;
  }

  @Override
  public View onHandle(HttpRequest request,
      HttpResponse context) throws Throwable {
    final Context androidContext = (Context) request.getAttribute("android.context");
    String requestPath = request.getPath();
    HttpMethod requestMethod = request.getMethod();
    Object converterObject = request.getAttribute("http.message.converter");
    MessageConverter converter = null;
    if(converterObject != null && converterObject instanceof MessageConverter) {
      converter = (MessageConverter) converterObject;
    }
    MultipartRequest formRequestBody = null;
    if(request instanceof MultipartRequest) {
      formRequestBody = (MultipartRequest) request;
    }
    RequestBody body = null;
    // body is assigned only for methods that allow a body, and the body.string() call below reads
    // from it.
    if(requestMethod.allowBody()) {
      body = request.getBody();
    }
    final Map<String, String> pathVariables = getPathVariable(requestPath);
    // 获取参数列表

      String json = body.string();
      String jsonObject = ((ChapterController)this.mHost).moveOut(json);
      return new ObjectView(true, jsonObject);
  }
}

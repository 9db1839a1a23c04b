/*
 * Handles a route that takes no inputs. onHandle gathers the request's context, path, method,
 * converter, multipart view, body and path variables, and then calls the host ChapterController's
 * getStarredChapters with no arguments. That method's string is wrapped in an ObjectView and
 * returned. None of the values read from the request are passed on, so the response depends only
 * on what the controller returns.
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

public final class ChapterControllerGetStarredChaptersHandler extends MappingHandler {
  /**
   * The base constructor also receives the host; it must be a ChapterController or the cast in
   * onHandle throws ClassCastException.
   */
  private Object mHost;

  public ChapterControllerGetStarredChaptersHandler(Object host, Mapping adapter,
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
    // The converter is kept only when the request attribute is a MessageConverter; any other
    // value leaves it null.
    if(converterObject != null && converterObject instanceof MessageConverter) {
      converter = (MessageConverter) converterObject;
    }
    MultipartRequest formRequestBody = null;
    if(request instanceof MultipartRequest) {
      formRequestBody = (MultipartRequest) request;
    }
    RequestBody body = null;
    // The body is fetched only when the method's allowBody() is true.
    if(requestMethod.allowBody()) {
      body = request.getBody();
    }
    // The path variables are computed, but this route passes none of them to the controller.
    final Map<String, String> pathVariables = getPathVariable(requestPath);
    // 获取参数列表

      String jsonObject = ((ChapterController)this.mHost).getStarredChapters();
      // The controller's string goes into the ObjectView as it is.
      return new ObjectView(true, jsonObject);
  }
}

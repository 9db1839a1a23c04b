/*
 * Handles GET /api/v1/ai/config by calling the controller's getConfig, which takes no request
 * data. It returns that method's String result wrapped in an ObjectView. The AIController host
 * comes from AIControllerAdapter and is cast at the call.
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

public final class AIControllerGetConfigHandler extends MappingHandler {

  /**
   * The same AIController instance that the adapter gives the PUT and POST handlers.
   */
  private Object mHost;

  public AIControllerGetConfigHandler(Object host, Mapping requestMapping, Addition context, CrossOrigin config) {
    super(host, requestMapping, context, config);
    this.mHost = host;
  }

  @Override
  public View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
    Context context_ = (Context) request.getAttribute("android.context");
    String path = request.getPath();
    HttpMethod method = request.getMethod();
    Object messageConverter = request.getAttribute("http.message.converter");
    MessageConverter jsonMessageConverter = null;
    if (messageConverter != null && messageConverter instanceof MessageConverter) {
      jsonMessageConverter = (MessageConverter) messageConverter;
    }
    MultipartRequest requestBody = null;
    if (request instanceof MultipartRequest) {
      requestBody = (MultipartRequest) request;
    }
    RequestBody body = null;
    // The body is fetched only for methods that allow one; getConfig takes no body, so it plays no
    // part in the result.
    if (method.allowBody()) {
      body = request.getBody();
    }
    getPathVariable(path);
    // The result is a String, passed unchanged to the view.
    String ans = ((com.lorrovik.web.controller.AIController) mHost).getConfig();
    // Wraps the String for the framework to write as the response.
    return new ObjectView(true, ans);
  }

}

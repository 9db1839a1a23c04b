/*
 * Handles PUT /api/v1/ai/config by reading the whole request body as a string and passing it to
 * the controller's updateConfig. It then returns that method's String result wrapped in an
 * ObjectView. It shares the AIController instance that AIControllerAdapter gives the GET handler
 * for the same path, so both routes act on one controller.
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

public final class AIControllerUpdateConfigHandler extends MappingHandler {

  private Object mHost;

  public AIControllerUpdateConfigHandler(Object host, Mapping requestMapping, Addition context, CrossOrigin config) {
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
    if (method.allowBody()) {
      // The body is fetched only for methods that allow one; this route is mapped to PUT only.
      body = request.getBody();
    }
    getPathVariable(path);
    // string() reads the full body text, which is passed raw to the controller with no parsing
    // here.
    String requestBody_ = body.string();
    String ans = ((com.lorrovik.web.controller.AIController) mHost).updateConfig(requestBody_);
    // Wraps the controller's String for the framework to write as the response.
    return new ObjectView(true, ans);
  }

}

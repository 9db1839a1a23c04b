/*
 * Handles POST /api/v1/ai/chat/completions by reading the whole request body as a string. It
 * passes that string, together with the live response, to the controller's chatCompletions. The
 * controller's return value is wrapped in an ObjectView for the framework to render. The host is
 * the AIController instance that AIControllerAdapter shares with the other handlers.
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

public final class AIControllerChatCompletionsHandler extends MappingHandler {

  /**
   * Held as Object and cast to AIController at the call; the adapter passes an AIController.
   */
  private Object mHost;

  public AIControllerChatCompletionsHandler(Object host, Mapping requestMapping, Addition context, CrossOrigin config) {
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
    // The body is fetched only for methods that allow one; this route is mapped to POST only.
    if (method.allowBody()) {
      body = request.getBody();
    }
    getPathVariable(path);
    // string() yields the full body text, which goes to the controller unparsed.
    String requestBody_ = body.string();
    // The response is handed on as well, so the controller can work with it besides returning a
    // value.
    Object ans = ((com.lorrovik.web.controller.AIController) mHost).chatCompletions(requestBody_, response);
    return new ObjectView(true, ans);
  }

}

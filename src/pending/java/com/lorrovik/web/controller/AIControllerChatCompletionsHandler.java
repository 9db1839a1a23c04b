package com.lorrovik.web.controller;

import android.content.Context;

import handlers.BaseRequestHandler;

import com.yanzhenjie.andserver.annotation.RequestMapping;
import com.lorrovik.web.controller.HandlerContext;

import app.web.GsonMessageConverter;

import app.http.HttpHeaderName;
import app.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpMethod;

import shared.FormRequestBody;

import app.path.TaggedHolder2;

import app.async.Completable;

import app.config2.ParseNode;

/**
 * Serves POST /api/v1/ai/chat/completions by passing the raw request body text to
 * AIController.chatCompletions.
 */
public final class AIControllerChatCompletionsHandler extends BaseRequestHandler {

  private Object mHost;

  public AIControllerChatCompletionsHandler(Object host, RequestMapping requestMapping, HandlerContext context, ParseNode config) {
    super(host, requestMapping, context, config);
    this.mHost = host;
  }

  @Override
  public Completable onHandle(HttpRequest request, HttpHeaderName response) {
    Context context_ = (Context) request.getAttribute("android.context");
    String path = request.getPath();
    HttpMethod method = request.getMethod();
    Object messageConverter = request.getAttribute("http.message.converter");
    GsonMessageConverter jsonMessageConverter = null;
    if (messageConverter != null && messageConverter instanceof GsonMessageConverter) {
      jsonMessageConverter = (GsonMessageConverter) messageConverter;
    }
    FormRequestBody requestBody = null;
    if (request instanceof FormRequestBody) {
      requestBody = (FormRequestBody) request;
    }
    TaggedHolder2 body = null;
    if (method.allowBody()) {
      body = request.getBody();
    }
    getPathVariable(path);
    // body is set only when method.allowBody() is true, so this read relies on the handler being
    // reached only by a method that allows a body.
    String requestBody_ = body.readString();
    // Unlike the config handlers, this one also hands the response object to the controller.
    Object ans = ((com.lorrovik.web.controller.AIController) mHost).chatCompletions(requestBody_, response);
    return new com.yanzhenjie.andserver.util.TextResponse(28, ans);
  }

}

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
 * Serves GET /api/v1/ai/config and returns AIController.getConfig() as the response text.
 */
public final class AIControllerGetConfigHandler extends BaseRequestHandler {

  private Object mHost;

  public AIControllerGetConfigHandler(Object host, RequestMapping requestMapping, HandlerContext context, ParseNode config) {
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
    // getConfig takes no arguments, so neither the body nor any path variable reaches the
    // controller.
    String ans = ((com.lorrovik.web.controller.AIController) mHost).getConfig();
    // Wraps the result with the same first argument, 28, as the other AI handlers.
    return new com.yanzhenjie.andserver.util.TextResponse(28, ans);
  }

}

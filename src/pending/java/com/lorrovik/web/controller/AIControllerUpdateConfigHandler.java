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
 * Serves PUT /api/v1/ai/config by passing the raw body text to AIController.updateConfig and
 * returning its result as the response text.
 */
public final class AIControllerUpdateConfigHandler extends BaseRequestHandler {

  private Object mHost;

  public AIControllerUpdateConfigHandler(Object host, RequestMapping requestMapping, HandlerContext context, ParseNode config) {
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
    // body stays null unless method.allowBody() is true, so this read depends on the handler being
    // mapped only to a method that allows a body.
    String requestBody_ = body.readString();
    // The body reaches the controller as an unparsed string.
    String ans = ((com.lorrovik.web.controller.AIController) mHost).updateConfig(requestBody_);
    return new com.yanzhenjie.andserver.util.TextResponse(28, ans);
  }

}

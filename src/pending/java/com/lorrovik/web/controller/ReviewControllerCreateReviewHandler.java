package com.lorrovik.web.controller;

import android.content.Context;

import java.util.Map;

import handler.BaseRequestHandler;

import com.lorrovik.web.controller.ControllerAdapter;
import com.lorrovik.web.controller.HandlerContext;

import app.config2.ParseNode;

import app.async.Completable;

import app.web.GsonMessageConverter;

import app.http.HttpHeaderName;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;

import shared.FormRequestBody;

import app.path.TaggedHolder2;

/**
 * Creates a review from the request body text. It reads no path variable, so nothing in the path
 * is checked here.
 */
public final class ReviewControllerCreateReviewHandler extends BaseRequestHandler {
  private Object mHost;

  public ReviewControllerCreateReviewHandler(Object host, ControllerAdapter adapter, HandlerContext handlerContext, ParseNode parseNode) {
    super(host,adapter,handlerContext,parseNode);
    this.mHost = host;
  }

  @Override
  public Completable onHandle(HttpRequest request, HttpHeaderName response) {
    final Context context = (Context) request.getAttribute("android.context");
    final String path = request.getPath();
    final HttpMethod method = request.getMethod();
    final Object requestAttribute = request.getAttribute("http.message.converter");
    if (requestAttribute != null && requestAttribute instanceof GsonMessageConverter) {
      final GsonMessageConverter messageConverter = (GsonMessageConverter) requestAttribute;
    }
    if (request instanceof FormRequestBody) {
      final FormRequestBody formRequest = (FormRequestBody) request;
    }
    TaggedHolder2 bodyHolder2 = null;

    // Only methods that allow a body get a body holder. For other methods the holder stays null.
    if (method.allowBody()) {
      bodyHolder2 = request.getBody();
    }

    final Map<String, String> pathMap = getPathVariable(path);
    // parameter body: 添加书评请求参数
    final String body = bodyHolder2.readString();
    // The body string goes to createReview unparsed. The host must be a ReviewController, since
    // the cast runs on each call.
    final String mockResponse = ((ReviewController)mHost).createReview(body);

    return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, mockResponse);
  }
}

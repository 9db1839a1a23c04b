package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import error.MissingParameterException;
import error.RequestParseException;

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
 * Handles a category visibility update. The "id" path variable is parsed to a Long and passed,
 * with the raw body text, to the host.
 */
public final class RelatedControllerUpdateRelatedCategoryVisibilityHandler extends BaseRequestHandler {
  private Object mHost;

  public RelatedControllerUpdateRelatedCategoryVisibilityHandler(Object host, ControllerAdapter adapter, HandlerContext handlerContext, ParseNode parseNode) {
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

    if (method.allowBody()) {
      bodyHolder2 = request.getBody();
    }

    final Map<String, String> pathMap = getPathVariable(path);
    final String id = (String) pathMap.get("id");
    // A missing or empty id fails here, before it is parsed or the body is read.
    if (TextUtils.isEmpty(id)) {
      throw new MissingParameterException("id");
    }
    Long id_resId;
    // Long.valueOf accepts a sign, so "42" gives 42 and "-5" gives -5. Text like "abc", or a value
    // past Long.MAX_VALUE, becomes RequestParseException.
    try {
      id_resId = Long.valueOf(id);
    } catch (Throwable e) {
      throw new RequestParseException(e);
    }
    // parameter body: 该请求的请求主体。
    final String body = bodyHolder2.readString();
    // The host must be a RelatedController, since the cast runs on every request.
    final String mockResponse = ((RelatedController)mHost).updateRelatedCategoryVisibility(id_resId, body);

    return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, mockResponse);
  }
}

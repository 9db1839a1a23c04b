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
 * Handles the sort rule update for one book. It reads the "bookId" path variable, not "id", and
 * passes it as a Long, with the body text, to the host.
 */
public final class RelatedControllerUpdateRelatedNoteSortRuleHandler extends BaseRequestHandler {
  private Object mHost;

  public RelatedControllerUpdateRelatedNoteSortRuleHandler(Object host, ControllerAdapter adapter, HandlerContext handlerContext, ParseNode parseNode) {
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
    final String bookId = (String) pathMap.get("bookId");
    // A missing or empty bookId fails first, before parsing or reading the body.
    if (TextUtils.isEmpty(bookId)) {
      throw new MissingParameterException("bookId");
    }
    Long bookId_bookId;
    // "15" parses to 15. Text like "x15", or digits that overflow a long, is rethrown as
    // RequestParseException.
    try {
      bookId_bookId = Long.valueOf(bookId);
    } catch (Throwable e) {
      throw new RequestParseException(e);
    }
    // parameter body: 该请求的请求主体。
    final String body = bodyHolder2.readString();
    // The host must be a RelatedController, since the cast runs on every request.
    final String mockResponse = ((RelatedController)mHost).updateRelatedNoteSortRule(bookId_bookId, body);

    return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, mockResponse);
  }
}

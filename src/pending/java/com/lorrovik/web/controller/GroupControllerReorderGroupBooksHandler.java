package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import error.MissingParameterException;
import error.RequestParseException;

import handler.BaseRequestHandler;

import com.yanzhenjie.andserver.annotation.RequestMapping;
import com.lorrovik.web.controller.HandlerContext;

import app.config2.ParseNode;

import app.async.Completable;

import app.web.GsonMessageConverter;

import http.HandlerResponse;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;

import shared.FormRequestBody;

import app.path.TaggedHolder2;

/**
 * Routes a request to GroupController.reorderGroupBooks with the group id from the path and the
 * body as raw text.
 */
public final class GroupControllerReorderGroupBooksHandler extends BaseRequestHandler {

  private Object mHost;

  public GroupControllerReorderGroupBooksHandler(Object host,
      RequestMapping requestMapping, HandlerContext context,
      ParseNode parseNode) {
    super(host, requestMapping, context, parseNode);
    this.mHost = host;
  }

  @Override
  public Completable onHandle(HttpRequest request, HandlerResponse response) {
    Context context = (Context) request.getAttribute("android.context");
    String path = request.getPath();
    HttpMethod method = request.getMethod();
    Object converter = request.getAttribute("http.message.converter");
    if (converter != null && converter instanceof GsonMessageConverter) {
      GsonMessageConverter gsonConverter = (GsonMessageConverter) converter;
    }
    if (request instanceof FormRequestBody) {
      FormRequestBody formRequestBody = (FormRequestBody) request;
    }
    TaggedHolder2 holder;
    if (method.allowBody()) {
      holder = request.getBody();
    } else {
      holder = null;
    }
    // The id comes from the path variables, not from the query string.
    String str2 = (String) getPathVariable(path).get("id");
    // The id is required. If it is empty or absent, MissingParameterException("id") is thrown
    // before any parsing.
    if (TextUtils.isEmpty(str2)) {
      throw new MissingParameterException("id");
    }
    Long longValue4;
    // Values like "12x", or values outside long range, become RequestParseException.
    try {
      longValue4 = Long.valueOf(str2);
    } catch (Throwable ex) {
      throw new RequestParseException(ex);
    }
    // The body is passed on as an unparsed string, so the controller decides its format.
    String value8 = holder.readString();
    String value = ((GroupController) mHost).reorderGroupBooks(longValue4, value8);
    return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, value);
  }
}

package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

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

/**
 * Adapts an HTTP request to GroupController.getGroupList and takes both paging values from query
 * parameters.
 */
public final class GroupControllerGetGroupListHandler extends BaseRequestHandler {

  private Object mHost;

  public GroupControllerGetGroupListHandler(Object host,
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
    if (method.allowBody()) {
      request.getBody();
    }
    getPathVariable(path);
    String str2 = request.getParameter("page");
    // A missing or empty "page" falls back to 1, so a bare request gets the first page.
    if (TextUtils.isEmpty(str2)) {
      str2 = "1";
    }
    Integer intValue11;
    // Non-numeric text such as "abc", or a number outside int range, is rethrown as
    // RequestParseException.
    try {
      intValue11 = Integer.valueOf(str2);
    } catch (Throwable ex) {
      throw new RequestParseException(ex);
    }
    String str3 = request.getParameter("pageSize");
    // An empty or absent "pageSize" defaults to 20. No bound is checked here, so zero or negative
    // values reach the controller as given.
    if (TextUtils.isEmpty(str3)) {
      str3 = "20";
    }
    Integer intValue22;
    try {
      intValue22 = Integer.valueOf(str3);
    } catch (Throwable ex) {
      throw new RequestParseException(ex);
    }
    String value = ((GroupController) mHost).getGroupList(intValue11, intValue22);
    return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, value);
  }
}

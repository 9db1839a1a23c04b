package com.lorrovik.web.controller;

import android.content.Context;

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
 * Routes a request to GroupController.reorderGroups and passes the whole body as one string. No
 * query parameters are read.
 */
public final class GroupControllerReorderGroupsHandler extends BaseRequestHandler {

  private Object mHost;

  public GroupControllerReorderGroupsHandler(Object host,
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
    // The path-variable result is discarded because this route takes no id.
    getPathVariable(path);
    // The body is read as text and handed over unparsed, so reorderGroups alone defines what it
    // must contain.
    String value8 = holder.readString();
    String value = ((GroupController) mHost).reorderGroups(value8);
    return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, value);
  }
}

package com.lorrovik.web.controller;

import android.content.Context;

import java.util.Map;

import app.config2.ParseNode;

import nl.BaseRequestHandler;

import com.yanzhenjie.andserver.annotation.RequestMapping;
import ol.HandlerResponse;

import app.async.Completable;

import app.web.GsonMessageConverter;

import app.http.HttpHeaderName;
import app.http.HttpMethod;
import app.http.HttpRequest;

import shared.FormRequestBody;

import app.path.TaggedHolder2;

/**
 * Routes a request to GroupController.createGroup. The host given to the constructor must be a
 * GroupController, or the cast in onHandle throws ClassCastException.
 */
public final class GroupControllerCreateGroupHandler extends BaseRequestHandler {

  private Object mHost;

  public GroupControllerCreateGroupHandler(Object host, RequestMapping declaredMapping, HandlerResponse declaredResponse, ParseNode node) {
    super(host, declaredMapping, declaredResponse, node);
    mHost = host;
  }

  @Override
  public Completable onHandle(HttpRequest request, HttpHeaderName declaredName) {
    Context context = (Context)request.getAttribute("android.context");
    String url = request.getPath();
    HttpMethod method = request.getMethod();
    Object converter = request.getAttribute("http.message.converter");
    GsonMessageConverter messageConverter = null;
    if (converter != null && converter instanceof GsonMessageConverter) {
  		messageConverter = (GsonMessageConverter)converter;
  	}
    FormRequestBody formBody = null;
    if (request instanceof FormRequestBody) {
      formBody = (FormRequestBody)request;
    }
    // The body is null for methods that do not allow one.
    TaggedHolder2 body = method.allowBody() ? request.getBody() : null;
    Map<String, String> pathVariables = getPathVariable(url);
    // The request method must allow a body; otherwise body is null here and readString throws
    // NullPointerException. The text is not parsed here and goes to createGroup as is.
    String jsonBody = body.readString();
    String declaredResult = ((GroupController)mHost).createGroup(jsonBody);
  	com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 response = new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, declaredResult);
    return response;
  }
}

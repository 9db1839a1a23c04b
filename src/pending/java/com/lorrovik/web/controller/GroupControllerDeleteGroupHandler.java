package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import il.MissingParameterException;
import il.RequestParseException;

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
 * Routes a request to GroupController.deleteGroup, with the id taken from the path and placeAtEnd
 * from the query. The host must be a GroupController.
 */
public final class GroupControllerDeleteGroupHandler extends BaseRequestHandler {

  private Object mHost;

  public GroupControllerDeleteGroupHandler(Object host, RequestMapping declaredMapping, HandlerResponse declaredResponse, ParseNode node) {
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
    TaggedHolder2 body = method.allowBody() ? request.getBody() : null;
    Map<String, String> pathVariables = getPathVariable(url);
    // The id path variable is required. If it is missing or empty, this throws
    // MissingParameterException. A non-numeric value such as "abc", or one beyond the long range,
    // throws RequestParseException.
    String idOriginValue = pathVariables.get("id");
    if (TextUtils.isEmpty(idOriginValue)) {
      throw new MissingParameterException("id");
    }
    Long id = null;
    try {
      id = Long.valueOf(idOriginValue);
    } catch (Throwable e) {
      throw new RequestParseException(e);
    }
    // placeAtEnd is optional and defaults to false when it is absent or empty.
    String placeAtEndOriginValue = request.getParameter("placeAtEnd");
    if (TextUtils.isEmpty(placeAtEndOriginValue)) {
      placeAtEndOriginValue = "false";
    }
    Boolean placeAtEnd = null;
    try {
      // Boolean.valueOf does not throw. Only "true", in any letter case, gives true, so "yes" or
      // "1" give false rather than an error.
      placeAtEnd = Boolean.valueOf(placeAtEndOriginValue);
    } catch (Throwable e) {
      throw new RequestParseException(e);
    }
    String declaredResult = ((GroupController)mHost).deleteGroup(id, placeAtEnd);
  	com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 response = new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, declaredResult);
    return response;
  }
}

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
 * Routes a request to ExportController.listSiYuanNotebooks. The host given to the constructor must
 * be an ExportController, or the cast in onHandle throws ClassCastException.
 */
public final class ExportControllerListSiYuanNotebooksHandler extends BaseRequestHandler {

  private Object mHost;

  public ExportControllerListSiYuanNotebooksHandler(Object host, RequestMapping declaredMapping, HandlerResponse declaredResponse, ParseNode node) {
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
    // The controller takes no arguments, so the path, query and body of the request do not affect
    // the result.
    String declaredResult = ((ExportController)mHost).listSiYuanNotebooks();
  	com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 response = new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, declaredResult);
    return response;
  }
}

package com.lorrovik.web.controller;

import android.content.Context;

import nl.BaseRequestHandler;

import com.yanzhenjie.andserver.annotation.RequestMapping;
import ol.HandlerResponse;

import app.web.GsonMessageConverter;

import app.http.HttpHeaderName;
import app.http.HttpRequest;

/**
 * Handles the manifest route. The host given to the constructor must be a BookshelfController, or
 * the cast in onHandle fails on every request.
 */
public final class BookshelfControllerGetBookshelfManifestHandler extends BaseRequestHandler {

  private Object mHost = null;

  public BookshelfControllerGetBookshelfManifestHandler(Object object,
                                                        RequestMapping requestMapping,
                                                        HandlerResponse response,
                                                        app.config2.ParseNode methodParseNode) {

    super(object, requestMapping, response, methodParseNode);
    this.mHost = object;
  }

  @Override
  public app.async.Completable onHandle(HttpRequest request, HttpHeaderName headerName) {

    Context context = (Context) request.getAttribute("android.context");
    String path = request.getPath();
    app.http.HttpMethod method = request.getMethod();
    Object obj = request.getAttribute("http.message.converter");
    GsonMessageConverter responseConverter = null;
    if (obj instanceof GsonMessageConverter) {
      responseConverter = (GsonMessageConverter) obj;
    }
    shared.FormRequestBody body = null;
    if (request instanceof shared.FormRequestBody) {
      body = (shared.FormRequestBody) request;
    }
    // A body is parsed only for methods that allow one; other methods go straight to the
    // controller call.
    if (method.allowBody()) {
      request.parseBody();
    }
    getPathVariable(path);

    // This route reads no query parameters, and the controller's string is handed on unchanged.
    String result = ((BookshelfController) mHost).getBookshelfManifest();
    return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
  }
}

package com.lorrovik.web.controller;

import app.async.Completable;
import app.config2.ParseNode;
import app.http.HttpHeaderName;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;
import app.path.TaggedHolder2;
import app.web.GsonMessageConverter;

import handler.ControllerHandler;

import com.lorrovik.web.controller.HandlerContext;
import com.yanzhenjie.andserver.annotation.RequestMapping;

import shared.FormRequestBody;

public final class NoteControllerBatchDeleteNotesHandler extends ControllerHandler {

  private Object mHost;

  public NoteControllerBatchDeleteNotesHandler(Object host, RequestMapping mapping, HandlerContext responseContext, ParseNode parseNode) {
    super(host, mapping, responseContext, parseNode);
    mHost = host;
  }

  @Override
  public Completable onHandle(HttpRequest request, HttpHeaderName mapping) {
    android.content.Context context = (android.content.Context) request.getAttribute("android.context");
    String path = request.getPath();
    HttpMethod method = request.getMethod();
    GsonMessageConverter gsonConverter = null;
    Object attribute = request.getAttribute("http.message.converter");
    if (attribute != null && attribute instanceof GsonMessageConverter) {
      gsonConverter = (GsonMessageConverter)attribute;
    }
    FormRequestBody formBody = null;
    if (request instanceof FormRequestBody) {
      formBody = (FormRequestBody) request;
    }
    TaggedHolder2 data = null;
    if (method.allowBody()) {
      // data is set only for methods that allow a body.
      data = request.getBody();
    }
    getPathVariable(path);
    String content = data.readString();

    // The host's string result becomes the response payload unchanged.
    String mergedResult = ((NoteController)mHost).batchDeleteNotes(content);
    Completable mergedResponse = new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, mergedResult);

    return mergedResponse;
  }
}

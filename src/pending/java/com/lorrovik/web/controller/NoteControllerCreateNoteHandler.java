package com.lorrovik.web.controller;

import android.content.Context;

import handler.BaseRequestHandler;

import mapping.HandlerResponse;
import com.yanzhenjie.andserver.annotation.RequestMapping;

import app.web.GsonMessageConverter;

import app.http.HttpHeaderName;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;

import shared.FormRequestBody;

import app.path.TaggedHolder2;

import app.async.Completable;

import app.config2.ParseNode;

/**
 * Forwards the whole request body as text to NoteController.createNote and returns its string as
 * the response.
 */
public final class NoteControllerCreateNoteHandler extends BaseRequestHandler {
  public NoteControllerCreateNoteHandler(Object host, RequestMapping mapping,
      HandlerResponse response, ParseNode classifiedMarkNode) {
    super(host, mapping, response, classifiedMarkNode);
    this.mHost = host;
  }

  private Object mHost;

  @Override
  public Completable onHandle(HttpRequest request, HttpHeaderName response) {
    Context context = (Context) request.getAttribute("android.context");
    String path = request.getPath();
    HttpMethod requestMethod = request.getMethod();
    Object object = request.getAttribute("http.message.converter");
    // Null when the attribute is absent or not a GsonMessageConverter; instanceof alone would
    // already reject null.
    GsonMessageConverter httpMessageConverter = (GsonMessageConverter) ((object != null && object instanceof GsonMessageConverter) ? object : null);
    final FormRequestBody formRequestBody = (request instanceof FormRequestBody ? (FormRequestBody) request :null);
    TaggedHolder2 body = requestMethod.allowBody() ? request.getBody() : null;
    getPathVariable(path);
    String requestBody = body.readString();
    // The host must be a NoteController, or each request fails here with ClassCastException rather
    // than at construction.
    String result = ((NoteController)mHost).createNote(requestBody);
    com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 responseBody = new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    return responseBody;
  }
}

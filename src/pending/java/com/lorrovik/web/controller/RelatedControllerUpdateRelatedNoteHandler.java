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
 * Handles an update to one related note. The "id" path variable becomes a Long and is passed, with
 * the body text, to the host.
 */
public final class RelatedControllerUpdateRelatedNoteHandler extends BaseRequestHandler {
  private Object mHost;

  public RelatedControllerUpdateRelatedNoteHandler(Object host, ControllerAdapter adapter, HandlerContext handlerContext, ParseNode parseNode) {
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
    final String id = (String) pathMap.get("id");
    // An absent or empty id is rejected before parsing, so the body is never read.
    if (TextUtils.isEmpty(id)) {
      throw new MissingParameterException("id");
    }
    Long id_noteId;
    // "7" parses to 7 and "-7" to -7. Non-digits, or anything beyond the long range, are rethrown
    // as RequestParseException.
    try {
      id_noteId = Long.valueOf(id);
    } catch (Throwable e) {
      throw new RequestParseException(e);
    }
    // parameter body: 该请求的请求主体。
    final String body = bodyHolder2.readString();
    // The host is cast to RelatedController on each call, so it must be one.
    final String mockResponse = ((RelatedController)mHost).updateRelatedNote(id_noteId, body);

    return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, mockResponse);
  }
}

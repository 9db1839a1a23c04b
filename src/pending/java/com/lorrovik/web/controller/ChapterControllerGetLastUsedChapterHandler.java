package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import il.MissingParameterException;
import il.RequestParseException;
import app.config2.ParseNode;
import nl.BaseRequestHandler;
import com.lorrovik.web.controller.ControllerAdapter;
import com.yanzhenjie.andserver.annotation.RequestMapping;
import app.async.Completable;
import app.web.GsonMessageConverter;
import com.lorrovik.web.controller.HandlerContext;
import app.http.HttpMethod;
import app.http.HttpRequest;
import shared.FormRequestBody;
import app.path.TaggedHolder2;

/**
 * Handles the last-used-chapter route by parsing the bookId path variable and forwarding it to
 * ChapterController. The host given to the constructor must be a ChapterController, or the cast in
 * onHandle fails on every request.
 */
public final class ChapterControllerGetLastUsedChapterHandler extends BaseRequestHandler {
  private Object mHost;

  public ChapterControllerGetLastUsedChapterHandler(Object host, ControllerAdapter adapter,
      RequestMapping requestMapping, ParseNode parseNode) {
    super(host, adapter, requestMapping, parseNode);
    this.mHost = host;
  }

  @Override
  public Completable onHandle(HttpRequest request,
      HandlerContext context) {
    final Context androidContext = (Context) request.getAttribute("android.context");
    String requestPath = request.getPath();
    HttpMethod requestMethod = request.getMethod();
    Object converterObject = request.getAttribute("http.message.converter");
    GsonMessageConverter converter = null;
    if(converterObject != null && converterObject instanceof GsonMessageConverter) {
      converter = (GsonMessageConverter) converterObject;
    }
    FormRequestBody formRequestBody = null;
    if(request instanceof FormRequestBody) {
      formRequestBody = (FormRequestBody) request;
    }
    TaggedHolder2 body = null;
    if(requestMethod.allowBody()) {
      body = request.getBody();
    }
    final Map<String, String> pathVariables = getPathVariable(requestPath);
    // 获取参数列表

  // 路径参数
    String bookIdString = pathVariables.get("bookId");
    // A missing or empty bookId is rejected before any parsing is tried.
    if(TextUtils.isEmpty(bookIdString)) {
      throw new MissingParameterException("bookId");
    }
    Long bookId;
    try {
      bookId = Long.valueOf(bookIdString);
    }catch (Throwable throwable) {
      throw new RequestParseException(throwable);
    }
      String jsonObject = ((ChapterController)this.mHost).getLastUsedChapter(bookId);
      return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, jsonObject);
  }
}

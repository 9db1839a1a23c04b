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
 * Parses the bookId path variable the same way as the last-used-chapter handler, then adds an
 * optional doubanId query parameter, and passes both to getOnlineChapterCatalog.
 */
public final class ChapterControllerGetOnlineChapterCatalogHandler extends BaseRequestHandler {
  private Object mHost;

  public ChapterControllerGetOnlineChapterCatalogHandler(Object host, ControllerAdapter adapter,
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
    // bookId is required in the path and, unlike doubanId, has no default.
    if(TextUtils.isEmpty(bookIdString)) {
      throw new MissingParameterException("bookId");
    }
    Long bookId;
    try {
      bookId = Long.valueOf(bookIdString);
    }catch (Throwable throwable) {
      throw new RequestParseException(throwable);
    }
  // 请求参数
    String doubanIdString = request.getParameter("doubanId");
    // An absent or empty doubanId falls back to "0", so the controller receives 0 instead of the
    // request failing.
    if(TextUtils.isEmpty(doubanIdString)) {
      doubanIdString = "0";
    }
    Integer doubanId;
    // doubanId must fit an int, so "3000000000" or "abc" ends in RequestParseException while "-5"
    // is accepted.
    try {
      doubanId = Integer.valueOf(doubanIdString);
    }catch (Throwable throwable) {
      throw new RequestParseException(throwable);
    }
      String jsonObject = ((ChapterController)this.mHost).getOnlineChapterCatalog(bookId, doubanId);
      return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, jsonObject);
  }
}

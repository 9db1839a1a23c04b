/*
 * Handles one HTTP route that needs a book id and an optional doubanId, and passes both to the
 * host ChapterController's getOnlineChapterCatalog. bookId comes from the path and must be present
 * and parse as a Long. doubanId comes from the query or form parameters and falls back to "0" when
 * absent. The controller's string result is returned in an ObjectView. Validation happens in
 * order, bookId first, so a request with both values bad reports the bookId problem.
 */
package com.lorrovik.web.controller;

import com.yanzhenjie.andserver.error.ParamValidateException;
import com.yanzhenjie.andserver.error.PathMissingException;
import com.yanzhenjie.andserver.framework.MessageConverter;
import com.yanzhenjie.andserver.framework.cross.CrossOrigin;
import com.yanzhenjie.andserver.framework.handler.MappingHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.view.ObjectView;
import com.yanzhenjie.andserver.framework.view.View;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.http.RequestBody;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

public final class ChapterControllerGetOnlineChapterCatalogHandler extends MappingHandler {
  private Object mHost;

  public ChapterControllerGetOnlineChapterCatalogHandler(Object host, Mapping adapter,
      Addition requestMapping, CrossOrigin parseNode) {
    super(host, adapter, requestMapping, parseNode);
    this.mHost = host;
  }

  @Override
  public View onHandle(HttpRequest request,
      HttpResponse context) throws Throwable {
    final Context androidContext = (Context) request.getAttribute("android.context");
    String requestPath = request.getPath();
    HttpMethod requestMethod = request.getMethod();
    Object converterObject = request.getAttribute("http.message.converter");
    MessageConverter converter = null;
    if(converterObject != null && converterObject instanceof MessageConverter) {
      converter = (MessageConverter) converterObject;
    }
    MultipartRequest formRequestBody = null;
    if(request instanceof MultipartRequest) {
      formRequestBody = (MultipartRequest) request;
    }
    RequestBody body = null;
    // The body is read only for methods that allow one, and no value in this handler is taken from
    // it.
    if(requestMethod.allowBody()) {
      body = request.getBody();
    }
    final Map<String, String> pathVariables = getPathVariable(requestPath);
    // 获取参数列表

  // 路径参数
    String bookIdString = pathVariables.get("bookId");
    // A null or empty bookId segment is reported as PathMissingException, before doubanId is
    // looked at.
    if(TextUtils.isEmpty(bookIdString)) {
      throw new PathMissingException("bookId");
    }
    Long bookId;
    try {
      // Non-numeric or out-of-range bookId text, such as "x1", is rewrapped as
      // ParamValidateException.
      bookId = Long.valueOf(bookIdString);
    }catch (Throwable throwable) {
      throw new ParamValidateException(throwable);
    }
  // 请求参数
    String doubanIdString = request.getParameter("doubanId");
    // A missing or empty doubanId is replaced by "0", so it parses to 0 instead of failing; only a
    // value that is present and malformed is rejected.
    if(TextUtils.isEmpty(doubanIdString)) {
      doubanIdString = "0";
    }
    Integer doubanId;
    // doubanId must fit an int, so "3000000000" or "abc" ends in ParamValidateException while "-5"
    // is accepted.
    try {
      doubanId = Integer.valueOf(doubanIdString);
    }catch (Throwable throwable) {
      throw new ParamValidateException(throwable);
    }
      // The controller receives both values already parsed, for example bookId 12 and doubanId 0
      // when the request path carries 12 and no doubanId parameter is sent.
      String jsonObject = ((ChapterController)this.mHost).getOnlineChapterCatalog(bookId, doubanId);
      return new ObjectView(true, jsonObject);
  }
}

/*
 * Handles one HTTP route by reading the bookId path variable, parsing it as a Long and passing it
 * to the host ChapterController's getLastUsedChapter, then returning that method's string in an
 * ObjectView. The MappingHandler base receives the host and the mapping data when the handler is
 * built. onHandle then runs once for each request. A missing or empty bookId raises
 * PathMissingException, and one that does not parse raises ParamValidateException, so the
 * controller is only reached with a parsed id.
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

public final class ChapterControllerGetLastUsedChapterHandler extends MappingHandler {
  /**
   * The host is cast to ChapterController on every request, so any other host type fails with
   * ClassCastException at that point.
   */
  private Object mHost;

  public ChapterControllerGetLastUsedChapterHandler(Object host, Mapping adapter,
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
    // Only methods whose allowBody() is true have their body fetched; for the others body stays
    // null.
    if(requestMethod.allowBody()) {
      body = request.getBody();
    }
    // getPathVariable comes from MappingHandler and matches requestPath against the mapping,
    // producing named segments such as bookId.
    final Map<String, String> pathVariables = getPathVariable(requestPath);
    // 获取参数列表

  // 路径参数
    String bookIdString = pathVariables.get("bookId");
    // TextUtils.isEmpty is true for both null and "", so an absent key and an empty segment both
    // end in PathMissingException.
    if(TextUtils.isEmpty(bookIdString)) {
      throw new PathMissingException("bookId");
    }
    Long bookId;
    try {
      // Long.valueOf accepts only an optional sign and decimal digits, so "42" gives 42, while
      // "4.2", "abc" or a number beyond the long range throws and is rewrapped as
      // ParamValidateException.
      bookId = Long.valueOf(bookIdString);
    }catch (Throwable throwable) {
      throw new ParamValidateException(throwable);
    }
      String jsonObject = ((ChapterController)this.mHost).getLastUsedChapter(bookId);
      return new ObjectView(true, jsonObject);
  }
}

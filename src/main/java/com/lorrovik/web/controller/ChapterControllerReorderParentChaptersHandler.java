/*
 * Handles a request to reorder a book's top-level chapters. It validates the bookId path variable
 * as a decimal long, reads the request body as one string and calls the host controller's
 * reorderParentChapters with both values. The controller's String result is wrapped in an
 * ObjectView as the response. Path validation always comes before the body read.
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

/**
 * Forwards one route to reorderParentChapters on the ChapterController supplied as host.
 */
public final class ChapterControllerReorderParentChaptersHandler extends MappingHandler {
  
  public ChapterControllerReorderParentChaptersHandler(Object host, Mapping requestMapping, Addition handlerResponse, CrossOrigin parseNode) {
    super(host, requestMapping, handlerResponse, parseNode);
    this.mHost = host;
  }

  /**
   * Cast to ChapterController on each request, so a host of another type fails only when the
   * handler runs.
   */
  private Object mHost;

  @Override
  public View onHandle(HttpRequest request,
      HttpResponse headerName) throws Throwable {
    Context mContext = (Context) request.getAttribute("android.context");
    String path = request.getPath();
    HttpMethod requestMethod = request.getMethod();
    Object messageConverter = request.getAttribute("http.message.converter");
    MessageConverter gsonMessageConverter = messageConverter != null && messageConverter instanceof MessageConverter ? (MessageConverter)messageConverter : null;
    MultipartRequest formRequestBody = request instanceof MultipartRequest ? (MultipartRequest)request : null;
    RequestBody body = requestMethod.allowBody() ? request.getBody() : null;
    /**处理path变量,返回变量数据**/
    Map pathVariable = getPathVariable(path);
    // The key must match the variable name in the route pattern, and its value is cast to String.
    String bookId = (String)pathVariable.get("bookId");
    Long bookIdValue = null;
    // Absent and empty values are rejected alike, and the body stays unread when this check fails.
    if (TextUtils.isEmpty(bookId)) {
      throw new PathMissingException("bookId");
    } else {
      try {
        // Every conversion failure, including overflow past Long.MAX_VALUE, surfaces as
        // ParamValidateException. "-3" still parses, since no range check is made.
        bookIdValue = Long.valueOf(bookId);
      } catch (Throwable ex) {
        throw new ParamValidateException(ex);
      }
    }
    // The body text is forwarded as is, so the ordering it describes is parsed by the controller.
    String stringValue = body.string();
    String result = ((ChapterController) mHost).reorderParentChapters(bookIdValue, stringValue);
    // The true flag makes result the literal response body rather than a view name.
    return new ObjectView(true, result);
  }

  
}

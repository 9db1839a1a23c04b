package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import errors.MissingParameterException;
import errors.RequestParseException;

import handler.BaseRequestHandler;

import com.yanzhenjie.andserver.annotation.RequestMapping;
import mapping.HandlerResponse;

import app.web.GsonMessageConverter;

import app.http.HttpHeaderName;
import app.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpMethod;

import app.path.TaggedHolder2;

import app.async.Completable;
import app.config2.ParseNode;
import shared.FormRequestBody;

import java.util.Map;

/**
 * Adapts one request to ChapterController.reorderChildChapters. The parent id comes from the path
 * and the body is handed over unparsed.
 */
public final class ChapterControllerReorderChildChaptersHandler extends BaseRequestHandler {
  
  public ChapterControllerReorderChildChaptersHandler(Object host, RequestMapping requestMapping, HandlerResponse handlerResponse, ParseNode parseNode) {
    super(host, requestMapping, handlerResponse, parseNode);
    this.mHost = host;
  }

  private Object mHost;

  @Override
  public Completable onHandle(HttpRequest request,
      HttpHeaderName headerName) {
    Context mContext = (Context) request.getAttribute("android.context");
    String path = request.getPath();
    HttpMethod requestMethod = request.getMethod();
    Object messageConverter = request.getAttribute("http.message.converter");
    GsonMessageConverter gsonMessageConverter = messageConverter != null && messageConverter instanceof GsonMessageConverter ? (GsonMessageConverter)messageConverter : null;
    FormRequestBody formRequestBody = request instanceof FormRequestBody ? (FormRequestBody)request : null;
    TaggedHolder2 body = requestMethod.allowBody() ? request.getBody() : null;
    /**处理path变量,返回变量数据**/
    Map pathVariable = getPathVariable(path);
    String parentId = (String)pathVariable.get("parentId");
    Long parentIdValue = null;
    // An absent parentId and an empty one both map to MissingParameterException. This check runs
    // before the body is touched.
    if (TextUtils.isEmpty(parentId)) {
      throw new MissingParameterException("parentId");
    } else {
      try {
        // Long.valueOf accepts an optional sign and decimal digits only. "7" becomes 7, while
        // "7.0" or "0x7" becomes a RequestParseException wrapping the cause.
        parentIdValue = Long.valueOf(parentId);
      } catch (Throwable ex) {
        throw new RequestParseException(ex);
      }
    }
    // The body reaches the controller as one string, and this handler does no JSON parsing of its
    // own.
    String stringValue = body.readString();
    String result = ((ChapterController) mHost).reorderChildChapters(parentIdValue, stringValue);
    return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
  }

  
}

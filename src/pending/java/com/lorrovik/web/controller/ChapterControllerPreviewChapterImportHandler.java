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
 * Adapts one request to ChapterController.previewChapterImport, passing the bookId from the path
 * and the body as raw text.
 */
public final class ChapterControllerPreviewChapterImportHandler extends BaseRequestHandler {
  
  public ChapterControllerPreviewChapterImportHandler(Object host, RequestMapping requestMapping, HandlerResponse handlerResponse, ParseNode parseNode) {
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
    String bookId = (String)pathVariable.get("bookId");
    Long bookIdValue = null;
    // A missing or empty bookId fails with MissingParameterException before the body is read, so a
    // bad path never consumes the body.
    if (TextUtils.isEmpty(bookId)) {
      throw new MissingParameterException("bookId");
    } else {
      try {
        // Only a decimal long is accepted. "42" gives 42, while "4a" or a value beyond
        // Long.MAX_VALUE fails here and is rethrown as RequestParseException.
        bookIdValue = Long.valueOf(bookId);
      } catch (Throwable ex) {
        throw new RequestParseException(ex);
      }
    }
    String stringValue = body.readString();
    // The host given to the constructor must be a ChapterController, or this cast throws.
    String result = ((ChapterController) mHost).previewChapterImport(bookIdValue, stringValue);
    return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
  }

  
}

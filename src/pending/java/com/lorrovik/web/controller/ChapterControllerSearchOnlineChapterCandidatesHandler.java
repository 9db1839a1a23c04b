package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import errors.MissingParameterException;
import errors.RequestParseException;
import errors.EmptyParamException;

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
 * Adapts one request to ChapterController.searchOnlineChapterCandidates. Unlike the sibling
 * handlers it reads no body and takes the keyword from the request parameters.
 */
public final class ChapterControllerSearchOnlineChapterCandidatesHandler extends BaseRequestHandler {
  
  public ChapterControllerSearchOnlineChapterCandidatesHandler(Object host, RequestMapping requestMapping, HandlerResponse handlerResponse, ParseNode parseNode) {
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
    if (TextUtils.isEmpty(bookId)) {
      throw new MissingParameterException("bookId");
    } else {
      try {
        // This is the same parse rule as the other handlers: "15" becomes 15, and non-numeric text
        // becomes RequestParseException.
        bookIdValue = Long.valueOf(bookId);
      } catch (Throwable ex) {
        throw new RequestParseException(ex);
      }
    }
    String keyword = request.getParameter("keyword");
    String keywordValue = null;
    // A missing keyword raises EmptyParamException rather than MissingParameterException.
    // TextUtils.isEmpty rejects only null and "", so a keyword made of spaces passes through.
    if (TextUtils.isEmpty(keyword)) {
      throw new EmptyParamException("keyword");
    } else {
      try {
        keywordValue = String.valueOf(keyword);
      } catch (Throwable ex) {
        throw new RequestParseException(ex);
      }
    }
    // Both arguments are non-null here, because each check above throws otherwise.
    String result = ((ChapterController) mHost).searchOnlineChapterCandidates(bookIdValue, keywordValue);
    return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
  }

  
}

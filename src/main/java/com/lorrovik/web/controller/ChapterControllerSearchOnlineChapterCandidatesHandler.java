/*
 * Handles a search for online chapter candidates for one book. It reads two inputs that fail in
 * different ways. The bookId path variable must parse as a decimal long. The keyword request
 * parameter must be present and non-empty. Both are checked in that order before the host
 * controller's searchOnlineChapterCandidates runs. The request body is never read. The
 * controller's String result is returned through an ObjectView.
 */
package com.lorrovik.web.controller;

import com.yanzhenjie.andserver.error.ParamMissingException;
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
 * Connects one route to searchOnlineChapterCandidates on the ChapterController given as host.
 */
public final class ChapterControllerSearchOnlineChapterCandidatesHandler extends MappingHandler {
  
  public ChapterControllerSearchOnlineChapterCandidatesHandler(Object host, Mapping requestMapping, Addition handlerResponse, CrossOrigin parseNode) {
    super(host, requestMapping, handlerResponse, parseNode);
    this.mHost = host;
  }

  /**
   * Same object passed to super. It is cast to ChapterController per request, so the constructor
   * must receive one.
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
    // bookId comes from the route pattern by name. A null means the pattern lacks it and is
    // rejected below as a missing path variable.
    String bookId = (String)pathVariable.get("bookId");
    Long bookIdValue = null;
    if (TextUtils.isEmpty(bookId)) {
      throw new PathMissingException("bookId");
    } else {
      try {
        // This is the same parse rule as the other handlers: "15" becomes 15, and non-numeric text
        // becomes ParamValidateException.
        bookIdValue = Long.valueOf(bookId);
      } catch (Throwable ex) {
        throw new ParamValidateException(ex);
      }
    }
    // keyword is read as a request parameter, not from the path. It is checked only after bookId
    // has passed.
    String keyword = request.getParameter("keyword");
    String keywordValue = null;
    // A missing keyword raises ParamMissingException rather than PathMissingException.
    // TextUtils.isEmpty rejects only null and "", so a keyword made of spaces passes through.
    if (TextUtils.isEmpty(keyword)) {
      throw new ParamMissingException("keyword");
    } else {
      try {
        // String.valueOf on a non-null String returns that same text, so keywordValue equals
        // keyword here.
        keywordValue = String.valueOf(keyword);
      } catch (Throwable ex) {
        throw new ParamValidateException(ex);
      }
    }
    // Both arguments are non-null at this point. For example, bookId "15" with keyword "intro"
    // calls the controller with 15 and "intro".
    String result = ((ChapterController) mHost).searchOnlineChapterCandidates(bookIdValue, keywordValue);
    // true marks result to be written as the response body, not looked up as a view.
    return new ObjectView(true, result);
  }

  
}

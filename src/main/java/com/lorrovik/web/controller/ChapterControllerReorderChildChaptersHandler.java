/*
 * Handles a request to reorder the chapters under one parent. It requires a parentId path variable
 * that parses as a decimal long, then reads the full request body as a string and hands both to
 * reorderChildChapters on the host controller. A bad or missing parentId stops the request before
 * the body is read. The controller's String reply is returned as the response body.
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
 * Binds one route to the reorderChildChapters method of the controller passed in as host.
 */
public final class ChapterControllerReorderChildChaptersHandler extends MappingHandler {
  
  public ChapterControllerReorderChildChaptersHandler(Object host, Mapping requestMapping, Addition handlerResponse, CrossOrigin parseNode) {
    super(host, requestMapping, handlerResponse, parseNode);
    this.mHost = host;
  }

  /**
   * Same reference given to super. It is cast to ChapterController for every call, so the
   * constructor must receive a ChapterController.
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
    // parentId is fetched by the name it has in the route pattern. A pattern without that name
    // yields null, which the next check rejects.
    String parentId = (String)pathVariable.get("parentId");
    Long parentIdValue = null;
    // An absent parentId and an empty one both map to PathMissingException. This check runs
    // before the body is touched.
    if (TextUtils.isEmpty(parentId)) {
      throw new PathMissingException("parentId");
    } else {
      try {
        // Long.valueOf accepts an optional sign and decimal digits only. "7" becomes 7, while
        // "7.0" or "0x7" becomes a ParamValidateException wrapping the cause.
        parentIdValue = Long.valueOf(parentId);
      } catch (Throwable ex) {
        throw new ParamValidateException(ex);
      }
    }
    // The new ordering arrives as unparsed body text, and its structure is interpreted only by the
    // controller.
    String stringValue = body.string();
    String result = ((ChapterController) mHost).reorderChildChapters(parentIdValue, stringValue);
    // ObjectView with true sends result directly as the response body.
    return new ObjectView(true, result);
  }

  
}

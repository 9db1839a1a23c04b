/*
 * Handles reordering the books of one group. The group id comes from the path variable id, and the
 * new order comes from the raw request body. The id is checked for presence and parsed to Long,
 * and only then is the body read as a string. Both values go to the host's reorderGroupBooks, and
 * its string result is returned in an ObjectView with the flag true. Path and parse problems map
 * to PathMissingException and ParamValidateException.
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

public final class GroupControllerReorderGroupBooksHandler extends MappingHandler {

  /**
   * Host object, also handed to the superclass. It is cast to GroupController on each request.
   */
  private Object mHost;

  public GroupControllerReorderGroupBooksHandler(Object host,
      Mapping requestMapping, Addition context,
      CrossOrigin parseNode) {
    super(host, requestMapping, context, parseNode);
    this.mHost = host;
  }

  @Override
  public View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
    Context context = (Context) request.getAttribute("android.context");
    String path = request.getPath();
    HttpMethod method = request.getMethod();
    Object converter = request.getAttribute("http.message.converter");
    if (converter != null && converter instanceof MessageConverter) {
      MessageConverter gsonConverter = (MessageConverter) converter;
    }
    if (request instanceof MultipartRequest) {
      MultipartRequest formRequestBody = (MultipartRequest) request;
    }
    RequestBody holder;
    // The body holder is fetched only for HTTP methods that allow a body.
    if (method.allowBody()) {
      holder = request.getBody();
    } else {
      holder = null;
    }
    String str2 = (String) getPathVariable(path).get("id");
    // The id is required. If it is empty or absent, PathMissingException("id") is thrown
    // before any parsing.
    if (TextUtils.isEmpty(str2)) {
      throw new PathMissingException("id");
    }
    Long longValue4;
    // Values like "12x", or values outside long range, become ParamValidateException.
    try {
      // Long.valueOf accepts a sign and leading zeros, so "+007" becomes 7. An id of "-1" is
      // accepted too, because no range check is made here.
      longValue4 = Long.valueOf(str2);
    } catch (Throwable ex) {
      throw new ParamValidateException(ex);
    }
    // The body is read only after the id is validated, so a bad id rejects the request before the
    // body content is consumed.
    String value8 = holder.string();
    String value = ((GroupController) mHost).reorderGroupBooks(longValue4, value8);
    return new ObjectView(true, value);
  }
}

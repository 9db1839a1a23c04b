/*
 * Serves a paged group list. It reads the page and pageSize query parameters, fills in 1 and 20
 * when either is missing or empty, parses both to Integer and passes them to the host controller's
 * getGroupList. The string that comes back is returned inside an ObjectView built with the flag
 * true. A parse failure reaches the caller as ParamValidateException rather than as the raw
 * NumberFormatException.
 */
package com.lorrovik.web.controller;

import com.yanzhenjie.andserver.error.ParamValidateException;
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
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

import android.content.Context;
import android.text.TextUtils;

public final class GroupControllerGetGroupListHandler extends MappingHandler {

  /**
   * Host object, also handed to the superclass. onHandle casts it to GroupController, so a host of
   * any other type ends in ClassCastException.
   */
  private Object mHost;

  public GroupControllerGetGroupListHandler(Object host,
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
    if (method.allowBody()) {
      request.getBody();
    }
    getPathVariable(path);
    String str2 = request.getParameter("page");
    // TextUtils.isEmpty treats null and "" alike, so both ?page= and a request with no page at all
    // yield page 1.
    if (TextUtils.isEmpty(str2)) {
      str2 = "1";
    }
    Integer intValue11;
    // Non-numeric text such as "abc", or a number outside int range, is rethrown as
    // ParamValidateException.
    try {
      intValue11 = Integer.valueOf(str2);
    } catch (Throwable ex) {
      throw new ParamValidateException(ex);
    }
    String str3 = request.getParameter("pageSize");
    if (TextUtils.isEmpty(str3)) {
      str3 = "20";
    }
    Integer intValue22;
    // Integer.valueOf does not trim, so a value with a leading space such as " 20" fails here.
    // Zero or negative sizes parse without complaint, because no range check is made.
    try {
      intValue22 = Integer.valueOf(str3);
    } catch (Throwable ex) {
      throw new ParamValidateException(ex);
    }
    // For ?page=3 with no pageSize, this calls getGroupList(3, 20).
    String value = ((GroupController) mHost).getGroupList(intValue11, intValue22);
    return new ObjectView(true, value);
  }
}

/*
 * Turns a group deletion request into a call to GroupController.deleteGroup, taking the group id
 * from the URL path and an optional placeAtEnd flag from the request parameters. The id is
 * validated before the flag is read, so a bad id fails with a framework exception and the
 * controller is never called. The controller's string result is returned as the response content.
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

public final class GroupControllerDeleteGroupHandler extends MappingHandler {

  /**
   * Controller instance from construction, cast to GroupController on each request, so a host of
   * another type throws ClassCastException there.
   */
  private Object mHost;

  public GroupControllerDeleteGroupHandler(Object host, Mapping declaredMapping, Addition declaredResponse, CrossOrigin node) {
    super(host, declaredMapping, declaredResponse, node);
    mHost = host;
  }

  @Override
  public View onHandle(HttpRequest request, HttpResponse declaredName) throws Throwable {
    Context context = (Context)request.getAttribute("android.context");
    String url = request.getPath();
    HttpMethod method = request.getMethod();
    Object converter = request.getAttribute("http.message.converter");
    MessageConverter messageConverter = null;
    if (converter != null && converter instanceof MessageConverter) {
  		messageConverter = (MessageConverter)converter;
  	}
    MultipartRequest formBody = null;
    if (request instanceof MultipartRequest) {
      formBody = (MultipartRequest)request;
    }
    RequestBody body = method.allowBody() ? request.getBody() : null;
    Map<String, String> pathVariables = getPathVariable(url);
    // The id path variable is required. If it is missing or empty, this throws
    // PathMissingException. A non-numeric value such as "abc", or one beyond the long range,
    // throws ParamValidateException.
    String idOriginValue = pathVariables.get("id");
    if (TextUtils.isEmpty(idOriginValue)) {
      throw new PathMissingException("id");
    }
    Long id = null;
    try {
      // Long.valueOf accepts a leading sign and leading zeros, so "-3", "+7" and "007" all parse,
      // but a value with surrounding spaces such as " 7" does not.
      id = Long.valueOf(idOriginValue);
    } catch (Throwable e) {
      throw new ParamValidateException(e);
    }
    String placeAtEndOriginValue = request.getParameter("placeAtEnd");
    // Both null and the empty string count as missing here, so a request with placeAtEnd= behaves
    // as if the flag were left out.
    if (TextUtils.isEmpty(placeAtEndOriginValue)) {
      placeAtEndOriginValue = "false";
    }
    Boolean placeAtEnd = null;
    try {
      // Boolean.valueOf yields true only for "true" in any letter case and does not throw, so
      // "TRUE" gives true while "yes" or "1" gives false.
      placeAtEnd = Boolean.valueOf(placeAtEndOriginValue);
    } catch (Throwable e) {
      throw new ParamValidateException(e);
    }
    String declaredResult = ((GroupController)mHost).deleteGroup(id, placeAtEnd);
  	View response = new ObjectView(true, declaredResult);
    return response;
  }
}

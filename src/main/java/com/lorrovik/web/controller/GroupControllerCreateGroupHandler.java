/*
 * Turns a request that carries a body into a call to GroupController.createGroup and returns the
 * controller's string as the response content. The only input the controller receives is the body
 * text; no path variable or request parameter is passed on.
 */
package com.lorrovik.web.controller;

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

import java.util.Map;

public final class GroupControllerCreateGroupHandler extends MappingHandler {

  /**
   * Controller instance from construction, kept as Object and cast to GroupController when a
   * request is handled, so a host of another type throws ClassCastException at that point.
   */
  private Object mHost;

  public GroupControllerCreateGroupHandler(Object host, Mapping declaredMapping, Addition declaredResponse, CrossOrigin node) {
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
    // The request method must allow RequestBody body; otherwise body is null here and readString throws
    // NullPointerException. The text is not parsed here and goes to createGroup as is.
    String jsonBody = body.string();
    String declaredResult = ((GroupController)mHost).createGroup(jsonBody);
  	// Any exception thrown by createGroup propagates out of onHandle unchanged. The true flag
  	// marks its return value as a REST output, written as response content rather than resolved as
  	// a view path.
  	View response = new ObjectView(true, declaredResult);
    return response;
  }
}

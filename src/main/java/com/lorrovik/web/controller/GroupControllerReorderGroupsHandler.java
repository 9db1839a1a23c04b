/*
 * Handles reordering of the groups themselves. Unlike the per-group handlers it takes no id: the
 * whole request body, read as one string, goes unchanged to the host's reorderGroups. The returned
 * string is wrapped in an ObjectView with the flag true. No parameter is parsed, so the
 * ParamValidateException and PathMissingException paths of the sibling handlers do not arise here.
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

public final class GroupControllerReorderGroupsHandler extends MappingHandler {

  /**
   * Host object, also given to the superclass. It must be a GroupController for the cast in
   * onHandle to succeed.
   */
  private Object mHost;

  public GroupControllerReorderGroupsHandler(Object host,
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
    if (method.allowBody()) {
      holder = request.getBody();
    } else {
      holder = null;
    }
    getPathVariable(path);
    // The body text is forwarded as it is, and interpreting its format is left to reorderGroups.
    String value8 = holder.string();
    String value = ((GroupController) mHost).reorderGroups(value8);
    return new ObjectView(true, value);
  }
}

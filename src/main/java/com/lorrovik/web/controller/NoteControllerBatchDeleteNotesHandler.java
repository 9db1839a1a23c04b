/*
 * Handles a batch note deletion by reading the raw request body as a string and passing it,
 * unparsed, to the host NoteController's batchDeleteNotes. The returned string is then wrapped in
 * an ObjectView. Unlike the DTO handler, no message converter decodes the body here.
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

public final class NoteControllerBatchDeleteNotesHandler extends MappingHandler {

  private Object mHost;

  public NoteControllerBatchDeleteNotesHandler(Object host, Mapping mapping, Addition responseContext, CrossOrigin parseNode) {
    super(host, mapping, responseContext, parseNode);
    mHost = host;
  }

  @Override
  public View onHandle(HttpRequest request, HttpResponse mapping) throws Throwable {
    android.content.Context context = (android.content.Context) request.getAttribute("android.context");
    String path = request.getPath();
    HttpMethod method = request.getMethod();
    MessageConverter gsonConverter = null;
    Object attribute = request.getAttribute("http.message.converter");
    if (attribute != null && attribute instanceof MessageConverter) {
      gsonConverter = (MessageConverter)attribute;
    }
    MultipartRequest formBody = null;
    if (request instanceof MultipartRequest) {
      formBody = (MultipartRequest) request;
    }
    // data is set only when the request method allows a body, so the route has to use such a
    // method for the string read below to have a body.
    RequestBody data = null;
    if (method.allowBody()) {
      data = request.getBody();
    }
    getPathVariable(path);
    String content = data.string();

    // The host must be a NoteController for this cast to succeed, and the body text is passed on
    // unchanged, with no parsing or checking in this handler.
    String mergedResult = ((NoteController)mHost).batchDeleteNotes(content);
    View mergedResponse = new ObjectView(true, mergedResult);

    return mergedResponse;
  }
}

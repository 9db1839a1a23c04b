/*
 * Handles the request that creates a note. It reads the request body as text, passes it unchanged
 * to NoteController.createNote, and sends back the returned string inside an ObjectView. The
 * constructor hands the mapping, addition and cross-origin settings to MappingHandler and keeps
 * the host, which onHandle casts to NoteController for every request it serves.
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

public final class NoteControllerCreateNoteHandler extends MappingHandler {
  public NoteControllerCreateNoteHandler(Object host, Mapping mapping,
      Addition response, CrossOrigin classifiedMarkNode) {
    super(host, mapping, response, classifiedMarkNode);
    // Keeps the host for onHandle. Casting it to NoteController there throws ClassCastException if
    // the host has another type.
    this.mHost = host;
  }

  private Object mHost;

  @Override
  public View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
    Context context = (Context) request.getAttribute("android.context");
    String path = request.getPath();
    HttpMethod requestMethod = request.getMethod();
    Object object = request.getAttribute("http.message.converter");
    // Null when the attribute is absent or not a MessageConverter; instanceof alone would
    // already reject null.
    MessageConverter httpMessageConverter = (MessageConverter) ((object != null && object instanceof MessageConverter) ? object : null);
    final MultipartRequest formRequestBody = (request instanceof MultipartRequest ? (MultipartRequest) request :null);
    // A RequestBody exists only when allowBody() is true for the method. Otherwise body is null,
    // so the read below needs a method that carries a body.
    RequestBody body = requestMethod.allowBody() ? request.getBody() : null;
    getPathVariable(path);
    String requestBody = body.string();
    // The controller receives the unmodified body string.
    String result = ((NoteController)mHost).createNote(requestBody);
    // The controller's string becomes the payload the framework renders as the response.
    View responseBody = new ObjectView(true, result);
    return responseBody;
  }
}

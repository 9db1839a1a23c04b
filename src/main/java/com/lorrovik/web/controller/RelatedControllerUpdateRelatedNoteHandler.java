/*
 * Handles one request to update a related note. It parses the "id" path variable as a long note
 * id, reads the request body as a string, and calls updateRelatedNote on the host, which is cast
 * to RelatedController. Path validation runs first, so a bad id stops the request before the body
 * is read or the controller is called. The controller's returned string becomes the response
 * through an ObjectView.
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

public final class RelatedControllerUpdateRelatedNoteHandler extends MappingHandler {
  /**
   * Stores the host passed to the constructor, and onHandle casts it to RelatedController for
   * every request.
   */
  private Object mHost;

  public RelatedControllerUpdateRelatedNoteHandler(Object host, Mapping adapter, Addition handlerContext, CrossOrigin parseNode) {
    super(host,adapter,handlerContext,parseNode);
    this.mHost = host;
  }

  @Override
  public View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
    final Context context = (Context) request.getAttribute("android.context");
    final String path = request.getPath();
    final HttpMethod method = request.getMethod();
    final Object requestAttribute = request.getAttribute("http.message.converter");
    if (requestAttribute != null && requestAttribute instanceof MessageConverter) {
      final MessageConverter messageConverter = (MessageConverter) requestAttribute;
    }
    if (request instanceof MultipartRequest) {
      final MultipartRequest formRequest = (MultipartRequest) request;
    }
    RequestBody bodyHolder2 = null;

    // getBody is called only for methods whose allowBody() is true; otherwise the holder remains
    // null.
    if (method.allowBody()) {
      bodyHolder2 = request.getBody();
    }

    final Map<String, String> pathMap = getPathVariable(path);
    final String id = (String) pathMap.get("id");
    // Covers both an absent "id" key (null) and an empty segment; each throws PathMissingException
    // naming "id".
    if (TextUtils.isEmpty(id)) {
      throw new PathMissingException("id");
    }
    Long id_noteId;
    // "7" parses to 7 and "-7" to -7. Non-digits, or anything beyond the long range, are rethrown
    // as ParamValidateException.
    try {
      id_noteId = Long.valueOf(id);
    } catch (Throwable e) {
      throw new ParamValidateException(e);
    }
    // parameter body: 该请求的请求主体。
    final String body = bodyHolder2.string();
    // The controller gets the note id as a Long and the body as raw text, and builds the response
    // string itself.
    final String mockResponse = ((RelatedController)mHost).updateRelatedNote(id_noteId, body);

    // The returned string is handed to ObjectView as the output, with no further processing here.
    return new ObjectView(true, mockResponse);
  }
}

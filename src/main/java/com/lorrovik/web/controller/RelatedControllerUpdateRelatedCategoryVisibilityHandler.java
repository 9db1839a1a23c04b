/*
 * Handles one request to change a related category's visibility. It reads the numeric "id" path
 * variable and the request body as text, then passes both to updateRelatedCategoryVisibility on
 * the host, which is cast to RelatedController. The constructor stores the host, and onHandle does
 * the work for each request. A missing or unparsable id throws before the controller is called,
 * and the controller's string comes back wrapped in an ObjectView.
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

public final class RelatedControllerUpdateRelatedCategoryVisibilityHandler extends MappingHandler {
  /**
   * Keeps the host given to the constructor; onHandle casts it to RelatedController, so any other
   * host type fails with ClassCastException at that cast.
   */
  private Object mHost;

  public RelatedControllerUpdateRelatedCategoryVisibilityHandler(Object host, Mapping adapter, Addition handlerContext, CrossOrigin parseNode) {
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

    // The body holder is fetched only when the HTTP method allows a body; for other methods
    // bodyHolder2 stays null.
    if (method.allowBody()) {
      bodyHolder2 = request.getBody();
    }

    // getPathVariable, inherited from MappingHandler, maps path variable names to the matching
    // segments of the request path; this handler needs only "id".
    final Map<String, String> pathMap = getPathVariable(path);
    final String id = (String) pathMap.get("id");
    // TextUtils.isEmpty is true for both null (no "id" entry) and "", so either case raises
    // PathMissingException("id").
    if (TextUtils.isEmpty(id)) {
      throw new PathMissingException("id");
    }
    Long id_resId;
    // Long.valueOf accepts a sign, so "42" gives 42 and "-5" gives -5. Text like "abc", or a value
    // past Long.MAX_VALUE, becomes ParamValidateException.
    try {
      id_resId = Long.valueOf(id);
    } catch (Throwable e) {
      throw new ParamValidateException(e);
    }
    // parameter body: 该请求的请求主体。
    final String body = bodyHolder2.string();
    // The parsed id and the raw body text go to the controller unchanged; no JSON or other
    // conversion happens in this handler.
    final String mockResponse = ((RelatedController)mHost).updateRelatedCategoryVisibility(id_resId, body);

    return new ObjectView(true, mockResponse);
  }
}

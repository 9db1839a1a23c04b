/*
 * Handles one request to create a book review. The whole request body is read as a string and
 * passed to createReview on the host, which is cast to ReviewController. Unlike the related-note
 * handlers, it parses no path variable, so the body is the only input given to the controller. The
 * string the controller returns is wrapped in an ObjectView.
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

public final class ReviewControllerCreateReviewHandler extends MappingHandler {
  /**
   * Keeps the host from the constructor; onHandle casts it to ReviewController for each call.
   */
  private Object mHost;

  public ReviewControllerCreateReviewHandler(Object host, Mapping adapter, Addition handlerContext, CrossOrigin parseNode) {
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

    // The body holder is fetched only for methods whose allowBody() returns true; for other
    // methods it stays null.
    if (method.allowBody()) {
      bodyHolder2 = request.getBody();
    }

    final Map<String, String> pathMap = getPathVariable(path);
    // parameter body: 添加书评请求参数
    final String body = bodyHolder2.string();
    // The body text is the controller's only argument; any parsing or validation of the review
    // data happens inside createReview.
    final String mockResponse = ((ReviewController)mHost).createReview(body);

    // The controller's string is the view's output as-is.
    return new ObjectView(true, mockResponse);
  }
}

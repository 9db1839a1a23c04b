/*
 * Answers a mapped HTTP request by asking the host controller for its bookshelf manifest and
 * returning that string as the response body. onHandle reads request attributes, the path and the
 * method, and reads the body when the method allows one. It then calls the controller with no
 * arguments, so no query parameter changes the result.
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
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

import android.content.Context;

public final class BookshelfControllerGetBookshelfManifestHandler extends MappingHandler {

  /**
   * Controller object supplied at construction; onHandle casts it to BookshelfController, so a
   * host of any other type fails there with ClassCastException.
   */
  private Object mHost = null;

  public BookshelfControllerGetBookshelfManifestHandler(Object object,
                                                        Mapping requestMapping,
                                                        Addition response,
                                                        CrossOrigin methodParseNode) {

    super(object, requestMapping, response, methodParseNode);
    this.mHost = object;
  }

  @Override
  public View onHandle(HttpRequest request, HttpResponse headerName) throws Throwable {

    Context context = (Context) request.getAttribute("android.context");
    String path = request.getPath();
    HttpMethod method = request.getMethod();
    Object obj = request.getAttribute("http.message.converter");
    MessageConverter responseConverter = null;
    if (obj instanceof MessageConverter) {
      responseConverter = (MessageConverter) obj;
    }
    MultipartRequest body = null;
    if (request instanceof MultipartRequest) {
      body = (MultipartRequest) request;
    }
    if (method.allowBody()) {
      request.getBody();
    }
    getPathVariable(path);

    String result = ((BookshelfController) mHost).getBookshelfManifest();
    // The true flag hands the string to the framework as a response body to write out, not as the
    // name of a view to render.
    return new ObjectView(true, result);
  }
}

/*
 * Turns the request body into a SourceOrderRequest, passes it to SourceController.updateOrder and
 * wraps the returned string in an ObjectView. The steps run in order: read the request attributes,
 * fetch the body, then convert it with the message converter taken from the
 * "http.message.converter" attribute. The controller is reached only once a converted object
 * exists. A missing converter, a missing body or a conversion that yields null all end in
 * BodyMissingException before the controller is called.
 */
package com.lorrovik.web.controller;

import com.yanzhenjie.andserver.error.BodyMissingException;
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

import com.lorrovik.web.dto.SourceOrderRequest;
import com.yanzhenjie.andserver.util.TypeWrapper;

import java.io.IOException;

public final class SourceControllerUpdateOrderHandler extends MappingHandler {

  /**
   * Holds the controller given to the constructor. onHandle casts it to SourceController, so any
   * other type passed in fails with ClassCastException on the first request.
   */
  private Object mHost;

  public SourceControllerUpdateOrderHandler(Object controller, Mapping mapping,
      Addition response, CrossOrigin node) {
    super(controller, mapping, response, node);
    mHost = controller;
  }

  @Override
  public View onHandle(HttpRequest request, HttpResponse response) throws Throwable{
    Context context = (Context) request.getAttribute("android.context");
    String path = request.getPath();
    HttpMethod method = request.getMethod();
    Object converterAttribute = request.getAttribute("http.message.converter");
    MessageConverter messageConverter = converterAttribute instanceof MessageConverter
        ? (MessageConverter) converterAttribute : null;

    RequestBody taggedHolder0 = null;
    if (request instanceof MultipartRequest) {
      MultipartRequest requestBody = (MultipartRequest) request;
    }
    SourceOrderRequest taggedHolder1 = null;
    // A body is read only for methods that allow one. For any other method taggedHolder1 stays
    // null and the request ends in BodyMissingException.
    if (method.allowBody()) {
      taggedHolder0 = request.getBody();
    }
    String sourceOrderRequest = null;
    getPathVariable(path);
    if (messageConverter != null && taggedHolder0 != null) {
      // The anonymous TypeWrapper subclass keeps SourceOrderRequest as a runtime type, which tells
      // the converter what to build from the body stream and its content type.
      taggedHolder1 = (SourceOrderRequest) messageConverter.convert(taggedHolder0.stream(), taggedHolder0.contentType(), (new TypeWrapper<SourceOrderRequest>() { }.getType()));
    }

    if (taggedHolder1 == null) {
      throw new BodyMissingException();
    }
    SourceController controller = (SourceController) mHost;
    // The controller's string is handed to ObjectView as is, including when it is null.
    sourceOrderRequest = controller.updateOrder(taggedHolder1);
    return new ObjectView(true, sourceOrderRequest);
  }
}
